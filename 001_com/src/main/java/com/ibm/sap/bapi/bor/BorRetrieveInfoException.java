package com.ibm.sap.bapi.bor;

/**
 * Exception which occures, if retrieving metadata from the business object repository was
 * not successful.
 */
 
public class BorRetrieveInfoException
	extends BorException
{
	/**
	 * Constructs an BorRetrieveInfoException with an message.
	 * @param pMessage String containing an message
	 */
	public BorRetrieveInfoException(String pMessage)
	{
		// This is checked. StructureFactory catches it and wraps it in
		// JRfcRemoteAutoCreateException.
		super(pMessage);
	}
	/**
	 * Constructs an BorRetrieveInfoException with an message and cause.
	 * @param pMessage String containing an message
	 * @param cause Throwable cause of the Exception
	 */
	public BorRetrieveInfoException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
	/**
	 * Constructs an BorRetrieveInfoException. With no message nor cause.
	 */
	public BorRetrieveInfoException()
	{
		super();
	}
}
