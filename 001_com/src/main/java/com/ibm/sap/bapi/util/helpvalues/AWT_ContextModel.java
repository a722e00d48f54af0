package com.ibm.sap.bapi.util.helpvalues;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Implementation of class <code>ContextModel</code> to support AWT
 * components. This class extends the functionality provided by
 * <code>ContextModel</code> by providing a <code>addComponent()</code>
 * method to add AWT components to an instance.
 *
 * @see ContextModel
 */
public class AWT_ContextModel extends ContextModel {

	/**
	 * Container object to store registered instances of
	 * <code>java.awt.Component</code>.
	 */
	protected Properties props_AWT = null;

	/**
	 * Default constructor.
	 */
	public AWT_ContextModel() {
		super();
	}

	/**
	 * Adds an AWT <code>java.awt.Component</code> to the context of
	 * a <code>ContextModel</code>.
	 *
	 * @param component
	 * 		AWT component to be stored.
	 *
	 * @throws IllegalArgumentException
	 *		If component isn't fully defined. This should never happen
	 *		because the model decides which parameter name and its value.
	 */
	public void addComponent(Component component) throws IllegalArgumentException {
		// A component whose class offers none of the probed getters yields null here and is
		// rejected; a getter that returns null still counts, since it maps to an empty string.
		String value = getComponentValue(component);

		if (value == null) {
			// should never happen
			throw new IllegalArgumentException();
		}

		// Only the component is stored, not its current text, so list() reads the text afresh each
		// time it is called.
		putComponent(component);
	}

	/**
	 * Returns the text that is provided by the given input object.
	 * This method tries to retrieve the values of selected properties
	 * such as text field contents.
	 *
	 * @param obj
	 *		Object that is used to retrieve its text.
	 *
	 * @return
	 *		The text of input object or <code>null</code> if something
	 *		went wrong.
	 */
	protected String getComponentValue(Object obj) {
		if (! (obj instanceof java.awt.Component)) {
			return null;
		}

	    Class cls = obj.getClass();
	    Method method = null;
	    boolean validCall = false;
		String str_ret = null;
		Object result;

	    try {
	    	// Getters are probed in a fixed order: getText, then getLabel, then getSelectedItem.
	    	// The first one that exists wins, even when it returns null.
	    	method = cls.getMethod("getText", null);
			// Set before invoke, so a getter that is found but throws still leaves validCall true
			// and the result becomes an empty string.
			validCall = true;

			result = method.invoke(obj, null);
			if (result != null) {
				str_ret = result.toString();
			}
	    } catch (NoSuchMethodException e) {
	    	// try next
	    	try {
				method = cls.getMethod("getLabel", null);
				validCall = true;

				result = method.invoke(obj, null);
				if (result != null) {
					str_ret = result.toString();
				}
		    } catch (NoSuchMethodException e1) {
		    	// try next
		    	try {
					method = cls.getMethod("getSelectedItem", null);
					validCall = true;

					result = method.invoke(obj, null);
			    	if (result != null) {
			    		str_ret = result.toString();
			    	}
			    } catch (NoSuchMethodException e2) {
				    // not found again; so we stop searching
			    } catch (IllegalAccessException e3) {
			    	// ok
			    } catch (InvocationTargetException e4) {
			    	// ok
			    }
		    } catch (IllegalAccessException e1) {
		    	// ok
		    } catch (InvocationTargetException e2) {
		    	// ok
		    }
	    } catch (IllegalAccessException e) {
	    	// ok
	    } catch (InvocationTargetException e) {
	    	// ok
	    }

    	// The result distinguishes "no usable getter" (null) from "getter found but gave nothing"
    	// (empty string); addComponent relies on this to accept the component.
    	if (validCall && str_ret == null) {
    		// at least the method could be invoked successfully
    		str_ret = "";
    	}

	    return str_ret;
	}

	/**
	 * Returns all context information as an array of <code>String</code>.
	 *
	 * @return
	 *		All context objects as strings or <code>null</code> in case
	 * 		of an error.
	 */
	public String[] list() {
		String[] results = null;
		String[] ret = super.list();

		// With no components registered, the result of super.list() is returned unchanged.
		if (props_AWT != null) {
			//get total amount of data
			int amount = ret != null ? ret.length : 0;

			// get the components
			results = new String[props_AWT.size() + amount];

			// copy existing information
			if (amount > 0) {
				System.arraycopy(ret, 0, results, 0, amount);
			}

		    // look through property list
		    String key, value;
		    Object result;
		    Enumeration e = props_AWT.keys();

		    while (e.hasMoreElements()) {
		    	key = (String) e.nextElement();

		    	// get current text from component
		    	result = props_AWT.get(key);
		    	value = getComponentValue(result);
				// The entry is "name=text". A component with no name yields "null=...", and a
				// component whose getter has disappeared yields "...=null".
				results[amount] = new StringBuffer(String.valueOf(((Component) result).getName())).append("=").append(value).toString();

				amount++;
		    }
		} else {
			results = ret;
		}

		return results;
	}

	/**
	 * Adds a <code>java.awt.Component</code> to the internal structure.
	 *
	 * @param component
	 *		Component to be added.
	 */
	protected void putComponent(Component component) {
		if (props_AWT == null) {
			props_AWT = new Properties();
		}

		// The key is toString(), so the same component added twice replaces its earlier entry. Two
		// distinct components with equal toString() output also collide.
		props_AWT.put(component.toString(), component);
	}
}
