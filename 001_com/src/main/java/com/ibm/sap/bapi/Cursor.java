package com.ibm.sap.bapi;

import com.sap.rfc.ICursor;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;

/**
 * position is a row index into table. It starts at 0 even when the table is empty.
 */
public class Cursor implements ICursor, Cloneable {

	private int position = 0;
	private ITable table = null;

	/**
	 * Creates a cursor on the given table at position 0.
	 */
	public Cursor(ITable table) {
		super();
		this.table = table;
	}
	/**
	 * Creates a cursor on the given table at the given position.
	 * @throws JRfcIllegalStateException 
	 * @throws JRfcRemoteServerException 
	 * @throws JRfcIndexOutOfBoundsException 
	 */
	public Cursor(ITable table, int pos) throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcIndexOutOfBoundsException {
		super();
		this.table = table;
		setPosition(pos);
	}
	/**
	 * Creates a shallow copy; the clone shares the table with this cursor.
	 * 
	 * @return Object the cloned object
	 */
	public Object clone() {
		// The clone keeps its own position but shares the same table.
		try {
			Cursor cursor = (Cursor)super.clone();
			return cursor;
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}
	public void delete() throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
		table.deleteRow(position);
		// Deleting the last row moves the cursor back one. With 3 rows at position 2, the count
		// drops to 2 and position becomes 1. Deleting the only row leaves position at 0.
		if (position >= table.getRowCount() && position > 0) {
			position--;
		}
	}
	public IRow getCurrentRow() throws JRfcRemoteServerException, JRfcIllegalStateException{
		IRow ret = null;
		try {
			// A position outside the table yields null instead of an exception.
			ret = table.getRow(position);
		} catch (JRfcIndexOutOfBoundsException ex) {
			;
		}
		return ret;
	}
	public IRow getFirstRow() throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
		// position is reset before getRow, so it stays 0 even if getRow throws.
		position = 0;
		return table.getRow(position);
	}
	public IRow getLastRow() throws JRfcRemoteServerException, JRfcIllegalStateException {
		position = table.getRowCount() - 1;
		// An empty table gives -1 here, which is clamped to 0.
		if (position < 0) {
			position = 0;
		}
		return table.getRow(position);
	}
	public IRow getNextRow() throws JRfcRemoteServerException, JRfcIllegalStateException {		
		IRow ret = null;
		try {
			ret = table.getRow(position + 1);
			// Reached only if getRow succeeded. At the last row, null is returned and position
			// stays put.
			position++;
		} catch (JRfcIndexOutOfBoundsException ex) {
			;
		}
		return ret;
	}
	public int getPosition() {
		return position;
	}
	public IRow getPreviousRow() throws JRfcRemoteServerException, JRfcIllegalStateException {		
		IRow ret = null;
		try {
			ret = table.getRow(position - 1);
			// Reached only if getRow succeeded. At row 0, null is returned and position stays put.
			position--;
		} catch (JRfcIndexOutOfBoundsException ex) {
			;
		}
		return ret;
	}
	public ITable getTable() {
		return table;
	}
	public void insertAfterCurrentRow(IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		// position is not changed by either insert.
		table.insertRow(position + 1, row);
	}
	public void insertBeforeCurrentRow(IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		table.insertRow(position, row);
	}
	public void setPosition(int index) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
		// An invalid index throws before assignment, so position keeps its old value.
		table.getRow(index); // check index-bounds
		this.position = index;
	}
	
	public void updateCurrentRow(IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		table.updateRow(position, row);
	}
	
}
