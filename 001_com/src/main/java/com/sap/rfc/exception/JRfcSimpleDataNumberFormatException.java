package com.sap.rfc.exception;

/**
 * Thrown when a text given for a numeric simple field is not a number.
 */
public class JRfcSimpleDataNumberFormatException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcSimpleDataNumberFormatException(String message, Exception causingException) {
		// The only constructor, so every instance is created with a cause argument.
		super(message, causingException);
	}
}
