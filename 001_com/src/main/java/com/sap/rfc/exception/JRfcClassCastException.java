package com.sap.rfc.exception;

/**
 * Thrown when a field or parameter is not of the kind that was asked for.
 */
public class JRfcClassCastException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcClassCastException(String message) {
		// Not a java.lang.ClassCastException; catch it by this type.
		super(message);
	}
}
