package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.exception.BaseRuntimeException;

/**
 * Base Class for all runtime exceptions thrown by the BOR API.
 */
 
public class BorRuntimeException
	extends BaseRuntimeException
{
	/**
	 * Constructs an BorRuntimeException with an message.
	 * @param pMessage String containing an message
	 */
	public BorRuntimeException(String pMessage)
	{
		// This is the unchecked root of the BOR exceptions. Its subclasses need no throws clause.
		super(pMessage);
	}
	/**
	 * Constructs an BorRuntimeException with an message and cause.
	 * @param pMessage String containing an message
	 * @param cause Throwable cause of the Exception
	 */
	public BorRuntimeException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
	/**
	 * Constructs an BorRuntimeException. With no message nor cause.
	 */
	public BorRuntimeException()
	{
		super();
	}
}
