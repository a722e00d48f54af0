package com.ibm.sap.bapi.bor;

/**
 * Illegal Argument (invalid input value).
 */

public class BorIllegalArgumentException
	extends BorRuntimeException
{
/**
 * Creates a BorIllegalArgumentException object. No message is set.
 */
	public BorIllegalArgumentException()
	{
		// This is unchecked, via BorRuntimeException, so callers need not declare it. It is used
		// for invalid input and inconsistent state.
		super();
	}

	/**
	 * Creates a BorIllegalArgumentException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorIllegalArgumentException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorIllegalArgumentException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorIllegalArgumentException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
}
