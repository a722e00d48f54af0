package com.sap.rfc.exception;

/**
 * Thrown when a method is called while the object is in a state that does not allow it.
 */
public class JRfcIllegalStateException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcIllegalStateException() {
		// Extends JRfcBaseRuntimeException, not java.lang.IllegalStateException, so catch blocks
		// for the standard type miss it.
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcIllegalStateException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcIllegalStateException(String message, Exception causingException) {
		super(message, causingException);
	}
}
