package com.sap.rfc.exception;

/**
 * Thrown when a module has no parameter of the given name.
 */
public class JRfcNoSuchParameterException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcNoSuchParameterException(String message) {
		// Unchecked, unlike the remote exceptions; a wrong parameter name needs no throws clause.
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcNoSuchParameterException(String message, Exception causingException) {
		super(message, causingException);
	}
}
