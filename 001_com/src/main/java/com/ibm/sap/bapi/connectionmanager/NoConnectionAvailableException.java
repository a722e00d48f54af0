package com.ibm.sap.bapi.connectionmanager;

import com.sap.rfc.exception.JRfcBaseException;

/**
 * Thrown from ConnectionManager, if no Connection can be provided 
 * and no unused Connection is available,
 * which could be closed to get under maxConnections.
 * 
 */
public class NoConnectionAvailableException extends JRfcBaseException {

	/**
	 * Signals that reserve could neither reuse, create nor evict to make room, or that opening a
	 * connection hit a communication failure.
	 */
	public NoConnectionAvailableException() {
		super();
	}

	public NoConnectionAvailableException(String message) {
		super(message);
	}

	public NoConnectionAvailableException(String message, Exception cause) {
		super(message, cause);
	}

}
