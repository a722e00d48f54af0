package com.ibm.sap.bapi;

import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;

/**
 * The Row object is a JRfc class that implements the IFieldList and IRow interface.
 * A Row is a container for storing the field values of one row in an ITable. 
 **/
public class Row extends FieldList implements IRow {

	/**
	 * Field used as a Java serialization identifier when Java serializing this class.
	 */
	public static final long serialVersionUID = 1100;    

	/**
	 * The field which contains the IRow ITable
	 **/
	protected transient ITable	fieldTable  = null;


/**
 * Use this constructor to construct a Row of the given table.
 * 
 * @param 	absTableRef		the containing ITable
 */
public Row(ITable absTableRef) {
	// setFields below needs the table, so it is stored before the field map is built.
	super();

	this.fieldTable = absTableRef;

	// Build the Field MAP
	super.setFields( this.fieldTable.getComplexInfo().getFieldInfos() );
}

/**
 * Compares this Row to the specified object.
 * The result is true if and only if the argument is:
 * -	not null
 * -	an instance of Row
 * -	part of the same ITable
 * -	equal to this Row as a FieldList
 *
 * @param obj the object to compare this Row against.
 * @return true if the Row are the same; false otherwise.
 */
public boolean equals(Object obj) {
	
	if (obj == null ||
		!(obj instanceof Row) ) {
		return false;
	}
	
	// Rows of different tables are never equal, even with equal fields; tables are compared by
	// identity.
	if (this.fieldTable != ((Row) obj).fieldTable) {
		return false;
	}

	return super.equals(obj);
}

/**
 * Returns the ComplexInfo object associated with the Field object.
 * 
 * @return ComplexInfo			The ComplexInfo object that describes the field.
 */
public ComplexInfo getComplexInfo() {

    // NOTE - this is the ComplexInfo object of the containing table
	return this.fieldTable.getComplexInfo();
}

/**
 * Returns the IFieldInfo object associated with the Field object.
 * 
 * @return IFieldInfo			The FieldInfo object that describes the field.
 */
public IFieldInfo getFieldInfo() {
	// The table's field info is returned, not one for this row.
	return this.fieldTable.getFieldInfo();
}

/**
 * Get the field name
 * 
 * @return the name of the Field
 */
public String getFieldName() {
	// A row's field name is the name of its table.
	return this.fieldTable.getTableName();
}

/**
 * Returns the containing Table
 * 
 * @return the containing ITable or null
 */
public ITable getTable() {
	return this.fieldTable;
}

/**
 * Returns a boolean indicating if the field is of a structured type. 
 * A field is complex is there is more than one sub field in the structure
 */
public boolean isStructured() {


	// Two or more fields always count as structured, none never does.
	if (getFieldCount() > 1) {
		return true;
	}

	if (getFieldCount() == 0) {
		return false;
	}


	// a single field of type 4 does not count as a structure
	if ( getField(0).getFieldInfo().getType() == 4) {
		// Only a single field is checked; any other type counts as structured.
		return false;
	}

	return true;
}

/**
 * Returns the String Representation of the Row object.
 * 
 * @return	String		A String containing the field list and the table's ComplexInfo
 */
public String toString() {
	
	StringBuffer	s = new StringBuffer("");

	s.append( super.toString() );
	
	s.append("\nComplexInfo :    ");

	// The table is transient, so it may be null, for example after deserialization; the
	// ComplexInfo part is then left empty.
	if (this.fieldTable != null) {
		
		ComplexInfo	cInfo = this.fieldTable.getComplexInfo();

		if (cInfo != null) {
			s.append( cInfo.toString() );
		}
	}

	return s.toString();
}

}
