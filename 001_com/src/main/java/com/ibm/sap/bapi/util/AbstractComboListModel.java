package com.ibm.sap.bapi.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class is a model for {@link javax.swing.JComboBox} and
 * {@link javax.swing.JList} components.
 * <p>This class implements the methods defined by the <b>javax.swing.ListModel</b>
 * and <b>javax.swing.ComboBoxModel</b> interfaces.</p>
 */
public abstract class AbstractComboListModel implements ComboBoxModel, ListModel
{
    // model's data
    /** The collection of items */
    private Vector items = null;
    /** The number of items */
    private int itemCount = 0;
    /** The index of the selected item */
    private int selectedIndex = -1;

    // list data listeners
    private Vector listeners = null;

    // property notification
    protected transient PropertyChangeSupport propertyChange;

    /**
     * Add an item to the collection
     *
     * @param item the item to be added
     */
    public void addItem( Object item )
    {
        // quick exit if this is a null item
        if ( item == null )
            return;

        // quick exit if this model doesn't support adding items
        if ( !supportsAddingItems() )
            return;

        // if the collection doesn't exist, create one
        if ( items == null )
            items = new Vector();

        // try to add the item to the collection
        if ( !items.contains(item) )
        {
            // add it
            items.addElement( item );

            // update the number of items
            ++itemCount;

            // fire the event
            fireItemsAdded( itemCount -1, itemCount -1 );
        }
    }

    /**
     * Add a listener to list data changes.
     *
     * @param lis the ListDataListener to be added
     */
    public void addListDataListener( ListDataListener lis )
    {
        // if the vector of list data listeners is not allocated,
        // let's allocate it
        if ( listeners == null )
            listeners = new Vector();

        // add the listener
        listeners.addElement( lis );
    }

    /**
     * Add a PropertyChangeListener to the ComboListModel listener list.
     * The listener is registered for all properties.
     *
     * @param listener The PropertyChangeListener to be added
     */
    public synchronized void addPropertyChangeListener( PropertyChangeListener listener )
    {
        // The support object is created on first use, so registering a listener is what allocates
        // it.
        getPropertyChange().addPropertyChangeListener( listener );
    }

    /**
     * This method fires an event notifying listeners that items have
     * been added to the collection.
     */
    protected void fireItemsAdded(int index0, int index1)
    {
        // if there is nothing in the collection or we don't have any
        // listeners or the listener list is empty, just exit
        if ((items == null) || (listeners == null) || (listeners.size() == 0))
            return;


        // The size is read once before the loop, so a listener added during notification does not
        // receive this event.
        int sz = listeners.size();

        // create the actual event
        ListDataEvent evt = new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index0, index1);

        // walk through the list of listeners, firing the event
        for (int i=0; i<sz; ++i)
        {
            ((ListDataListener)listeners.elementAt(i)).intervalAdded(evt);
        }
    }

    /**
     * This method fires an event notifying listeners that items of
     * the collection have changed.
     */
    protected void fireItemsChanged(int index0, int index1)
    {
        // if there is nothing in the collection or we don't have any
        // listeners or the listener list is empty, just exit
        if ((items == null) || (listeners == null) || (listeners.size() == 0))
            return;


        // The size is read once, as in fireItemsAdded, so listeners added while firing miss this
        // event.
        int sz = listeners.size();

        // create the actual event
        ListDataEvent evt = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index0, index1);

        // walk through the list of listeners, firing the event
        for (int i=0; i<sz; ++i)
        {
            ((ListDataListener)listeners.elementAt(i)).contentsChanged(evt);
        }
    }

    /**
     * This method fires an event notifying listeners that items have
     * been removed from the collection.
     */
    protected void fireItemsRemoved(int index0, int index1)
    {
        // if there is nothing in the collection or we don't have any
        // listeners or the listener list is empty, just exit
        if ((items == null) || (listeners == null) || (listeners.size() == 0))
            return;


        // The size is read once; listeners registered during notification are not called for this
        // removal.
        int sz = listeners.size();

        // create the actual event
        ListDataEvent evt = new ListDataEvent(this, ListDataEvent.INTERVAL_REMOVED, index0, index1);

        // walk through the list of listeners, firing the event
        for (int i=0; i<sz; ++i)
        {
            ((ListDataListener)listeners.elementAt(i)).intervalRemoved(evt);
        }
    }

    /**
     * This method fires the property change event to all listeners
     * registered for that property.
     *
     * @param propertyName the name of the property
     * @param oldValue the old value of the property
     * @param newValue the new value of the property
     */
    public void firePropertyChange( String propertyName, Object oldValue, Object newValue )
    {
        // Routed through getPropertyChange so firing before any listener is registered still works
        // and creates the support object.
        getPropertyChange().firePropertyChange( propertyName, oldValue, newValue );
    }

    /**
     * This method returns the object at the specified index in the collection.
     *
     * @param index index of the object to be returned. It has to be a value
     *                     greater then -1 and less then getSize().
     *
     * @return the Object held in the collection at that index
     * @exception IllegalStateException if the underlying collection doesn't exist
     * @exception ArrayIndexOutOfBoundsException if index is out of bounds
     */
    public Object getElementAt( int index ) throws ArrayIndexOutOfBoundsException, IllegalStateException
    {
        // A model that has never held items has no collection, which is reported as a state error
        // rather than an empty result.
        if ( items == null )
            throw new IllegalStateException();

        // if this model is empty return null
        if ( itemCount == 0 )
            return null;

        // if the index is out of bounds, throw an exception
        if ( ( index < -1 ) || ( index >= itemCount ) )
            throw new ArrayIndexOutOfBoundsException();

        // if the selection index was reset then return null
        if ( index == -1 )
            return null;

        // Index -1 is accepted above as "no selection", so only 0 to itemCount - 1 reach this
        // lookup.
        return items.elementAt(index);
    }

    /**
     * Returns the objects in the underlying collection as an Object[].
     *
     * @return the objects in the collection as an Object[]
     */
    public Object[] getItems()
    {
        // The array length comes from itemCount, so it always matches the collection; an empty
        // model yields a zero-length array.
        Object inElements[] = new Object[ itemCount ];

        // The copy is skipped when empty because items may still be null before the first add.
        if ( itemCount > 0 )
            items.copyInto( inElements );

        return inElements;
    }

    /**
     * This method returns the PropertyChangeSupport instance associated
     * with this ComboListModel. The method creates the instance if it doesn't
     * exist.
     *
     * @return the PropertyChangeSupport instance
     */
    protected PropertyChangeSupport getPropertyChange()
    {
        // Created lazily; the field is transient, so after deserialization it is rebuilt here on
        // next use.
        if ( propertyChange == null )
            propertyChange = new PropertyChangeSupport( this );

        return propertyChange;
    }

    /**
     * Returns the selected item index.
     *
     * @return the selected item index
     */
    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    /**
     * Returns the currently selected item.
     *
     * @return the object in the collection at position
     *       <b>selectedIndex</b>
     * @exception IllegalStateException if the underlying collection doesn't exist
     * @exception ArrayIndexOutOfBoundsException if <b>selectedIndex</b> is out of bounds
     */
    public Object getSelectedItem() throws ArrayIndexOutOfBoundsException, IllegalStateException
    {
        // if the selection index was reset then return null
        if ( selectedIndex == -1 )
            return null;

        // Goes through getElementAt so a stale index past the end raises
        // ArrayIndexOutOfBoundsException instead of returning a wrong item.
        return getElementAt( selectedIndex );
    }

    /**
     * Return a count of the items in this model.
     *
     * @return a count of the items in this model.
     */
    public int getSize()
    {
        return itemCount;
    }

    /**
     * Inserts an object in the collection at the specified position. If there is
     * already an object at <i>index</i>, it and any subsequent objects in the
     * collection are shifted one position toward the tail.
     *
     * @param item the object to be added to the collection
     * @param index the position in the collection where to add the item
     * @exception IndexOutOfBoundsException if <b>index</b> is out of bounds or
     *                     the underlying collection doesn't exist and <b>index</b> is not 0
     */
    public void insertItemAt( Object item, int index ) throws IndexOutOfBoundsException
    {
        // Null items are ignored, matching addItem, so the collection never holds null.
        if ( item == null )
            return;

        // quick exit if this model doesn't support adding items
        if ( !supportsAddingItems() )
            return;

        // With no collection yet only position 0 is meaningful; addItem creates the collection and
        // appends there.
        if ( items == null )
            if ( index == 0 )
                addItem( item );
            else
                throw new IndexOutOfBoundsException();
        else
        {
            // index may equal itemCount, which appends at the tail.
            if ( ( index < 0 ) || ( index > itemCount ) )
                throw new IndexOutOfBoundsException();

            // if the item doesn't exist in the vector insert it
            // otherwise don't bother
            if ( !items.contains(item) )
            {
                // insert it
                items.insertElementAt( item, index );

                // if the item is above the current selection index increase it
                // by one so selectedIndex will match the current selected item
                if ( index <= selectedIndex )
                    ++selectedIndex;

                // increase the number of objects in our collection
                ++itemCount;

                // fire the event
                fireItemsAdded(index, index);
            }
        }
    }

    /**
     * Removes all items from the underlying collection. The model is empty
     * after this call returns.
     */
    public void removeAllItems()
    {
        // quick exit if this model doesn't support removing items
        if ( !supportsRemovingItems() )
            return;

        // Skipping an empty model avoids firing a removal event for the range 0 to -1.
        if (itemCount > 0)
        {
            // The old count is kept because the removal event must describe the interval before it
            // is cleared, e.g. 3 items fire 0 to 2.
            int sz = itemCount;

            // items is non-null here because itemCount is only raised after the collection exists.
            items.removeAllElements();

            itemCount = 0;
            // Selection is cleared with the contents so getSelectedItem returns null rather than
            // indexing an empty collection.
            selectedIndex = -1;

            // fire the event
            fireItemsRemoved( 0, sz-1 );
        }
    }

    /**
     * Removes an item from the collection.
     *
     * @param item the item to be removed
     *
     * @return the index where the item was located before removal
     */
    public int removeItem( Object item )
    {
        // quick exit if this model doesn't support removing items
        if ( !supportsRemovingItems() )
            return -1;

        // indexOf uses equals, so the first equal item is removed; duplicates cannot occur since
        // adds reject contained items.
        int index = items.indexOf( item );

        // An item not in the model is a no-op and -1 is returned, the same value as when removal
        // is unsupported.
        if ( index != -1 )
            removeItemAt( index );

        return index;
    }

    /**
     * Removes the item object at the specified position
     *
     * @param index the index of the item to be removed
     *
     * @exception IllegalStateException if the collection is empty
     * @exception IndexOutOfBoundsException if index is out of bounds
     */
    public void removeItemAt( int index ) throws IllegalStateException, IndexOutOfBoundsException
    {
        // quick exit if this model doesn't support removing items
        if ( !supportsRemovingItems() )
            return;

        if (itemCount == 0)
            throw new IllegalStateException();

        if ( ( index < 0 ) || ( index >= itemCount ) )
            throw new IndexOutOfBoundsException();

        // Count and selection are updated before the event so listeners see the new state.
        items.removeElementAt( index );
        --itemCount;

        // Removing an item before the selection shifts it down to keep pointing at the same
        // object.
        if ( index < selectedIndex )
            --selectedIndex;
        else
            if (selectedIndex == itemCount)
                --selectedIndex;

        // Fired for the single removed position, using the index before removal.
        fireItemsRemoved( index, index );
    }

    /**
     * Removes a listener to list data changes.
     *
     * @param lis the ListDataListener to be removed
     */
    public void removeListDataListener( ListDataListener lis )
    {
        // Removing before any listener was added is a no-op.
        if ( listeners != null )
            listeners.removeElement(lis);
    }

    /**
     * Remove the specified listener for a specific property from
     * the ComboListModel listener list.
     *
     * @param listener The PropertyChangeListener to be removed
     */
    public synchronized void removePropertyChangeListener( PropertyChangeListener listener )
    {
        // Goes through getPropertyChange, so removing a listener may allocate the support object.
        getPropertyChange().removePropertyChangeListener( listener );
    }


    /**
     * This method sets the item object at the specified position. If an item
     * with the same value already exists at another position in the collection,
     * the item at position <i>index</i> is removed instead.
     * Listeners are notified only for the change at position <i>index</i>.
     *
     * @param item the new item
     * @param index the index of the item to be set
     *
     * @exception IndexOutOfBoundsException if <b>index</b> is out of bounds
     * @exception IllegalStateException if the collection is empty
     */
    public void setItemAt( Object item, int index ) throws IllegalStateException, IndexOutOfBoundsException
    {
        // quick exit if this is a null item
        if ( item == null )
            return;

        // An empty model has no positions to set, so any index is a state error here.
        if (itemCount == 0)
            throw new IllegalStateException();

        // Unlike insertItemAt, index equal to itemCount is rejected because it names no existing
        // item.
        if ( ( index < 0 ) || ( index >= itemCount ) )
            throw new IndexOutOfBoundsException();

        // this condition avoids doing more work than needed
        if ( !items.contains(item) )
        {
            // Only a value not already present is stored, which keeps items free of duplicates.
            items.setElementAt( item, index );
            fireItemsChanged( index, index );
        }
        else
        {
            // If the value already sits elsewhere, the entry at index is dropped instead of
            // creating a duplicate; if it is already at index nothing changes.
            if ( items.indexOf( item ) != index )
                removeItemAt( index );
        }
    }

    /**
     * Sets the collection of objects to <b>items</b>. Useful when the caller constructs the
     * collection in advance.
     *
     * @param newItems a Vector object holding the collection
     *
     * @exception NullPointerException if <b>items</b> is null
     */
    protected void setItems(Vector newItems ) throws NullPointerException
    {
        // Null is rejected before any event, so the old contents stay untouched.
        if ( newItems == null )
            throw new NullPointerException();

        // Listeners are told the old range is gone before the collection is swapped, so their
        // indexes match the old data.
        if ( itemCount > 0 )
            fireItemsRemoved( 0, itemCount - 1 );

        // The given Vector is stored as is; later changes to it by the caller bypass itemCount and
        // events.
        items = newItems;
        // The selection is cleared with the old contents, as removeAllItems clears it.
        selectedIndex = -1;
        itemCount = items.size();

        if ( itemCount > 0 )
            fireItemsAdded( 0, itemCount - 1 );
    }

    /**
     * Sets the collection of objects to <b>list</b>
     *
     * @param list the array holding the list of items
     * @exception NullPointerException if <b>list</b> is null
     */
    public void setItems( Object list[] ) throws NullPointerException
    {
        // Rejecting null here keeps the protected overload from seeing an empty replacement for a
        // missing array.
        if ( list == null )
            throw new NullPointerException();

        // Sized to the array length as an upper bound; null entries are skipped, so the final size
        // may be smaller.
        Vector newItems = new Vector( list.length );

        // add every non-null item in the vector
        int arrayLength = list.length;
        // Nulls are filtered out, but duplicates in the array are kept as given.
        for ( int i = 0; i < arrayLength; i++ )
            if ( list[i] != null )
                newItems.addElement( list[i] );

        // Delegates so removal and addition events are fired the same way for both overloads.
        setItems(newItems);
    }

    /**
     * Set the selected item in the combo box display area to the object at the
     * index position. If the index is out of range, the selection is unchanged.<P>
     *
     * Valid values for the items in the collection are greater then -1 and less then
     * getSize()
     */
    public void setSelectedIndex( int index )
    {
        // Kept to report the previous value in the property change events.
        int oldIndex = selectedIndex;

        // -1 is allowed to clear the selection, but only when the model is non-empty; out-of-range
        // values leave the selection unchanged.
        if ( ( index < -1 ) || ( index >= itemCount ) || ( itemCount <= 0 ) )
            return;

        // set a new current selection and notify listeners
        selectedIndex = index;

        // Both properties carry indexes, not objects, as old and new values.
        firePropertyChange( "selectedIndex", new Integer( oldIndex ), new Integer( index ) );
        // Fired even when the index did not change; PropertyChangeSupport skips it only if old and
        // new are equal and non-null.
        firePropertyChange( "selectedItem", new Integer( oldIndex ), new Integer( index ) );
        fireItemsChanged( -1, -1 );
    }

    /**
     * Set the selected item in the combo box display area to the given object.
     * If the argument is null, the selection is unchanged.<P>
     *
     * Note: If the <i>anObject</i> cannot be found in the collection then it will
     * be added and the object will be set as the selected item
     */
    public void setSelectedItem( Object anObject )
    {
        // nothing to do
        if ( anObject == null )
            return;

        // Kept to report the previous index in the events below.
        int oldIndex = selectedIndex;
        // Stays -1 when the object is neither found nor added.
        int newIndex = -1;

        // look the object up in the existing collection
        if ( ( items != null ) && ( itemCount != 0 ) )
        {
            // if the object isn't found in the collection then add it and select it
            for ( int i = 0; i < itemCount; ++i )
                if ( items.elementAt(i).equals( anObject ) )
                {
                    // The first equal item wins; equals is called on the stored item, not on
                    // anObject.
                    newIndex = i;
                    break;
                }

            if ( newIndex == -1 )
            {
                // When adding is unsupported, the selection is left as it is.
                if ( !supportsAddingItems() )
                    return;
                addItem( anObject );
                // addItem appended the object, so it is the last item.
                newIndex = itemCount - 1;
            }

        }
        else
        {
            // else select the first item
            addItem( anObject );
            // For an empty model the added item lands at 0; if adding is unsupported the model
            // stays empty and the guard below skips the update.
            newIndex = 0;
        }

        // Guards against selecting in a model that stayed empty because adding was refused.
        if ( itemCount > 0 )
        {
            // set a new current selection and notify listeners
            selectedIndex = newIndex;

            // Fired in the opposite order to setSelectedIndex; listeners relying on order see
            // selectedItem first here.
            firePropertyChange( "selectedItem", new Integer( oldIndex ), new Integer( newIndex ) );
            firePropertyChange( "selectedIndex", new Integer( oldIndex ), new Integer( newIndex ) );
            fireItemsChanged( -1, -1 );
        }
    }


    /**
     * Subclasses decide whether addItem and insertItemAt have any effect.
     */
    public abstract boolean supportsAddingItems();
    /**
     * Subclasses decide whether the remove methods have any effect.
     */
    public abstract boolean supportsRemovingItems();

}
