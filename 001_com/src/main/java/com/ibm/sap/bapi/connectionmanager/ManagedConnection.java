package com.ibm.sap.bapi.connectionmanager;

import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.jni.Connection;
import com.ibm.sap.bapi.jni.JRfcJniException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.util.Date;

/**
 * This represents a connection which can be managed by the
 * ConnectionManager. It contains implementation specific information
 * not seen by other applications.
 * 
 */
public class ManagedConnection {

	private Date lastUsed = null;
	private Connection connection = null;

	/**
	 * Opens the connection immediately. A COMMUNICATION_FAILURE (RFC group 105) becomes
	 * NoConnectionAvailableException so callers treat an unreachable system like a full pool.
	 */
	protected ManagedConnection(ConnectInfo connect, UserInfo user)
		throws
			JRfcRfcConnectionException,
			JRfcRemoteOutOfMemoryError,
			NoConnectionAvailableException {
		// create connection
		connection =
			(Connection) FactoryManager
				.getSingleInstance()
				.getRfcConnectionFactory()
				.createRfcConnection(connect, user);
		try {
			// connect to R/3
			connection.open();
		} catch (RfcConnectionException e) {
			Exception causingException = e.getCausingException();
			if (causingException instanceof JRfcJniException) {
				// RFC error #105 COMMUNICATION_FAILURE is reported as
				// NoConnectionAvailableException.
				JRfcJniException jniE = (JRfcJniException) causingException;
				int group = jniE.getRfcErrorGroup();
				// Trimmed and upper-cased so variations in spacing or case still match.
				String key = jniE.getRfcErrorKey().trim().toUpperCase();
				if (group == 105 && key.equals("COMMUNICATION_FAILURE")) {
					String[] args =
						new String[] {
							this.getClass().getName(),
							"ManagedConnection(com.sap.rfc.ConnectInfo, com.sap.rfc.UserInfo)",
							this.toString()};
					throw new NoConnectionAvailableException(
						ExceptionResourceBundle
							.getSingleInstance()
							.getLocalizedString(
							"NoConnectionAvailable",
							args),
						e);
				} else
					throw e;
			} else
				throw e;
		}
		lastUsed = new Date();
	}

	/**
	 * @return Returns the connectInfo.
	 */
	public ConnectInfo getConnectInfo() {
		return connection.getConnectInfo();
	}

	/**
	 * @return Returns the connection.
	 */
	protected Connection getConnection() {
		return connection;
	}

	/**
	 * @return Returns the userInfo.
	 */
	public UserInfo getUserInfo() {
		return connection.getUserInfo();
	}

	/**
	 * Reconnects the R/3 connection, if it has not been used for more than
	 * "maxUnusedTime" milliseconds and it is not valid anymore.
	 * @throws JRfcRemoteOutOfMemoryError
	 * @throws JRfcRfcConnectionException
	 */
	protected void reconnectIfNecessary()
		throws JRfcRfcConnectionException, JRfcRemoteOutOfMemoryError {
		if (((new Date().getTime() - lastUsed.getTime())
			> ConnectionManager
				.getSingleInstance()
				.getMaxUnusedTime())
			&& !connection.isValid()) {
			connection.close();
			connection.open();
			lastUsed = new Date();
		}
	}

}
