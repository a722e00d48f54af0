package com.ibm.sap.bapi.bor;

/**
 * Is thrown, if the object of the call is null where an instance was expected.
 */

public class BorNullPointerException
	extends BorRuntimeException
{
/**
 * Creates a BorNullPointerException object. No message is set.
 */
	public BorNullPointerException()
	{
		// This is unchecked. It is raised when a BOR call receives null where an instance is
		// required.
		super();
	}

	/**
	 * Creates a BorNullPointerException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorNullPointerException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorNullPointerException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorNullPointerException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
}
