package com.ibm.sap.bapi.bor;

import com.sap.rfc.SimpleInfo;

/**
 * <p>   
 *   Extends class <code>SimpleInfo</code> which is needed in <code>ComplexInfo</code> 
 *   to describe structures in <code>ITable</code> rows or <code>ISimple</code> data type.    
 * </p>
 * <p>
 *   The <code>ExtendedSimpleInfo</code> instance is identical to a 
 *   <code>SimpleInfo</code> instance except for the field 
 *   <code>fieldDescription</code>, which holds a description of the data item.
 * </p>
 *  
 * 
 */
class ExtendedSimpleInfo extends SimpleInfo
{

	public static final long serialVersionUID = 35003500L;

	/**
	 * Defaults to empty, so the constructors without a description give "" rather than null. Only
	 * a null passed to the five-argument constructor makes getDescription return null.
	 */
	private String fieldDescription = "";

	public ExtendedSimpleInfo()
	{
		super();
	}

	public ExtendedSimpleInfo(String name, int papa, int length, int decimal)
	{
		super(name, papa, length, decimal);
	}

	public ExtendedSimpleInfo(String name, int papa, int length, int decimal, String description)
	{
		super(name, papa, length, decimal);
		fieldDescription = description;
	}

	/**  
		<b>Internal Use Only</b>
		Returns the descriptive name (if any) of the simple type data 
		item. 
	
		@return String representing the name of the simple type data 
		item.
	 */
	public String getDescription()
	{
		return this.fieldDescription;
	}
}
