/*
 * Listener contract with a single callback that receives a UserInfoChangeEvent.
 */
package com.ibm.sap.bapi.util.logon;

public interface UserInfoChangeListener extends java.util.EventListener {
	public abstract void userInfoChange(UserInfoChangeEvent userInfoChangeEvent);
}
