package com.sap.rfc;

import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;

/**
 * A RFC connection factory of a middleware (see FactoryManager).
 */
public interface IRfcConnectionFactory {
	/**
	 * Create a connection that is not yet open.
	 */
	public IRfcConnection createRfcConnection(ConnectInfo connectInfo, UserInfo userInfo)
		throws JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;
}
