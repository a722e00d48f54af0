package com.ibm.sap.bapi.exception;

import com.ibm.sap.bapi.resources.MessageResourceBundle;

/**
 * BaseRuntimeException is the base class for all runtime exceptions that may be 
 * thrown by the alternative BAPI and DCOM implementations. 
 *  
 * This class is NOT part of the SAP JCo 2 interface.
 */
public class BaseRuntimeException extends RuntimeException {

	/**
	 * Stays null unless the two-argument constructor is used; toString then adds no cause line.
	 */
	private Exception causingException = null;


	/**
	 * Creates an exception with no message and no cause.
	 */
	public BaseRuntimeException() {
		super();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public BaseRuntimeException(String rfcErrorMessage) {
		super(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public BaseRuntimeException(String rfcErrorMessage, Exception e) {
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
	 * Converts this BaseRuntimeException into a String. The details
	 * provided include the causing exception if there is one.
	 * 
	 * @return exception description
	 */
	public String toString() {
		String stringRep;
		// Starts from the standard class name and message, so the cause is only appended after it.
		stringRep = super.toString();
		if (causingException != null) {
			MessageResourceBundle messageBundle = MessageResourceBundle.getSingleInstance();
			// Same key as BaseException, so checked and unchecked exceptions print the cause the
			// same way.
			String msg = messageBundle.getLocalizedString("ExceptionCausedBy", null);
			stringRep += "\n" + msg + " " + causingException.toString();
		}
		return stringRep;
	}

}
