package com.ibm.sap.bapi.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 *	The JComboListModel is used to manage a collection of objects for
 *	use by various Java objects such as JComboBox and JXComboBox
 */
public class JComboListModel implements ComboBoxModel 
{

	private Object items[] = null;
	private int selectedIndex = -1;
	private Vector listeners = null;
	protected transient PropertyChangeSupport propertyChange;

	/**
	 *	Constructor for the list model
	 */
	public JComboListModel()
	{
	}

	/**
	 *	Adds a listener to the array of listeners
	 *
	 *	@param 	in_listener		the listener that will be added to the list of listeners
	 */
	public void addListDataListener( ListDataListener in_listener )
	{
		if( listeners == null )
			listeners = new Vector();

		// Duplicates are not filtered, so a listener added twice gets every event twice and needs
		// two removals.
		listeners.addElement( in_listener );
	}

	/**
	 *	This method is used to add a PropertyChangeListener to the PropertyChangeSupport
	 *	object.
	 *
	 *	@param 	in_propertyChangeListener		the listener to add
	 */
	public synchronized void addPropertyChangeListener( PropertyChangeListener in_propertyChangeListener )
	{
		getPropertyChange().addPropertyChangeListener( in_propertyChangeListener );
	}

	/**
	 *	Fires off notifications to everyone on the listeners list that all of the current objects have been added
	 *	to the combo box.  
	 *	<p> <B> NOTE </B> that this should be done after the new items have been set to maintain the
	 *	proper order of events.
	 */
	private void fireItemsAdded()
	{
		// No event is built when there are no listeners or no items, so an empty list never
		// produces an interval ending at -1.
		if( items == null || listeners == null || listeners.size() == 0 )
			return;

		int 
			mySize = items.length;

		// We don't want to fire this method if nothing was added
		if( mySize == 0 )
			return;

		int 
			numListeners = listeners.size();
		
		ListDataEvent
			e = new ListDataEvent( this, ListDataEvent.INTERVAL_ADDED, 0, mySize-1 );

		// The count is read once before the loop, so a listener added during notification is not
		// called for this event.
		for( int i = 0; i < numListeners; i++ )
		{
			((ListDataListener)listeners.elementAt(i)).intervalAdded( e );
		}
	}

	/**
	 *	Fires off notifications to everyone on the listeners list that all of the objects have been removed (or cleared)
	 *	from the combo box.  
	 *	<p> <B> NOTE </B> that this should be done before the new items (if any) are added to maintain the
	 *	proper order of events.
	 */
	private void fireItemsRemoved()
	{
		if( items == null || listeners == null || listeners.size() == 0 )
			return;

		int
			mySize = items.length;

		// We only want to fire this event if there's something to remove
		if( mySize == 0 )
			return;

		int 
			numListeners = listeners.size();
		
		ListDataEvent
			e = new ListDataEvent( this, ListDataEvent.INTERVAL_REMOVED, 0, mySize-1 );

		for( int i = 0; i < numListeners; i++ )
		{
			((ListDataListener)listeners.elementAt(i)).intervalRemoved( e );
		}
	}

	/**
	 * Support for reporting bound property changes.  This method can be called 
	 * when a bound property has changed and it will send the appropriate 
	 * PropertyChangeEvent to any registered PropertyChangeListeners.
	* @param propertyName the property whose value has changed
	* @param oldValue the property's previous value
	* @param newValue the property's new value
	*/
	public void firePropertyChange( String propertyName, Object oldValue, Object newValue ) 
	{
		getPropertyChange().firePropertyChange( propertyName, oldValue, newValue );
	}

	/**
	 * 	If the index is between 0 and array.length-1 then this method returns the 
	 *  element in the array; an index of -1 returns null.  If the index is not within these bounds then 
	 *  ArrayIndexOutOfBoundsException exception is thrown.  If no collection of 
	 *  items has been set then IllegalStateException is thrown.
	 *
	 *  @param	index	the index of the item in the array list to be returned
	 *  @return the selected selected object from the collection
	 *  @throws ArrayIndexOutOfBoundsException if the index is outside of the range of the object list
	 * 	@throws IllegalStateException if a list of items hasn't been set
	 */
	public Object getElementAt( int index ) throws ArrayIndexOutOfBoundsException, IllegalStateException
	{
		if( items == null )
			throw new IllegalStateException();

		// -1 is accepted as the "no selection" index and maps to null, so getSelectedItem can pass
		// selectedIndex straight through.
		if( index < -1 || index >= items.length )
			throw new ArrayIndexOutOfBoundsException();

		Object
			retVal = null;

		if( index > -1 )
		{
			// If an item is selected, then return the item
			retVal = items[index];
		}
		
		return retVal;
	}

	/**
	 * This method returns the change support, or creates it if it doesn't exist.
	 *
	 * @return the property change support of this model, or a newly created one
	 */
	protected PropertyChangeSupport getPropertyChange() 
	{
		if( propertyChange == null ) 
		{
			// Created lazily so models with no property listeners never allocate support; the
			// field is transient and is rebuilt here after deserialization.
			propertyChange = new PropertyChangeSupport( this );
		}
		return propertyChange;
	}

	/**
	 *	Returns the selected object from the list.  If no item is 
	 *	selected then return null.
	 *	@return the selected object
	 *	@throws IllegalStateException if no object list has been set
	 *	@throws ArrayIndexOutOfBoundsException if the selected index is outside of the range of the object list
	 */
	public Object getSelectedItem() throws ArrayIndexOutOfBoundsException, IllegalStateException
	{
		if( selectedIndex == -1 )
			return null;

		return getElementAt(selectedIndex);
	}

	/**
	 *	Returns the number of elements in the object list.
	 *	@return the object list size
	 */
	public int getSize()
	{
		int		
			mySize = 0;

		if( items != null ) 
			mySize = items.length;

		return mySize;
	}

	/**
	 *	This method removes a listener from the array of listeners
	 *
	 *	@param 	in_listener		the listener to remove from the array of listeners
	 */
	public void removeListDataListener( ListDataListener in_listener )
	{
		if( listeners != null )
			listeners.removeElement( in_listener );
	}

	/**
	 *	This method is used to remove a PropertyChangeListener from the 
	 *	PropertyChangeSupport object.
	 *
	 *	@param 	in_propertyChangeListener		the listener to remove
	 */
	public synchronized void removePropertyChangeListener( PropertyChangeListener in_propertyChangeListener )
	{
		getPropertyChange().removePropertyChangeListener( in_propertyChangeListener );
	}

	/**
	 *	Fills the model's collection with the contents of another collection.
	 *	The vector's elements are copied into a new object array.
	 *
	 *	@param in_vector		the object collection to use as the combo box's model
	 *	@throws NullPointerException if the vector parameter is null
	 */
	public void setItems( Vector in_vector ) throws NullPointerException
	{
		if( in_vector == null )
			throw new NullPointerException();

		Object[] 
			newList = new Object[in_vector.size()];

		// Copying into a fresh array detaches the model from later changes to the vector.
		in_vector.copyInto( newList );

		setItems( newList );
	}

	/**
	 *	Fills the model's collection with the specified objects.
	 *	@param in_array		the object array to use as the combo box's model
	 *	@throws NullPointerException	if the array parameter is null
	 */
	public void setItems( Object in_array[] ) throws NullPointerException
	{
		if( in_array == null )
			throw new NullPointerException();

		// Removal must be announced while items still holds the old array, because the event range
		// 0..length-1 is taken from it; swapping the order would report the new size.
		fireItemsRemoved();

		// The caller's array is stored by reference, so later changes to it show in the model
		// without any event being fired.
		items = in_array;
		selectedIndex = -1;

		// Called after the assignment so the added interval matches the new array, e.g. five new
		// items fire INTERVAL_ADDED with indexes 0 to 4.
		fireItemsAdded();
	}

	/**
	 *	Sets the object list selection to the specified object. If this
	 *	object isn't in the list, then the first object is selected. If the
	 *	list is empty, the model's contents are set to this one object.  
	 *
	 *	@param 	anItem		the object in the list to set as the selection
	 */
	public void setSelectedItem( Object anItem )
	{
		int
			i = 0,
			old = selectedIndex,
			tokenIndex = -1;

		// If the list is empty, then add this one and automatically select it
		if( items == null || items.length == 0 )
		{
			// With no items the model adopts the argument as its only element, so selecting
			// anything on an empty model grows it to size one and fires an add for index 0.
			items = new Object[1];
			items[0] = anItem;
			tokenIndex = 0;
			fireItemsAdded();
		}
		else
		{
			// Check to see if the item exists in the list
			for( i = 0; i < items.length; i++ )
			{
				// Compares stored item to argument, so a null entry in the array throws
				// NullPointerException here; a null anItem is never matched and falls through to
				// selecting index 0.
				if( items[i].equals( anItem ) == true )
				{
					tokenIndex = i;
					break;
				}
			}

			// If the token wasn't found then select the first object in the list
			if( tokenIndex == -1 )
			{
				// An unmatched item never leaves the selection empty; it falls back to the first
				// element.
				tokenIndex = 0;
			}
		}

		// Set the selected index to be the found object's index
		if( items.length > 0 )
		{
			selectedIndex = tokenIndex;
			// The event carries old and new indexes rather than items; both are boxed, and since
			// PropertyChangeSupport skips firing when equal non-null values are passed,
			// reselecting the same index notifies nobody.
			firePropertyChange( "selectedItem", new Integer(old), new Integer(selectedIndex));

			if( listeners != null )
			{
				ListDataEvent
					e = new ListDataEvent( this, ListDataEvent.CONTENTS_CHANGED, -1, -1 );

				for( int j = 0; j < listeners.size(); j++ )
				{
					((ListDataListener)listeners.elementAt(j)).contentsChanged( e );
				}
			}
		}
	}

}
