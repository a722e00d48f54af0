package com.sap.rfc.exception;

/**
 * Thrown when a structure or row has no field of the given name.
 */
public class JRfcComplexDataNoSuchFieldException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcComplexDataNoSuchFieldException(String message) {
		// Unchecked, so getItem's throws clause does not force callers to catch it.
		super(message);
	}
}
