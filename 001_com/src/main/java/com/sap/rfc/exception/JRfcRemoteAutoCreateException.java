package com.sap.rfc.exception;

/**
 * Reports that an object could not be built automatically from the metadata
 * the remote system returned (autoCreate methods of the factories).
 */
public class JRfcRemoteAutoCreateException extends JRfcRemoteException {

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcRemoteAutoCreateException(String message, Exception causingException) {
		// Checked through JRfcRemoteException, so catching that also covers failed automatic
		// creation.
		super(message, causingException);
	}
}
