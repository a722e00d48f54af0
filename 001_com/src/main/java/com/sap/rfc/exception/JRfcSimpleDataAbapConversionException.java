package com.sap.rfc.exception;

/**
 * Thrown when a value does not fit the ABAP type, length or decimals of a simple field.
 */
public class JRfcSimpleDataAbapConversionException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcSimpleDataAbapConversionException(String message) {
		// Unchecked; a value that does not fit needs no throws clause.
		super(message);
	}
}
