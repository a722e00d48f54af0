package com.ibm.sap.bapi.util.logon;

import java.util.EventObject;

/**
 * File: PasswordChangeEvent.java
 */

public class PasswordChangeEvent extends EventObject {
	/**
	 * Both fields stay null when the shorter constructors are used.
	 */
	String message = null;
	String newPassword = null;

	public PasswordChangeEvent(Object source) {
		super(source);
	}

	public PasswordChangeEvent(Object source, String message) {
		super(source);
		this.message = message;
	}

	public PasswordChangeEvent(Object source, String msg, String newPw) {
		super(source);
		this.message = msg;
		this.newPassword = newPw;
	}

	
	/**
	 * Returns the value of field 'newPassword'.
	 * 
	 * @return String
	 */
	public String getNewPassword() {
		// Null unless the three-argument constructor supplied a new password.
		return newPassword;
	}

	/**
	 * Answers the receiver's description.
	 * 
	 * @return java.lang.String
	 */
	public String toString() {
		// Never returns null, so listeners can print the event without a null check.
		return message != null ? message : "";
	}
}
