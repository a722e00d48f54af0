package com.sap.rfc;

import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
 *   interface ITable.java
 *   A table parameter: a list of rows that all share one ComplexInfo.
 *   Row indexes are 0-based.
 */
public interface ITable extends IParameter {
	/**
	 * Append a copy of the row at the end of the table.
	 */
	public void appendRow(IRow row)
		throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcNullPointerException;

	/**
	 * Replace the rows of this table by copies of the rows of another table.
	 */
	public void copyFrom(ITable table)
		throws JRfcRemoteServerException, CloneNotSupportedException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException;

	/**
	 * Create a cursor that starts at the given row.
	 */
	public ICursor createCursor(int rowIndex)
		throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException;

	/**
	 * Create an empty row with the layout of this table; it is not added to the table.
	 */
	public IRow createEmptyRow() throws JRfcIllegalStateException;

	/**
	 * Delete all rows.
	 */
	public void deleteAllRows() throws JRfcRemoteServerException, JRfcMiddlewareException;

	/**
	 * Delete the row at a position.
	 */
	public void deleteRow(int rowIndex)
		throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcMiddlewareException;

	/**
	 * Get the layout of the rows.
	 */
	public ComplexInfo getComplexInfo();

	/**
	 * Get the cursor that belongs to this table.
	 */
	public ICursor getDefaultCursor();

	/**
	 * Get the row at a position.
	 */
	public IRow getRow(int rowIndex)
		throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException;

	/**
	 * Get the number of rows.
	 */
	public int getRowCount() throws JRfcMiddlewareException;

	/**
	 * Get the length of one row in bytes.
	 */
	public int getRowLength();

	/**
	 * Get the name of the table.
	 */
	public String getTableName();

	/**
	 * Insert a copy of the row at a position.
	 */
	public void insertRow(int rowIndex, IRow row)
		throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException;

	/**
	 * Returns whether the table has no rows.
	 */
	public boolean isEmpty() throws JRfcRemoteServerException;

	/**
	 * Take over the rows of another table.
	 */
	public void moveFrom(ITable table)
		throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException;

	/**
	 * Set the layout of the rows.
	 */
	public void setComplexInfo(ComplexInfo complexInfo)
		throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException;

	/**
	 * Set how many rows are kept in the read buffer.
	 */
	public void setReadBufferSize(int size) throws JRfcRemoteServerException;

	/**
	 * Replace the row at a position by a copy of the given row.
	 */
	public void updateRow(int rowIndex, IRow row)
		throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException;
}
