package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.exception.BaseException;

/**
 * Thrown by ISapMetaCache methods. The two-argument constructor keeps the underlying exception as
 * cause.
 */
public class MetaCacheException extends BaseException
{
	/**
	 * MetaCacheException constructor
	 */
	public MetaCacheException()
	{
		super();
	}
	/**
	 * MetaCacheException constructor
	 * @param msg java.lang.String
	 */
	public MetaCacheException(String msg)
	{
		super(msg);
	}
	/**
	 * MetaCacheException constructor
	 * @param msg java.lang.String
	 * @param cause java.lang.Exception
	 */
	public MetaCacheException(String msg, Exception cause)
	{
		super(msg, cause);
	}
}
