package com.ibm.connector.infrastructure;

import com.ibm.connector.ConnectionSpec;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * The logon items of one runtime context, stored by connection spec and key. The spec may be
 * null; an item stored without a spec applies to every spec that has no item of its own.
 */
public class LogonInfo {

	private Hashtable items = new Hashtable();

	public synchronized Object getItem(ConnectionSpec connectionSpec, String key) {
		Object item = items.get(Arrays.asList(connectionSpec, key));
		return item != null || connectionSpec == null ? item : items.get(Arrays.asList(null, key));
	}

	public synchronized void setItem(ConnectionSpec connectionSpec, String key, Object value) {
		if (value == null)
			items.remove(Arrays.asList(connectionSpec, key));
		else
			items.put(Arrays.asList(connectionSpec, key), value);
	}
}
