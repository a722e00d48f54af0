package com.ibm.sap.bapi.util.helpvalues;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Context model to store context information of a Helpvalues
 * instance.
 */
public class ContextModel {

	/**
	 * Local data container.
	 */
	private Properties props_String = null;

	/**
	 * Default constructor.
	 */
	public ContextModel() {
		super();
	}

	/**
	 * Adds a new String element to the context.
	 *
	 * @param parameterName
	 * 		Name of parameter.
	 *
	 * @param value
	 * 		Value of parameter.
	 *
	 * @throws IllegalArgumentException
	 *		If value or name is <code>null</code>or their length is
	 *		equal to zero.
	 */
	public void addString(String parameterName, String value) throws IllegalArgumentException {
		// Null or empty names and values are rejected, so list() never produces entries such as
		// "=x" or "x=".
		if (parameterName == null || parameterName.length() == 0 ||
				value == null || value.length() == 0) {
			throw new IllegalArgumentException();
		}

		if (props_String == null) {
			props_String = new Properties();
		}

		// Adding an existing parameter name overwrites its value, so each name appears at most
		// once in list().
		props_String.put(parameterName, value);
	}

	/**
	 * Returns all context information as an array of <code>String</code>.
	 *
	 * @return
	 *		All context objects as strings or empty <code>String</code> array
	 * 		if no context is stored.
	 */
	public String[] list() {
		String[] results = null;

		if (props_String != null) {
			// get the components
			results = new String[props_String.size()];
			int count = 0;

		    // look through property list
		    String key, value;
		    Enumeration e = props_String.keys();

		    // Order follows the Properties hash order, not insertion order.
		    while (e.hasMoreElements()) {
		    	key = (String) e.nextElement();

		    	value = (String) props_String.get(key);
				results[count] = new StringBuffer(key).append("=").append(value).toString();

				count++;
		    }
		} else {
			// Returns an empty array, never null, so subclasses can take its length directly.
			results = new String[0];
		}

		return results;
	}
}
