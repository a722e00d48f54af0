/*
 * Declares one abstract step, execute, that subclasses implement to run their function over the
 * connection they are given, reporting middleware, remote, ABAP, connection, parameter or remote
 * memory failures through the listed exceptions.
 */
package com.ibm.sap.bapi;

import com.sap.rfc.IRfcConnection;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcRfcParameterException;

/**
 * This class represents an RFC function.
 * 
 **/
public abstract class RFCFunction {
	public abstract void execute(IRfcConnection connection) throws JRfcMiddlewareException, JRfcRemoteException, JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException, JRfcRemoteOutOfMemoryError;
}
