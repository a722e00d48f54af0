package com.sap.rfc.exception;

import com.ibm.sap.bapi.resources.MessageResourceBundle;

/**
 * Base class of all unchecked exceptions of the RFC interface. A cause given to
 * the constructor is printed by toString.
 */
public class JRfcBaseRuntimeException extends RuntimeException {

	/**
	 * Stays null unless the two-argument constructor is used; toString then adds no cause line.
	 */
	private Exception causingException = null;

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
		super(message);
		this.causingException = causingException;
	}

	/**
	 * Class name and message, followed by a line with the causing exception if there is one.
	 */
	public String toString() {
		String stringRep = super.toString();
		if (causingException != null) {
			// Same bundle key as the project's BaseException, so both print the cause alike.
			String msg = MessageResourceBundle.getSingleInstance().getLocalizedString("ExceptionCausedBy", null);
			stringRep += "\n" + msg + " " + causingException.toString();
		}
		return stringRep;
	}
}
