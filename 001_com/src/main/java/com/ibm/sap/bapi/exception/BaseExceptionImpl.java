package com.ibm.sap.bapi.exception;

import com.ibm.sap.bapi.resources.MessageResourceBundle;

/**
 * This Object implements the logic shared between our exceptions
 * that extend different JCo exception classes.
 *  
 * This class is NOT part of the SAP JCo 2 interface.
 */
class BaseExceptionImpl {

	/**
	 * Bundle key for the prefix placed before the causing exception's text.
	 */
	static final String MSG_KEY_CAUSED_BY = "ExceptionCausedBy";

	private String message;

	private Exception causingException;

	public BaseExceptionImpl() {
		super();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public BaseExceptionImpl(String rfcErrorMessage) {
		// Keeps its own copy of the message because the wrapping classes extend JCo exception
		// types and not BaseException.
		message = rfcErrorMessage;
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public BaseExceptionImpl(String rfcErrorMessage, Exception e) {
		message = rfcErrorMessage;
		causingException = e;
	}

	/**
	 * Returns the causing exception
	 * 
	 * @return causing exception
	 */
	public Exception getCausingException() {
		return causingException;
	}

	/**
	 * Converts this exception data into a String. The details
	 * provided include the causing exception if there is one.
	 * 
	 * @return exception description
	 */
	public String toString() {
		// A null message becomes an empty string, so with no message the output starts directly
		// with the cause line.
		StringBuffer sb = new StringBuffer(message != null ? message : "");

		if (causingException != null) {
			sb.append("\n");
			// An empty argument array is passed, so the prefix text is used without substitutions.
			String[] args = new String[0];
			sb.append(MessageResourceBundle.getSingleInstance().
										    getLocalizedString(MSG_KEY_CAUSED_BY, args));
			sb.append(" ");
			sb.append(causingException.toString());
		}
		return sb.toString();
	}

}
