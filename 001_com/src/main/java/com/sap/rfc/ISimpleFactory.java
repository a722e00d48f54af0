package com.sap.rfc;

import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
 * A factory for simple fields and simple parameters.
 */
public interface ISimpleFactory {
	/**
	 * Create a simple that is not yet set up.
	 */
	public ISimple createSimple()
		throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;

	/**
	 * Create a simple with the given meta data.
	 */
	public ISimple createSimple(SimpleInfo simpleInfo)
		throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;

	/**
	 * Create a simple parameter with the given meta data and parameter name.
	 */
	public ISimple createSimple(SimpleInfo simpleInfo, String parameterName)
		throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException;
}
