package com.sap.rfc.exception;

/**
 * Thrown when an index (field, parameter, row or position) is out of range.
 */
public class JRfcIndexOutOfBoundsException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcIndexOutOfBoundsException() {
		// Unrelated to java.lang.IndexOutOfBoundsException; code catching the standard exception
		// does not see this one.
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcIndexOutOfBoundsException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcIndexOutOfBoundsException(String message, Exception causingException) {
		super(message, causingException);
	}
}
