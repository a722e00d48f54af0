package com.sap.rfc;

import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 *   interface IRfcConnection.java
 *   A connection to an R/3 system, described by a ConnectInfo and a UserInfo.
 */
public interface IRfcConnection {
	/**
	 * Close the connection.
	 */
	public void close() throws JRfcMiddlewareException;

	/**
	 * Get the connection parameters (the object itself, not a copy).
	 */
	public ConnectInfo getConnectInfo();

	/**
	 * Get the release of the R/3 system, such as "46C", or "UNKNOWN".
	 */
	public String getR3Release()
		throws JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcMiddlewareException;

	/**
	 * Get the system information of the R/3 system.
	 */
	public SystemInfo getSystemInfo()
		throws JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcMiddlewareException;

	/**
	 * Get the user credentials (the object itself, not a copy).
	 */
	public UserInfo getUserInfo();

	/**
	 * Returns whether the connection is open and usable.
	 */
	public boolean isValid() throws JRfcMiddlewareException;

	/**
	 * Open the connection.
	 */
	public void open() throws JRfcRfcConnectionException, JRfcRemoteOutOfMemoryError;
}
