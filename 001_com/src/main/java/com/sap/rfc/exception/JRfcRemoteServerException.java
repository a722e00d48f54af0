package com.sap.rfc.exception;

/**
 * Reports that the remote server failed while serving a table or module request.
 */
public class JRfcRemoteServerException extends JRfcRemoteException {

	/**
	 * Creates an exception with the given message.
	 */
	public JRfcRemoteServerException(String message) {
		// Checked; catchable as JRfcRemoteException but not as JRfcRfcBaseException.
		super(message);
	}
}
