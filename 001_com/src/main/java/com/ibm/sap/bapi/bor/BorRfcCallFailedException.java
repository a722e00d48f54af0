package com.ibm.sap.bapi.bor;

/**
 * Remote function call failed due to errors in the calling (local) system.
 */

public class BorRfcCallFailedException
	extends BorException
{
/**
 * Creates a BorRfcCallFailedException object. No message is set.
 */
	public BorRfcCallFailedException()
	{
		// This is checked. It reports failures on the local calling side, not remote errors.
		super();
	}

	/**
	 * Creates a BorRfcCallFailedException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorRfcCallFailedException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorRfcCallFailedException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorRfcCallFailedException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
}
