package com.ibm.sap.bapi.exception;

import com.sap.rfc.exception.JRfcIllegalStateException;

/**
 * RfcIllegalStateException is thrown by the alternative implementation
 * to stay compatible with JCo 2 where the caller invokes methods 
 * on the Connection object that are not valid in the current state of the
 * Connection.  Examples would be invoking txPrepare() multiple times, or 
 * calling txCommit() before txPrepare().
 */
public class RfcIllegalStateException extends JRfcIllegalStateException {

	/**
	 * Holds the message and cause again so toString can format them independently of the JCo
	 * superclass.
	 */
	private BaseExceptionImpl exceptionImpl = null;


	public RfcIllegalStateException() {
		super();
		// Created in every constructor, so toString never meets a null exceptionImpl.
		exceptionImpl = new BaseExceptionImpl();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public RfcIllegalStateException(String rfcErrorMessage) {
		super(rfcErrorMessage);
		exceptionImpl = new BaseExceptionImpl(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public RfcIllegalStateException(String rfcErrorMessage, Exception e) {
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
