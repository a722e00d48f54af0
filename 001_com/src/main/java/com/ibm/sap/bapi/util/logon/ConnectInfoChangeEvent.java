package com.ibm.sap.bapi.util.logon;

import java.beans.PropertyChangeEvent;

/**
 * Passed to ConnectInfoChangeListeners when a property of the logon model's connect info
 * changes, e.g. "hostName", "systemNo" or "connectInfo" itself. The source is the logon model.
 */
public class ConnectInfoChangeEvent extends PropertyChangeEvent {

	/**
	 * A null source throws IllegalArgumentException from EventObject. The old and new values may
	 * be null.
	 */
	public ConnectInfoChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
		super(source, propertyName, oldValue, newValue);
	}
}
