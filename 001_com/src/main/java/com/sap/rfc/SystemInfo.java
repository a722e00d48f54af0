package com.sap.rfc;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcComplexDataNoSuchFieldException;

import java.io.Serializable;

/**
 *   SystemInfo.java
 *   The system information of an R/3 system: the fields returned by
 *   RFC_SYSTEM_INFO (the RFCSI structure, e.g. RFCSAPRL for the release,
 *   followed by the simple export parameters), each found by its name.
 */
public class SystemInfo implements Cloneable, Serializable {

	/**
	 * Matches the serialVersionUID of UserInfo; changing it breaks reading objects serialized
	 * before the change.
	 */
	public static final long serialVersionUID = 3500L;

	/**
	 * Held as given, not copied. getItem and clone both dereference it, so it must not be null.
	 */
	private IField[] fieldItems = null;

	/**
	 * Creates the system information from the returned fields.
	 *
	 * @param fields simple fields, named by field name or by parameter name
	 */
	public SystemInfo(IField[] fields) {
		super();
		fieldItems = fields;
	}

	/**
	 * Returns a copy holding copies of the fields.
	 */
	public Object clone() {
		try {
			SystemInfo copy = (SystemInfo) super.clone();
			// super.clone alone would share this array; the copy gets a new array of cloned
			// elements instead.
			copy.fieldItems = new IField[fieldItems.length];
			for (int i = 0; i < fieldItems.length; i++) {
				copy.fieldItems[i] = (IField) fieldItems[i].clone();
			}
			return copy;
		} catch (CloneNotSupportedException e) {
			// Not reached, since the class implements Cloneable.
			return null;
		}
	}

	/**
	 * Returns the field with the given field name or, for a parameter without
	 * field name, parameter name.
	 *
	 * @exception JRfcComplexDataNoSuchFieldException if there is no such field
	 */
	public ISimpleField getItem(String name) throws JRfcComplexDataNoSuchFieldException {
		// Linear search where the first match wins, so an earlier field name hides a later
		// parameter with the same name.
		for (int i = 0; i < fieldItems.length; i++) {
			IField item = fieldItems[i];
			// A null name matches neither branch, so it always ends in the exception.
			if ((item.getFieldName() != null && item.getFieldName().equals(name))
				|| ((item instanceof IParameter) && name != null && name.equals(((IParameter) item).getParameterName()))) {
				// Every entry is expected to be a simple field; any other kind fails this cast.
				return (ISimpleField) item;
			}
		}
		// Message arguments are the class, the method signature, this object and the name sought.
		String[] args = { getClass().getName(), "getItem(java.lang.String)", toString(), name };
		throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
	}
}
