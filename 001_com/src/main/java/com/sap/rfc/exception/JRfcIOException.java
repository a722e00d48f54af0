package com.sap.rfc.exception;

/**
 * Reports a failure to read or write a file, such as a settings file.
 */
public class JRfcIOException extends JRfcBaseException {

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcIOException(String message, Exception causingException) {
		// Checked, and only ever built together with its cause.
		super(message, causingException);
	}
}
