package com.ibm.sap.bapi.exception;

import com.sap.rfc.exception.JRfcMiddlewareException;

/**
 * RfcMiddlewareException provides an exception for middleware problems.
 * The exception is thrown by the alternative implementation to stay 
 * compatible with JCo 2.  Not all exceptions thrown by this implementation
 * are mapped to a RfcMiddlewareException type.
 */
public class RfcMiddlewareException extends JRfcMiddlewareException {

	/**
	 * Holds the message and cause again so toString can format them independently of the JCo
	 * superclass.
	 */
	private BaseExceptionImpl exceptionImpl = null;


	public RfcMiddlewareException() {
		super();
		// Created in every constructor, so toString never meets a null exceptionImpl.
		exceptionImpl = new BaseExceptionImpl();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public RfcMiddlewareException(String rfcErrorMessage) {
		super(rfcErrorMessage);
		exceptionImpl = new BaseExceptionImpl(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public RfcMiddlewareException(String rfcErrorMessage, Exception e) {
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
