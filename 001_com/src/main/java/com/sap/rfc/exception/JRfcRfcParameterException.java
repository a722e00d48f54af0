package com.sap.rfc.exception;

/**
 * Reports a parameter that the RFC layer rejected.
 */
public class JRfcRfcParameterException extends JRfcRfcBaseException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcRfcParameterException(String message) {
		// Checked, so callers must declare or catch it.
		super(message);
	}
}
