package com.ibm.sap.bapi.util;

/**
 * This class is an extended model of {@link javax.swing.JComboBox} and
 * {@link javax.swing.JList} components.
 * <p>In addition to the default implementation, this class provides
 * methods for adding items to and for removing items from the underlying
 * collection.</p>
 */
public class ExtendedComboListModel extends DefaultComboListModel
{
	/**
	 * Enables addItem, insertItemAt and adding through setSelectedItem.
	 */
	@Override
	public boolean supportsAddingItems()
	{ return true; }

	/**
	 * Enables all remove methods inherited from the abstract model.
	 */
	@Override
	public boolean supportsRemovingItems()
	{ return true; }

}
