package com.sap.rfc.exception;

/**
 * An ABAP exception. A server module throws it from <code>execute</code> to raise
 * the named ABAP exception in the calling system.
 */
public class JRfcRfcAbapException extends JRfcRfcBaseException {

	/**
	 * The name of the ABAP exception, as it is sent back to the caller.
	 */
	private String abapMessage = null;

	/**
	 * Creates an ABAP exception; the name is also the message.
	 *
	 * @param abapMessage the name of the ABAP exception, e.g. "NOT_FOUND"
	 */
	public JRfcRfcAbapException(String abapMessage) {
		super(abapMessage);
		// Kept in its own field so getAbapMessage returns the name however BaseException handles
		// the message; null is accepted.
		this.abapMessage = abapMessage;
	}

	/**
	 * Returns the name of the ABAP exception.
	 */
	public String getAbapMessage() {
		return abapMessage;
	}
}
