package com.sap.rfc.exception;

import com.ibm.sap.bapi.exception.BaseRuntimeException;

/**
 * Base class of all unchecked exceptions of the RFC interface. It may carry the
 * exception that caused it, which toString prints as BaseRuntimeException does.
 */
public class JRfcBaseRuntimeException extends BaseRuntimeException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcBaseRuntimeException() {
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcBaseRuntimeException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcBaseRuntimeException(String message, Exception causingException) {
		// Subclasses are unchecked and need no throws clause. The cause must be an Exception,
		// which BaseRuntimeException keeps for toString.
		super(message, causingException);
	}
}
