package com.sap.rfc.exception;

/**
 * Thrown when a simple field has an RFC type code that is not known.
 */
public class JRfcSimpleDataUnknownTypeException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcSimpleDataUnknownTypeException(String message) {
		// Unchecked; ConverterTest expects it when Simple is given a structure type.
		super(message);
	}
}
