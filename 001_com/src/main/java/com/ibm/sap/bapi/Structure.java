package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IStructure;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
 * com.ibm.sap.bapi.Structure extends com.ibm.sap.bapi.FieldList()
 * to meet the requirements of a rfc interaction class for supporting
 * remote function calls.
 */
public class Structure extends FieldList implements IStructure, FieldListElement {
	
	/*
	 * Serial version UID for serialization.
	 */ 
	static final long serialVersionUID = 1200L;	
   
    /**
     * May be null, for a Structure built from bare fields or after an empty field list was turned
     * into metadata. setField and setFields keep the fields' metadata in step with it.
     */
    protected ComplexInfo fieldComplexInfo = null;
    /**
     * Both names start as "" rather than null. setParameterName treats a user name of "" as unset
     * and copies the parameter name into it.
     */
    protected String fieldParameterName = ""; 
    protected String fieldUserName = "";
    /**
     * Create an uninitialized Structure.
     */
    public Structure() {}
    
    /**
	 * Constructs a Structure based on the input complexInfo object.
	 *
	 * @param complexInfo The <code>ComplexInfo</code> object that defines the attributes of the current Structure
	 * @throws JRfcSimpleDataUnknownTypeException
	 * @throws JRfcClassCastException
	 * @throws JRfcNullPointerException
	 */
    public Structure(ComplexInfo complexInfo) throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcNullPointerException {
        // Checked before any state changes. The complex info is stored only after super.setFields
        // has accepted its field infos.
        if (complexInfo == null) {
						
			String fillInFrom = getClass().getName();
			String fillInMethod = "Structure(com.sap.rfc.ComplexInfo)";
			String fillInThis = toString();
			String fillInQuant = "com.sap.rfc.ComplexInfo";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
		}
		
		super.setFields(complexInfo.getFieldInfos());
		this.fieldComplexInfo = complexInfo;
	}
    
    /**
     * Create a structure from an array of IField objects. The
     * field infos are removed from these fields.
     * @param fields the IField objects to be assigned to this Structure.
	 */
    public Structure(IField[] fields) throws JRfcNullPointerException {
		// The fields keep no metadata and fieldComplexInfo stays null, so getFieldName returns "".
		super.setFields(fields);
		deleteFieldInfosFromFields();
	}

    /**
     * Create a structure from an array of IField objects, and build
     * a metadata object for this Structure from a specified name and this
     * array of objects.
     * @param fields the array of IField objects to be set for this Structure
     * @param complexName the Name to be assigned to this Structure
	 */
    public Structure(IField[] fields, String complexName) throws JRfcNullPointerException {
    	super.setFields(fields);
		// An empty field array leaves fieldComplexInfo null despite the name. A null name throws
		// only after the fields have already been set.
		setComplexInfoFromFields(complexName);
    }
    
	/**
     * Provide a copy of this Structure. (Deep)
     * @return A deep copy of this Structure.
	 */
    public Object clone() {
    	// The copy is deep for the complex info. The names are shared Strings, which are
    	// immutable; how the fields are copied is up to FieldList.clone.
    	Structure aStructure = (Structure)super.clone();

        if (fieldComplexInfo != null) {
        	aStructure.fieldComplexInfo = (ComplexInfo)fieldComplexInfo.clone();
        }
        return aStructure;
    }
    /**
     * Determine if an object is equal to this structure object.
     * @param object The object to be compared.
     * @return a <code>boolean</code> indicating if the object is equal to this object.
	 */
    public boolean equals(Object object) {
        // instanceof admits subclasses, so a subclass instance can equal a plain Structure when
        // all compared parts match.
        if (object == null || !(object instanceof Structure)) {
            return false;
        }

        // Complex info, parameter name and user name are each compared null-safely, with two nulls
        // counting as equal. Field contents are compared last by FieldList.equals.
        if (fieldComplexInfo != null) {
            if (!fieldComplexInfo.equals(((Structure)object).fieldComplexInfo)) {
                return false;
            }
        } else {
            if (((Structure)object).fieldComplexInfo != null) {
                return false;
            }
        }

        // next check the parameter and user names.
        if (fieldParameterName != null) {
            if (!fieldParameterName.equals(((Structure)object).fieldParameterName)) {
                return false;
            }
        } else {
            if (((Structure)object).fieldParameterName != null) {
                return false;
            }
        }
        if (fieldUserName != null) {
            if (!fieldUserName.equals(((Structure)object).fieldUserName)) {
                return false;
            }
        } else {
            if (((Structure)object).fieldUserName != null) {
                return false;
            }
        }
        return super.equals(object);
    }

    /**
     * Provides the metadata for this data interaction object.
     * @return The metadata object is returned.
	 */
    public ComplexInfo getComplexInfo() {
     	return this.fieldComplexInfo;
    }

    /**
     * Provide the fieldInfo of the structure.
     * @return IFieldInfo
     */
    public IFieldInfo getFieldInfo() {
    	// Returns the ComplexInfo itself, which may be null.
    	return getComplexInfo();
    }     

    /**
     * Provides the Name of this field interaction object based on metadata.
     * 
     * @return Name of this field object is provided, an empty String if none.
	 */
    public String getFieldName() {
		String fieldName = "";
        if (fieldComplexInfo != null)
        	fieldName = fieldComplexInfo.getFieldName();
        
        return fieldName;
    }
    /**
     * Provides the remote parameter name of this field interaction object.
     * @return Name given to this field interaction object by a server/client.
	 */
    public String getParameterName() {
    	return fieldParameterName;
    }

	/**
	 * Provides the user name of this field interaction object.
	 * @return User name of this field interaction object. This name is used by 
	 * subclasses that specialize this class for a particular purpose.
	 */
    public String getUserName() {
    	return fieldUserName;
    }
	/**
	 * Determines if this Structure can be assigned to more than one Fieldlist.
	 * @return boolean indicating true, since this is an instance of a 
	 * FieldList element (i.e. Field, Table, Structure, etc.) which
	 * can be used in multiple FieldLists.
	 */
 	public boolean isShareable() {
     	return true;
 	}  
    
    
	/**
	 * Updates the complexInfo and fields to the new complexInfo object. 
	 * @param complexInfo the complexInfo to be used to update this complexInfo.
	 * If it is <code>null</code>, the field infos are removed from the fields.
	 * This method throws JRfcClassCastException as each field in a Structure could
	 * be anything other than SimpleInfo or ComplexInfo.
	 */
    public void setComplexInfo (ComplexInfo complexInfo) throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException {
    	// If the counts match, the infos are written into the existing fields. If they differ, the
    	// field array is replaced from the infos; for example, 3 fields against a 4-entry info
    	// give 4 new fields.
    	if( complexInfo != null ) {
    		// that is, if we're structure-mode...
    		if ( getFieldCount() != complexInfo.getCount() ) {
    			// reset the number of fields ...
    			setFields( complexInfo.getFieldInfos() );
    		} else {
    			// otherwise, just write from complexInfo into existing fields
    			setFieldInfosIntoFields( complexInfo.getFieldInfos() );
    		}
    	} else {
    		// A null info strips metadata from the fields but keeps the fields themselves.
    		deleteFieldInfosFromFields();
    	}
    	// Assigned after the fields are updated, so while the calls above run the old complex info
    	// is still in place.
    	fieldComplexInfo = complexInfo;
    }
  
	
	/**
	 * Constructs the complexInfo object from the fields; it is set to
	 * <code>null</code> if there are no fields.
	 * @param name the name for the new complexInfo object.
	 * @throws JRfcNullPointerException when the input name is null.
	 */
	protected void setComplexInfoFromFields(String name) throws JRfcNullPointerException {
		
        // Checked before any change, so a null name leaves the old complex info in place.
        if (name == null) {

			String fillInFrom = getClass().getName();
			String fillInMethod = "setComplexInfoFromFields(java.lang.String)";
			String fillInThis = toString();
			String fillInQuant = "java.lang.String";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
		}
		
        // A new ComplexInfo is built from the current fields' infos. With no fields there is no
        // metadata at all, rather than an empty info.
        if(getFieldCount() > 0) {
            fieldComplexInfo = new ComplexInfo(getFieldInfosFromFields(), name);
		} else {
            fieldComplexInfo = null;
		}
    }

	
	/**
	 * Set the value of the field object at a certain 
	 * position of the field array in a structure.
	 * @param index the index of the array of fields
	 * @param field the Field to be put into the field array
     * @throws com.sap.rfc.exception.JRfcIndexOutOfBoundsException
	 * @throws com.sap.rfc.exception.JRfcIllegalStateException 
	 * @throws com.sap.rfc.exception.JRfcNullPointerException 
	 */
	public void setField(int index, IField field) throws JRfcIndexOutOfBoundsException, JRfcNullPointerException, JRfcIllegalStateException { 
		// A null field is rejected before FieldList changes anything.
		if(field == null) {			
			String fillInFrom = getClass().getName();
			String fillInMethod = "setField(int, com.sap.rfc.IField)";
			String fillInThis = toString();
			String fillInQuant = "com.sap.rfc.IField";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};

			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));

		}

		super.setField(index, field);

		// A filled complex info is rebuilt under its old name so the metadata matches the new
		// field. Otherwise metadata is stripped from all fields.
		if(getComplexInfo() != null && getComplexInfo().isFilled()) {
			setComplexInfoFromFields(getComplexInfo().getFieldName());

		}else { 
			deleteFieldInfosFromFields();
		}
	}
	
	/**
	 * Set the fieldInfo for the structure.
	 * @throws JRfcClassCastException
	 * @param fieldInfo
	 */
	public void setFieldInfo(IFieldInfo fieldInfo) throws JRfcClassCastException {
		// null passes this check and reaches setComplexInfo, which then strips the field infos.
		// Any other non-ComplexInfo type is reported with its actual class name.
		if( fieldInfo != null && !(fieldInfo instanceof ComplexInfo) ) {

			String fillInFrom = getClass().getName();       
			String fillInMethod = "setFieldInfo(com.sap.rfc.IFieldInfo)";
			String fillInThis = toString();
			String fillInQuant1 = "com.sap.rfc.IFieldInfo";
			String fillInQuant2 = fieldInfo.getClass().getName();

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant1, fillInQuant2};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCast", fillInFields));
		}       
	
		setComplexInfo((ComplexInfo) fieldInfo);
	}

	/**
	 * Set the fields of the Structure.
	 * @param fields the array of fields to be put into this Structure
	 * @throws JRfcNullPointerException
	 */
	public void setFields( IField[] fields ) throws JRfcNullPointerException {

		if(fields == null) {

			String fillInFrom = getClass().getName();
			String fillInMethod = "setFields(com.sap.rfc.IField[])";
			String fillInThis = toString();
			String fillInQuant = "com.sap.rfc.IField[]";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};

			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
		}

		super.setFields( fields );
		// Same rule as setField: rebuild under the current name when the complex info is filled,
		// otherwise strip metadata from the new fields.
		if(fieldComplexInfo != null && fieldComplexInfo.isFilled() == true) {
			setComplexInfoFromFields(getComplexInfo().getFieldName());

		}else { 
			deleteFieldInfosFromFields();
		}   

	}

	
	/**
	 * Updates the fields data from the input field array and rebuilds
	 * the complexInfo under the given name.
	 *
	 * @param fields the fields to replace the fields of the current Structure
	 * @param name the name for the complexInfo
	 * @throws JRfcNullPointerException 
	 */
	public void setFields(IField[] fields, String name) throws JRfcNullPointerException {

		// Both arguments are checked before anything changes. Unlike setFields(IField[]), the
		// complex info is always rebuilt, under the given name.
		if(fields == null) {

			String fillInFrom = getClass().getName();
			String fillInMethod = "setFields(com.sap.rfc.IField[], java.lang.String)";
			String fillInThis = toString();
			String fillInQuant = "com.sap.bapi.Field[]";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};

			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
		}

		if (name == null) {

			String fillInFrom = getClass().getName();
			String fillInMethod = "setFields(com.sap.rfc.IField[], java.lang.String)";
			String fillInThis = toString();
			String fillInQuant = "java.lang.String";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};

			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));


		}

		super.setFields(fields);
		setComplexInfoFromFields(name);
	}
  
	/**
     * Provides the remote parameter name to this field interaction object.
     * If no user name has been set yet, it is set to the same name.
     * @param parameterName Name to be given to this field interaction
     * object by a server/client.
     * @throws JRfcNullPointerException 
	 */
    public void setParameterName( String parameterName ) throws JRfcNullPointerException {

		if (parameterName == null) {

			String fillInFrom = getClass().getName();
			String fillInMethod = "setParameterName(java.lang.String)";
			String fillInThis = toString();
			String fillInQuant = "java.lang.String";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};

			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
		}
		
    	fieldParameterName = parameterName;

		// The user name follows the parameter name only while it is "". For example,
		// setParameterName("A") then setParameterName("B") leaves the user name as "A".
		if( fieldUserName.equals("")) {
			setUserName(parameterName);
	   	}
    }

	/**
	 * Sets the user name for this field. This method requires that
	 * the user name is not null. If it is <code>null</code> a <code>JRfcNullPointerException</code> error occurs.
	 * @param userName User name of this <code>Field</code> interaction object. This name is used by subclasses
	 * that specialize this class for a particular purpose.
	 * @throws JRfcNullPointerException 
	 */
	public void setUserName(String userName) throws JRfcNullPointerException {

		// "" is accepted and makes the next setParameterName copy its name into the user name
		// again.
		if (userName == null) {

			String fillInFrom = getClass().getName();
			String fillInMethod = "setUserName(java.lang.String)";
			String fillInThis = toString();
			String fillInQuant = "java.lang.String";

			String[] fillInFields = {fillInFrom, fillInMethod, fillInThis, fillInQuant};

			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
		}
		fieldUserName = userName;
	}
  
	/**
	 * convert a Structure Class to a string.
	 * @return a string that describes a Structure object
	 */
	public String toString() {
		StringBuffer strBuffer = new StringBuffer("");

		strBuffer.append(super.toString());
		strBuffer.append("\nParameter Name : ");
		// A missing parameter name or complex info prints as an empty value after its label.
		if (fieldParameterName != null) {
			strBuffer.append(fieldParameterName);
		}
		strBuffer.append("\nComplexInfo :    ");
		if (fieldComplexInfo != null) {
			strBuffer.append(fieldComplexInfo.toString());
		}
		return strBuffer.toString();
	}
}
