package com.ibm.connector.internal;

import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.infrastructure.LogonInfo;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Typed access to the logon items of a {@link LogonInfo}, for one connection spec
 * (or for none).
 */
public class LogonInfoItems {

	/** The user name is an item with the key "USER". */
	public static final String USER = "USER";

	/** The password is an item with the key "PASSWORD". */
	public static final String PASSWORD = "PASSWORD";

	private LogonInfo logonInfo;
	private ConnectionSpec connectionSpec;

	public LogonInfoItems(LogonInfo logonInfo) {
		this(logonInfo, null);
	}

	public LogonInfoItems(LogonInfo logonInfo, ConnectionSpec connectionSpec) {
		this.logonInfo = logonInfo;
		this.connectionSpec = connectionSpec;
	}

	public LogonInfo getLogonInfo() {
		return logonInfo;
	}

	/** @return the USER item, or null */
	public String getUser() {
		return (String) logonInfo.getItem(connectionSpec, USER);
	}

	/** @return the PASSWORD item, or null */
	public String getPassword() {
		return (String) logonInfo.getItem(connectionSpec, PASSWORD);
	}
}
