package com.sap.rfc;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcComplexDataNoSuchFieldException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.util.Arrays;

/**
 *   ComplexInfo.java
 *   The meta data of a structure or table row: a name and an ordered list of
 *   field infos (SimpleInfo or nested ComplexInfo).
 *   The fields lie one after the other: the offset of a field is the sum of the
 *   lengths before it, and the row length is the sum of all lengths. Alignment
 *   gaps must therefore be given as explicit filler fields.
 */
public class ComplexInfo implements IFieldInfo {

	public static final long serialVersionUID = 3500L;

	private String fieldFieldName = null;

	/**
	 * Copies of the infos given; null while the info is not filled.
	 */
	private IFieldInfo[] fieldFieldInfos = null;

	/**
	 * The row length in bytes, computed when the field infos are set.
	 */
	private int fieldLength = UNINITIALIZED;

	/**
	 * Creates an info that is not yet filled.
	 */
	public ComplexInfo() {
		super();
	}

	/**
	 * Creates a filled info. The field infos are copied, and each SimpleInfo copy
	 * gets its offset in the row.
	 *
	 * @param fieldInfos the fields in row order
	 * @param name the name of the structure
	 * @exception JRfcNullPointerException if the array or one of its elements is null
	 */
	public ComplexInfo(IFieldInfo[] fieldInfos, String name) throws JRfcNullPointerException {
		super();
		fill(fieldInfos, name, "ComplexInfo(com.sap.rfc.IFieldInfo[], java.lang.String)");
	}

	/**
	 * Returns a deep copy.
	 */
	public Object clone() {
		try {
			// super.clone shares the field array, so the array and each info in it are cloned too.
			// Otherwise a copy would share its SimpleInfo objects and their offsets with the
			// original.
			ComplexInfo copy = (ComplexInfo) super.clone();
			if (fieldFieldInfos != null) {
				copy.fieldFieldInfos = new IFieldInfo[fieldFieldInfos.length];
				for (int i = 0; i < fieldFieldInfos.length; i++) {
					copy.fieldFieldInfos[i] = (IFieldInfo) fieldFieldInfos[i].clone();
				}
			}
			return copy;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Infos are equal when their names and their field infos are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ComplexInfo)) {
			return false;
		}
		ComplexInfo other = (ComplexInfo) obj;
		// Arrays.equals compares the infos pairwise with their own equals, and SimpleInfo equality
		// includes the offset. The row length is not compared, as it follows from the infos.
		return (fieldFieldName == null ? other.fieldFieldName == null : fieldFieldName.equals(other.fieldFieldName))
			&& Arrays.equals(fieldFieldInfos, other.fieldFieldInfos);
	}

	/**
	 * Copies the infos and lays them out; a failed check changes nothing.
	 */
	private void fill(IFieldInfo[] fieldInfos, String name, String method) throws JRfcNullPointerException {
		if (fieldInfos == null) {
			String[] args = { getClass().getName(), method, toString(), "com.sap.rfc.IFieldInfo[]" };
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		// The copies go into a local array, and the fields are assigned only after the loop. A
		// null element met part way through therefore leaves the previous name, infos and length
		// in place.
		IFieldInfo[] infos = new IFieldInfo[fieldInfos.length];
		int offset = 0;
		for (int i = 0; i < fieldInfos.length; i++) {
			if (fieldInfos[i] == null) {
				String[] args = { getClass().getName(), method, toString(), "com.sap.rfc.IFieldInfo[]", "[" + i + "]" };
				throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointerIndex", args));
			}
			// The caller's info is cloned before setOffset, so its own offset is never touched.
			// The same SimpleInfo can be passed to several ComplexInfos, and each gets a copy with
			// its own offset.
			infos[i] = (IFieldInfo) fieldInfos[i].clone();
			if (infos[i] instanceof SimpleInfo) {
				((SimpleInfo) infos[i]).setOffset(offset);
			}
			// An unfilled field (length -1) takes no room.
			if (infos[i].getLength() > 0) {
				// Lengths 4, 10 and 8 give offsets 0, 4 and 14 and a row length of 22. A nested
				// ComplexInfo gets no offset but still moves the offset by its length.
				offset += infos[i].getLength();
			}
		}
		fieldFieldName = name;
		fieldFieldInfos = infos;
		fieldLength = offset;
	}

	/**
	 * Returns the number of fields.
	 */
	public int getCount() {
		// An unfilled info counts as 0 fields, so every index is out of bounds and every name
		// lookup fails.
		return (fieldFieldInfos == null) ? 0 : fieldFieldInfos.length;
	}

	/**
	 * Returns the info of the field at a position.
	 */
	public IFieldInfo getFieldInfo(int index) throws JRfcIndexOutOfBoundsException {
		if (index < 0 || index >= getCount()) {
			String[] args = { getClass().getName(), "getFieldInfo(int)", toString(), "[" + index + "]" };
			throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
		}
		return fieldFieldInfos[index];
	}

	/**
	 * Returns the info of the first field with the given name.
	 */
	public IFieldInfo getFieldInfo(String fieldName) throws JRfcComplexDataNoSuchFieldException {
		for (int i = 0; i < getCount(); i++) {
			// A null name never matches and ends in NoSuchField. With duplicate names, the first
			// field in row order wins.
			if (fieldName != null && fieldName.equals(fieldFieldInfos[i].getFieldName())) {
				return fieldFieldInfos[i];
			}
		}
		String[] args = { getClass().getName(), "getFieldInfo(java.lang.String)", toString(), fieldName };
		throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
	}

	/**
	 * Returns the field infos in row order, or <code>null</code> if not filled.
	 */
	public IFieldInfo[] getFieldInfos() {
		// This is the held array itself; offsets and length stay as fill computed them.
		return fieldFieldInfos;
	}

	/**
	 * Returns the name of the structure.
	 */
	public String getFieldName() {
		return fieldFieldName;
	}

	/**
	 * Returns the row length in bytes: the sum of the field lengths.
	 */
	public int getLength() {
		return fieldLength;
	}

	/**
	 * Returns RFCTYPE_STRUCTURE once filled.
	 */
	public int getType() {
		return isFilled() ? RFCTYPE_STRUCTURE : UNINITIALIZED;
	}

	public int hashCode() {
		// Only values shared by equal infos are used, since the length follows from the field
		// infos.
		return (fieldFieldName == null ? 0 : fieldFieldName.hashCode()) ^ getCount() ^ (fieldLength << 8);
	}

	public boolean isFilled() {
		return fieldFieldInfos != null;
	}

	/**
	 * Fills or refills the info, as the constructor does.
	 *
	 * @exception JRfcNullPointerException if the array or one of its elements is null
	 */
	protected void setComplexInfo(IFieldInfo[] fieldInfos, String name) throws JRfcNullPointerException {
		fill(fieldInfos, name, "setComplexInfo(com.sap.rfc.IFieldInfo[], java.lang.String)");
	}

	/**
	 * Name and row length, then the fields in braces, separated by "; ".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// An unnamed info prints its name as "null".
		sb.append(fieldFieldName).append('|').append(fieldLength).append('{');
		for (int i = 0; i < getCount(); i++) {
			if (i > 0) {
				sb.append("; ");
			}
			sb.append(fieldFieldInfos[i]);
		}
		return sb.append('}').toString();
	}
}
