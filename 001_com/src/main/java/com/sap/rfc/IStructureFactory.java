package com.sap.rfc;

import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * A structure factory.
 * Using the autoCreate Methods the TableElementInfo for e.g.
 * RFCTYPE_STRUCTURE elements of structures like WMGI_ST_MESSAGES  can be created.
 * The TableElementInfo object can than be used in JRfcNT / JNI methods creating a new
 * ITable of  "WMGI_ST_MESSAGES" elements
 */
public interface IStructureFactory {
	/**
	 * Create a structure automatically filling the element info
	 */
	public IStructure autoCreateStructure(
		String name,
		IRfcConnection connection,
		String functionName)
		throws
			JRfcNullPointerException,
			JRfcMiddlewareException,
			JRfcRfcConnectionException,
			JRfcRemoteOutOfMemoryError,
			JRfcRemoteAutoCreateException;

	/**
	 * Create a structure with an empty complex info object 
	 */
	public IStructure createStructure();

	/**
	 * Create a structure with complex info
	 */
	public IStructure createStructure(ComplexInfo complexInfo)
		throws JRfcNullPointerException;

	/**
	 * Create a structure with name and complex info
	 */
	public IStructure createStructure(ComplexInfo complexInfo, String name)
		throws JRfcNullPointerException;
}
