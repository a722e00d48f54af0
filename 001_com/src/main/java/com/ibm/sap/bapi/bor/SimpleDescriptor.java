package com.ibm.sap.bapi.bor;

import com.sap.rfc.IFieldInfo;
import com.sap.rfc.SimpleInfo;

/**
 *  This class stores all the information which is relevant
 *  to describe a simple type e.g. length, decimals, offset etc. 
 */
public class SimpleDescriptor extends FieldDescriptor
{
    public static final long serialVersionUID = 35003500L;
	// decimals
	private int fieldDecimals = 0;

	// Offset in the implementation
	private int fieldOffset = 0;

	// default value
	private String fieldDefaultValue = "";

	/**
	 * Simple SAPType Descriptor constructor comment.
	 */
	SimpleDescriptor()
	{
		super();
	}

	/**
	 * Copies every stored property, including the default value, and marks the copy as filled.
	 */
	SimpleDescriptor(SimpleDescriptor aDescriptor)
	{
		super();
		setFieldName(aDescriptor.getFieldName());
		setRfcType(aDescriptor.getRfcType());
		setLength(aDescriptor.getLength());
		setDecimals(aDescriptor.getDecimals());
		setOffset(aDescriptor.getOffset());
		setDescription(aDescriptor.getDescription());
		setDefaultValue(aDescriptor.getDefaultValue());
		setFilled(true);
	}

	/**
	 * The default value stays "". A description is set only when the info is an
	 * ExtendedSimpleInfo.
	 */
	SimpleDescriptor(SimpleInfo aSimpleInfo)
	{
		super();
		setFieldName(aSimpleInfo.getFieldName());
		setRfcType(aSimpleInfo.getType());
		setLength(aSimpleInfo.getLength());
		setDecimals(aSimpleInfo.getDecimals());
		setOffset(aSimpleInfo.getOffset());
		// set the description, if it is an extended simple
		if (aSimpleInfo instanceof ExtendedSimpleInfo)
		{
			setDescription(((ExtendedSimpleInfo)aSimpleInfo).getDescription());
		}
		setFilled(true);
	}

	/**
	 * Method clone.
	 */
	public Object clone()
	{
		// Relies on the superclass clone returning a SimpleDescriptor instance for the cast.
		return (SimpleDescriptor) super.clone();
	}

	/**
	 * Method getDecimals.
	 * @return int
	 */
	public int getDecimals()
	{
		return fieldDecimals;
	}

	/**
	 * Method getDefaultValue.
	 * @return java.lang.String
	 */
	public String getDefaultValue()
	{
		return fieldDefaultValue;
	}
	/**
	 * Method getFieldInfo.
	 */
	public IFieldInfo getFieldInfo()
	{
		return getSimpleInfo();
	}

	/**
	 * Method getOffset.
	 * @return int
	 */
	public int getOffset()
	{
			return fieldOffset;
	}

	/**
	 * Returns the SimpleInfo of the Simple Descriptor
	 */
	public SimpleInfo getSimpleInfo()
	{
		// A new SimpleInfo is built on each call from name, type, length and decimals. Offset and
		// default value are not carried into it.
		return new SimpleInfo(getFieldName(), getRfcType(), getLength(), getDecimals());
	}

	/**
	 * Method setDecimals.
	 * @param decimals
	 */
	void setDecimals(int decimals)
	{
		fieldDecimals = decimals;
	}

	/**
	 * Method setDefaultValue.
	 * @param defaultValue
	 */
	void setDefaultValue(String defaultValue)
	{
		fieldDefaultValue = defaultValue;
	}

	/**
	 * Method setOffset.
	 * @param offset
	 */
	void setOffset(int offset)
	{
		fieldOffset = offset;
	}

	/**
	 * Method toString.
	 */
	public String toString()
	{
		StringBuffer result = new StringBuffer();
		result.append("\n****** Begin SimpleDescriptor ******           ");
		result.append(super.toString());
		result.append("\ndecimals = " + fieldDecimals);
		result.append("\ndefaultValue = " + fieldDefaultValue);
		result.append("\n****** End SimpleDescriptor ******");
		return result.toString();
	}

}
