package com.sap.rfc.exception;

/**
 * Base class of the exceptions raised by the RFC layer.
 */
public class JRfcRfcBaseException extends JRfcRemoteException {

	/**
	 * Creates an exception without a message.
	 */
	public JRfcRfcBaseException() {
		// Checked through JRfcRemoteException; catching this type also catches
		// JRfcRfcAbapException and JRfcRfcParameterException.
		super();
	}

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcRfcBaseException(String message) {
		super(message);
	}

	/**
	 * Creates an exception with the given message and the exception that caused it.
	 */
	public JRfcRfcBaseException(String message, Exception causingException) {
		super(message, causingException);
	}
}
