package com.sap.rfc;

import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * A RFC module factory.
 * Using the autoCreate Methods the module object e.g.
 * for the function RFC_FUNCTION_still can be created. It will have all
 * fields described in the function description of the remote function module
 * (that is from the R/3). The module object can than be called using JRfcNT / JNI.
 */
public interface IRfcModuleFactory {
	/**
	 * Create an RFC module automatically filling the export, import
	 * and table params according to the metadata delivered by the backend 
	 */
	public IRfcModule autoCreateRfcModule(
		IRfcConnection connection,
		String functionName)
		throws
			JRfcNullPointerException,
			JRfcMiddlewareException,
			JRfcRfcConnectionException,
			JRfcRemoteOutOfMemoryError,
			JRfcRemoteAutoCreateException;

	/**
	 * Create an RFC module using an almost blank scheleton
	 */
	public IRfcModule createRfcModule()
		throws JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;

	/**
	 * Create an  RFC module with name and connection
	 */
	public IRfcModule createRfcModule(
		IRfcConnection connection,
		String functionName)
		throws
			JRfcNullPointerException,
			JRfcRemoteOutOfMemoryError,
			JRfcMiddlewareException;

	/**
	 * Create an RFC module with name, connection, export-, import- and table params
	 */
	public IRfcModule createRfcModule(
		IRfcConnection connection,
		String functionName,
		IImpExpParam[] exportParams,
		IImpExpParam[] importParams,
		ITable[] tableParams)
		throws
			JRfcNullPointerException,
			JRfcRemoteOutOfMemoryError,
			JRfcMiddlewareException;
}
