package com.ibm.sap.bapi;

import com.sap.rfc.ITable;

/**
 * Implementation of GeneratedTableSupport that keeps the embedded
 * table locally in this object.
 */
public class GeneratedLocalTableSupport implements GeneratedTableSupport {
	
	/**
	 * If instances are serialized, changing this value makes previously serialized objects
	 * unreadable.
	 */
	public static final long serialVersionUID = 1200;
	/**
	 * This embedded table resides in a Java object only
	 */
	private ITable table = null;

	/**
	 * Returns the embedded table.
	 */
	public ITable getEmbeddedTable() {
		return table;
	}
	
	/**
	 * Returns the same table as getEmbeddedTable.
	 */
	public ITable getInnerTable() {
		return table;
	}

	/**
	 * Sets the embedded table.
	 */
	public void setEmbeddedTable(ITable embeddedTable) {
		this.table = embeddedTable;
	}

	/**
	 * Returns a String that represents the embedded table.
	 * @return a string describing the object
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer("ITable data: ");
		if (table == null) {
			ret.append("null");
		} else {
			// The table's own text starts on a new line after the "ITable data: " prefix.
			ret.append( new StringBuffer("\n").append(table.toString()).toString() );
		}
		return ret.toString();
	}
}
