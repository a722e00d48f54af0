package com.ibm.sap.bapi.bor;

import java.io.Serializable;

/**
 * BorArrayElement is the basic class for elements of the array of siblings of the tree representation of the
 * BorInfoMap.
 */

public class BorArrayElement
	extends ArrayElement
	implements Serializable, Cloneable
{

	public static final long serialVersionUID = 35003500L;

	private BorTreeObject fieldData;

/**
 * Creates a BorArrayElement object.
 * @param parentIndex Parent of the element saved as index of the array of siblings.
 * @param data BorTreeObject containing the data of this element.
 */	
	    public BorArrayElement(int parentIndex, BorTreeObject data)
	    {
	        super(parentIndex);
	        fieldData = data;
	    }

/*
 * (non Javadoc)
 * 
 * @see java.lang.Object#clone()
 */
	public Object clone()
	{
		// Only the parent index and a clone of the data are copied. Child, sibling, count and id
		// links reset to their defaults, and a null data object makes the clone fail.
		BorArrayElement borArrayElement = new BorArrayElement(getParentIndex(),(BorTreeObject)getData().clone());
		return borArrayElement;
	}
	
/**
 * Returns the data as BorTreeObject for this item of the tree.
 * This method will usually not be called by a user. 
 * Instead use the named object from BorInfoMap.
 * @return data BorTreeObject containing the data of this element.
 * @see com.ibm.sap.bapi.bor.BorInfoMap
 */
	public BorTreeObject getData()
	{
		return fieldData;
	}

/**
 * Sets the data for this element of the tree.
 * @param data BorTreeObject containing the data of this item.
 */	
	public void setData(BorTreeObject data) {
		fieldData = data;
	}
	
/*
 * (non Javadoc)
 * 
 * @see java.lang.Object#toString()
 */
	public String toString()
	{
		String result = null;
		// Without data, the element falls back to the default Object text.
		if (fieldData != null)
			result = fieldData.toString();
		else 
			result = super.toString();
		return result;
	}	

	}
