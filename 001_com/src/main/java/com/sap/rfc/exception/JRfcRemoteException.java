package com.sap.rfc.exception;

/**
 * Base class of the checked exceptions that report a failure on the remote side
 * or on the way to it. Callers catch it around any remote call.
 */
public class JRfcRemoteException extends JRfcBaseException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcRemoteException() {
		// Checked. JRfcRfcBaseException, JRfcRemoteServerException and
		// JRfcRemoteAutoCreateException derive from it, so one catch covers them.
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcRemoteException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcRemoteException(String message, Exception causingException) {
		super(message, causingException);
	}
}
