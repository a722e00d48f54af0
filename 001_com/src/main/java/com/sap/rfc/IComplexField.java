package com.sap.rfc;

import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcComplexDataNoSuchFieldException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;

/**
 *   interface IComplexField.java
 *   A field made of an ordered list of fields, such as a structure or a table row.
 *   Field indexes are 0-based.
 */
public interface IComplexField extends IField {
	/**
	 * Get the field at a position.
	 */
	public IField getField(int index) throws JRfcIndexOutOfBoundsException;

	/**
	 * Get the first field with the given name.
	 */
	public IField getField(String fieldName) throws JRfcComplexDataNoSuchFieldException;

	/**
	 * Get the number of fields.
	 */
	public int getFieldCount();

	/**
	 * Get all fields in their order.
	 */
	public IField[] getFields();

	/**
	 * Get the field at a position, which must be a simple field.
	 */
	public ISimpleField getSimpleField(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException;

	/**
	 * Get the field with the given name, which must be a simple field.
	 */
	public ISimpleField getSimpleField(String fieldName)
		throws JRfcComplexDataNoSuchFieldException, JRfcClassCastException;
}
