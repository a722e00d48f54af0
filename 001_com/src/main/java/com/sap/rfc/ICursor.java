package com.sap.rfc;

import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcRemoteServerException;

/**
 *   interface ICursor.java
 *   A position in an ITable. Positions are 0-based; a new cursor stands at 0.
 */
public interface ICursor {
	/**
	 * Get the row at the current position, or <code>null</code> if the
	 * position lies outside the table.
	 */
	public IRow getCurrentRow() throws JRfcRemoteServerException, JRfcIllegalStateException;

	/**
	 * Move to the next row and return it. Past the last row <code>null</code>
	 * is returned and the position stays unchanged.
	 */
	public IRow getNextRow() throws JRfcRemoteServerException, JRfcIllegalStateException;

	/**
	 * Get the current position.
	 */
	public int getPosition();

	/**
	 * Move to a position, which must denote a row of the table.
	 */
	public void setPosition(int index)
		throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException;
}
