package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcConnectionFactory;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;

/**
 * Factory for RFC connections.
 */
public class RfcConnectionFactory implements IRfcConnectionFactory{
	private static final String METH_CREATECONNECTION			= "createRfcConnection(ConnectInfo, UserInfo)";		//$NON-NLS-1$  
	
	
	/** 
	 * The default constructor.
	 */	
	public RfcConnectionFactory() {
		super();
	}

	/**
	 * Creates an empty RFC connection for later initialization
	 * 
	 * @return An empty RFC connection.
	 * 
	 * @throws JRfcRemoteOutOfMemoryError Thrown when the remote host tells us that he is out of memory.
	 * @throws JRfcMiddlewareException Thrown in other error cases.
	 */
	public IRfcConnection createRfcConnection() 
		throws JRfcRemoteOutOfMemoryError, JRfcMiddlewareException  {
		// Returns an unopened connection, and no argument is checked. Nothing in this method
		// itself throws.
		return new Connection ();
	}

	/**
	 * Create an RFC connection from the given connection and user data.
	 * 
	 * @param connectInfo Holds all connection data. 
	 * @param userInfo	Holds user data and other login informations.
	 * @return An RFC connection.
	 * 
	 * @throws JRfcNullPointerException Thrown when one or more parameter is null.
	 * @throws JRfcRemoteOutOfMemoryError Thrown when the remote host tells us that he is out of memory.
	 * @throws JRfcMiddlewareException Thrown in other error cases.
	 */
	public IRfcConnection createRfcConnection(com.sap.rfc.ConnectInfo connectInfo, com.sap.rfc.UserInfo userInfo) throws JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException  {
		// throwNullPointerException always throws, so Connection is never constructed with a null
		// argument.
		if (connectInfo == null) // This is a must.
			throwNullPointerException(METH_CREATECONNECTION, "ConnectInfo"); //$NON-NLS-1$  
		if (userInfo == null) // This is also a must.
			throwNullPointerException(METH_CREATECONNECTION, "UserInfo"); //$NON-NLS-1$  

		// Do the call.
		return new Connection ((ConnectInfo) connectInfo, (UserInfo) userInfo);

	}

	/**
	 * This method throws a generic RFC convenience exception.
	 * 
	 * @param method		in which method the exception occured.
	 * @param parameter		for which parameter the exception occured.
	 * 
	 * @exception JRfcNullPointerException this exception is always thrown.
	 */
	
	private void throwNullPointerException(String method, String parameter) throws JRfcNullPointerException {
		// The "NullPointer" bundle entry receives four values in this order: class name, method
		// signature, this object's string form, parameter name.
		String[] params = new String[] {
				this.getClass().getName(),
				method,
				this.toString(),
				parameter
		};
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", params));
	}

}
