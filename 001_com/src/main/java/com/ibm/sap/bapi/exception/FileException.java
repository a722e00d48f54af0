package com.ibm.sap.bapi.exception;

/**
 * A FileException signals errors encountered within
 * the file handling.
 * 
 * This class is NOT part of the SAP JCo 2 interface.
 */
public class FileException extends BaseException {

	/**
	 * Creates an exception with no message and no cause.
	 */
	public FileException() {
		super();
	}

	/**
	 * Constructs a new instance with the specified error message.
	 */
	public FileException(String rfcErrorMessage) {
		super(rfcErrorMessage);
	}

	/**
	 * Constructs a new instance with the specified error message
	 * including the causing <code>Exception</code> object
	 */
	public FileException(String rfcErrorMessage, Exception e) {
		// The cause is stored by BaseException and printed by its toString.
		super(rfcErrorMessage, e);
	}
}
