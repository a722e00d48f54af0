package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.bor.BorArrayElement;
import com.ibm.sap.bapi.bor.BorTree;
import com.ibm.sap.bapi.bor.BorTreeObject;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * This class is the model of a Bor Tree GUI component. Its
 * purpose is to provide data to the tree representation
 * of Business Object data.<br>
 * This class implements javax.swing.TreeModel.
 */
public class BorTreeListModel implements ComboBoxModel, ListModel, TreeModel
{
   /**
    * Created lazily by getPropertyChange.
    */
   protected transient PropertyChangeSupport propertyChange;

	protected transient Vector treeModelListeners;
	protected transient Vector listDataListeners;

	/**
	 * Cached by getRoot and cleared in setBorTree.
	 */
	private transient Object borTreeRoot;

	private BorTree borTree = null;

	private boolean hideUnimportantData = false;

	/**
	 * Index into the business object list, not into the tree; -1 means nothing selected.
	 */
	private int selectedItem = -1;

    /**
     * Add a list data listener to the Bor tree list model.
     *
     * @param l the listener to be added
     */
	 public synchronized void addListDataListener(ListDataListener l)
	 {
		 if( listDataListeners == null )
			 listDataListeners = new Vector();

		 listDataListeners.addElement(l);
	 }

    /**
     * Add a PropertyChangeListener to the Bor tree model listener list.
     * The listener is registered for all properties.
     *
     * @param listener The PropertyChangeListener to be added
     */
    public synchronized void addPropertyChangeListener( PropertyChangeListener listener )
    {
        getPropertyChange().addPropertyChangeListener( listener );
    }


    /**
     * Add a tree model listener to the Bor tree model. The listener
     * will be notified when the tree structure changes.
     *
     * @param l the listener to be notified
     */
    public synchronized void addTreeModelListener( TreeModelListener l )
    {
        if( treeModelListeners == null )
        	treeModelListeners = new Vector();

        treeModelListeners.addElement(l);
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
        getPropertyChange().firePropertyChange( propertyName, oldValue, newValue );
    }

	 /**
	  * Returns the <code>BorTree</code> instance that is used
	  * to build the tree representation of a Business Object.
	  *
	  * @return  the underlying <code>BorTree</code> or <code>null</code>
	  */
	  public BorTree getBorTree()
	  {
		  return borTree;
	 }

   /**
    * Retrieve the child of <code>parent</code> at position <code>index</code>.
    *
    * @param parent the parent node
    * @param index the index of the node to be retrieved
    *
    * @return the child of <code>parent</code> at position <code>index</code>
    */
    public Object getChild(Object parent, int index)
    {
    // just exit if no parent is set
    if ( parent == null )
	    return null;

    Object bTreeMember = null;
    BorArrayElement[] children = null;

    // if this is a root member get its children
    if ( parent == borTreeRoot )
    {
		// The root's children come from node 0, which also serves as the root object.
		children = borTree.getChildren( borTree.getNode(0) );
    }
    else
    {
	    // only BorArrayElement nodes have children
	    if ( !(parent instanceof BorArrayElement) )
	    	return null;

		children = borTree.getChildren( (BorArrayElement)parent );
    }

    // Without hiding, index is used directly as a position in children.
    int childIdx = index;

    // With hiding on, index counts only nodes that are or contain a business object, and it is
    // mapped to a real position.
    if ( hideUnimportantData )
    {
	    // counts the visible children until the requested one is reached
	    childIdx = -1;
		for ( int i = 0; i < children.length; i++ )
		{
			BorArrayElement element = children[i];
			BorTreeObject treeData = element.getData();

			// Visible nodes advance the count; hidden ones are skipped.
			if ( ( treeData.isBO() ) || ( treeData.getHasBO() ) )
				childIdx++;

			// Checked after counting, so a match only happens on a visible node.
			if ( childIdx == index )
			{
				childIdx = i;
				break;
			}
		}
    }

    // If index exceeds the visible count, childIdx remains a count rather than a position and may
    // point at the wrong child or fail.
    bTreeMember = children[childIdx];

    return bTreeMember;
    }

   /**
    * Return the number of children of <code>parent</code>.
    *
    * @param parent the parent node
    *
    * @return the number of children of <code>parent</code>
    */
    public int getChildCount(Object parent)
    {
		// just exit if no parent is set
		if ( parent == null )
			return 0;

		BorArrayElement[] children = null;

		// if this is a root member get its children
		if ( parent == borTreeRoot )
		{
			children = borTree.getChildren( borTree.getNode(0) );
		}
		else
		{
			// only BorArrayElement nodes have children
			if ( !(parent instanceof BorArrayElement) )
				return 0;

			children = borTree.getChildren( (BorArrayElement)parent );
		}

		// Counting must apply the same visibility test as getChild so indexes agree.
		int childCount = children.length;

		if ( hideUnimportantData )
		{
			for ( int i = 0; i < children.length; i++ )
			{
				BorArrayElement element = children[i];
				BorTreeObject treeData = element.getData();

				// A node is hidden when it is neither a business object nor contains one.
				if  ( (!treeData.isBO())  && (!treeData.getHasBO() ) )
					childCount--;
			}

			return childCount;
		}

	    return childCount;
    }


   /**
    * Returns the object at the specified index.
    *
    * @param index index of the object to be returned. It has to be a value
    *                     greater then -1 and less then getSize().
    *
    * @return the <code>BorTreeObject</code> held in the model at that index
    *
    * @see com.ibm.sap.bapi.bor.BorTreeObject
    */
    public Object getElementAt( int index )
    {
		return borTree.getBo( index );
    }

	 /**
	  * Retrieve the flag which specifies whether nodes that neither are nor
	  * contain business objects are hidden from the tree structure.
	  *
	  * @return <code>true</code> if such nodes are hidden, <code>false</code>
	  *                  otherwise
	  */
	  public boolean getHideUnimportantData()
	  {
			return hideUnimportantData;
	  }

   /**
    * Retrieve the index of the child <code>child</code>
    * (which has to be a member of <code>parent</code>).
    * 0 is returned if the child cannot be found.
    *
    * @param parent the parent node
    * @param child the child which index is to be returned
    *
    * @return the index of the child <code>child</code>, or 0 if it cannot be found
    */
    public int getIndexOfChild(Object parent, Object child)
    {
    // 0 is also returned for a child that is not found, which cannot be told apart from the first
    // position.
    int objectIndex = 0;

    if ( parent == null )
	    return objectIndex;

    if ( parent == borTreeRoot )
    {
		BorArrayElement[] children = borTree.getChildren( borTree.getNode(0) );

		if ( children != null )
		{
			// Matching is by identity, and the returned index counts only visible nodes, as
			// getChild does.
			int visible = 0;
			for ( int i = 0; i < children.length; i++ ) {
				if ( children[i] == child )
					return visible;
				if ( !hideUnimportantData || children[i].getData().isBO() || children[i].getData().getHasBO() )
					visible++;
			}
		}
		else
			return objectIndex;
    }
    else
    {
	    // only BorArrayElement nodes have children
	    if ( !(parent instanceof BorArrayElement) )
	    		return objectIndex;

			BorArrayElement[] children = borTree.getChildren( (BorArrayElement)parent );

			if ( children != null )
			{
				int visible = 0;
				for ( int i = 0; i < children.length; i++ ) {
					if ( children[i] == child )
						return visible;
					if ( !hideUnimportantData || children[i].getData().isBO() || children[i].getData().getHasBO() )
						visible++;
				}
			}
			else
				return objectIndex;
	    }

       return objectIndex;
    }

    /**
     * This method returns the PropertyChangeSupport instance associated
     * with this model. The method creates the instance if it doesn't
     * exist.
     *
     * @return the PropertyChangeSupport instance
     */
    protected PropertyChangeSupport getPropertyChange()
    {
	    if ( propertyChange == null )
	        propertyChange = new PropertyChangeSupport( this );

	    return propertyChange;
    }


   /**
    * Return the root node of the receiver.
    *
    * @return the root node of the receiver or null
    * if the tree has not been initialized.
    */
    public Object getRoot()
    {
        // The root is fetched once and cached; a null result is fetched again on the next call.
        if ( borTreeRoot == null )
	        borTreeRoot = borTree != null ? borTree.getNode(0) : null;

        return borTreeRoot;
    }

    /**
     * Returns the current selected item.
     *
     * @return the current selected item
     * @exception IllegalStateException if the underlying collection doesn't exist
     * @exception ArrayIndexOutOfBoundsException if <b>selectedIndex</b> is out of bounds
     */
    public Object getSelectedItem() throws ArrayIndexOutOfBoundsException, IllegalStateException
    {
        // if the selection index was reset then return null
        if ( selectedItem == -1 )
            return null;

        return getElementAt( selectedItem );
    }

    /**
     * Return a count of the items in this model.
     *
     * @return a count of the items in this model.
     */
    public int getSize()
    {
	    // An empty model is reported when no tree is set.
	    if ( borTree != null )
			return borTree.getBoCount();

	    return 0;
    }

   /**
    * Build the tree path leading to the given element. The object domain of
    * the element is split by the domain separator, and each part is matched
    * against the names (business objects) or descriptions (other nodes)
    * of the children, starting at the root node.
    *
    * @param b - the boElement which is selected.
    * @return the tree path of the element, or <code>null</code> if the tree is empty.
    */
    public TreePath getTreePath ( BorTreeObject b )
    {
    TreePath treePath = null;

    // A null object gives an empty domain, so the path holds only the root.
    String boDomainDescription = ( b != null ) ? b.getObjectDomain() : "";

    StringTokenizer toker = new StringTokenizer( boDomainDescription, BorTree.getDomainSeparator() );

    Object currentNode = null;

    // The cast requires getRoot to return an array element or null.
    currentNode = (BorArrayElement)getRoot();

    // currentNode will be null in case of an empty tree
    if ( currentNode != null )
    {
		// One slot per domain part plus the root; unmatched parts leave trailing null slots.
		Object[] tempPath = new Object[toker.countTokens() +1];

		int numElem = 0;

		tempPath[numElem++] = currentNode;

		String nextItem = "";
		String currentItem = "";

		while ( toker.hasMoreTokens() )
		{
			nextItem = toker.nextToken();

			// Children are counted through the model so hidden nodes are skipped as the view shows
			// them.
			int childCount = getChildCount( currentNode );

			for ( int i = 0; i < childCount; i ++ )
		    {
				BorArrayElement lNode = (BorArrayElement)getChild( currentNode, i );

				BorTreeObject tmpBObject = lNode.getData();

				// Business objects are matched by name, other nodes by description.
				if ( tmpBObject.isBO() )
					currentItem = tmpBObject.getObjectName();
				else
					currentItem = tmpBObject.getObjectDescription();

				if ( currentItem.equals( nextItem ) )
				{
					currentNode = lNode;
					tempPath[numElem++] = currentNode;
					break;
				}
		    }
		}

		Object[] path = new Object[numElem];
		System.arraycopy( tempPath, 0, path, 0, numElem );
		treePath = new TreePath( path );
    }

	 return treePath;
    }

   /**
    * Retrieve whether the node <code>node</code> is a leaf or not. A node
    * is a leaf if it has no children in the underlying tree.
    *
    * @param node the node to check
    *
    * @return true if <code>node</code> is a leaf, otherwise false
    */
    public boolean isLeaf(Object node)
    {
    if ( node == null )
	    return true;

    // The root always has children in the view, even if the tree gives none.
    if ( node == getRoot() )
	    return false;

    if ( node instanceof BorArrayElement )
    {
		BorArrayElement element = (BorArrayElement)node;

		// Leaf status ignores hidden nodes, so a node with only hidden children still shows as
		// expandable.
		if ( borTree.getChildren( element ).length == 0 )
			return true;
		else
			return false;
	}

	return true;
    }


    private void notifyListenersForChanges()
    {
	if ( treeModelListeners != null )
	{
	    int size = treeModelListeners.size();

	    BorArrayElement root = (BorArrayElement)getRoot();

	    // The event path is built from the root's data domain; without a tree it is null, so
	    // views drop the old root.
	    TreeModelEvent tempEvent = new TreeModelEvent( this, ( root == null ) ? null : getTreePath( root.getData() ) );

	    for  ( int i =0; i < size; i++ )
		{
			TreeModelListener tml = ( TreeModelListener )treeModelListeners.elementAt( i );

			// Null entries in the listener list are skipped.
			if ( tml != null )
				tml.treeStructureChanged( tempEvent );
		}
	}
    }


    /**
     * Removes a listener to list data changes.
     *
     * @param l the ListDataListener to be removed
     */
	 public synchronized void removeListDataListener(ListDataListener l)
	 {
		 if( listDataListeners != null )
			 listDataListeners.removeElement(l);
	 }

    /**
     * Remove the specified listener for a specific property from
     * the model listener list.
     *
     * @param listener The PropertyChangeListener to be removed
     */
    public synchronized void removePropertyChangeListener( PropertyChangeListener listener )
    {
        getPropertyChange().removePropertyChangeListener( listener );
    }

	 /**
	  * Remove the tree model listener from the tree model listener list.
	  *
	  * @param l the listener to be removed
	  */
      public synchronized void removeTreeModelListener( TreeModelListener l )
      {
          if( treeModelListeners != null )
         	 treeModelListeners.removeElement(l);
      }

	 /**
	  * This method sets a new <code>BorTree</code> instance to be used in
	  * building the tree representation for a Business Object.
	  *
	  * @param aBorTree the new <code>BorTree</code> instance
	  * @see com.ibm.sap.bapi.bor.BorTree
	  */
	  public void setBorTree(BorTree aBorTree)
	  {
		  this.borTree = aBorTree;
		  this.borTreeRoot = null;
		  this.selectedItem = -1;
		  // Listeners are told the whole structure changed, since any node may differ.
		  this.notifyListenersForChanges();
		  this.fireListContentsChanged();
	  }


	 /**
	  * This method sets a flag which specifies whether nodes that
	  * neither are nor contain business objects are hidden from
	  * the tree structure.
	  *
	  * @param flag the boolean flag value: true means to hide the nodes
	  *                  without Business Objects.
	  */
	  public void setHideUnimportantData( boolean flag )
	  {
	      this.hideUnimportantData = flag;
	   	  // Visibility changes alter child counts and indexes, so a full structure change is sent.
	   	  this.notifyListenersForChanges();
	  }


    /**
     * Modifies the values for a node in the tree.
     * The implementation of this method is empty.
     *
     * @param path the path of the changed node
     * @param newValue the new value of the node
     */
    public synchronized void valueForPathChanged(TreePath path, Object newValue)
    {
	    // Edits from the view are ignored; the tree is read only through this model.
	    return;
    }

    /**
     * Set the selected item. If the item is found in the model, the
     * selection is changed and a "selectedItem" property change is fired;
     * otherwise the selection is unchanged.
     *
     * @param anItem the list object to select
     */
    public void setSelectedItem(Object anItem)
    {
        int oldIndex = selectedItem;

        int size = getSize();
        int index = -1;

        if ( size > 0 )
        {
            // find out which item is this in the borTree element
            for ( int i = 0; i < size; i++ )
                if ( getElementAt(i).equals(anItem) )
                {
                    index = i;

                    break;
                } // for(...

        } // if(...

        // propagate the change only if this is a valid index
        if ( ( size <= 0 ) || ( index == -1 ) )
            return;

        // set a new current selection and notify listeners
        selectedItem = index;

        firePropertyChange( "selectedItem", new Integer( oldIndex ), new Integer( index ) );
        fireListContentsChanged();
    }

    private void fireListContentsChanged()
    {
        if ( listDataListeners == null )
            return;

        ListDataEvent e = new ListDataEvent( this, ListDataEvent.CONTENTS_CHANGED, -1, -1 );
        Vector copy = (Vector)listDataListeners.clone();

        for ( int i = 0; i < copy.size(); i++ )
            ((ListDataListener)copy.elementAt( i )).contentsChanged( e );
    }
}
