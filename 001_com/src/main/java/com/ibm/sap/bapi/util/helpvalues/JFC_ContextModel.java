package com.ibm.sap.bapi.util.helpvalues;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;

/**
 * Implementation of class <code>ContextModel</code> to support JFC
 * components. This class extends the functionality provided by
 * <code>ContextModel</code> by providing a <code>addComponent()</code>
 * method to add JFC components to an instance.
 * Additionaly the parent class <code>AWT_ContextModel</code> allows
 * AWT components.
 *
 * @see ContextModel
 */
public class JFC_ContextModel extends AWT_ContextModel {

	/**
	 * Default constructor.
	 */
	public JFC_ContextModel() {
		super();
	}

	/**
	 * Adds an JFC <code>javax.swing.JComponent</code> to the context of
	 * a <code>ContextModel</code>.
	 *
	 * @param component
	 * 		JFC component to be stored.
	 *
	 * @throws IllegalArgumentException
	 *		If component isn't fully defined. This should never happen
	 *		because the model decides which parameter name and its value.
	 */
	public void addComponent(JComponent component) throws IllegalArgumentException {
		// Same acceptance rule as the AWT version: rejected only when no getter is found or the
		// object is not a component.
		String value = getComponentValue(component);

		if (value == null) {
			// should never happen
			throw new IllegalArgumentException();
		}

		// Stored in the same map as the AWT components, keyed by toString().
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
		// Non-Swing objects fall back to the AWT probing, so this override still handles AWT
		// components and rejects anything else.
		if (! (obj instanceof javax.swing.JComponent)) {
			return super.getComponentValue(obj);
		}

	    Class cls = obj.getClass();
	    Method method = null;
	    boolean validCall = false;
		String str_ret = null;
		Object result;

	    try {
	    	// Swing probing order: getText, then getSelectedItem, then getSelectedValue. getLabel
	    	// is not tried for Swing components.
	    	method = cls.getMethod("getText", null);
			// Set before invoke, so a found getter that throws still yields an empty string rather
			// than null.
			validCall = true;

			result = method.invoke(obj, null);
			if (result != null) {
				str_ret = result.toString();
			}
	    } catch (NoSuchMethodException e) {
	    	// try next
	    	try {
				method = cls.getMethod("getSelectedItem", null);
				validCall = true;

				result = method.invoke(obj, null);
				if (result != null) {
					str_ret = result.toString();
				}
		    } catch (NoSuchMethodException e1) {
		    	// try next
		    	try {
					method = cls.getMethod("getSelectedValue", null);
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

    	// As in the AWT version, null means no usable getter and an empty string means the getter
    	// returned null or threw.
    	if (validCall && str_ret == null) {
    		// at least the method could be invoked successfully
    		str_ret = "";
    	}

	    return str_ret;
	}
}
