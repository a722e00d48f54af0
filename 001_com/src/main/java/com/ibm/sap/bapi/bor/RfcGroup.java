package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;

import java.io.Serializable;
import java.util.Vector;

/**
 *  RfcGroup represents a RFC Group.
 */
public class RfcGroup implements Serializable
{
    public static final long serialVersionUID = 35003500L;
	private String fieldName,fieldDescr;
	/**
	 * Positions of this group's RFCs. indexRFCs must be assigned before the count or index getters
	 * are used. indices is transient and is null after deserialization.
	 */
	int[] indexRFCs;
	transient Vector indices;

	/**
	 * RfcGroup constructor comment.
	 */
	RfcGroup()
	{
		super();
	}

	/**
	 * Returns the description of an RFC group.
	 */
	public String getDescription()
	{
		return fieldDescr;
	}

	/**
	 * @return java.lang.String
	 */
	public String getName()
	{
		return fieldName;
	}

	/**
	 * Method getRfcCount.
	 * @return int
	 */
	public int getRfcCount()
	{
		return indexRFCs.length;
	}

	/**
	 * Given an positive index smaller getRfcCount() it returns the index of the
	 * RFC in the RfcGroup
	 * @throws BorIndexOutOfBoundsException
	 * @return int
	 */
	public int getRfcIndex(int index) throws BorIndexOutOfBoundsException
	{
		// Valid indexes run from 0 to getRfcCount() - 1.
		if (index < 0 || index >= indexRFCs.length)
		{
			String[] args =
				{
					this.getClass().getName(),
					"getRfcIndex(int)",
					this.toString(),
					"[" + index + "]" };
				throw new BorIndexOutOfBoundsException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionIndexOutOfBounds",
					args));	
		}
		return indexRFCs[index];
	}

	/**
	 * Method setDescription.
	 * @param string
	 */
	void setDescription(String string)
	{
		fieldDescr = string;
	}

	/**
	 * Method setName.
	 * @param string
	 */
	void setName(String string)
	{
		fieldName = string;
	}

	/**
	 * Returns a string representation of the RFC group.
	 * @return java.lang.String
	 */
	public String toString()
	{
		// print name and description
		StringBuffer result = new StringBuffer();
		// Example: "ZGRP - Test group" with both parts, "ZGRP" with only a name, and "" when both
		// are null or empty.
		boolean hasName = (fieldName != null && fieldName.length() > 0);
		boolean hasDescription = (fieldDescr != null && fieldDescr.length() > 0);
		if (hasName)
		{
			result.append(fieldName);
		}
		if (hasName && hasDescription)
		{
			result.append(" - ");
		}
		if (hasDescription)
		{
			result.append(fieldDescr);
		}
		return result.toString();
	}
}
