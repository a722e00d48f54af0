package com.sap.rfc;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcIllegalArgumentException;

/**
 *   SimpleInfo.java
 *   The meta data of a flat field: name, RFC type code (see IFieldInfo),
 *   length, decimals and the byte offset of the field inside a row.
 *   The offset is assigned by the ComplexInfo that holds the field.
 */
public class SimpleInfo implements IFieldInfo {

	public static final long serialVersionUID = 3500L;

	/**
	 * May be null, e.g. for a simple parameter whose name is given to the factory instead.
	 */
	private String fieldFieldName = null;
	/**
	 * Type and length stay UNINITIALIZED until fill succeeds.
	 */
	private int fieldType = UNINITIALIZED;
	private int fieldLength = UNINITIALIZED;
	private int fieldDecimals = 0;
	/**
	 * Stays 0 unless a ComplexInfo lays this info out in a row.
	 */
	private int fieldOffset = 0;
	private boolean fieldFilled = false;

	/**
	 * Creates an info that is not yet filled.
	 */
	public SimpleInfo() {
		super();
	}

	/**
	 * Creates a filled info.
	 *
	 * @param fieldName the name of the field, may be <code>null</code>
	 * @param type the RFC type code, 0 to 22 (IFieldInfo.RFCTYPE_...)
	 * @param length the length (characters, or bytes for BCD, BYTE and the binary types)
	 * @param decimals the number of decimal places
	 * @exception JRfcIllegalArgumentException if type, length or decimals are out of range
	 */
	public SimpleInfo(String fieldName, int type, int length, int decimals)
		throws JRfcIllegalArgumentException {
		super();
		fill(fieldName, type, length, decimals, "SimpleInfo(java.lang.String, int, int, int)");
	}

	/**
	 * Returns a copy with the same values, offset included.
	 */
	public Object clone() {
		try {
			// A shallow copy suffices, as every field is a primitive or an immutable String.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Infos are equal when name, type, length, decimals and offset are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof SimpleInfo)) {
			return false;
		}
		SimpleInfo other = (SimpleInfo) obj;
		// Because the offset is compared, the same field at two row positions is unequal. The
		// filled flag is not compared.
		return (fieldFieldName == null ? other.fieldFieldName == null : fieldFieldName.equals(other.fieldFieldName))
			&& fieldType == other.fieldType
			&& fieldLength == other.fieldLength
			&& fieldDecimals == other.fieldDecimals
			&& fieldOffset == other.fieldOffset;
	}

	/**
	 * Checks and stores the attributes; a failed check changes nothing.
	 */
	private void fill(String fieldName, int type, int length, int decimals, String method)
		throws JRfcIllegalArgumentException {
		// Length 0 passes and takes no room in a row. Decimals are not checked against the length.
		if (type < RFCTYPE_CHAR || type > RFCTYPE_WCHAR || length < 0 || decimals < 0) {
			// A null name is printed as "null" in the message.
			String[] args = { getClass().getName(), method, fieldName + "|" + type + "|" + length + "|" + decimals };
			throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", args));
		}
		fieldFieldName = fieldName;
		fieldType = type;
		fieldLength = length;
		fieldDecimals = decimals;
		// All values are assigned only after the check, so a rejected call leaves the info
		// unchanged.
		fieldFilled = true;
	}

	/**
	 * Returns the number of decimal places.
	 */
	public int getDecimals() {
		return fieldDecimals;
	}

	public String getFieldName() {
		return fieldFieldName;
	}

	public int getLength() {
		return fieldLength;
	}

	/**
	 * Returns the byte offset of the field inside its row; 0 outside a ComplexInfo.
	 */
	public int getOffset() {
		return fieldOffset;
	}

	public int getType() {
		return fieldType;
	}

	public int hashCode() {
		// The shifts spread type and length over different bits. Every part is compared by equals,
		// so equal infos hash equal.
		return (fieldFieldName == null ? 0 : fieldFieldName.hashCode()) ^ (fieldType << 24) ^ (fieldLength << 8) ^ fieldDecimals ^ fieldOffset;
	}

	public boolean isFilled() {
		return fieldFilled;
	}

	/**
	 * Set by the ComplexInfo that lays out the row.
	 */
	void setOffset(int offset) {
		// Package-private, so only classes in com.sap.rfc can move a field within its row.
		fieldOffset = offset;
	}

	/**
	 * Fills or refills the info; the offset is kept.
	 *
	 * @exception JRfcIllegalArgumentException if type, length or decimals are out of range
	 */
	protected void setSimpleInfo(String fieldName, int type, int length, int decimals)
		throws JRfcIllegalArgumentException {
		fill(fieldName, type, length, decimals, "setSimpleInfo(java.lang.String, int, int, int)");
	}

	/**
	 * Name, type, length, decimals and offset, separated by "|".
	 */
	public String toString() {
		return fieldFieldName + "|" + fieldType + "|" + fieldLength + "|" + fieldDecimals + "|" + fieldOffset;
	}
}
