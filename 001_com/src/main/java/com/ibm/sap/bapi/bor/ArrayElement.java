package com.ibm.sap.bapi.bor;

import java.io.Serializable;

/**
 * ArrayElement is the base class of the objects stored in the tree representation of the
 * BorInfoMap.<br> 
 * This class defines the connection of the element to the tree of elements by storing informations
 * about the index of parent and siblings.
 * -1 is used as an index, if the corresponding element is not available.
 */

public class ArrayElement
	implements Serializable, Cloneable
{

	/**
	 * All classes in this tree share one fixed serial id, so serialized forms stay compatible
	 * across builds.
	 */
	public static final long serialVersionUID = 35003500L;

	/**
	 * Every link starts at -1, meaning absent, so a new element is an unlinked leaf until the
	 * setters connect it.
	 */
	private int indexParent     = -1;
	private int indexFirstChild = -1;
	private int indexPrevSibl   = -1;
	private int indexNextSibl   = -1;
	private int numberOfChilds  = 0;
	/**
	 * The id starts at 0 until setId assigns a value.
	 */
	private int fieldId         = 0;

/**
 * Creates a ArrayElement object.<br>
 * This constructor is called by subclasses.
 * @param indexParent Parent of the element saved as index to the array of siblings.
 */	
	public ArrayElement(int indexParent)
	{
		this.indexParent = indexParent;
	}

/*
 * (non Javadoc)
 * 
 * @see java.lang.Object#clone()
 */
	public Object clone() 
	{
		// The copy rebuilds every link and the id by value. Indexes still point into the same
		// sibling array, so the copy only makes sense inside a copy of that array.
		ArrayElement arrayElement = new ArrayElement(getParentIndex());
		arrayElement.setFirstChild(getFirstChild());
		arrayElement.setPreviousSibling(getPreviousSibling());
		arrayElement.setNextSibling(getNextSibling());
		arrayElement.setNumberOfChilds(getNumberOfChilds());
		arrayElement.setId(getId());
		return arrayElement;
	}
	

/**
 * Returns the index of the first child of this element.
 * @return index of first child, -1 if there is no child.
 */	
	public int getFirstChild()
	{
		return indexFirstChild;
	}

/**
 * Returns the id of this element.
 * @return id.
 */	
	int getId()
	{
		return fieldId;
	}

/**
 * Returns the index of the next sibling of this element.
 * @return index of next sibling, -1 if there is no next sibling.
 */	
	public int getNextSibling()
	{
		return indexNextSibl;
	}

/**
 * Returns the number of children of this element.
 * @return numberOfChilds.
 */	
	public int getNumberOfChilds()
	{
		return numberOfChilds;
	}

/**
 * Returns the index of the parent of this element.
 * @return index of parent, -1 if there is no parent.
 */	
	public int getParentIndex()
	{
		return indexParent;
	}

/**
 * Returns the index of the previous sibling of this element.
 * @return index of previous sibling, -1 if there is no previous sibling.
 */	
	public int getPreviousSibling()
	{
		return indexPrevSibl;
	}

/**
 * Sets the index of the first child of this element.
 * @param index Index to the array of siblings.
 */	
	synchronized void setFirstChild(int index)
	{
		indexFirstChild = index;
	}

/**
 * Sets the id of this element.
 * @param id ID as defined by BorInfoMgr.
 */	
	void setId(int id)
	{
		fieldId = id;
	}

/**
 * Sets the index of the next sibling of this element.
 * @param index Index to the array of siblings.
 */	
	synchronized void setNextSibling(int index)
	{
		indexNextSibl = index;
	}

/**
 * Sets the number of children of this element.
 * @param numberOfChilds.
 */	
	synchronized void setNumberOfChilds(int numberOfChilds)
	{
		this.numberOfChilds = numberOfChilds;
	}

/**
 * Sets the index of the parent of this element.
 * @param index Index to the array of siblings.
 */	
	
	synchronized void setParentIndex(int index)
	{
		indexParent = index;
	}

/**
 * Sets the index of the previous sibling of this element.
 * @param index Index to the array of siblings.
 */	
	synchronized void setPreviousSibling(int index)
	{
		indexPrevSibl = index;
	}
	

	}
