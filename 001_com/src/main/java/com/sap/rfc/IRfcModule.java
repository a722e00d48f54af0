package com.sap.rfc;

import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNoSuchParameterException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/** 
 *   interface IRfcModule.java
 */

public interface IRfcModule {
	/* DO NOT PLACE IN HERE THE METHOD SIGNATURE
	 * static IRfcModule createRfcModule (IRfcConnection connection, String methodName);
	 * AS WE ARE ALREADY USING THE RfcModuleFactory IN ORDER TO
	 * CREATE THE REAL TRANSIENT OBJECTS 
	 *****************************************************************/
	public static final int RFC_OK = 0;
	/**
	 * RFC_OK is 0 and every other code is a positive, distinct value, so a caller can test any int
	 * returned by callReceive, listen or receive against zero for success and compare it with
	 * these names.
	 */
	public static final int RFC_FAILURE = 1;
	/**
	 * This is separate from RFC_SYS_EXCEPTION (3). Code that branches on these values must handle
	 * 2 and 3 individually rather than as a range.
	 */
	public static final int RFC_EXCEPTION = 2;
	public static final int RFC_SYS_EXCEPTION = 3;
	public static final int RFC_CALL = 4;
	public static final int RFC_INTERNAL_COM = 5;
	/**
	 * Values 6 to 10 form a group together with RFC_NO_TID (8) and RFC_EXECUTED (9). Each needs
	 * its own comparison; no ordering among them is implied by the shown code.
	 */
	public static final int RFC_CLOSED = 6;
	public static final int RFC_RETRY = 7;
	public static final int RFC_NO_TID = 8;
	public static final int RFC_EXECUTED = 9;
	public static final int RFC_SYNCHRONIZE = 10;
	/**
	 * Numbering continues without gaps up to 14. A new code added after this one should take 15 so
	 * that existing values keep their meaning for callers that stored them.
	 */
	public static final int RFC_MEMORY_INSUFFICIENT = 11;
	public static final int RFC_VERSION_MISMATCH = 12;
	public static final int RFC_NOT_FOUND = 13;
	/**
	 * This is the highest code defined here. Any returned value above 14 or below 0 matches none
	 * of these names.
	 */
	public static final int RFC_CALL_NOT_SUPPORTED = 14;

	/**
	 * Add a new export parameter.
	 * Same as in IImpExpParam with the posibility to
	 * add table parameters as export parameters for BAPI-BEX 
	 * like functions selecting BEX-Ranges.
	 */
	public void addExportParam(IImpExpParam exportParam)
		throws JRfcNullPointerException;

	/**
	 * Add a new import parameter.
	 * Same as in IImpExpParam with the posibility to
	 * add table parameters as import parameters for BAPI-BEX 
	 * like functions selecting BEX-Ranges.
	 */
	public void addImportParam(IImpExpParam importParam)
		throws JRfcNullPointerException;

	/**
	 * Add a single table
	 */
	public void addTableParam(ITable table)
		throws JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;

	/**
	 * Call the method. Use this method when calling the method in a synchronous manner.
	 * For calls asynchronous use the methods <code>indirectCall</code> and 
	 * <code>callReceive</code>.
	 */
	public void call()
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException;

	/**
	 * Call receive
	 */
	public int callReceive()
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcRfcAbapException;

	/**
	 * Confirm a transaction id
	 */
	public void confirmTransID()
		throws JRfcMiddlewareException, JRfcRfcConnectionException;

	/**
	 * Creates a new transaction id
	 */
	public void createTransID()
		throws JRfcMiddlewareException, JRfcRfcConnectionException;

	/**
	 * Get the connection
	 */
	public IRfcConnection getConnection();

	/**
	 * Get an export parameter by position
	 */
	public IImpExpParam getExportParam(int index)
		throws JRfcIndexOutOfBoundsException;

	/**
	 * Get an export parameter by name
	 */
	public IImpExpParam getExportParam(String parameterName)
		throws JRfcNoSuchParameterException;


	/**
	 * Get the number of export parameter objects
	 */
	public int getExportParamCount();

	/**
	 * Get the name of the function
	 */
	public String getFunctionName();


	/**
	 * Get an import parameter by position
	 */
	public IImpExpParam getImportParam(int index)
		throws JRfcIndexOutOfBoundsException;

	/**
	 * Get an import parameter by name
	 */
	public IImpExpParam getImportParam(String parameterName)
		throws JRfcNoSuchParameterException;

	/**
	 * Get the number of import parameter objects
	 */
	public int getImportParamCount();

	/**
	 * Get the value of an export parameter 
	 * which is a simple field
	 */
	public ISimple getSimpleExportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException;

	/**
	 * Get the value of an export parameter 
	 * which is a simple field
	 */
	public ISimple getSimpleExportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException;


	/**
	 * Get the value of an import parameter 
	 * which is a simple field
	 */
	public ISimple getSimpleImportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException;

	/**
	 * Get the value of an import parameter 
	 * which is a simple field
	 */
	public ISimple getSimpleImportParam(String name)
		throws JRfcNoSuchParameterException, JRfcClassCastException;

	/**
	 * Get the value of an export parameter 
	 * which is a structure
	 */
	public IStructure getStructExportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException;

	/**
	 * Get the value of an export parameter 
	 * which is a structure
	 */
	public IStructure getStructExportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException;


	/**
	 * Get the value of an import parameter 
	 * which is a structure
	 */
	public IStructure getStructImportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException;

	/**
	 * Get the value of an import parameter 
	 * which is a structure
	 */
	public IStructure getStructImportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException;

	/**
	 * Get the value (the ITable) of an table parameter
	 */
	public ITable getTableParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcMiddlewareException;

	/**
	 * Get the value (the ITable) of an table parameter
	 */
	public ITable getTableParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcMiddlewareException;

	/**
	 * Get the number of import table parameter objects
	 */
	public int getTableParamCount() throws JRfcMiddlewareException;

	/**
	 * Get the transaction id
	 */
	public String getTransID() throws JRfcMiddlewareException;

	/**
	 * Call the method. Use this method when calling the method in an asynchronous manner.
	 * When calling in an ordinary synchronous call the method <code>call</code> should
	 * be used.
	 */
	public void indirectCall()
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException;


	/**
	 * Listen
	 */
	public int listen() throws JRfcMiddlewareException;

	/**
	 * Receive
	 */
	public int receive()
		throws JRfcMiddlewareException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcRfcAbapException;

	/**
	 * Remove an export parameter by index
	 */
	public IImpExpParam removeExportParam(int index)
		throws JRfcIndexOutOfBoundsException;

	/**
	 * Remove an export parameter
	 */
	public IImpExpParam removeExportParam(IImpExpParam parameter)
		throws JRfcNullPointerException, JRfcNoSuchParameterException;

	/**
	 * Remove an export parameter by name
	 */
	public IImpExpParam removeExportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcNullPointerException;

	/**
	 * Remove an import parameter by index
	 */
	public IImpExpParam removeImportParam(int index)
		throws JRfcIndexOutOfBoundsException;

	/**
	 * Remove an import parameter
	 */
	public IImpExpParam removeImportParam(IImpExpParam parameter)
		throws JRfcNullPointerException, JRfcNoSuchParameterException;

	/**
	 * Remove an import parameter by name
	 */
	public IImpExpParam removeImportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcNullPointerException;

	/**
	 * Remove a table parameter by index 
	 */
	public void removeTableParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcMiddlewareException;

	/**
	 * Remove a table parameter
	 */
	public void removeTableParam(ITable parameter)
		throws
			JRfcNullPointerException,
			JRfcNoSuchParameterException, JRfcMiddlewareException;

	/**
	 * Remove a table parameter identified by its parameter name
	 */
	public void removeTableParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcNullPointerException, JRfcMiddlewareException;

	/**
	 * Replace a parameter using the name of the parameter
	 */
	public IImpExpParam replaceExportParam(IImpExpParam exportParam)
		throws JRfcNullPointerException, JRfcNoSuchParameterException;

	/**
	 * Replace a parameter using the name of the parameter
	 */
	public IImpExpParam replaceImportParam(IImpExpParam importParam)
		throws JRfcNullPointerException, JRfcNoSuchParameterException;

	/**
	 * Replace a table parameter identified by its parameter name
	 */
	public void replaceTableParam(ITable tableParam)
		throws JRfcNoSuchParameterException, JRfcNullPointerException, JRfcMiddlewareException, JRfcRemoteOutOfMemoryError;

	/**
	 * Set the connection field
	 */
	public void setConnection(IRfcConnection connection)
		throws JRfcNullPointerException, JRfcMiddlewareException;

	/**
	 * Set the name of the RFC function to be called
	 */
	public void setFunctionName(String functionName)
		throws
			JRfcNullPointerException,
			JRfcIllegalStateException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;

	/**
	 * Set the transaction id
	 */
	public void setTransID(String transID)
		throws JRfcNullPointerException, JRfcMiddlewareException;

	/**
	 * Get a string representation of the object
	 */
	public String toString();
}
