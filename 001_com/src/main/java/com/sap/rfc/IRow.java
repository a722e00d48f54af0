package com.sap.rfc;

/**
 *   interface IRow.java
 *   One row of an ITable; its fields follow the ComplexInfo of the table.
 */
public interface IRow extends IComplexField {
	/* EMPTY */
}
