package com.sap.rfc;

/**
 *   interface IField.java
 *   A field is an element of a structure or a row: either a simple (flat) field
 *   or a complex field made of other fields.
 */
public interface IField extends Cloneable {
	/**
	 * Reset the value of the field.
	 */
	public void clear();

	/**
	 * Create a copy of this field.
	 */
	public Object clone() throws CloneNotSupportedException;

	/**
	 * Get the meta data of the field.
	 */
	public IFieldInfo getFieldInfo();

	/**
	 * Get the name of the field.
	 */
	public String getFieldName();
}
