package com.ibm.sap.bapi.bor;

/**
 * This checked Exception is the class for all 
 * exceptions caused by serious failureso in the BOR
 */
 
public class BorUnexpectedException
	extends BorException
{
	/**
	 * Constructs an BorUnexpectedException with an message.
	 * @param pMessage String containing an message
	 */
	public BorUnexpectedException(String pMessage)
	{
		// This is checked. It covers serious failures that fit none of the more specific BOR
		// exceptions.
		super(pMessage);
	}
	/**
	 * Constructs an BorUnexpectedException with an message and cause.
	 * @param pMessage String containing an message
	 * @param cause Throwable cause of the Exception
	 */
	public BorUnexpectedException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
	/**
	 * Constructs an BorUnexpectedException. With no message nor cause.
	 */
	public BorUnexpectedException()
	{
		super();
	}
}
