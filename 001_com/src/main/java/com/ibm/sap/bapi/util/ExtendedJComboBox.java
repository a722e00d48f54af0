package com.ibm.sap.bapi.util;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListModel;

/**
 * A JComboBox which support adding items.
 * <p>
 * Tries to only call addItem(), insertItemAt() and removeXXXItem() if the model supports such
 * actions. This is more useful when a ExtendedJComboBox is created with a DefaultComboBoxModel,
 * hence not using the DefaultComboBoxModel's implementation of removeXXXItem() nad addXXXItem().
 * </p>
 */
public class ExtendedJComboBox extends JComboBox
{
	/**
	 * Creates a ExtendedJComboBox with a default data model. The default data model is an empty list
	 * of objects. Use addItem(Object) to add items. By default the ExtendedJComboBox contains no items.
	 */
	public ExtendedJComboBox()
	{
		// The default model is a DefaultComboListModel, so the Vector and array constructors can
		// cast it to AbstractComboListModel.
		this(new DefaultComboListModel());
	}

	/**
	 * Creates a ExtendedJComboBox that contains the elements in the specified Vector. By default
	 * the first item in the vector becomes selected.
	 * @param items  a Vector of objects to insert into the combo box
	 */
	public ExtendedJComboBox(Vector items)
	{
		// Items are set after the default model exists; the cast holds only because this()
		// installs DefaultComboListModel.
		this();

		((AbstractComboListModel)getModel()).setItems(items);
	}

	/**
	 * Creates a ExtendedJComboBox that takes its items from an existing ComboBoxModel.
	 */
	public ExtendedJComboBox(ComboBoxModel aModel)
	{
		super(aModel);
	}

	/**
	 * Creates a ExtendedJComboBox that contains the elements in the specified array.
	 * By default the first item in the array (and therefore
	 * the data model) becomes selected.
	 * @param items  an array of Object objects to insert into the combo box
	 */
	public ExtendedJComboBox(Object[] items)
	{
		this();

		((AbstractComboListModel)getModel()).setItems(items);
	}

	/**
	 * Adds an item to the item list, if the model has a method implementation
	 * of addItem().
	 * Does nothing if the model does not support adding items.
	 */
	public void addItem(Object anObject)
	{
		// The model is not cast until checkAdding() confirms it is an AbstractComboListModel that
		// supports adding, so other models are left untouched.
		if (checkAdding() == true)
			((AbstractComboListModel)getModel()).addItem(anObject);
	}

	/**
	 * True only when the model is an AbstractComboListModel and reports that it supports adding.
	 */
	private boolean checkAdding()
	{
		ComboBoxModel model = getModel();
		boolean supported = model instanceof AbstractComboListModel;

		if (supported == true)
		{
			AbstractComboListModel comboModel = (AbstractComboListModel)model;
			supported = comboModel.supportsAddingItems();
		}

		return supported;
	}

	/**
	 * True only when the model is an AbstractComboListModel and reports that it supports removing.
	 */
	private boolean checkRemoving()
	{
		ComboBoxModel model = getModel();
		boolean supported = model instanceof AbstractComboListModel;

		if (supported == true)
		{
			AbstractComboListModel comboModel = (AbstractComboListModel)model;
			supported = comboModel.supportsRemovingItems();
		}

		return supported;
	}

	/**
	 * Inserts an item into the item list at a given index, if the model
	 * has a method implementation of insertItemAt().
	 * Does nothing if the model does not support adding of items.
	 */
	public void insertItemAt(Object anObject, int index)
	{
		if (checkAdding() == true)
			((AbstractComboListModel)getModel()).insertItemAt(anObject, index);
	}

	/**
	 * Removes all items from the item list, if the model has a method
	 * implementation of removeAllItems().
	 * Does nothing if the model does not support removing items.
	 */
	public void removeAllItems()
	{
		if (checkRemoving() == true)
			((AbstractComboListModel)getModel()).removeAllItems();

		// The selection is cleared even when removal is unsupported, as long as the box is not
		// editable.
		if (isEditable() == false)
			setSelectedItem(null);
	}

	/**
	 * Removes an item from the item list, if the model has a method
	 * implementation of removeItem().
	 * If the combobox is not in edit mode, selects another item, if the
	 * selected item is removed.
	 * Does nothing if the model does not support removing items.
	 */
	public void removeItem(Object anObject)
	{
		if (checkRemoving() == true)
		{
			ListModel model = getModel();
			int selected = getSelectedIndex();
			// The returned index is used to reselect; it is applied only when it held the selected
			// item and lies inside the reduced list.
			int result = ((AbstractComboListModel)model).removeItem(anObject);

			// An editable box keeps its typed value, so no reselection is done.
			if ((isEditable() == false) &&
				(result == selected) &&
				(model.getSize() > 0) &&
				(result < model.getSize()))
			{
				setSelectedIndex(result);
			}
		}
	}

	/**
	 * Removes the item at anIndex, if the model has a method
	 * implementation of removeItemAt().
	 * Does nothing if the model does not support removing of items.
	 */
	public void removeItemAt(int anIndex)
	{
		if (checkRemoving() == true)
			((AbstractComboListModel)getModel()).removeItemAt(anIndex);
	}
}
