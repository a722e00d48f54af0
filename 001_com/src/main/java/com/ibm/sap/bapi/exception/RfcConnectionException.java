package com.ibm.sap.bapi.exception;

import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * RfcConnectionException provides an exception for Connection
 * management problems.  The exception is thrown by the alternative
 *  implementation to stay compatible with JCo 2.
 */
public class RfcConnectionException extends JRfcRfcConnectionException {

	/**
	 * Holds the message and cause again so toString can format them independently of the JCo
	 * superclass.
	 */
	private BaseExceptionImpl exceptionImpl = null;


	public RfcConnectionException() {
		super();
		// Created in every constructor, so toString never meets a null exceptionImpl.
		exceptionImpl = new BaseExceptionImpl();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public RfcConnectionException(String rfcErrorMessage) {
		super(rfcErrorMessage);
		exceptionImpl = new BaseExceptionImpl(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public RfcConnectionException(String rfcErrorMessage, Exception e) {
		super(rfcErrorMessage, e);
		exceptionImpl = new BaseExceptionImpl(rfcErrorMessage, e);
	}

	/**
	 * Converts this exception into a String. The details
	 * provided include the causing exception if there is one.
	 * 
	 * @return exception description
	 */
	public String toString() {
		// The output is the class name, a colon and a line break, then the message and any cause
		// line.
		StringBuffer sb = new StringBuffer(this.getClass().getName()).append(":\n");
		sb.append(exceptionImpl.toString());
		return sb.toString();
	}

}
