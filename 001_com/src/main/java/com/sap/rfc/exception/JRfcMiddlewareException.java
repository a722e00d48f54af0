package com.sap.rfc.exception;

/**
 * Reports a failure of the middleware layer, such as a missing factory class or
 * an error of the native library.
 */
public class JRfcMiddlewareException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcMiddlewareException() {
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcMiddlewareException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcMiddlewareException(String message, Exception causingException) {
		// Unchecked, so middleware failures pass through code that declares only
		// JRfcRemoteException.
		super(message, causingException);
	}
}
