package com.ibm.sap.bapi.util.logon;

/**
 * Thrown when changing the password fails; it carries an optional message only.
 */
public class PasswordChangeException extends Exception {

	/**
	 * PasswordChangeException
	 * 
	 * Meldung the entstehen beim Wechseln des Passwortes
	 */

	/**
	 * DefaultConstructor der geworfenen Excetpion
	 *  
	 */
	public PasswordChangeException() {
		super();

	}

	/**
	 * Constructor mit Meldung.
	 */

	public PasswordChangeException(String message) {

		super(message);
	}
}
