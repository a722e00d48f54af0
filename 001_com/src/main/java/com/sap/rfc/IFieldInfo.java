package com.sap.rfc;

import java.io.Serializable;

/** 
 *   interface IFieldInfo.java
 *   IFieldInfo contains information about a RFCTYPE.
 */
public interface IFieldInfo extends Cloneable, Serializable {
	/**
	 * UNINITIALIZED and INVALID_TYPE share the value -1, so a caller cannot tell an unfilled field
	 * from a clone whose type has not been set.
	 */
	public static final int UNINITIALIZED = -1;
	public static final int INVALID_TYPE = -1;

	/**
	 * The type codes run contiguously from 0 to 22. Because -1 lies outside this range, it can
	 * serve as the marker for an unset type.
	 */
	public final static int RFCTYPE_CHAR = 0;
	public final static int RFCTYPE_DATE = 1;
	public final static int RFCTYPE_BCD = 2;
	public final static int RFCTYPE_TIME = 3;
	public final static int RFCTYPE_BYTE = 4;
	public final static int RFCTYPE_ITAB = 5;
	public final static int RFCTYPE_NUM = 6;
	public final static int RFCTYPE_FLOAT = 7;
	public final static int RFCTYPE_INT = 8;
	public final static int RFCTYPE_INT2 = 9;
	public final static int RFCTYPE_INT1 = 10;
	public final static int RFCTYPE_DATE_1 = 11;
	public final static int RFCTYPE_DATE_2 = 12;
	public final static int RFCTYPE_NULL = 13;
	public final static int RFCTYPE_WIDE_2 = 14;
	public final static int RFCTYPE_WIDE_4 = 15;
	public final static int RFCTYPE_STRUCTURE = 16;
	public final static int RFCTYPE_ABAP4OBJECT = 17;
	public final static int RFCTYPE_IUNKNOWN = 18;
	public final static int RFCTYPE_WSTRING = 19;
	public final static int RFCTYPE_SAPAUTOMATION = 20;
	public final static int RFCTYPE_STUB = 21;
	public final static int RFCTYPE_WCHAR = 22;

	/**
	 * Create a deep copy of the object.<br>
	 * The clone is an equal copy, field type included; callers use it in place of the original.
	 */
	public Object clone();

	/**
	 * Returns the name of the corresponding field
	 * or <code>null</code> if no or an invalid field is 
	 * associated with this FieldInfoProxy.
	 */
	public String getFieldName();


	/**
	 * Returns the length of the field.
	 * Returns <code>UNINITIALIZED</code> if this field 
	 * has not been used at all or not been filled yet.
	 */
	public int getLength();


	/**
	 * Returns the RFC type of the field.
	 * Returns <code>UNINITIALIZED</code> if this field 
	 * has not been used at all or not been filled yet.
	 */
	public int getType();

	/**
	 * Indicates if this field has been used at least
	 * once or not.
	 */
	public boolean isFilled();
}
