package com.ibm.sap.bapi;

import com.sap.rfc.ITable;

import java.io.Serializable;

/**
 * Serializable variant of the GeneratedTable accessors, without deleteAllRows.
 */
public interface GeneratedTableSupport
		extends Serializable {

	/** For internal use only.<br><br>
	 * @return a JRFC table field(s) of some table
	 */
	public abstract ITable getEmbeddedTable();


	/** For internal use only. This method is used to reference the
	 * underlying table's field(s).
	 * <br><br>
	 * @return a JRFC table field(s) of some table
	 */
	public abstract ITable getInnerTable();


        /** For internal use only. Sets the embedded table.<br><br>
	 * @param pInnerTable a JRFC table field(s)
	 */
	public abstract void setEmbeddedTable(ITable pInnerTable);
}
