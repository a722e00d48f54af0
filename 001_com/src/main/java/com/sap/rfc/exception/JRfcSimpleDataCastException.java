package com.sap.rfc.exception;

/**
 * Thrown when the value of a simple field cannot be read as the requested Java type.
 */
public class JRfcSimpleDataCastException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcSimpleDataCastException(String message) {
		// Unchecked and unrelated to JRfcClassCastException; each must be caught separately.
		super(message);
	}
}
