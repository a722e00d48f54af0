package com.ibm.sap.bapi.bor;

/**
 * Serialization save error.
 */

public class BorSerializationSaveException
	extends BorFileIOException
{
/**
 * Creates a BorSerializationSaveException object. No message is set.
 */
	public BorSerializationSaveException()
	{
		// This is checked through BorFileIOException, so one I/O catch also handles save failures.
		super();
	}

	/**
	 * Creates a BorSerializationSaveException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorSerializationSaveException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorSerializationSaveException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorSerializationSaveException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
}
