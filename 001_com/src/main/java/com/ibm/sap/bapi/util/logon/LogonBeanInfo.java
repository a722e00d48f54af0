/*
 * Describes the logon bean to JavaBeans introspection. It builds property, method and event-set
 * descriptors for the bean class loaded by name as com.ibm.sap.bapi.util.logon.Logon, and it
 * offers the superclass BeanInfo as additional info. Each descriptor method first resolves its
 * target by exact signature through getMethod. If that throws, it falls back to a lookup by name
 * and parameter count through findMethod, then builds the descriptor, retrying with a simpler
 * constructor when the detailed one fails. Parameter and bean classes are loaded by name through
 * loadClass and cached in static fields that the descriptor methods share. Errors go to
 * handleException, which discards them, so a failure shows only as a null or fallback descriptor
 * inside the fixed-size arrays gathered by getPropertyDescriptors, getMethodDescriptors and
 * getEventSetDescriptors.
 */
package com.ibm.sap.bapi.util.logon;

import java.lang.reflect.Method;

/**
 * This class is used to build the BeanInfo of the logon Java bean.
 */
public class LogonBeanInfo extends java.beans.SimpleBeanInfo {
	/**
	 * Lazily filled cache for the ActionEvent class. Like every static Class field below, it
	 * starts null and is set by the first expression of the form field != null ? field : (field =
	 * loadClass(name)). After that, later descriptor calls reuse the stored Class instead of
	 * loading by name again.
	 */
	static java.lang.Class actionEventClass;
	/**
	 * Shared by each lookup whose signature has a String: addLogEntry, both ini file name setters,
	 * firePropertyChange, isStringEmpty and setFileNameSapLogonIni.
	 */
	static java.lang.Class stringClass;
	/**
	 * Used for addPropertyChangeListener and removePropertyChangeListener. It is also the listener
	 * type of the propertyChange event set and the class on which the listener callback is looked
	 * up.
	 */
	static java.lang.Class propertyChangeListenerClass;
	/**
	 * Parameter type for the cbxCodepageDefaultAction_actionPerformed lookup only.
	 */
	static java.lang.Class eventObjectClass;
	/**
	 * Parameter type for the connectInfoChange lookup only.
	 */
	static java.lang.Class connectInfoChangeEventClass;
	/**
	 * Type of the setConnectInfo parameter, shared by the connectInfo property descriptor and the
	 * setConnectInfo method descriptor.
	 */
	static java.lang.Class connectInfoClass;
	/**
	 * Fills two slots of the firePropertyChange signature; the second use finds the cache already
	 * set.
	 */
	static java.lang.Class objectClass;
	/**
	 * The bean class itself. Both getBeanClass and getBeanDescriptor test and fill this field, so
	 * whichever runs first loads it.
	 */
	static java.lang.Class logonClass;
	/**
	 * Shared by the keyPressed, keyReleased and keyTyped lookups; the first of the three to run
	 * fills it.
	 */
	static java.lang.Class keyEventClass;
	/**
	 * Parameter type shared by the logoffFailed and logoffSucceeded lookups.
	 */
	static java.lang.Class logoffEventClass;
	/**
	 * Parameter type shared by the logonCancelled, logonFailed and logonSucceeded lookups.
	 */
	static java.lang.Class logonEventClass;
	/**
	 * Setter parameter type for the logonModel property and the setLogonModel method descriptor.
	 */
	static java.lang.Class logonModelClass;
	/**
	 * Holds the String[] class, used only to match the parameter of main.
	 */
	static java.lang.Class stringArrayClass;
	/**
	 * Used both for the bean's own propertyChange method and for the listener interface's
	 * propertyChange callback.
	 */
	static java.lang.Class propertyChangeEventClass;
	/**
	 * Setter parameter type for the userInfo property and the setUserInfo method descriptor.
	 */
	static java.lang.Class userInfoClass;
	/**
	 * Parameter type for the userInfoChange lookup only.
	 */
	static java.lang.Class userInfoChangeEventClass;
/**
 * Gets the method descriptor for method 'actionPerformed'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor() {
	// Stays null and is returned as null only when both descriptor constructions below throw.
	// getMethodDescriptors stores such a null in its array as is.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// If ActionEvent cannot be loaded, loadClass throws NoClassDefFoundError. That is
				// a Throwable, so it reaches the catch below just as a missing method would.
				methodParams[0]=(actionEventClass!=null?actionEventClass:(actionEventClass=loadClass("java.awt.event.ActionEvent")));
				// getMethod matches only a public method, inherited ones included, whose parameter
				// types equal methodParams exactly.
				managedMethod = getBeanClass().getMethod("actionPerformed",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// Falls back to a match by name and argument count alone. Any public one-argument
				// actionPerformed is accepted whatever its parameter type, and the result is null
				// if none exists.
				managedMethod = findMethod(getBeanClass(),"actionPerformed",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				// Names are positional (arg1, arg2, ...), while the display name carries the
				// readable parameter name for tools. Here the single ActionEvent parameter is
				// shown as e.
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("e");
				// The parameter descriptor array must have one entry per parameter of
				// managedMethod; a mismatch or a null method makes this throw and sends control to
				// the retry.
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// Retried without parameter descriptors, so a method that was found still gets a
				// descriptor, only without display names.
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		// Reached only when the retry also throws. The error is dropped, and null is returned.
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'addLogEntry'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor addLogEntry_int_javalangStringMethodDescriptor() {
	// Describes a two-argument method; both lookups below must agree on that arity.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[2];
				// Integer.TYPE is the primitive int class. The exact lookup therefore matches
				// addLogEntry(int, String) but not addLogEntry(Integer, String). The latter would
				// still be picked up by the two-argument fallback below.
				methodParams[0]=Integer.TYPE;
				methodParams[1]=(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				managedMethod = getBeanClass().getMethod("addLogEntry",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// With the name-and-count fallback, a public addLogEntry with any two parameter
				// types is taken, first found wins.
				managedMethod = findMethod(getBeanClass(),"addLogEntry",2);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[2];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("type");
				parameterDescriptors[1] = new java.beans.ParameterDescriptor();
				parameterDescriptors[1].setName("arg2");
				// The descriptors follow the signature order: arg1 is shown as type and arg2 as
				// entry.
				parameterDescriptors[1].setDisplayName("entry");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		// Any failure that escapes both inner handlers ends here, and null is returned.
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'addPropertyChangeListener'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Fills the shared listener-class cache that the event set and
				// removePropertyChangeListener descriptors also read.
				methodParams[0]=(propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")));
				managedMethod = getBeanClass().getMethod("addPropertyChangeListener",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// The count of 1 only excludes overloads with other arities; a one-argument
				// overload of a different listener type would also match.
				managedMethod = findMethod(getBeanClass(),"addPropertyChangeListener",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The single listener parameter is shown as listener.
				parameterDescriptors[0].setDisplayName("listener");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor btnHelpPropertyDescriptor() {
	// Null is returned only if both the explicit and the convention-based constructor fail.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			// No setter is ever looked up for this property, so writeMethod stays null and the
			// descriptor built below is read-only.
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// An empty parameter array selects the no-argument getter.
				readMethod = getBeanClass().getMethod("getBtnHelp",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getBtnHelp",0);
			}

			// Built from the getter alone; the property type is taken from the getter's return
			// type.
			property = new java.beans.PropertyDescriptor("btnHelp",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// The class-based constructor finds accessors by the get/is and set naming convention
			// and needs both. If either is absent it throws as well, and the outer catch leaves
			// property null.
			property = new java.beans.PropertyDescriptor("btnHelp",getBeanClass());
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor btnLogPropertyDescriptor() {
	// Same read-only scheme as btnHelp, for the getBtnLog getter.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// The exact lookup for the no-argument getter; it throws NoSuchMethodException
				// when absent, which sends control to findMethod.
				readMethod = getBeanClass().getMethod("getBtnLog",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getBtnLog",0);
			}
			// The write method stays null, so this property is read-only for tools.
			property = new java.beans.PropertyDescriptor("btnLog",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// This convention-based retry requires a setBtnLog as well. Without one it throws, and
			// the method returns null.
			property = new java.beans.PropertyDescriptor("btnLog",getBeanClass());
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor btnLogoffPropertyDescriptor() {
	// Read-only property backed by getBtnLogoff only.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// Any public no-argument getBtnLogoff, inherited ones included, satisfies this
				// lookup.
				readMethod = getBeanClass().getMethod("getBtnLogoff",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getBtnLogoff",0);
			}
			// Reached even if readMethod is null after a failed fallback; whether that succeeds is
			// left to the constructor, and any throw goes to the retry.
			property = new java.beans.PropertyDescriptor("btnLogoff",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// The retry looks up the accessors again by naming convention.
			property = new java.beans.PropertyDescriptor("btnLogoff",getBeanClass());
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor btnLogonPropertyDescriptor() {
	// Read-only property backed by getBtnLogon only.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// Exact no-argument getter lookup; failure is silent apart from the fallback.
				readMethod = getBeanClass().getMethod("getBtnLogon",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getBtnLogon",0);
			}
			// A null writeMethod marks the property read-only.
			property = new java.beans.PropertyDescriptor("btnLogon",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// Needs both getBtnLogon and setBtnLogon by convention, otherwise it throws into the
			// outer catch.
			property = new java.beans.PropertyDescriptor("btnLogon",getBeanClass());
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor btnStopOrCancelPropertyDescriptor() {
	// Read-only property backed by getBtnStopOrCancel only.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// Exact no-argument getter lookup; on failure the fallback below searches by name
				// with zero parameters.
				readMethod = getBeanClass().getMethod("getBtnStopOrCancel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getBtnStopOrCancel",0);
			}
			// Read-only, as with the other button properties.
			property = new java.beans.PropertyDescriptor("btnStopOrCancel",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// A convention-based retry that again needs a matching setter.
			property = new java.beans.PropertyDescriptor("btnStopOrCancel",getBeanClass());
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * Gets the method descriptor for method 'cbxCodepageDefaultAction_actionPerformed'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor cbxCodepageDefaultAction_actionPerformed_javautilEventObjectMethodDescriptor() {
	// Describes the codepage action handler, whose parameter is declared as the general
	// java.util.EventObject.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// The exact match requires the parameter to be declared exactly as EventObject. A
				// handler declared with a narrower event subtype is missed here and found only by
				// the one-argument fallback.
				methodParams[0]=(eventObjectClass!=null?eventObjectClass:(eventObjectClass=loadClass("java.util.EventObject")));
				managedMethod = getBeanClass().getMethod("cbxCodepageDefaultAction_actionPerformed",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"cbxCodepageDefaultAction_actionPerformed",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The single event parameter is shown as newEvent.
				parameterDescriptors[0].setDisplayName("newEvent");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor checkPasswordExpirationPropertyDescriptor() {
	// A read-write boolean property with a short description added once a descriptor exists.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// Getter lookup with no parameters; a boolean getter named with an is prefix would
				// not match this name.
				readMethod = getBeanClass().getMethod("getCheckPasswordExpiration",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getCheckPasswordExpiration",0);
			}
			try {
				Class methodParams[] = new Class[1];
				// Boolean.TYPE is the primitive boolean class, so
				// setCheckPasswordExpiration(boolean) matches exactly and
				// setCheckPasswordExpiration(Boolean) only through the fallback.
				methodParams[0]=Boolean.TYPE;
				writeMethod = getBeanClass().getMethod("setCheckPasswordExpiration",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setCheckPasswordExpiration",1);
			}
			// Either accessor may be null here if both of its lookups failed. Any throw from this
			// constructor goes to the class-based retry.
			property = new java.beans.PropertyDescriptor("checkPasswordExpiration",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("checkPasswordExpiration",getBeanClass());
			}
			// This line runs only after one of the constructors succeeded. If both failed, control
			// has already jumped to the outer catch, so a null descriptor is never dereferenced
			// here.
			property.setShortDescription("Checks if the password has expired and the user has to change it");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * Gets the method descriptor for method 'connectInfoChange'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor connectInfoChange_comibmsapbapiutillogonConnectInfoChangeEventMethodDescriptor() {
	// Describes the handler that receives ConnectInfoChangeEvent notifications.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Loads the event class from this bean's own package; a load failure counts as a
				// failed exact lookup.
				methodParams[0]=(connectInfoChangeEventClass!=null?connectInfoChangeEventClass:(connectInfoChangeEventClass=loadClass("com.ibm.sap.bapi.util.logon.ConnectInfoChangeEvent")));
				managedMethod = getBeanClass().getMethod("connectInfoChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"connectInfoChange",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The single parameter is shown as event.
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor connectInfoPropertyDescriptor() {
    // Bound read-write property with a custom editor class, a short description and the preferred
    // attribute.
    java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// No-argument getter lookup for the connect information.
				readMethod = getBeanClass().getMethod("getConnectInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getConnectInfo",0);
			}

			try {
				Class methodParams[] = new Class[1];
				// The setter must take com.sap.rfc.ConnectInfo exactly; if that class cannot be
				// loaded, the setter is found only by the one-argument fallback.
				methodParams[0]=(connectInfoClass!=null?connectInfoClass:(connectInfoClass=loadClass("com.sap.rfc.ConnectInfo")));
				writeMethod = getBeanClass().getMethod("setConnectInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setConnectInfo",1);
			}

			// The property type comes from the accessors. When found only through the fallbacks,
			// getter and setter types can disagree, in which case this throws and the retry runs.
			property = new java.beans.PropertyDescriptor("connectInfo",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("connectInfo",getBeanClass());
			}
			// Declares to tools that changes to this property are reported as
			// PropertyChangeEvents, matching the propertyChange event set of this bean.
			property.setBound(true);
			// Class.forName throws ClassNotFoundException when the editor class is absent. The
			// outer catch swallows it, but property is already assigned, so the descriptor comes
			// back bound yet without the editor, short description and preferred attribute set
			// after this point.
			property.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.util.logon.ConnectInfoEditor"));
			property.setShortDescription("Connect Information for SAP logon");
			// Stored under the attribute key preferred, which getValue("preferred") hands back to
			// any tool that asks.
			property.setValue("preferred", new Boolean(true));
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}
/**
 * Gets the method descriptor for method 'createDefaultLogonModel'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor createDefaultLogonModelMethodDescriptor() {
	// A no-argument method descriptor that adds a short description and the preferred attribute.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup with no parameters.
				managedMethod = getBeanClass().getMethod("createDefaultLogonModel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"createDefaultLogonModel",0);
			}
			try{
				// A zero-length array fits the zero parameters of the method.
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			// Runs only when one constructor succeeded. If both threw, control is already in the
			// outer catch, so methodDescriptor is never null here.
			methodDescriptor.setShortDescription("creates a DefaultLogonModel object");
			methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'createExtendedLogonModel'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor createExtendedLogonModelMethodDescriptor() {
	// Same shape as createDefaultLogonModelMethodDescriptor, for createExtendedLogonModel.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				managedMethod = getBeanClass().getMethod("createExtendedLogonModel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// Zero-parameter fallback by name.
				managedMethod = findMethod(getBeanClass(),"createExtendedLogonModel",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			methodDescriptor.setShortDescription("creates a DefaultLogonModel object");
			// Marks the descriptor with the preferred attribute, like the createDefaultLogonModel
			// one.
			methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor defaultCloseOperationPropertyDescriptor() {
	// Read-write int property with a short description.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				readMethod = getBeanClass().getMethod("getDefaultCloseOperation",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getDefaultCloseOperation",0);
			}
			try {
				Class methodParams[] = new Class[1];
				// The setter must take a primitive int. A setter declared with Integer would be
				// found only by the fallback, and the descriptor could then fail on the type
				// mismatch and fall back to the convention-based constructor.
				methodParams[0]=Integer.TYPE;
				writeMethod = getBeanClass().getMethod("setDefaultCloseOperation",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setDefaultCloseOperation",1);
			}
			// Getter return type and setter parameter type must agree, or this throws into the
			// retry.
			property = new java.beans.PropertyDescriptor("defaultCloseOperation",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("defaultCloseOperation",getBeanClass());
			}
			// The description names the three close behaviours; the int values behind them are
			// defined by the bean, not here.
			property.setShortDescription("Do nothing, hide or dispose on close");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor defaultFileNameSapLogonIniPropertyDescriptor() {
	// Read-write String property with a short description.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// No-argument getter lookup.
				readMethod = getBeanClass().getMethod("getDefaultFileNameSapLogonIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getDefaultFileNameSapLogonIni",0);
			}

			try {
				Class methodParams[] = new Class[1];
				// Reuses the shared String cache, filled by whichever String lookup ran first.
				methodParams[0]=(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				writeMethod = getBeanClass().getMethod("setDefaultFileNameSapLogonIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setDefaultFileNameSapLogonIni",1);
			}

			// Both accessors found exactly give a String-typed property.
			property = new java.beans.PropertyDescriptor("defaultFileNameSapLogonIni",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("defaultFileNameSapLogonIni",getBeanClass());
			}
			// Set only after a descriptor was built.
			property.setShortDescription("file name or URL ");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor enablePasswordChangePropertyDescriptor() {
	// Read-write boolean property with a short description.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// Uses a get prefix, so only getEnablePasswordChange is matched, not an is form.
				readMethod = getBeanClass().getMethod("getEnablePasswordChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getEnablePasswordChange",0);
			}

			try {
				Class methodParams[] = new Class[1];
				// Primitive boolean setter parameter, matched exactly.
				methodParams[0]=Boolean.TYPE;
				writeMethod = getBeanClass().getMethod("setEnablePasswordChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setEnablePasswordChange",1);
			}

			property = new java.beans.PropertyDescriptor("enablePasswordChange",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("enablePasswordChange",getBeanClass());
			}
			// Skipped when both constructors failed, since control is then already in the outer
			// catch.
			property.setShortDescription("Enables the user to change the password");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor enforcePasswordChangePropertyDescriptor() {
	// Read-write boolean property with a short description, built the same way as
	// enablePasswordChange.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// No-argument getter lookup by exact name.
				readMethod = getBeanClass().getMethod("getEnforcePasswordChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getEnforcePasswordChange",0);
			}
			try {
				Class methodParams[] = new Class[1];
				// Primitive boolean parameter for the setter.
				methodParams[0]=Boolean.TYPE;
				writeMethod = getBeanClass().getMethod("setEnforcePasswordChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setEnforcePasswordChange",1);
			}
			property = new java.beans.PropertyDescriptor("enforcePasswordChange",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("enforcePasswordChange",getBeanClass());
			}
			// Added only when a descriptor exists.
			property.setShortDescription("forces the user to change the password if it has expired");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor fileNameSapLogonIniPropertyDescriptor() {
	// Read-write String property with a short description and a design-time attribute.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// No-argument getter lookup.
				readMethod = getBeanClass().getMethod("getFileNameSapLogonIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getFileNameSapLogonIni",0);
			}

			try {
				Class methodParams[] = new Class[1];
				// Same String cache as the other file name lookups.
				methodParams[0]=(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				writeMethod = getBeanClass().getMethod("setFileNameSapLogonIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setFileNameSapLogonIni",1);
			}

			// The accessors found here are the same ones described separately by the get and set
			// file name method descriptors.
			property = new java.beans.PropertyDescriptor("fileNameSapLogonIni",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("fileNameSapLogonIni",getBeanClass());
			}
			// The descriptor exists by this point; a failure in either constructor would have
			// skipped it.
			property.setShortDescription("file name or URL");
			// Stores false under the key ivjDesignTimeProperty for tools that read it; nothing in
			// this class reads it back.
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * Searches the public methods of the class for the first one with the given name
 * and number of parameters. Returns null if none is found.
 *
 * @return Method
 * @param clazz java.lang.Class
 * @param methodName java.lang.String
 * @param parameterCount int
 */
public static Method findMethod(Class clazz, String methodName, int parameterCount) {
	// Any Throwable from reflection is swallowed, so the caller gets null just as if nothing
	// matched.
	try {
		// getMethods returns only public methods, inherited ones included, in no guaranteed order.
		// With two overloads of equal arity, which one is returned is therefore not fixed. For
		// example, findMethod(beanClass, "addLogEntry", 2) accepts addLogEntry(int, String) and
		// equally any other public two-argument addLogEntry.
		Method methods[] = clazz.getMethods();
		for (int i= 0; i < methods.length; i++) {
			Method method= methods[i];
			// Both tests must hold: the exact, case-sensitive name and the parameter count.
			// Parameter types are never compared.
			if ( method.getParameterTypes().length == parameterCount &&
				method.getName().equals(methodName) ) {
				// The first match ends the search; later overloads are not considered.
				return method;
			}
		}
	} catch (Throwable ivjExc) {
	}
	// Null when no public method matched. The descriptor methods pass that null on to the
	// descriptor constructors.
	return null;
}
/**
 * Gets the method descriptor for method 'firePropertyChange'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
	// A three-argument method descriptor with readable names for each parameter.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[3];
				methodParams[0]=(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				// Loads and caches Object for the second slot.
				methodParams[1]=(objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object")));
				// The cache set one line earlier is reused, so Object is loaded only once for this
				// signature.
				methodParams[2]=(objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object")));
				managedMethod = getBeanClass().getMethod("firePropertyChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// The three-argument fallback takes any public firePropertyChange of arity three,
				// whatever its parameter types.
				managedMethod = findMethod(getBeanClass(),"firePropertyChange",3);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[3];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The three display names follow the order of the signature: property name, old
				// value and new value.
				parameterDescriptors[0].setDisplayName("propertyName");
				parameterDescriptors[1] = new java.beans.ParameterDescriptor();
				parameterDescriptors[1].setName("arg2");
				parameterDescriptors[1].setDisplayName("oldValue");
				parameterDescriptors[2] = new java.beans.ParameterDescriptor();
				parameterDescriptors[2].setName("arg3");
				parameterDescriptors[2].setDisplayName("newValue");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// Retry without parameter names for a method that was found but rejected the
				// detailed form.
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);

			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the additional BeanInfo objects.
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {

	// Stays null, and is returned null, when the superclass yields no BeanInfo.
	java.beans.BeanInfo beanInfoArray[] = null;
	java.beans.BeanInfo superBeanInfo = null;
	Class superClass = null;
	//
	//	Attempt to get the superclass of the bean class.  Any error
	//	raised here results in a null return.
	//
	try {
		// getBeanDescriptor returns null if it could not be built. The resulting
		// NullPointerException is caught here like any other failure and turns into a null result.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	}
	catch (Throwable t) {
		return null;
	}
	//
	//	Attempt to get the bean info of the superclass.  It is possible that
	//	no such bean info exists.  If so, return a null.
	//
	try {
		// Introspector builds or finds the superclass BeanInfo. Only IntrospectionException is
		// caught here; any other throwable propagates to the caller.
		superBeanInfo = java.beans.Introspector.getBeanInfo(superClass);
	}
	catch (java.beans.IntrospectionException exception) {
		return null;
	}
	// The result is a one-element array holding the superclass info, or null.
	if(superBeanInfo != null) {
		beanInfoArray = new java.beans.BeanInfo[1];
		beanInfoArray[0] = superBeanInfo;
	}
	return beanInfoArray;
}
/**
 * Gets the bean class for descriptors.
 *
 * @return Class
 */
public static Class getBeanClass () {
	// This call is not inside a try. If the Logon class cannot be loaded, loadClass's
	// NoClassDefFoundError reaches the caller; the descriptor methods here call it only inside
	// their try blocks.
	return (logonClass!=null?logonClass:(logonClass=loadClass("com.ibm.sap.bapi.util.logon.Logon")));
}
/**
 * Gets the bean name for the descriptors.
 *
 * @return String
 */
public static String getBeanClassName () {
	// Returns the same name that getBeanClass loads, without loading any class.
	return "com.ibm.sap.bapi.util.logon.Logon";
}
/**
 * @return java.beans.BeanDescriptor
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
	java.beans.BeanDescriptor beanDescriptor=null;
	try {
		// Shares the logonClass cache with getBeanClass. Any failure is swallowed, and null is
		// returned.
		beanDescriptor=new java.beans.BeanDescriptor(logonClass!=null?logonClass:(logonClass=loadClass("com.ibm.sap.bapi.util.logon.Logon")));
	} catch (Throwable ivjExc) {
	}
	// Null when loading failed; getAdditionalBeanInfo then meets that null as a
	// NullPointerException, which it catches.
	return beanDescriptor;
}
/**
 * Gets the method descriptor for method 'getConnectInfo'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getConnectInfoMethodDescriptor() {
	// A plain no-argument method descriptor with no extra attributes.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup of the getter as a method, separate from its use as the connectInfo
				// read method.
				managedMethod = getBeanClass().getMethod("getConnectInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"getConnectInfo",0);
			}
			try{
				// Zero parameters need a zero-length parameter descriptor array.
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.EventSetDescriptor[]
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
	// One event set only, the propertyChange one.
	try {
		java.beans.EventSetDescriptor eventSets[]=new java.beans.EventSetDescriptor[1];
		// propertyChangeEventSetDescriptor catches its own errors and returns null, so this slot
		// can hold null rather than this method's catch firing.
		eventSets[0]=propertyChangeEventSetDescriptor();
		return eventSets;
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Reached only if building the array itself threw.
	return null;
}
/**
 * Gets the method descriptor for method 'getFileNameSapLogonIni'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getFileNameSapLogonIniMethodDescriptor() {
	// A no-argument method descriptor for the ini file name getter.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup of the getter with no parameters.
				managedMethod = getBeanClass().getMethod("getFileNameSapLogonIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"getFileNameSapLogonIni",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'getLogonModel'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getLogonModelMethodDescriptor() {
	// A no-argument method descriptor for the logon model getter.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup with no parameters; the fallback below accepts any public
				// zero-argument getLogonModel.
				managedMethod = getBeanClass().getMethod("getLogonModel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"getLogonModel",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.MethodDescriptor[]
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	try {
		// The size 32 must equal the highest index filled below plus one. If another descriptor is
		// added at index 32 without raising the size, that store throws
		// ArrayIndexOutOfBoundsException, and this method returns null instead of any array.
		java.beans.MethodDescriptor methods[] = new java.beans.MethodDescriptor[32];
		// Each entry is built independently and may be null after its own failure. The array is
		// still returned with that null slot.
		methods[0] = actionPerformed_javaawteventActionEventMethodDescriptor();
		methods[1] = addLogEntry_int_javalangStringMethodDescriptor();
		methods[2] = addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
		methods[3] = cbxCodepageDefaultAction_actionPerformed_javautilEventObjectMethodDescriptor();
		methods[4] = connectInfoChange_comibmsapbapiutillogonConnectInfoChangeEventMethodDescriptor();
		methods[5] = createDefaultLogonModelMethodDescriptor();
		methods[6] = createExtendedLogonModelMethodDescriptor();
		methods[7] = firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor();
		methods[8] = getConnectInfoMethodDescriptor();
		methods[9] = getFileNameSapLogonIniMethodDescriptor();
		methods[10] = getLogonModelMethodDescriptor();
		methods[11] = getUserInfoMethodDescriptor();
		methods[12] = isServerListEnabledMethodDescriptor();
		// This method is flagged hidden in its own descriptor but still takes slot 13 here.
		methods[13] = isStringEmpty_javalangStringMethodDescriptor();
		methods[14] = keyPressed_javaawteventKeyEventMethodDescriptor();
		methods[15] = keyReleased_javaawteventKeyEventMethodDescriptor();
		methods[16] = keyTyped_javaawteventKeyEventMethodDescriptor();
		methods[17] = logoffFailed_comibmsapbapiutillogonLogoffEventMethodDescriptor();
		methods[18] = logoffSucceeded_comibmsapbapiutillogonLogoffEventMethodDescriptor();
		methods[19] = logonCancelled_comibmsapbapiutillogonLogonEventMethodDescriptor();
		methods[20] = logonFailed_comibmsapbapiutillogonLogonEventMethodDescriptor();
		methods[21] = logonSucceeded_comibmsapbapiutillogonLogonEventMethodDescriptor();
		// The main method is described like any other public method of the bean.
		methods[22] = main_javalangString__MethodDescriptor();
		methods[23] = propertyChange_javabeansPropertyChangeEventMethodDescriptor();
		methods[24] = removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
		methods[25] = setConnectInfo_comsaprfcConnectInfoMethodDescriptor();
		methods[26] = setFileNameSapLogonIni_javalangStringMethodDescriptor();
		methods[27] = setLogonModel_comibmsapbapiutillogonLogonModelMethodDescriptor();
		methods[28] = setServerListEnabled_booleanMethodDescriptor();
		methods[29] = setUserInfo_comsaprfcUserInfoMethodDescriptor();
		methods[30] = updateAppearanceMethodDescriptor();
		methods[31] = userInfoChange_comibmsapbapiutillogonUserInfoChangeEventMethodDescriptor();
		// Returned only when all 32 calls returned, which they do even on failure, since each
		// descriptor method catches its own errors.
		return methods;
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return null;
}
/**
 * @return java.beans.PropertyDescriptor[]
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	try {
		// 14 slots for indexes 0 to 13. A new property needs a larger size, or the extra store
		// throws and this method returns null.
		java.beans.PropertyDescriptor properties[] = new java.beans.PropertyDescriptor[14];
		// Each property method swallows its own errors, so any slot may be null while the array is
		// still returned.
		properties[0] = btnHelpPropertyDescriptor();
		properties[1] = btnLogoffPropertyDescriptor();
		properties[2] = btnLogonPropertyDescriptor();
		properties[3] = btnLogPropertyDescriptor();
		properties[4] = btnStopOrCancelPropertyDescriptor();
		properties[5] = checkPasswordExpirationPropertyDescriptor();
		properties[6] = connectInfoPropertyDescriptor();
		properties[7] = defaultCloseOperationPropertyDescriptor();
        properties[8] = defaultFileNameSapLogonIniPropertyDescriptor();
        properties[9] = enablePasswordChangePropertyDescriptor();
        properties[10] = enforcePasswordChangePropertyDescriptor();
        properties[11] = fileNameSapLogonIniPropertyDescriptor();
        properties[12] = logonModelPropertyDescriptor();
        properties[13] = userInfoPropertyDescriptor();
		return properties;
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Null only if filling the array threw.
	return null;
}
/**
 * Gets the method descriptor for method 'getUserInfo'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor getUserInfoMethodDescriptor() {
	// A no-argument method descriptor for the user info getter.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup with no parameters.
				managedMethod = getBeanClass().getMethod("getUserInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"getUserInfo",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				// Zero parameters, so an empty parameter descriptor array.
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Receives exceptions raised while building the descriptors; they are ignored.
 */
private void handleException(Throwable e) {
}
/**
 * Gets the method descriptor for method 'isServerListEnabled'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor isServerListEnabledMethodDescriptor() {
	// Adds a short description to an otherwise plain no-argument method descriptor.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Looked up by its is-prefixed name with no parameters.
				managedMethod = getBeanClass().getMethod("isServerListEnabled",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"isServerListEnabled",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			// Reached only when a descriptor was built.
			methodDescriptor.setShortDescription("true if enabled, false otherwise");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'isStringEmpty'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor isStringEmpty_javalangStringMethodDescriptor() {
	// A method descriptor that is flagged hidden after it is built.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// The exact match requires a single String parameter.
				methodParams[0]=(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				managedMethod = getBeanClass().getMethod("isStringEmpty",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"isStringEmpty",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The single parameter is shown as value.
				parameterDescriptors[0].setDisplayName("value");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			// Hidden tells tools to leave this method out of their lists. It is still in the array
			// from getMethodDescriptors, at index 13. It is skipped if both constructors failed,
			// since control is then in the outer catch.
			methodDescriptor.setHidden(true);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'keyPressed'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor keyPressed_javaawteventKeyEventMethodDescriptor() {
	// One of three key handler descriptors that share the KeyEvent class cache.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// The first of keyPressed, keyReleased and keyTyped to run loads KeyEvent; the
				// other two reuse it.
				methodParams[0]=(keyEventClass!=null?keyEventClass:(keyEventClass=loadClass("java.awt.event.KeyEvent")));
				managedMethod = getBeanClass().getMethod("keyPressed",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"keyPressed",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The single event parameter is shown as evt.
				parameterDescriptors[0].setDisplayName("evt");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'keyReleased'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor keyReleased_javaawteventKeyEventMethodDescriptor() {
	// Same structure as keyPressed, for keyReleased.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// By the time getMethodDescriptors gets here, the keyPressed entry has already
				// filled the cache.
				methodParams[0]=(keyEventClass!=null?keyEventClass:(keyEventClass=loadClass("java.awt.event.KeyEvent")));
				managedMethod = getBeanClass().getMethod("keyReleased",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"keyReleased",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The KeyEvent parameter is shown as evt.
				parameterDescriptors[0].setDisplayName("evt");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'keyTyped'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor keyTyped_javaawteventKeyEventMethodDescriptor() {
	// Same structure as keyPressed, for keyTyped.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the cached KeyEvent class.
				methodParams[0]=(keyEventClass!=null?keyEventClass:(keyEventClass=loadClass("java.awt.event.KeyEvent")));
				managedMethod = getBeanClass().getMethod("keyTyped",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// The one-argument fallback takes any public keyTyped of arity one.
				managedMethod = findMethod(getBeanClass(),"keyTyped",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("evt");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'logoffFailed'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor logoffFailed_comibmsapbapiutillogonLogoffEventMethodDescriptor() {
	// One of two logoff handler descriptors; both take LogoffEvent.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Loads LogoffEvent from this bean's package and caches it for logoffSucceeded
				// too.
				methodParams[0]=(logoffEventClass!=null?logoffEventClass:(logoffEventClass=loadClass("com.ibm.sap.bapi.util.logon.LogoffEvent")));
				managedMethod = getBeanClass().getMethod("logoffFailed",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"logoffFailed",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The event parameter is shown as event.
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'logoffSucceeded'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor logoffSucceeded_comibmsapbapiutillogonLogoffEventMethodDescriptor() {
	// Same structure as logoffFailed, for logoffSucceeded.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Normally finds the LogoffEvent cache already filled by logoffFailed.
				methodParams[0]=(logoffEventClass!=null?logoffEventClass:(logoffEventClass=loadClass("com.ibm.sap.bapi.util.logon.LogoffEvent")));
				managedMethod = getBeanClass().getMethod("logoffSucceeded",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"logoffSucceeded",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'logonCancelled'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor logonCancelled_comibmsapbapiutillogonLogonEventMethodDescriptor() {
	// One of three logon handler descriptors; all take LogonEvent.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Loads LogonEvent and caches it for logonFailed and logonSucceeded.
				methodParams[0]=(logonEventClass!=null?logonEventClass:(logonEventClass=loadClass("com.ibm.sap.bapi.util.logon.LogonEvent")));
				managedMethod = getBeanClass().getMethod("logonCancelled",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"logonCancelled",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The event parameter is shown as event.
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'logonFailed'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor logonFailed_comibmsapbapiutillogonLogonEventMethodDescriptor() {
	// Same structure as logonCancelled, for logonFailed.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the LogonEvent cache.
				methodParams[0]=(logonEventClass!=null?logonEventClass:(logonEventClass=loadClass("com.ibm.sap.bapi.util.logon.LogonEvent")));
				managedMethod = getBeanClass().getMethod("logonFailed",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"logonFailed",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor logonModelPropertyDescriptor() {
	// Bound read-write property with a short description, the preferred attribute and a
	// design-time attribute.
	java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// The same getter that getLogonModelMethodDescriptor describes as a method.
				readMethod = getBeanClass().getMethod("getLogonModel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getLogonModel",0);
			}

			try {
				Class methodParams[] = new Class[1];
				// The setter must take the LogonModel type from this package exactly; otherwise
				// only the one-argument fallback finds it.
				methodParams[0]=(logonModelClass!=null?logonModelClass:(logonModelClass=loadClass("com.ibm.sap.bapi.util.logon.LogonModel")));
				writeMethod = getBeanClass().getMethod("setLogonModel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setLogonModel",1);
			}

			// The accessors' types must agree; if they do not, this throws and the
			// convention-based retry runs.
			property = new java.beans.PropertyDescriptor("logonModel",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("logonModel",getBeanClass());
			}
			// Bound, so tools expect PropertyChangeEvents when the model is replaced.
			property.setBound(true);
			property.setShortDescription("Logon model");
			property.setValue("preferred", new Boolean(true));
			// Stores false under the key ivjDesignTimeProperty, as for fileNameSapLogonIni.
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return property;
}
/**
 * Gets the method descriptor for method 'logonSucceeded'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor logonSucceeded_comibmsapbapiutillogonLogonEventMethodDescriptor() {
	// Same structure as logonCancelled, for logonSucceeded.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the LogonEvent cache filled by the first logon handler descriptor.
				methodParams[0]=(logonEventClass!=null?logonEventClass:(logonEventClass=loadClass("com.ibm.sap.bapi.util.logon.LogonEvent")));
				managedMethod = getBeanClass().getMethod("logonSucceeded",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"logonSucceeded",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'main'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor main_javalangString__MethodDescriptor() {
	// Describes the bean's static main method like an instance method.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// [Ljava.lang.String; is the JVM name of String[]. Class.forName accepts it,
				// giving the type of main's args parameter.
				methodParams[0]=(stringArrayClass!=null?stringArrayClass:(stringArrayClass=loadClass("[Ljava.lang.String;")));
				managedMethod = getBeanClass().getMethod("main",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// The one-argument fallback matches any public main with a single parameter.
				managedMethod = findMethod(getBeanClass(),"main",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The array parameter is shown as args.
				parameterDescriptors[0].setDisplayName("args");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the event set descriptor for the 'propertyChange' events.
 *
 * @return java.beans.EventSetDescriptor
 */
public java.beans.EventSetDescriptor propertyChangeEventSetDescriptor() {
	// Stays null only if both the method-based and the name-based constructors throw.
	java.beans.EventSetDescriptor eventSetDescriptor=null;
	try {
		try {
			java.beans.MethodDescriptor listenerMethodDescriptors[] = new java.beans.MethodDescriptor[1];
			// The callback descriptor comes from the listener interface, not from the bean. If it
			// failed, this slot holds null and the constructor below may throw into the name-based
			// retry.
			listenerMethodDescriptors[0] = propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor();

			Method addListenerMethod = null;
			Method removeListenerMethod = null;

			try {
				Class params[] = new Class[1];
				params[0]=(propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")));
				// The registration method must take exactly a PropertyChangeListener.
				addListenerMethod = getBeanClass().getMethod("addPropertyChangeListener",params);
			} catch (Throwable exception) {
				handleException(exception);
				addListenerMethod = findMethod(getBeanClass(),"addPropertyChangeListener",1);
			}

			try {
				Class params[] = new Class[1];
				params[0]=(propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")));
				// The matching removal method, looked up the same way.
				removeListenerMethod = getBeanClass().getMethod("removePropertyChangeListener",params);
			} catch (Throwable exception) {
				handleException(exception);
				removeListenerMethod = findMethod(getBeanClass(),"removePropertyChangeListener",1);
			}

			// The event set is named propertyChange, with PropertyChangeListener as its listener
			// type, the one callback descriptor and the two registration methods. Any throw here
			// leads to the name-based form below.
			eventSetDescriptor = new java.beans.EventSetDescriptor(	"propertyChange",
															propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")),
															listenerMethodDescriptors,
															addListenerMethod,
															removeListenerMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			// The name-based constructor looks up propertyChange on the listener type, and it
			// looks up addPropertyChangeListener and removePropertyChangeListener on the bean
			// class by these exact names.
			String listenerMethodNames[] = new String[1];
			listenerMethodNames[0] = "propertyChange";
			eventSetDescriptor = new java.beans.EventSetDescriptor(	getBeanClass(),
																"propertyChange",
																propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")),
																listenerMethodNames,
																"addPropertyChangeListener",
																"removePropertyChangeListener");
			}
	} catch (Throwable ivjExc) {
		// Reached if the name-based retry also throws; the method then returns null.
		handleException(ivjExc);
	}
	return eventSetDescriptor;
}
/**
 * Gets the method descriptor for method 'propertyChange'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
	// Describes the bean's own propertyChange method, which is separate from the listener callback
	// in the event set.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Loads PropertyChangeEvent, shared with the listener callback descriptor.
				methodParams[0]=(propertyChangeEventClass!=null?propertyChangeEventClass:(propertyChangeEventClass=loadClass("java.beans.PropertyChangeEvent")));
				managedMethod = getBeanClass().getMethod("propertyChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"propertyChange",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The event parameter is shown as evt.
				parameterDescriptors[0].setDisplayName("evt");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for the listener method 'propertyChange' of
 * java.beans.PropertyChangeListener.
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
	// Used only by propertyChangeEventSetDescriptor as its single listener method.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				methodParams[0]=(propertyChangeEventClass!=null?propertyChangeEventClass:(propertyChangeEventClass=loadClass("java.beans.PropertyChangeEvent")));
				// The lookup targets the PropertyChangeListener interface rather than the bean,
				// because this descriptor stands for the callback that listeners implement.
				managedMethod = (propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener"))).getMethod("propertyChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				// The fallback searches the same interface by name and count.
				managedMethod = findMethod(propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")),"propertyChange",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The event parameter is shown as evt, as on the bean's own propertyChange
				// descriptor.
				parameterDescriptors[0].setDisplayName("evt");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'readServerListUsingBeanIni'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor readServerListUsingBeanIniMethodDescriptor() {
	// A no-argument method descriptor with a short description and the preferred attribute.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup with no parameters.
				managedMethod = getBeanClass().getMethod("readServerListUsingBeanIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"readServerListUsingBeanIni",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			// Added only when a descriptor exists; the text records that the bean calls this
			// method while starting up.
			methodDescriptor.setShortDescription("reads server list according to lgbean.ini. Called automatically during startup of logon bean.");
			// Same preferred attribute key as on the create methods.
			methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'removePropertyChangeListener'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
	// Describes the listener removal method as an ordinary method, apart from its role in the
	// event set.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the shared listener-class cache.
				methodParams[0]=(propertyChangeListenerClass!=null?propertyChangeListenerClass:(propertyChangeListenerClass=loadClass("java.beans.PropertyChangeListener")));
				managedMethod = getBeanClass().getMethod("removePropertyChangeListener",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"removePropertyChangeListener",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The listener parameter is shown as listener.
				parameterDescriptors[0].setDisplayName("listener");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'setConnectInfo'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setConnectInfo_comsaprfcConnectInfoMethodDescriptor() {
	// Describes the connect info setter as a method, in addition to its role as the connectInfo
	// write method.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the ConnectInfo cache that the property descriptor may already have
				// filled.
				methodParams[0]=(connectInfoClass!=null?connectInfoClass:(connectInfoClass=loadClass("com.sap.rfc.ConnectInfo")));
				managedMethod = getBeanClass().getMethod("setConnectInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"setConnectInfo",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The single parameter is shown as newValue.
				parameterDescriptors[0].setDisplayName("newValue");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'setFileNameSapLogonIni'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setFileNameSapLogonIni_javalangStringMethodDescriptor() {
	// Describes the ini file name setter as a method.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Exact match requires a single String parameter.
				methodParams[0]=(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				managedMethod = getBeanClass().getMethod("setFileNameSapLogonIni",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"setFileNameSapLogonIni",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The parameter is shown as fileNameIni.
				parameterDescriptors[0].setDisplayName("fileNameIni");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'setLogonModel'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setLogonModel_comibmsapbapiutillogonLogonModelMethodDescriptor() {
	// Describes the logon model setter as a method.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the LogonModel cache shared with logonModelPropertyDescriptor.
				methodParams[0]=(logonModelClass!=null?logonModelClass:(logonModelClass=loadClass("com.ibm.sap.bapi.util.logon.LogonModel")));
				managedMethod = getBeanClass().getMethod("setLogonModel",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"setLogonModel",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The parameter is shown as newValue.
				parameterDescriptors[0].setDisplayName("newValue");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'setServerListEnabled'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setServerListEnabled_booleanMethodDescriptor() {
	// A one-argument boolean setter descriptor with a short description.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Primitive boolean, so a Boolean-typed setter would be found only by the
				// fallback.
				methodParams[0]=Boolean.TYPE;
				managedMethod = getBeanClass().getMethod("setServerListEnabled",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"setServerListEnabled",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("enabled");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			// Skipped if both descriptor constructions failed.
			methodDescriptor.setShortDescription("enables/disables server list panel");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'setUserInfo'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor setUserInfo_comsaprfcUserInfoMethodDescriptor() {
	// Describes the user info setter as a method.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Reuses the com.sap.rfc.UserInfo cache shared with userInfoPropertyDescriptor.
				methodParams[0]=(userInfoClass!=null?userInfoClass:(userInfoClass=loadClass("com.sap.rfc.UserInfo")));
				managedMethod = getBeanClass().getMethod("setUserInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"setUserInfo",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The parameter is shown as newValue.
				parameterDescriptors[0].setDisplayName("newValue");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'updateAppearance'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor updateAppearanceMethodDescriptor() {
	// A no-argument method descriptor with a short description.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[0];
				// Exact lookup with no parameters.
				managedMethod = getBeanClass().getMethod("updateAppearance",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"updateAppearance",0);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[0];
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
			// Added only after a descriptor was built.
			methodDescriptor.setShortDescription("Updates appearance of LogonBean according to current locale.");
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * Gets the method descriptor for method 'userInfoChange'
 *
 * @return java.beans.MethodDescriptor
 */
public java.beans.MethodDescriptor userInfoChange_comibmsapbapiutillogonUserInfoChangeEventMethodDescriptor() {
	// Describes the handler for UserInfoChangeEvent notifications.
	java.beans.MethodDescriptor methodDescriptor=null;
	try {
			Method managedMethod = null;
			try {
				Class methodParams[] = new Class[1];
				// Loads the event class from this bean's package and caches it.
				methodParams[0]=(userInfoChangeEventClass!=null?userInfoChangeEventClass:(userInfoChangeEventClass=loadClass("com.ibm.sap.bapi.util.logon.UserInfoChangeEvent")));
				managedMethod = getBeanClass().getMethod("userInfoChange",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				managedMethod = findMethod(getBeanClass(),"userInfoChange",1);
			}
			try{
				java.beans.ParameterDescriptor parameterDescriptors[] = new java.beans.ParameterDescriptor[1];
				parameterDescriptors[0] = new java.beans.ParameterDescriptor();
				parameterDescriptors[0].setName("arg1");
				// The event parameter is shown as event.
				parameterDescriptors[0].setDisplayName("event");
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod, parameterDescriptors);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				methodDescriptor= new java.beans.MethodDescriptor (managedMethod);
			}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return methodDescriptor;
}
/**
 * @return java.beans.PropertyDescriptor
 */
public java.beans.PropertyDescriptor userInfoPropertyDescriptor() {
    // Bound read-write property with a custom editor, built like connectInfo.
    java.beans.PropertyDescriptor property=null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class methodParams[] = new Class[0];
				// The same getter that getUserInfoMethodDescriptor describes as a method.
				readMethod = getBeanClass().getMethod("getUserInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				readMethod = findMethod(getBeanClass(),"getUserInfo",0);
			}

			try {
				Class methodParams[] = new Class[1];
				// The setter must take com.sap.rfc.UserInfo exactly; otherwise only the
				// one-argument fallback can find it.
				methodParams[0]=(userInfoClass!=null?userInfoClass:(userInfoClass=loadClass("com.sap.rfc.UserInfo")));
				writeMethod = getBeanClass().getMethod("setUserInfo",methodParams);
			} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(),"setUserInfo",1);
			}

			// Getter and setter types must agree, or this throws into the retry.
			property = new java.beans.PropertyDescriptor("userInfo",readMethod,writeMethod);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
			property = new java.beans.PropertyDescriptor("userInfo",getBeanClass());
			}
			// Bound, so tools expect PropertyChangeEvents on changes.
			property.setBound(true);
			// If the editor class is missing, ClassNotFoundException jumps to the outer catch. The
			// descriptor already assigned is still returned, bound, but without the editor,
			// description and preferred attribute.
			property.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.util.logon.UserInfoEditor"));
			property.setShortDescription("User information for SAP logon");
			// Stored under the preferred attribute key.
			property.setValue("preferred", new Boolean(true));
	} catch (Throwable exception) {
		handleException(exception);
	}
	return property;
}

/**
 * loads a class based on name
 * @param name java.lang.String
 * @return java.lang.Class
 * @exception java.lang.NoClassDefFoundError if the class cannot be found
 */
static Class loadClass(String name) {
	// The one-argument Class.forName uses the defining loader of LogonBeanInfo and initializes the
	// class it loads.
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException e) {
		// Rethrown as an unchecked Error, so loadClass declares no checked exception, and the
		// catch (Throwable) blocks around its calls still receive it. Only the message of the
		// original exception is carried over.
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
