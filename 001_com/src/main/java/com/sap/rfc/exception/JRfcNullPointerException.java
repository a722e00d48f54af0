package com.sap.rfc.exception;

/**
 * Thrown when <code>null</code> is given where an object is required.
 */
public class JRfcNullPointerException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcNullPointerException() {
		// Not a java.lang.NullPointerException, and it has no constructor taking a cause.
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcNullPointerException(String message) {
		super(message);
	}
}
