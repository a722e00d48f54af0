package com.ibm.sap.bapi.exception;

/**
 * A DirectoryException signals errors encountered within
 * the directory handling.  This class is NOT part of the SAP JCo 2
 * interface.
 */
public class DirectoryException extends BaseException {

	/**
	 * Creates an exception with no message and no cause.
	 */
	public DirectoryException() {
		super();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public DirectoryException(String rfcErrorMessage) {
		super(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public DirectoryException(String rfcErrorMessage, Exception e) {
		// The cause is stored by BaseException and printed by its toString.
		super(rfcErrorMessage, e);
	}
}
