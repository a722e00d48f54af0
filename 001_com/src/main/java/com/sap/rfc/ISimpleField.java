package com.sap.rfc;

import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcSimpleDataAbapConversionException;
import com.sap.rfc.exception.JRfcSimpleDataCastException;
import com.sap.rfc.exception.JRfcSimpleDataNumberFormatException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 *   interface ISimpleField.java
 *   A flat field holding one value of an RFC type (see IFieldInfo).
 *   The getters convert the value to the requested Java type, the setters
 *   check that the value fits the type, length and decimals of the SimpleInfo.
 */
public interface ISimpleField extends IField {
	/**
	 * The cast exception signals a held value that has no form in the requested Java type.
	 */
	public BigDecimal getBigDecimal() throws JRfcSimpleDataCastException;

	public BigInteger getBigInteger() throws JRfcSimpleDataCastException;

	public boolean getBoolean() throws JRfcSimpleDataCastException;

	public byte getByte() throws JRfcSimpleDataCastException;

	public byte[] getByteArray() throws JRfcSimpleDataCastException;

	public char getChar() throws JRfcSimpleDataCastException;

	public double getDouble() throws JRfcSimpleDataCastException;

	public float getFloat() throws JRfcSimpleDataCastException;

	public int getInt() throws JRfcSimpleDataCastException;

	public long getLong() throws JRfcSimpleDataCastException;

	public short getShort() throws JRfcSimpleDataCastException;

	/**
	 * Get the meta data (type, length, decimals, offset) of the field.
	 */
	public SimpleInfo getSimpleInfo();

	public String getString() throws JRfcSimpleDataCastException;

	/**
	 * Get the value converted to the Java class that belongs to the given RFC type.
	 */
	public Object getTypedValue(int type)
		throws JRfcSimpleDataUnknownTypeException, JRfcSimpleDataCastException;

	/**
	 * Set a packed number (BCD) given as text.
	 */
	public void setBigDecimal(String value)
		throws JRfcSimpleDataAbapConversionException, JRfcSimpleDataNumberFormatException, JRfcNullPointerException;

	/**
	 * Set an integer given as text.
	 */
	public void setBigInteger(String value)
		throws JRfcSimpleDataNumberFormatException, JRfcSimpleDataAbapConversionException, JRfcNullPointerException;

	/**
	 * Setters taking primitives throw the conversion exception when the value does not fit the
	 * type, length or decimals of the SimpleInfo.
	 */
	public void setByte(byte value) throws JRfcSimpleDataAbapConversionException;

	/**
	 * A null array is reported with JRfcNullPointerException, not stored.
	 */
	public void setByteArray(byte[] value)
		throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException;

	public void setChar(char value) throws JRfcSimpleDataAbapConversionException;

	/**
	 * Set a date given as text (YYYYMMDD).
	 */
	public void setDate(String value)
		throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException;

	/**
	 * The value must fit both the length and the decimals of the SimpleInfo.
	 */
	public void setDouble(double value) throws JRfcSimpleDataAbapConversionException;

	public void setInt(int value) throws JRfcSimpleDataAbapConversionException;

	public void setShort(short value) throws JRfcSimpleDataAbapConversionException;

	/**
	 * Replace the meta data of the field; the current value must fit it.
	 */
	public void setSimpleInfo(SimpleInfo info) throws JRfcSimpleDataAbapConversionException;

	/**
	 * Null is rejected with JRfcNullPointerException. A value that does not fit the SimpleInfo
	 * raises the conversion exception.
	 */
	public void setString(String value)
		throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException;

	/**
	 * Set a time given as text (HHMMSS).
	 */
	public void setTime(String value)
		throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException;
}
