package com.sap.rfc.exception;

/**
 * Thrown when a text given for a date or time field is not a valid date or time.
 */
public class JRfcSimpleDataDateTimeFormatException extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcSimpleDataDateTimeFormatException(String message) {
		// Unchecked, and not derived from the java.text or java.time parse exceptions.
		super(message);
	}
}
