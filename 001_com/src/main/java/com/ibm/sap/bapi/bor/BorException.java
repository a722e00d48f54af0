package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.exception.BaseException;

/**
 * Base class for all checked exceptions in the BOR.
 */

public class BorException
	extends BaseException
{
/**
 * Creates a BorException object. No message is set.
 */
	public BorException()
	{
		// This is the checked base class. The subclasses split into I/O, retrieval, RFC call and
		// unexpected failures.
		super();
	}

	/**
	 * Creates a BorException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorException(String pMessage, Exception cause)
	{
		// The cause must be an Exception, not just any Throwable.
		super(pMessage,cause);
	}
}
