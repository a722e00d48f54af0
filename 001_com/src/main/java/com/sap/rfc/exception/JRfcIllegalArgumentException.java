package com.sap.rfc.exception;

/**
 * Thrown when an argument has a value the method does not accept.
 */
public class JRfcIllegalArgumentException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcIllegalArgumentException(String message) {
		// Not derived from java.lang.IllegalArgumentException, so handlers for that type do not
		// catch it.
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcIllegalArgumentException(String message, Exception causingException) {
		super(message, causingException);
	}
}
