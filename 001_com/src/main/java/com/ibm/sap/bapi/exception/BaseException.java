package com.ibm.sap.bapi.exception;

import com.ibm.sap.bapi.resources.MessageResourceBundle;

/**
 * BaseException is the base class for checked exceptions that may be thrown
 * by the alternative BAPI and DCOM implementations. BaseException, its
 * subclasses <code>FileException</code> and <code>DirectoryException</code>,
 * and <code>BaseRuntimeException</code> all have a causing exception field that allows
 * JRFC exceptions to be wrapped and to be retrieved from the original exception.
 *  
 * This class is NOT part of the SAP JCo 2 interface.
 */
public class BaseException extends Exception {
	
	/**
	 * Stays null unless the two-argument constructor is used; toString then adds no cause line.
	 */
	private Exception causingException = null;


	/**
	 * Creates an exception with no message and no cause.
	 */
	public BaseException() {
		super();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public BaseException(String rfcErrorMessage) {
		super(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public BaseException(String rfcErrorMessage, Exception e) {
		super(rfcErrorMessage);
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
	 * Converts this BaseException into a String. The details
	 * provided include the causing exception if there is one.
	 * 
	 * @return exception description
	 */
	public String toString() {
		String stringRep;
		// Starts from the standard class name and message, so the cause is only appended after it.
		stringRep = super.toString();
		if (causingException != null) {
			// The "caused by" prefix is looked up from the message bundle, so its wording follows
			// the locale.
			MessageResourceBundle messageBundle = MessageResourceBundle.getSingleInstance();
			String msg = messageBundle.getLocalizedString("ExceptionCausedBy", null);
			stringRep += "\n" + msg + " " + causingException.toString();
		}
		return stringRep;
	}
}
