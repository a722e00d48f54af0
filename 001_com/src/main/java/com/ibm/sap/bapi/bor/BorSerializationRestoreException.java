package com.ibm.sap.bapi.bor;

/**
 * Serialization restore error.
 */
 
public class BorSerializationRestoreException
	extends BorFileIOException
{
/**
 * Creates a BorSerializationRestoreException object. No message is set.
 */
	public BorSerializationRestoreException()
	{
		// This is checked through BorFileIOException, so one I/O catch also handles restore
		// failures.
		super();
	}

	/**
	 * Creates a BorSerializationRestoreException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorSerializationRestoreException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorSerializationRestoreException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorSerializationRestoreException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
}
