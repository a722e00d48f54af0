package com.sap.rfc;

import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * A ITable  factory.
 * Using the autoCreate Methods the TableElementInfo for e.g.
 * RFCTYPE_STRUCTURE elements of structures like WMGI_ST_MESSAGES  can be created.
 * The TableElementInfo object can than be used in JRfcNT / JNI methods creating a new
 * ITable of  "WMGI_ST_MESSAGES" elements
 */
public interface ITableFactory {
	/**
	 * Create a table object automatically filling the element info
	 */
	public ITable autoCreateTable(
		String name,
		IRfcConnection connection,
		String functionName)
		throws
			JRfcNullPointerException,
			JRfcMiddlewareException,
			JRfcRfcConnectionException,
			JRfcRemoteOutOfMemoryError,
			JRfcRemoteAutoCreateException;

	/**
	 * Create a table object with an empty complex info
	 */
	public ITable createTable()
		throws JRfcMiddlewareException, JRfcRemoteOutOfMemoryError;

	/**
	 * Create a table object with a complex info
	 */
	public ITable createTable(ComplexInfo complexInfo)
		throws
			JRfcNullPointerException,
			JRfcMiddlewareException,
			JRfcRemoteOutOfMemoryError;

	/**
	 * Create a table object with a complex info and a name
	 */
	public ITable createTable(ComplexInfo complexInfo, String name)
		throws
			JRfcNullPointerException,
			JRfcMiddlewareException,
			JRfcRemoteOutOfMemoryError;
}
