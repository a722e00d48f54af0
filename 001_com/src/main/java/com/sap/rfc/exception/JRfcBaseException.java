package com.sap.rfc.exception;

import com.ibm.sap.bapi.resources.MessageResourceBundle;

/**
 * Base class of all checked exceptions of the RFC interface. It may carry the
 * exception that caused it, so that a wrapped exception can be retrieved later.
 */
public class JRfcBaseException extends Exception {

	/**
	 * Stays null unless the two-argument constructor is used; toString then adds no cause line.
	 */
	private Exception causingException = null;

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
		super(message);
		this.causingException = causingException;
	}

	/**
	 * Returns the exception given as cause, or <code>null</code>.
	 */
	public Exception getCausingException() {
		return causingException;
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
