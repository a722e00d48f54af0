package com.sap.rfc.exception;

import com.ibm.sap.bapi.exception.BaseException;

/**
 * Base class of all checked exceptions of the RFC interface. It may carry the
 * exception that caused it, which toString prints as BaseException does.
 */
public class JRfcBaseException extends BaseException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcBaseException() {
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcBaseException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcBaseException(String message, Exception causingException) {
		// The cause must be an Exception, not an Error; BaseException keeps it for toString.
		super(message, causingException);
	}
}
