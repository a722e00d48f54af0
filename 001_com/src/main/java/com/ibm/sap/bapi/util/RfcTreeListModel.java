/*
 * Presents an RfcTree through both Swing's TreeModel and ListModel interfaces. The tree view has
 * three levels: a synthetic root node, the tree's groups, and each group's elements, which a group
 * maps from its own child index to an absolute element index in the tree. The list view exposes
 * the same elements flat, by absolute index. Listeners are kept in two lazily created vectors, and
 * setRfcTree drops the root so that getRoot builds a new one before both kinds of listener are
 * notified.
 */
package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.bor.RfcElement;
import com.ibm.sap.bapi.bor.RfcGroup;
import com.ibm.sap.bapi.bor.RfcTree;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * This class represents the data structure for a tree modeled on an RfcTree
 * object.
 */
public class RfcTreeListModel implements ListModel, TreeModel {
	protected transient Vector aTreeModelListener;
	protected transient Vector aListModelListener;
	/**
	 * Placeholder root node, built lazily by getRoot and null while no tree is set; the methods
	 * tell the root apart from groups by identity comparison with this object.
	 */
	private transient Object rfcTreeRoot;
	private RfcTree rfcTree = null;

	public synchronized void addListDataListener(ListDataListener l) {
		if (this.aListModelListener == null)
			this.aListModelListener = new Vector();
		this.aListModelListener.addElement(l);
	}

	public synchronized void addTreeModelListener(TreeModelListener l) {
		if (this.aTreeModelListener == null)
			this.aTreeModelListener = new Vector();
		this.aTreeModelListener.addElement(l);
	}

	public Object getChild(Object parent, int index) {
		if (parent == null)
			return (null);
		// parent is a TREE, so return group at index'th position.
		Object child = null;
		if (parent == this.rfcTreeRoot)
			child = this.rfcTree.getRfcGroup(index);
		else if (parent instanceof RfcGroup) {
			// parent is an instance of RfcGroup, get corresponding
			// child for the specified index and return it.
			int absoluteIndex = ((RfcGroup) parent).getRfcIndex(index);
			child = this.rfcTree.getRfcElement(absoluteIndex);
		}
		return (child);
	}

	public int getChildCount(Object parent) {
		if (parent == null)
			return (0);
		Object child = null;
		int count = 0;
		if (parent == this.rfcTreeRoot)
			count = this.rfcTree.getRfcGroupCount();
		else if (parent instanceof RfcGroup)
			count = ((RfcGroup) parent).getRfcCount();
		return (count);
	}

	/**
	 * Uses the same absolute numbering that RfcGroup.getRfcIndex returns, so list positions and
	 * tree children refer to the same elements.
	 */
	public Object getElementAt(int index) {
		return (this.rfcTree.getRfcElement(index));
	}

	public int getIndexOfChild(Object parent, Object child) {
		// A child that is not found also yields 0, which is the same result as a match in the
		// first position.
		int res = 0;
		if (parent == null)
			return (res);
		// Check if top-level (the TREE).
		if (parent == this.rfcTreeRoot) {
			Object aChild = null;
			int groups = this.rfcTree.getRfcGroupCount();
			for (int i = 0; i < groups; i++)
				if (this.rfcTree.getRfcGroup(i) == child)
					return (i);
		} // TREE
		else // RfcGroup
		if (parent instanceof RfcGroup) {
			// Search in the RfcElement list.
			RfcGroup group = (RfcGroup) parent;
			int count = group.getRfcCount();
			Object aChild = null;
			for (int i = 0; i < count; i++) {
				// Matching is by identity, so only the exact element instance held by the tree is
				// found.
				RfcElement anEl = this.rfcTree.getRfcElement(group.getRfcIndex(i));
				if (anEl == child)
					return (i);
			}
		}
		return (res);
	}

	public RfcTree getRfcTree() {
		return (this.rfcTree);
	}

	public Object getRoot() {
		// This code is not MT-Safe.
		if (this.rfcTreeRoot == null)
			this.rfcTreeRoot = this.rfcTree != null ? new DefaultMutableTreeNode() : null;
		return (this.rfcTreeRoot);
	}

	public int getSize() {
		return ((this.rfcTree != null) ? this.rfcTree.getRfcCount() : 0);
	}

	/**
	 * Builds the path root, owning group, element, finding the group by the element's group name;
	 * returns null when no tree is set because getRoot is then null.
	 */
	public TreePath getTreePath(RfcElement anEl) {
		TreePath res = null;
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.getRoot();
		if (root != null) {
			// First get RfcGroup that owns the specified RfcElement.
			Object[] array = new Object[3];
			int index = 0;
			array[index++] = root;
			RfcGroup group = this.getRfcTree().getRfcGroup(anEl.getRfcGroupName());
			array[index++] = group;
			array[index++] = anEl;
			// Generate the tree path.
			res = new TreePath(array);
		}
		return (res);
	}

	public TreePath getTreePath(RfcGroup aGroup) {
		TreePath res = null;
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.getRoot();
		if (root != null) {
			Object[] array = new Object[2];
			int index = 0;
			array[index++] = root;
			array[index++] = aGroup;
			// Generate the tree path.
			res = new TreePath(array);
		}
		return (res);
	}

	public boolean isLeaf(Object node) {
		if (node == null)
			return (true);
		if (node == this.rfcTreeRoot)
			return (false);
		if (node instanceof RfcElement)
			return (true);
		// Determine the number of children of the rfc group.
		return ((((RfcGroup) node).getRfcCount() == 0) ? true : false);
	}

	public synchronized void removeListDataListener(ListDataListener l) {
		if (this.aListModelListener != null)
			this.aListModelListener.removeElement(l);
	}

	public synchronized void removeTreeModelListener(TreeModelListener l) {
		if (this.aTreeModelListener != null)
			this.aTreeModelListener.removeElement(l);
	}

	public void setRfcTree(RfcTree rfcTree) {
		// Setting a new tree replaces the root node and notifies all listeners.
		int oldSize = this.getSize();
		this.rfcTree = rfcTree;
		this.rfcTreeRoot = null;
		this.fireModelChanged(oldSize);
	}

	private void fireModelChanged(int oldSize) {
		Vector treeListeners;
		Vector listListeners;
		synchronized (this) {
			// Listener vectors are copied under the lock and dispatched outside it, so a listener
			// may add or remove listeners during notification without disturbing the loop.
			treeListeners = (this.aTreeModelListener == null) ? null : (Vector) this.aTreeModelListener.clone();
			listListeners = (this.aListModelListener == null) ? null : (Vector) this.aListModelListener.clone();
		}
		// Called after rfcTreeRoot was cleared, so this builds the new root that tree listeners
		// receive as the changed path, or null when the tree is null.
		Object root = this.getRoot();
		if (treeListeners != null) {
			TreeModelEvent e = new TreeModelEvent(this, (root == null) ? null : new Object[] { root });
			for (int i = 0; i < treeListeners.size(); i++)
				((TreeModelListener) treeListeners.elementAt(i)).treeStructureChanged(e);
		}
		if (listListeners != null) {
			// The range spans the longer list: old size 4 and new size 10 give indexes 0 to 9; if
			// both sizes are 0, the upper index is -1.
			ListDataEvent e = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0,
					Math.max(oldSize, this.getSize()) - 1);
			for (int i = 0; i < listListeners.size(); i++)
				((ListDataListener) listListeners.elementAt(i)).contentsChanged(e);
		}
	}

	/**
	 * Edits made through the tree view are not stored anywhere.
	 */
	public synchronized void valueForPathChanged(TreePath path, Object newValue) {
	}
}
