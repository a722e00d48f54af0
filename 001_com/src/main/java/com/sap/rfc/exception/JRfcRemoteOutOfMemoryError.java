package com.sap.rfc.exception;

/**
 * Reports that the remote side or the native layer ran out of memory.
 */
public class JRfcRemoteOutOfMemoryError extends JRfcBaseRuntimeException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcRemoteOutOfMemoryError(String message) {
		// Despite the name, a runtime exception, not a java.lang.Error.
		super(message);
	}
}
