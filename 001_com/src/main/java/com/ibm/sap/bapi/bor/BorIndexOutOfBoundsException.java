package com.ibm.sap.bapi.bor;

/**
 * Index value is out of bounds.
 */
 
public class BorIndexOutOfBoundsException
	extends BorRuntimeException
{
/**
 * Creates a BorIndexOutOfBoundsException object. No message is set.
 */
	public BorIndexOutOfBoundsException()
	{
		// This is unchecked. It reports an index outside the valid range of a BOR structure.
		super();
	}

	/**
	 * Creates a BorIndexOutOfBoundsException object and set the error message.
	 * 
	 * @param pMessage String containing the error message
	 */
	public BorIndexOutOfBoundsException(String pMessage)
	{
		super(pMessage);
	}

	/**
	 * Creates a BorIndexOutOfBoundsException object and set the error message and cause.
	 * 
	 * @param pMessage String containing the error message
	 * @param Throwable is the cause of the error message
	 */
	public BorIndexOutOfBoundsException(String pMessage, Exception cause)
	{
		super(pMessage,cause);
	}
}
