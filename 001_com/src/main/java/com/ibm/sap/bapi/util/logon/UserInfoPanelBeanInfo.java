/*
 * Describes the UserInfoPanel bean to JavaBeans introspection. getPropertyDescriptors,
 * getMethodDescriptors and getEventSetDescriptors each fill a fixed-size array by calling one
 * builder method per entry, and getAdditionalBeanInfo adds the superclass's introspected info.
 * Each builder first resolves a reflective Method by exact signature with getMethod, then by name
 * and parameter count through findMethod if that throws, and wraps the result in a descriptor with
 * display names for its parameters. Class objects needed for the signatures are loaded by name
 * through loadClass and cached in static fields that all builders share. Failures inside the
 * builders go to handleException, so a builder returns a fallback descriptor or null instead of
 * throwing.
 */
package com.ibm.sap.bapi.util.logon;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * This is the bean info.
 */
public class UserInfoPanelBeanInfo extends SimpleBeanInfo 
{
	// Event set index values
	private static final int IVJEVENTSOURCE = 0;
	/**
	 * Size of the array built in getEventSetDescriptors; IVJEVENTSOURCE is the index of its single
	 * slot and must stay below this value.
	 */
	private static final int NUMBEROFEVENTSETS = 1;

	// Property count
	private static final int NUMBEROFPROPERTIES = 9;

	// Classes loaded lazily by name and cached
	static Class actionEventClass;
	/**
	 * Each cache starts null and is filled on first use by the inline form cached != null ? cached
	 * : (cached = loadClass(name)), so later lookups skip Class.forName; being static, the caches
	 * are shared across every instance of this BeanInfo.
	 */
	static Class propertyChangeListenerClass;
	static Class eventObjectClass;
	static Class userInfoPanelListenerClass;
	static Class stringClass;
	static Class objectClass;
	/**
	 * Backs getBeanClass and getBeanDescriptor, which both load the panel class under the same
	 * name that getBeanClassName returns.
	 */
	static Class userInfoPanelClass;
	static Class keyEventClass;
	/**
	 * Filled from the JVM binary name of String[], the form Class.forName needs for array types;
	 * only the main builder uses it.
	 */
	static Class stringArrayClass;
	static Class propertyChangeEventClass;
	/**
	 * If com.sap.rfc.UserInfo cannot be loaded, loadClass throws NoClassDefFoundError and the
	 * userInfo builders fall back to findMethod by name and arity.
	 */
	static Class userInfoClass;

	/**
	 * Receives every Throwable caught by the descriptor builders; its body is empty, so each catch
	 * block just goes on to its fallback step or leaves the result null.
	 */
	private void handleException(Throwable exception) {
	}
/**
 * Builds the descriptor for the bean's actionPerformed(ActionEvent). The same shape repeats in
 * every MethodDescriptor builder below: an exact lookup, then an arity lookup, then parameter
 * descriptors, with the bare MethodDescriptor(method) constructor as a last resort.
 */
public MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			// getMethod needs an exact public signature and throws NoSuchMethodException
			// otherwise, which sends control to the findMethod fallback.
			method = getBeanClass().getMethod("actionPerformed", new Class[] {(actionEventClass != null ? actionEventClass : (actionEventClass = loadClass("java.awt.event.ActionEvent")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// Matches only the name and a single parameter, so an overload with a different
			// argument type may be chosen; the result is null if no such method exists.
			method = findMethod(getBeanClass(), "actionPerformed", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			// The name is a positional placeholder; only the display name carries the readable
			// parameter name that tools show.
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("e");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// Reached only if building the parameter array or the two-argument constructor threw;
			// the descriptor then carries no parameter names.
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		// Catches anything escaping the inner blocks, so the caller receives null instead of an
		// exception.
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Same lookup sequence for addPropertyChangeListener, with its single parameter shown as listener.
 */
public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			// Loading PropertyChangeListener here also fills the cache that the
			// removePropertyChangeListener builder reuses.
			method = getBeanClass().getMethod("addPropertyChangeListener", new Class[] {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("listener");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Unlike the builders above, this one looks up the method on UserInfoPanelListener rather than on
 * the bean class, with an EventObject parameter.
 */
public MethodDescriptor btnPasswordChangeAction_actionPerformed_javaawteventActionEventMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = (userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))).getMethod("btnPasswordChangeAction_actionPerformed", new Class[] {(eventObjectClass != null ? eventObjectClass : (eventObjectClass = loadClass("java.util.EventObject")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// If the listener class itself failed to load above, this second load throws again and
			// control goes to the outer catch, so the result is null.
			method = findMethod((userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))), "btnPasswordChangeAction_actionPerformed", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("newEvent");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		// Runs after whichever constructor succeeded and replaces the display name derived from
		// the Method with a fixed signature string.
		methodDescriptor.setDisplayName("btnPasswordChangeAction_actionPerformed(java.awt.event.ActionEvent)");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Mirrors the previous builder for btnPasswordChangeKey_keyPressed on the listener interface,
 * again looking it up with an EventObject parameter.
 */
public MethodDescriptor btnPasswordChangeKey_keyPressed_javaawteventKeyEventMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = (userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))).getMethod("btnPasswordChangeKey_keyPressed", new Class[] {(eventObjectClass != null ? eventObjectClass : (eventObjectClass = loadClass("java.util.EventObject")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod((userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))), "btnPasswordChangeKey_keyPressed", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("newEvent");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		// The display text is set verbatim and is not derived from the Method found above.
		methodDescriptor.setDisplayName("btnPasswordChangeKey_keyPressed(java.awt.event.KeyEvent)");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor btnPasswordChangePropertyDescriptor() {
	// Read-only property: passing a null setter makes PropertyDescriptor expose only the getter.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				// The empty Class array selects the no-argument getBtnPasswordChange.
				getter = getBeanClass().getMethod("getBtnPasswordChange", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getBtnPasswordChange", 0);
			}
			property = new PropertyDescriptor("btnPasswordChange", getter, null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// The fallback derives the accessors from the property name, expecting
			// isBtnPasswordChange or getBtnPasswordChange plus setBtnPasswordChange; if they are
			// absent it throws IntrospectionException, which the outer catch turns into a null
			// result.
			property = new PropertyDescriptor("btnPasswordChange", getBeanClass());
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Describes btnPasswordChangeSetEnabled(boolean). boolean.class is the primitive type, so a method
 * taking Boolean would fail getMethod and could only be found by the arity fallback.
 */
public MethodDescriptor btnPasswordChangeSetEnabled_booleanMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("btnPasswordChangeSetEnabled", new Class[] {boolean.class});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "btnPasswordChangeSetEnabled", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("aBool");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Listener-interface method for the codepage checkbox action. The same lookup is repeated in
 * userInfoPanelcbxCodepageDefaultAction_actionPerformed_javautilEventObjectMethodEventDescriptor,
 * which is the one the event set builder calls.
 */
public MethodDescriptor cbxCodepageDefaultAction_actionPerformed_javaawteventActionEventMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = (userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))).getMethod("cbxCodepageDefaultAction_actionPerformed", new Class[] {(eventObjectClass != null ? eventObjectClass : (eventObjectClass = loadClass("java.util.EventObject")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod((userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))), "cbxCodepageDefaultAction_actionPerformed", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("newEvent");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		methodDescriptor.setDisplayName("cbxCodepageDefaultAction_actionPerformed(java.awt.event.ActionEvent)");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * No-argument bean method; an empty ParameterDescriptor array matches its zero parameters.
 */
public MethodDescriptor cbxCodepageDefault_ActionPerformedMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("cbxCodepageDefault_ActionPerformed", new Class[] {});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "cbxCodepageDefault_ActionPerformed", 0);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor cbxCodepageSelectedPropertyDescriptor() {
	// The property name cbxCodepageSelected differs from the accessor stem
	// CbxCodepageDefaultSelected, so the accessors are passed in explicitly; the fallback
	// constructor instead looks for accessors named after cbxCodepageSelected.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getCbxCodepageDefaultSelected", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getCbxCodepageDefaultSelected", 0);
			}
			Method setter = null;
			try {
				// PropertyDescriptor checks that this setter's parameter type matches the getter's
				// return type and throws IntrospectionException otherwise, which sends control to
				// the fallback below.
				setter = getBeanClass().getMethod("setCbxCodepageDefaultSelected", new Class[] {boolean.class});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setCbxCodepageDefaultSelected", 1);
			}
			property = new PropertyDescriptor("cbxCodepageSelected", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("cbxCodepageSelected", getBeanClass());
		}
		// Applied on either path, this declares to tools that changes to the property are reported
		// as PropertyChangeEvents; if both constructors failed, property is null here and the
		// NullPointerException lands in the outer catch.
		property.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Load a class with a given name, turning a ClassNotFoundException
 * into a NoClassDefFoundError.
 */
static Class loadClass(String className) {
	// Class.forName resolves the name through the class loader of this BeanInfo class and
	// initializes the loaded class.
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException exception) {
		// Rethrowing as an Error keeps the signature free of checked exceptions, so getBeanClass
		// and the inline cache expressions can call this without a throws clause; inside the
		// builders the error is caught as a Throwable.
		throw new NoClassDefFoundError(exception.getMessage());
	}
}
/**
 * Find a method in a class that matches a given
 * name and number of parameters.
 * @param aClass java.lang.Class
 * @param methodName java.lang.String
 * @param parmCount int
 * @return Method - returns null if no method found
 */
public static Method findMethod(Class aClass, String methodName, int parmCount) {
	try {
		// getMethods returns public members, inherited ones included, in no guaranteed order. With
		// two same-name overloads of equal arity, the first one met wins; for example,
		// findMethod(bean, "setObject", 1) returns whichever one-argument setObject comes first.
		Method[] methods = aClass.getMethods();
		for (int index = 0; index < methods.length; ++index)
			if ((methods[index].getParameterTypes().length == parmCount) && methods[index].getName().equals(methodName))
				return methods[index];
	} catch (Throwable exception) {}
	// Also reached when aClass is null or getMethods throws, because the empty catch swallows the
	// error.
	return null;
}
/**
 * Signature (String, Object, Object): the Object cache is read twice in one array, and the second
 * read finds it already filled by the first.
 */
public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("firePropertyChange", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "firePropertyChange", 3);
		}
		try {
			// The order follows the method's parameter list: property name, old value, new value.
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[3];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("propertyName");
			paramDescriptors[1] = new ParameterDescriptor();
			paramDescriptors[1].setName("arg2");
			paramDescriptors[1].setDisplayName("oldValue");
			paramDescriptors[2] = new ParameterDescriptor();
			paramDescriptors[2].setName("arg3");
			paramDescriptors[2].setDisplayName("newValue");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the additional bean information objects associated with the bean.
 * This is where we add in information on our superclass.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	// The returned array lets the Introspector merge features inherited from UserInfoPanel's
	// superclass with the ones listed here.
	Class superClass = null;
	BeanInfo superBeanInfo = null;
	try {
		// Super class of your primary bean class.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exception) {
		// getBeanDescriptor returns null when loading fails, so the chained call throws and this
		// method reports no additional info.
		return null;
	}
	// Get the BeanInfo of your super class BeanInfo
	try {
		// Introspects the superclass fully, its own ancestors included; an IntrospectionException
		// leaves superBeanInfo null.
		superBeanInfo = Introspector.getBeanInfo(superClass);
	} catch (IntrospectionException exception) {};
	if (superBeanInfo != null) {
		BeanInfo info[] = {superBeanInfo};
		return info;
	}
	// Null signals no additional BeanInfo to the caller.
	return null;
}
/**
 * Return the class that is manipulated by this
 * BeanInfo class.
 * @return java.lang.Class
 */
public static Class getBeanClass() {
	// Lazily loads and caches the panel class. This static method has no catch, so a missing class
	// reaches its caller as NoClassDefFoundError; the builders catch that as a Throwable.
	return userInfoPanelClass != null ? userInfoPanelClass : (userInfoPanelClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanel"));
}
/**
 * Return the name of the class that is manipulated by this
 * BeanInfo class.
 * @return java.lang.String
 */
public static String getBeanClassName() {
	// Kept as a literal that must match the name loaded in getBeanClass and getBeanDescriptor.
	return "com.ibm.sap.bapi.util.logon.UserInfoPanel";
}
/**
 * The bean's bean descriptor.
 * @return java.beans.BeanDescriptor
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor aDescriptor = null;
	try {
		// Creates a fresh descriptor on each call, with no customizer class; if loading throws,
		// the empty catch leaves null, and getAdditionalBeanInfo then ends in its own catch.
		aDescriptor = new BeanDescriptor(userInfoPanelClass != null ? userInfoPanelClass : (userInfoPanelClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanel")));
	} catch (Throwable exception) {}
	return aDescriptor;
}
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// One slot per event set, and IVJEVENTSOURCE indexes the userInfoPanel set.
		EventSetDescriptor[] eventSets = new EventSetDescriptor[NUMBEROFEVENTSETS];

		// Stores null if the builder fails; the array is returned anyway.
		eventSets[IVJEVENTSOURCE] = userInfoPanelEventSetDescriptor();

		return eventSets;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;
}
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	try {
		// The fixed size of 18 matches indices 0 to 17 below. Adding a descriptor needs both a
		// larger size and a new index; otherwise an ArrayIndexOutOfBoundsException is caught and
		// the method returns null.
		MethodDescriptor[] methods = new MethodDescriptor[18];

		// A builder that fails leaves a null entry rather than aborting the array.
		methods[0] = actionPerformed_javaawteventActionEventMethodDescriptor();
		methods[1] = addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
		methods[2] = btnPasswordChangeSetEnabled_booleanMethodDescriptor();
		methods[3] = firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor();
		methods[4] = getTfUserTextMethodDescriptor();
		methods[5] = getUserInfoMethodDescriptor();
		methods[6] = keyPressed_javaawteventKeyEventMethodDescriptor();
		methods[7] = keyReleased_javaawteventKeyEventMethodDescriptor();
		methods[8] = keyTyped_javaawteventKeyEventMethodDescriptor();
		methods[9] = main_javalangString__MethodDescriptor();
		methods[10] = propertyChange_javabeansPropertyChangeEventMethodDescriptor();
		methods[11] = removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
		methods[12] = setFocusToClientMethodDescriptor();
		methods[13] = setInputEnabled_booleanMethodDescriptor();
		methods[14] = setObject_javalangObjectMethodDescriptor();
		methods[15] = setTfUserText_javalangStringMethodDescriptor();
		methods[16] = setUserInfo_comsaprfcUserInfoMethodDescriptor();
		methods[17] = updateAppearanceMethodDescriptor();

		return methods;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;
}
/**
 * getTfUserText also serves as the getter in tfUserPropertyDescriptor; here it is exposed as a
 * plain method.
 */
public MethodDescriptor getTfUserTextMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("getTfUserText", new Class[] {});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "getTfUserText", 0);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * getUserInfo is exposed both here and as the read method of the userInfo property.
 */
public MethodDescriptor getUserInfoMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("getUserInfo", new Class[] {});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "getUserInfo", 0);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	try {
		// Indices 0 to 8 below must agree with NUMBEROFPROPERTIES.
		PropertyDescriptor[] properties = new PropertyDescriptor[NUMBEROFPROPERTIES];
		// Entries are null where a builder fails.
		properties[0] = btnPasswordChangePropertyDescriptor();
		properties[1] = cbxCodepageSelectedPropertyDescriptor();
		properties[2] = objectPropertyDescriptor();
		properties[3] = tfClientPropertyDescriptor();
		properties[4] = tfCodePagePropertyDescriptor();
		properties[5] = tfLanguagePropertyDescriptor();
		properties[6] = tfPasswordPropertyDescriptor();
		properties[7] = tfUserPropertyDescriptor();
		properties[8] = userInfoPropertyDescriptor();
		return properties;
	} catch (Throwable exception) {
		handleException(exception);
	}
	return null;
}
/**
 * Describes keyPressed(KeyEvent) on the bean. keyReleased and keyTyped below follow the same steps
 * and share the KeyEvent cache, which whichever builder runs first fills.
 */
public MethodDescriptor keyPressed_javaawteventKeyEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("keyPressed", new Class[] {(keyEventClass != null ? keyEventClass : (keyEventClass = loadClass("java.awt.event.KeyEvent")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "keyPressed", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("e");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
public MethodDescriptor keyReleased_javaawteventKeyEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("keyReleased", new Class[] {(keyEventClass != null ? keyEventClass : (keyEventClass = loadClass("java.awt.event.KeyEvent")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "keyReleased", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("e");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Last of the three KeyEvent handlers, with the same lookup and the parameter shown as e.
 */
public MethodDescriptor keyTyped_javaawteventKeyEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("keyTyped", new Class[] {(keyEventClass != null ? keyEventClass : (keyEventClass = loadClass("java.awt.event.KeyEvent")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "keyTyped", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("e");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Describes the bean's main(String[]). getMethod also finds static methods, and the parameter type
 * comes from the String[] cache.
 */
public MethodDescriptor main_javalangString__MethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("main", new Class[] {(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "main", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("args");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor objectPropertyDescriptor() {
	// Write-only property built around setObject(Object): with a null getter, PropertyDescriptor
	// exposes only the setter.
	PropertyDescriptor property = null;
	try {
		// write-only property: there is no getter
		Method getter = null;
		Method setter = null;
		try {
			setter = getBeanClass().getMethod("setObject", new Class[] {(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			setter = findMethod(getBeanClass(), "setObject", 1);
		}
		try {
			property = new PropertyDescriptor("object", getter, setter);
		
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// The fallback derives accessors from the name, expecting getObject or isObject plus
			// setObject.
			property = new PropertyDescriptor("object", getBeanClass());
		}
		// Marked bound on either path; a null property here would throw into the outer catch.
		property.setBound(true);
		// Stores a named attribute with value false on the descriptor; tools read it back with
		// getValue under the same key, and nothing in this class reads it.
		property.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Describes the bean's propertyChange(PropertyChangeEvent) handler, with its parameter shown as
 * evt.
 */
public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("propertyChange", new Class[] {(propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "propertyChange", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("evt");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Counterpart of the add builder; it shares the PropertyChangeListener cache.
 */
public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("removePropertyChangeListener", new Class[] {(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("listener");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Besides the parameter-free lookup, sets a display name and a short description that tools can
 * show for the method.
 */
public MethodDescriptor setFocusToClientMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("setFocusToClient", new Class[] {});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "setFocusToClient", 0);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		// Set after either constructor path, so the text is present even when the descriptor has
		// no parameter info.
		methodDescriptor.setDisplayName("setFocusToClient");
		methodDescriptor.setShortDescription("sets the input focus to the Client text field");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
public MethodDescriptor setInputEnabled_booleanMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			// boolean.class is the primitive type, so a Boolean overload would only be reached
			// through findMethod.
			method = getBeanClass().getMethod("setInputEnabled", new Class[] {boolean.class});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "setInputEnabled", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("isEnabled");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		// The short description is attached whichever constructor succeeded.
		methodDescriptor.setShortDescription("enables/disables entry fields");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * A second descriptor for setObject, this time as a plain method with its parameter shown as bean;
 * objectPropertyDescriptor looks up the same method as a setter.
 */
public MethodDescriptor setObject_javalangObjectMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("setObject", new Class[] {(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "setObject", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("bean");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
public MethodDescriptor setTfUserText_javalangStringMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("setTfUserText", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "setTfUserText", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			// The display name repeats the placeholder arg1, so tools show no descriptive
			// parameter name for this method.
			paramDescriptors[0].setDisplayName("arg1");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
public MethodDescriptor setUserInfo_comsaprfcUserInfoMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			// The UserInfo type comes from a separate package; if loading it fails, the arity
			// fallback still matches any one-argument setUserInfo.
			method = getBeanClass().getMethod("setUserInfo", new Class[] {(userInfoClass != null ? userInfoClass : (userInfoClass = loadClass("com.sap.rfc.UserInfo")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "setUserInfo", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("newValue");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor tfClientPropertyDescriptor() {
	// Read-write String property whose accessors are getTfClientText and setTfClientText. The
	// property name drops the Text suffix, so the fallback constructor would look for getTfClient
	// or isTfClient plus setTfClient instead.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getTfClientText", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getTfClientText", 0);
			}
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setTfClientText", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setTfClientText", 1);
			}
			property = new PropertyDescriptor("tfClient", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("tfClient", getBeanClass());
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor tfCodePagePropertyDescriptor() {
	// Same explicit-accessor pattern for the code page field, over getTfCodePageText and
	// setTfCodePageText.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getTfCodePageText", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getTfCodePageText", 0);
			}
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setTfCodePageText", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setTfCodePageText", 1);
			}
			property = new PropertyDescriptor("tfCodePage", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("tfCodePage", getBeanClass());
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor tfLanguagePropertyDescriptor() {
	// Same explicit-accessor pattern for the language field, over getTfLanguageText and
	// setTfLanguageText.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getTfLanguageText", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getTfLanguageText", 0);
			}
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setTfLanguageText", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setTfLanguageText", 1);
			}
			property = new PropertyDescriptor("tfLanguage", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("tfLanguage", getBeanClass());
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor tfPasswordPropertyDescriptor() {
	// Same pattern for the password field, exposing getTfPasswordText and setTfPasswordText as an
	// ordinary read-write String property.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getTfPasswordText", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getTfPasswordText", 0);
			}
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setTfPasswordText", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setTfPasswordText", 1);
			}
			property = new PropertyDescriptor("tfPassword", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("tfPassword", getBeanClass());
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor tfUserPropertyDescriptor() {
	// Same pattern for the user field; its getter and setter also appear as plain method
	// descriptors in getMethodDescriptors.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getTfUserText", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getTfUserText", 0);
			}
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setTfUserText", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setTfUserText", 1);
			}
			property = new PropertyDescriptor("tfUser", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("tfUser", getBeanClass());
		}
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Parameter-free bean method, exposed with a short description.
 */
public MethodDescriptor updateAppearanceMethodDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = getBeanClass().getMethod("updateAppearance", new Class[] {});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod(getBeanClass(), "updateAppearance", 0);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		// Set after either constructor path, so it applies even to the bare descriptor.
		methodDescriptor.setShortDescription("Updates appearance according to current locale.");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Declares the userInfoPanel event set with UserInfoPanelListener as the listener type, passing
 * null for the add and remove listener methods.
 */
public java.beans.EventSetDescriptor userInfoPanelEventSetDescriptor() {
	EventSetDescriptor eventSetDescriptor = null;
	try {
		try {
			MethodDescriptor[] listenerMethods = new MethodDescriptor[1];

			// The primary path lists a single listener method, the codepage action, built by the
			// dedicated builder below.
			listenerMethods[0] = userInfoPanelcbxCodepageDefaultAction_actionPerformed_javautilEventObjectMethodEventDescriptor();
			eventSetDescriptor = new EventSetDescriptor("userInfoPanel", (userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))), listenerMethods, null, null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// The fallback names three listener methods as strings and leaves EventSetDescriptor
			// to resolve them by name on the listener class.
			String[] listenerNames = new String[3];
			listenerNames[0] = "btnPasswordChangeKey_keyPressed";
			listenerNames[1] = "btnPasswordChangeAction_actionPerformed";
			listenerNames[2] = "cbxCodepageDefaultAction_actionPerformed";
			// This constructor also takes the bean class as the event source; if it throws, the
			// outer catch leaves the result null.
			eventSetDescriptor = new EventSetDescriptor(getBeanClass(), "userInfoPanel", (userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))), listenerNames, null, null);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return eventSetDescriptor;
}
/**
 * Same steps as
 * cbxCodepageDefaultAction_actionPerformed_javaawteventActionEventMethodEventDescriptor; this is
 * the one userInfoPanelEventSetDescriptor calls.
 */
public MethodDescriptor userInfoPanelcbxCodepageDefaultAction_actionPerformed_javautilEventObjectMethodEventDescriptor() {
	MethodDescriptor methodDescriptor = null;
	try {
		Method method = null;
		try {
			method = (userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))).getMethod("cbxCodepageDefaultAction_actionPerformed", new Class[] {(eventObjectClass != null ? eventObjectClass : (eventObjectClass = loadClass("java.util.EventObject")))});
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			method = findMethod((userInfoPanelListenerClass != null ? userInfoPanelListenerClass : (userInfoPanelListenerClass = loadClass("com.ibm.sap.bapi.util.logon.UserInfoPanelListener"))), "cbxCodepageDefaultAction_actionPerformed", 1);
		}
		try {
			ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
			paramDescriptors[0] = new ParameterDescriptor();
			paramDescriptors[0].setName("arg1");
			paramDescriptors[0].setDisplayName("newEvent");
			methodDescriptor = new MethodDescriptor(method, paramDescriptors);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			methodDescriptor = new MethodDescriptor(method);
		}
		// The display name is fixed text applied after whichever constructor succeeded.
		methodDescriptor.setDisplayName("cbxCodepageDefaultAction_actionPerformed(java.awt.event.ActionEvent)");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Return the Property attribute.
 * @return PropertyDescriptor
 */
public PropertyDescriptor userInfoPropertyDescriptor() {
	// Bound read-write property over getUserInfo and setUserInfo(com.sap.rfc.UserInfo). Here the
	// property name matches the accessor stem, so the fallback constructor looks for the same
	// accessors.
	PropertyDescriptor property = null;
	try {
		try {
			Method getter = null;
			try {
				getter = getBeanClass().getMethod("getUserInfo", new Class[] {});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				getter = findMethod(getBeanClass(), "getUserInfo", 0);
			}
			Method setter = null;
			try {
				setter = getBeanClass().getMethod("setUserInfo", new Class[] {(userInfoClass != null ? userInfoClass : (userInfoClass = loadClass("com.sap.rfc.UserInfo")))});
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				setter = findMethod(getBeanClass(), "setUserInfo", 1);
			}
			property = new PropertyDescriptor("userInfo", getter, setter);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new PropertyDescriptor("userInfo", getBeanClass());
		}
		// Marked bound on either path; if both constructors failed, the null property throws into
		// the outer catch and the method returns null.
		property.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
}
