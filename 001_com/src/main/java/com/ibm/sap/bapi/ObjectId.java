package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ISimple;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.util.Vector;

/**
 * The ObjectId class encapsulates a BAPI object identifier.
 * <p>
 * A BAPI object identifier is a collection of key fields and a handle
 * that identify an SAP BAPI object instance.
 **/
public class ObjectId implements Cloneable { 

	/**
	 * The field identifies a BAPI object instance as identified by an
	 * SAP connection handle.
	 *
	 **/
	int 		fieldObjectHandle 	= 	0;

	/**
	 * The id key fields.
	 *
	 **/
	Vector 		fieldKeyFields 		= 	new Vector(7,7);

/**
 * Creates an object identifier without key fields.
 */
public ObjectId() {
	super();
}

/**
 * Creates an object identifier holding clones of the given key fields.
 *
 * @param	keyFields	the key fields to copy
 */
public ObjectId(ISimple [] keyFields) {

	// A null array throws NullPointerException, which this catch does not cover; the empty catch
	// below only swallows index errors.
	try {

		for (int i = 0; i < keyFields.length; i++) {
			// Each field is cloned so later changes to the caller's array elements do not alter
			// this identifier.
			fieldKeyFields.addElement( keyFields[i].clone() );
		}
	} catch (CloneNotSupportedException e) {
		// CloneNotSupportedException is wrapped in an unchecked exception so the constructor
		// declares no checked exceptions.
		throw new JRfcBaseRuntimeException("ERROR in com.ibm.sap.bapi.ObjectId(ISimple[]) :\n" + e, e);
	} catch (ArrayIndexOutOfBoundsException a) {	
	}
}


/**
 * Returns a copy of this object identifier with cloned key fields and the same handle.
 * @return java.lang.Object
 */
public Object clone() {

	// getKeyFields returns the current fields and the constructor clones each one, so the copy
	// shares no key field with this object.
	ObjectId	objectId = new ObjectId(this.getKeyFields());
	
	// The handle is copied separately because the array constructor leaves it at 0.
	objectId.setObjectHandle( this.getObjectHandle() );
	
	return objectId;
}


/**
 * Compares this ObjectId object identifier to the specified object.
 * The result is true if and only if the argument is not null and
 * specifies a ObjectId that has a matching SAP connection handle
 * and a ObjectId that is equal to this ObjectId object key field.
 * @param obj the object to compare this ObjectId against.
 * @return true if the object identifiers are the same; false otherwise.
 */
public boolean equals(Object obj) {
	
	ObjectId	objectId		=	null;

	if (obj == null || !(obj instanceof ObjectId) ) {
		return false;
	}

	objectId	=	(ObjectId) obj;

	// Equality compares the handle and the concatenated key string, so two identifiers whose
	// fields split the same text differently, such as "AB"+"C" and "A"+"BC", are equal; hashCode
	// is built from the same two values to match.
	if ( objectId.getObjectHandle() == fieldObjectHandle && objectId.getObjectKey().equals( this.getObjectKey() ) ) {
		return true;
	}
	
	return false;
	
}


/**
 * Returns a hash code built from the handle and the object key, consistent with equals.
 * @return int
 */
public int hashCode() {

	// The key is joined here rather than through getObjectKey, whose index checks build their
	// message with toString, which calls hashCode.
	StringBuffer	key		= new StringBuffer();

	for (int i = 0; i < fieldKeyFields.size(); i++) {
		key.append( ( (ISimple) fieldKeyFields.elementAt(i) ).getString() );
	}

	return 31 * fieldObjectHandle + key.toString().hashCode();
}


/**
 * Gets the key field for the specified index.
 *
 * @param	index		the key field index to get
 * @return				the key field for the specified  index
 **/
public ISimple getKeyField(int index) {
	
	// The argument array is built before the check on every call, including successful ones.
	String [] args = {
		getClass().getName(),"getKeyField(int)",toString(),String.valueOf(index)
	};

	// Valid indexes are 0 to size-1; an empty identifier rejects every index.
	if (index < 0 || index >= fieldKeyFields.size() ) {
		throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
	}

	return (ISimple) fieldKeyFields.elementAt(index);
}

/**
 * Returns key field for the specified name.
 *
 * @param	name		the key field name to retrieve
 * @return				the key field for the specified  name
 **/
public ISimple getKeyField(String name) throws JRfcNullPointerException {
	
	String [] args = {
		getClass().getName(),"getKeyField(java.lang.String)",toString(),"java.lang.String"
	};

	ISimple		simple 		= null;
	Object		obj			= null;
	int			count		= fieldKeyFields.size();

	if (name == null) {
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));	
	}

	// Returns the first field whose parameter name matches exactly, or null if none matches; null
	// elements are skipped.
	for (int i=0; i < count; i++) {
		obj	=	fieldKeyFields.elementAt(i);
		if (obj != null) {
			if ( ( (ISimple) obj ).getParameterName().equals(name) ) {
				simple = (ISimple) obj;
				break;
			}
		}
	}
	return (ISimple) simple;
}

/**
 * Return the key fields of this object identifier.
 * <p>
 * @return ISimple[]		An array holding all key fields.
 */
public ISimple[] getKeyFields()	{

		// The returned array is new, but its elements are the stored field objects, not clones.
		ISimple [] keyFields = new ISimple[ fieldKeyFields.size() ];
	
		fieldKeyFields.copyInto(keyFields);
	
		return keyFields;
}


/**
 * Returns SAP connection handle key.  This handle is used to uniquely
 * identify the BAPI object instance that is identified by the
 * ObjectId object.
 *
 * @return				the SAP BAPI object connection handle
 **/
public int getObjectHandle() {

	return fieldObjectHandle;
}


/**
 * Return the object key, a concatenated string of all key field string values.
 * <p>
 * @return String		A string that represents the object key.
 */
public String getObjectKey() {

	int			count	= fieldKeyFields.size();
	// An identifier without key fields yields an empty string.
	String		name	= new String();

	if (count == 0) {
		return name;
	}

	for (int i = 0; i < count; i++) {
		// Field values are joined with no separator, in index order.
		name = name.concat(getKeyField(i).getString());
	}

	return name;
}


/**
 * Set the object key field for the given position.
 *
 * @param			field		the object key field
 * @param			index		the key field index
 **/
public void setKeyField(ISimple field,int index) throws JRfcNullPointerException, JRfcIndexOutOfBoundsException {
	
	String [] args = {
		getClass().getName(),"setKeyField(com.sap.rfc.ISimple, int)",toString(),String.valueOf(index)
	};

	// Index may equal size, which appends; anything larger is rejected, so gaps cannot be created.
	if (index < 0 || index > fieldKeyFields.size() ) {
		throw  new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));	
	}
	
	if (field == null) {
		String [] args2 = {
			getClass().getName(),"setKeyField(com.sap.rfc.ISimple, int)",toString(),"com.sap.rfc.ISimple"
		};

		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args2));	
	}

	try {
		// At index size the field is appended, otherwise the existing field at that index is
		// replaced; either way a clone is stored.
		if ( index == fieldKeyFields.size() ) {
			fieldKeyFields.addElement( field.clone() );
		} else {
			fieldKeyFields.setElementAt( field.clone(),index );
		}
	} catch (CloneNotSupportedException e) {
		throw new JRfcBaseRuntimeException("ERROR in com.ibm.sap.bapi.ObjectId.setKeyField(ISimple,int) :\n" + e, e);
	}
}


/**
 * Replaces the key field that has the same parameter name and simple info
 * as the given field. The field that is passed in is cloned and retained
 * in the object identifier.
 *
 * @param			field		the object key field
 * @param			fieldName	the key field name; must not be null
 * @return			boolean		true if field was set with the specified value.
 **/
public boolean setKeyField(ISimple field,String fieldName) throws JRfcNullPointerException {
	
	// fieldName is checked for null but the match below uses the parameter name of field itself.
	String [] args1 = {
		getClass().getName(),"setKeyField(com.sap.rfc.ISimple, java.lang.String)",toString(),"com.sap.rfc.ISimple"
	};

	String []	args2 = {
		getClass().getName(),"setKeyField(com.sap.rfc.ISimple, java.lang.String)",toString(),"java.lang.String"
	};
	
	boolean		success		= false;
	ISimple		keyField	= null;

	if (field == null) {
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args1));
	}

	if (fieldName == null) {
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args2));
	}

	try {
		
		int count = fieldKeyFields.size();

		for (int i = 0; i < count; i++) {
			keyField = (ISimple) fieldKeyFields.elementAt(i);
			
			// A field matches only when both parameter name and simple info are equal; the first
			// match is replaced and later ones are left alone.
			if (field.getParameterName().equals( keyField.getParameterName() )
				&&
				field.getSimpleInfo().equals( keyField.getSimpleInfo() )
				) {
				fieldKeyFields.setElementAt( field.clone(), i );

				success = true;
				break;
			}
		}


	} catch (CloneNotSupportedException e) {
		throw new JRfcBaseRuntimeException("ERROR in com.ibm.sap.bapi.ObjectId.setKeyField(ISimple,String) :\n" + e, e);
	}

	// False means no existing field matched and nothing was added.
	return success;
}


/**
 * Set the handle for the object.
 *
 * @param			objectHandle		the handle for the object
 **/
public void setObjectHandle(int objectHandle) {
	fieldObjectHandle = objectHandle;
}

}
