package com.ibm.sap.bapi.util.logon;

import java.beans.PropertyChangeEvent;

/**
 * Passed to UserInfoChangeListeners when a property of the logon model's user info changes,
 * e.g. "userName", "client" or "userInfo" itself. The source is the logon model.
 */
public class UserInfoChangeEvent extends PropertyChangeEvent {

	/**
	 * A null source throws IllegalArgumentException from EventObject. The old and new values may
	 * be null.
	 */
	public UserInfoChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
		super(source, propertyName, oldValue, newValue);
	}
}
