package com.ibm.sap.bapi;

import com.sap.rfc.IRow;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;

/**
 * This class is an extension to an AbstractTableCache which is able
 * to read server-data to fill itself.
 */

public class TableCache
    extends AbstractTableCache {

  /**
   * The field is transient, so a deserialized cache has no table and cannot read rows until one is
   * assigned again.
   */
  protected transient Table fieldTable = null;

/**
 * Creates a cache for a table.
 * @param table Table to be used as input for the cache. May not be null.
 * @param maxCacheSize int number of rows to be cached as maximum.
 * @param minCacheSize int number of rows to keep in case of a purge.
 */
	public TableCache(Table table, int maxCacheSize, int minCacheSize) {
		super();
		fieldTable = table;
		// Sizing runs after the table is assigned, in case the initialization in the superclass
		// already reads from it.
		this.initialize(maxCacheSize, minCacheSize);
	}

	protected IRow readRow(int rowIndex)
		throws
			JRfcRemoteServerException,
			JRfcIndexOutOfBoundsException,
			JRfcIllegalStateException {
		// Each read fills a fresh empty row, so cached rows never share one row object.
		IRow row = fieldTable.createEmptyRow();
		fieldTable.fetchRow(rowIndex, row, false);
		return row;
	}

	protected int readRowCount() throws JRfcMiddlewareException {
		// The count is read with the false flag, matching the flag used on every fetch in this
		// class.
		return fieldTable.getRowCount(false);
	}

	protected void readRowset(int offset, int size, int toIndex)
		throws
			JRfcRemoteServerException,
			JRfcIndexOutOfBoundsException,
			JRfcIllegalArgumentException,
			JRfcNullPointerException {
		// Rows are fetched straight into the inherited fieldRowset, starting at toIndex.
		fieldTable.fetchRowset(offset, size, fieldRowset, toIndex, false);
	}

}
