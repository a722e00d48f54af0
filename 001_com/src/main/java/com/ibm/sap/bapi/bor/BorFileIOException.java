package com.ibm.sap.bapi.bor;

/**
 * This checked Exception is the base class for all 
 * Exceptions caused by I/O errors.
 */
 
public class BorFileIOException
	extends BorException
{
	/**
	 * Constructs an BorFileIOException with an message.
	 * @param pMessage String containing an message
	 */
	public BorFileIOException(String pMessage)
	{
		// This is the checked parent of the serialization save and restore exceptions, so one
		// catch covers both.
		super(pMessage);
	}
	/**
	 * Constructs an BorFileIOException with an message and cause.
	 * @param pMessage String containing an message
	 * @param cause Throwable cause of the Exception
	 */
	public BorFileIOException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
	/**
	 * Constructs an BorFileIOException. With no message nor cause.
	 */
	public BorFileIOException()
	{
		super();
	}
}
