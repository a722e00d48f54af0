/*
 * Describes the LogonView bean to JavaBeans introspection. Introspector or a builder tool calls
 * getPropertyDescriptors, getMethodDescriptors and getEventSetDescriptors, and each of those calls
 * one builder method per feature and collects the results in a fixed-size array. Every builder
 * first looks up the real Method objects on the bean class or listener interface by exact
 * signature. If that fails, it falls back to a name-and-arity search through findMethod, wraps the
 * result in a descriptor and sets display text and flags such as bound, expert, hidden or
 * preferred. The static Class fields form a lazily filled cache shared by all builders and filled
 * through loadClass. Failures are caught as Throwable at each level and reported through
 * handleException, and a builder then returns whatever descriptor it had built, or null.
 */
package com.ibm.sap.bapi.logon;

import com.ibm.sap.bapi.LogManager;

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
 * Extends SimpleBeanInfo, so any part of the BeanInfo contract not overridden here, such as icons
 * or the default property and event indexes, keeps the SimpleBeanInfo defaults.
 */
public class LogonViewBeanInfo extends SimpleBeanInfo {
	// Class objects
	static Class logoffListenerClass;
	/**
	 * Each of these fields starts null and is filled the first time a builder needs the type,
	 * through the idiom field != null ? field : (field = loadClass(name)). Later builders reuse
	 * the cached Class. The writes are unsynchronized, so concurrent first calls may each run the
	 * lookup, and each stores the Class found for the same name.
	 */
	static Class logonListenerClass;
	static Class propertyChangeListenerClass;
	static Class bapiSettingsClass;
	static Class connectInfoClass;
	/**
	 * Holds the bean class itself. getBeanClass and getBeanDescriptor both fill and read it, so
	 * once LogonView is loaded every reflective lookup in this class targets that one Class
	 * object.
	 */
	static Class logonViewClass;
	static Class logoffEventClass;
	static Class logonEventClass;
	/**
	 * Holds the String[] type, which main_javalangString__MethodDescriptor needs to match main's
	 * signature exactly.
	 */
	static Class stringArrayClass;
	static Class propertyChangeEventClass;
	static Class userInfoClass;
	/**
	 * Shared by the seven window* method descriptors, so WindowEvent is loaded at most once per
	 * successful lookup.
	 */
	static Class windowEventClass;	
	/**
	 * Builds the descriptor for addLogoffListener(LogoffListener), which fills slot 0 of
	 * getMethodDescriptors. The exact getMethod lookup fails if the listener type cannot be loaded
	 * or the signature differs. In that case the first public addLogoffListener with one parameter
	 * is used instead. The single parameter gets the programmatic name arg1 and the display name
	 * newListener.
	 */
	public MethodDescriptor addLogoffListener_comibmsapbapilogonLogoffListenerMethodDescriptor() {	
		MethodDescriptor addLogoffListenerDescriptor = null;
		try {
			Method method = null;
			try {
				// Resolving the parameter type here can throw NoClassDefFoundError from loadClass.
				// It is caught below just like a missing method, so a missing listener type also
				// leads to the findMethod path.
				Class[] parameters = { logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")) };
				method = ((Class)getBeanClass()).getMethod("addLogoffListener", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				// findMethod returns null when nothing matches. The descriptor constructor below
				// then receives null; if that constructor throws, the outer catch is reached and
				// the method returns null.
				method = findMethod(getBeanClass(), "addLogoffListener", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("newListener");
				parameterDescriptors[0] = parameterDescriptor;
				// If building with parameter descriptors throws, the catch retries with the method
				// alone. The descriptor then still exists but carries no parameter names.
				addLogoffListenerDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				addLogoffListenerDescriptor = new MethodDescriptor(method);
			}
			// Reached only after one of the two constructors has succeeded. If both failed, the
			// outer catch skips this line and the method returns null.
			addLogoffListenerDescriptor.setShortDescription("adds a logoff listener to event dispatching");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return addLogoffListenerDescriptor;
	}
	/**
	 * Follows the same lookup and fallback steps as the logoff adder, for
	 * addLogonListener(LogonListener), and fills slot 1 of getMethodDescriptors. It shares the
	 * cached logonListenerClass with the logon event set and the removeLogonListener descriptor.
	 */
	public MethodDescriptor addLogonListener_comibmsapbapilogonLogonListenerMethodDescriptor() {	
		MethodDescriptor addLogonListenerDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")) };
				method = ((Class)getBeanClass()).getMethod("addLogonListener", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "addLogonListener", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("newListener");
				parameterDescriptors[0] = parameterDescriptor;
				addLogonListenerDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				addLogonListenerDescriptor = new MethodDescriptor(method);
			}
			addLogonListenerDescriptor.setShortDescription("adds a logon listener to event dispatching");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return addLogonListenerDescriptor;
	}
	/**
	 * Describes addPropertyChangeListener(PropertyChangeListener) for slot 2. Unlike the logon and
	 * logoff adders, its parameter is shown as listener. The listener type is the platform
	 * interface java.beans.PropertyChangeListener, so the load step here does not depend on this
	 * package.
	 */
	public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {	
		MethodDescriptor addPropertyChangeListenerDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
				method = ((Class)getBeanClass()).getMethod("addPropertyChangeListener", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("listener");
				parameterDescriptors[0] = parameterDescriptor;
				addPropertyChangeListenerDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				addPropertyChangeListenerDescriptor = new MethodDescriptor(method);
			}
			addPropertyChangeListenerDescriptor.setShortDescription("adds a property change listener to event dispatching");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return addPropertyChangeListenerDescriptor;
	}
	/**
	 * Builds the bound, expert bapiSettings property from getBapiSettings and
	 * setBapiSettings(BapiSettings). Getter and setter are resolved independently, each with its
	 * own fallback, so one missing accessor does not stop the lookup of the other. The
	 * three-argument PropertyDescriptor constructor then checks the pair. If it throws, the
	 * two-argument form is tried, which finds the accessors by naming convention on the bean
	 * class.
	 */
	public PropertyDescriptor bapiSettingsPropertyDescriptor() {	
		PropertyDescriptor bapiSettingsPropertyDescriptor = null;
		try {
			try {
				Method getter = null;
				Method setter = null;
				try {
					Class[] parameters = {};
					getter = ((Class)getBeanClass()).getMethod("getBapiSettings", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getBapiSettings", 0);
				}
				try {
					Class[] parameters = { bapiSettingsClass != null ? bapiSettingsClass : (bapiSettingsClass = loadClass("com.ibm.sap.bapi.BapiSettings")) };
					setter = ((Class)getBeanClass()).getMethod("setBapiSettings", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setBapiSettings", 1);
				}
				// A null setter here yields a read-only descriptor instead of an error. A null
				// getter with a non-null setter yields a write-only one.
				bapiSettingsPropertyDescriptor = new PropertyDescriptor("bapiSettings", getter, setter);
			} catch (Throwable exc) {
				handleException(exc);
				// Finds accessors by convention: it looks for isBapiSettings or getBapiSettings
				// plus setBapiSettings on the bean class, and throws if either is absent. That
				// throwable reaches the outer catch, and the method returns null.
				bapiSettingsPropertyDescriptor = new PropertyDescriptor("bapiSettings", (Class)getBeanClass());
			}
			// Marking the descriptor bound only tells tools that the bean announces changes of
			// bapiSettings through PropertyChangeEvents. Nothing here makes the bean fire them.
			bapiSettingsPropertyDescriptor.setBound(true);
			bapiSettingsPropertyDescriptor.setShortDescription("Complete settings information");
			bapiSettingsPropertyDescriptor.setExpert(true);
		} catch (Throwable exc) {
			handleException(exc);
		};
		return bapiSettingsPropertyDescriptor;
	}
	/**
	 * Loads a class by its fully qualified or binary name through Class.forName, which uses the
	 * class loader that defined this class. A ClassNotFoundException is rethrown as
	 * NoClassDefFoundError, an unchecked Error, so loadClass can sit inside expressions such as
	 * the array initializers in the builders without a throws clause. Every caller here still
	 * catches it as a Throwable.
	 */
	static Class loadClass(String className) {
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Describes connectInfo through getConnectInfo and setConnectInfo(ConnectInfo). The property
	 * is bound, is marked preferred and is edited by ConnectInfoEditor. It fills slot 2 of
	 * getPropertyDescriptors.
	 */
	public PropertyDescriptor connectInfoPropertyDescriptor() {	
		PropertyDescriptor connectInfoPropertyDescriptor = null;
		try {
			try {
				Method getter = null;
				Method setter = null;
				try {
					Class[] parameters = {};
					getter = ((Class)getBeanClass()).getMethod("getConnectInfo", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getConnectInfo", 0);
				}
				try {
					Class[] parameters = { connectInfoClass != null ? connectInfoClass : (connectInfoClass = loadClass("com.sap.rfc.ConnectInfo")) };
					setter = ((Class)getBeanClass()).getMethod("setConnectInfo", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setConnectInfo", 1);
				}
				connectInfoPropertyDescriptor = new PropertyDescriptor("connectInfo", getter, setter);
			} catch (Throwable exc) {
				handleException(exc);
				connectInfoPropertyDescriptor = new PropertyDescriptor("connectInfo", (Class)getBeanClass());
			}
			connectInfoPropertyDescriptor.setBound(true);
			// Loads the editor class by name. If it is absent, the ClassNotFoundException skips
			// the remaining settings and is reported by the outer catch. The method still returns
			// the descriptor already built, bound but without editor, short description or
			// preferred value.
			connectInfoPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.logon.ConnectInfoEditor"));
			connectInfoPropertyDescriptor.setShortDescription("Connection information for SAP logon");
			// Stored as the named attribute preferred, which a tool can read back with
			// getValue("preferred").
			connectInfoPropertyDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return connectInfoPropertyDescriptor;
	}
	/**
	 * Describes connected through isConnected and setConnected(boolean), bound and preferred, for
	 * slot 1 of getPropertyDescriptors. The setter is matched with the primitive boolean.class. A
	 * setter taking Boolean would therefore miss the exact lookup and fall to findMethod, which
	 * accepts any one-argument setConnected.
	 */
	public PropertyDescriptor connectedPropertyDescriptor() {	
		PropertyDescriptor connectedPropertyDescriptor = null;
		try {
			try {
				Method getter = null;
				Method setter = null;
				try {
					Class[] parameters = {};
					getter = ((Class)getBeanClass()).getMethod("isConnected", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "isConnected", 0);
				}
				try {
					// The primitive type is used here, not the Boolean wrapper, because getMethod
					// compares parameter types exactly.
					Class[] parameters = { boolean.class };
					setter = ((Class)getBeanClass()).getMethod("setConnected", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setConnected", 1);
				}
				connectedPropertyDescriptor = new PropertyDescriptor("connected", getter, setter);
			} catch (Throwable exc) {
				handleException(exc);
				connectedPropertyDescriptor = new PropertyDescriptor("connected", (Class)getBeanClass());
			}
			connectedPropertyDescriptor.setBound(true);
			connectedPropertyDescriptor.setShortDescription("R/3 connection status");
			connectedPropertyDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return connectedPropertyDescriptor;
	}
	/**
	 * Describes the read-only connection property, built from getConnection alone, for slot 3 of
	 * getPropertyDescriptors. The fallback two-argument constructor looks for a setConnection as
	 * well. Unless the bean has one, that constructor throws and this method returns null.
	 */
	public PropertyDescriptor connectionPropertyDescriptor() {	
		PropertyDescriptor connectionPropertyDescriptor = null;
		try {
			try {
				Method getter = null;
				try {
					Class[] parameters = {};
					getter = ((Class)getBeanClass()).getMethod("getConnection", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getConnection", 0);
				}
				// read-only property
				connectionPropertyDescriptor = new PropertyDescriptor("connection", getter, null);
			} catch (Throwable exc) {
				handleException(exc);
				connectionPropertyDescriptor = new PropertyDescriptor("connection", (Class)getBeanClass());
			}
			// Marked bound even though there is no setter, because boundness concerns change
			// notification, not writability.
			connectionPropertyDescriptor.setBound(true);
			connectionPropertyDescriptor.setShortDescription("R/3 connection established by LogonView ");
			connectionPropertyDescriptor.setValue("preferred", new Boolean(true));	
			connectionPropertyDescriptor.setValue( "ivjDesignTimeProperty", new Boolean( false ) ); // not a design-time property
		} catch (Throwable exc) {
			handleException(exc);
		};
		return connectionPropertyDescriptor;
	}
	/**
	 * Searches linearly over beanClass.getMethods(), which lists the public methods of the class
	 * including inherited ones. It returns the first method whose parameter count equals args and
	 * whose name matches; parameter types are not compared. For example, findMethod(cls,
	 * "setVisible", 1) returns whichever public one-argument setVisible getMethods lists first,
	 * and that order is unspecified when overloads exist. It returns null when nothing matches,
	 * and also when beanClass is null, because the resulting exception is swallowed.
	 */
	public static Method findMethod(Class beanClass, String methodName, int args) {
		try {
			Method methodList[] = beanClass.getMethods();
			for (int i = 0; i < methodList.length; i++) {
				Method method = methodList[i];
				// Arity is checked before the name only as a filter; swapping the two tests would
				// not change which method is returned.
				if (method.getParameterTypes().length != args)
					continue;
				if (method.getName().equals(methodName))
					return method;
			}
			return null;
		} catch (Throwable exc) {
			return null;
		}
	}
	/**
	 * Chains the superclass's BeanInfo so that introspection merges inherited features with those
	 * declared here. The superclass comes from getBeanDescriptor. If that returned null because
	 * LogonView could not be loaded, the dereference throws and null is returned. An
	 * IntrospectionException from the superclass also yields null, which means no additional
	 * BeanInfo.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		java.lang.Class superClass;
		try {
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable exc) {
			return null;
		}
		BeanInfo superBeanInfo;
		try {
			// Introspector.getBeanInfo uses the superclass's own BeanInfo if one exists, or
			// reflection otherwise. Inherited features therefore come from there and are not
			// repeated in this class.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException exc) {
			superBeanInfo = null;		
		}
		if (superBeanInfo != null) {
			BeanInfo info[] = new BeanInfo[1];
			info[0] = superBeanInfo;
			return info;
		}
		return null;
	}
	/**
	 * Describes the no-argument getBapiSettings for slot 3 of getMethodDescriptors and flags it
	 * expert, matching the bapiSettings property. The zero-length ParameterDescriptor array states
	 * explicitly that the method takes no parameters.
	 */
	public MethodDescriptor getBapiSettingsMethodDescriptor() {	
		MethodDescriptor getBapiSettingsMethodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = {};
				method = ((Class)getBeanClass()).getMethod("getBapiSettings", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "getBapiSettings", 0);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
				getBapiSettingsMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				getBapiSettingsMethodDescriptor = new MethodDescriptor(method);
			}
			getBapiSettingsMethodDescriptor.setShortDescription("returns all current settings");
			getBapiSettingsMethodDescriptor.setExpert(true);
		} catch (Throwable exc) {
			handleException(exc);
		};
		return getBapiSettingsMethodDescriptor;
	}
	/**
	 * Static and lazily cached: the first successful call loads LogonView through loadClass and
	 * stores it in logonViewClass. If loading fails, nothing is stored, and every later call tries
	 * again and throws NoClassDefFoundError again. All callers here wrap the call in try blocks.
	 */
	public static Class getBeanClass() {
		return logonViewClass != null ? logonViewClass : (logonViewClass = loadClass("com.ibm.sap.bapi.logon.LogonView"));
	}
	/**
	 * Returns a constant that must stay equal to the name getBeanClass and getBeanDescriptor pass
	 * to loadClass; the three must be changed together.
	 */
	public static String getBeanClassName() {
		return "com.ibm.sap.bapi.logon.LogonView";
	}
	/**
	 * Builds a BeanDescriptor for LogonView with no customizer class. Unlike the other builders,
	 * it swallows any failure without calling handleException and returns null.
	 * getAdditionalBeanInfo depends on that null ending up in its own catch.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;
		try {
			beanDescriptor = new BeanDescriptor((Class)(logonViewClass != null ? logonViewClass : (logonViewClass = loadClass("com.ibm.sap.bapi.logon.LogonView"))));
		} catch (Throwable exc) {
		};
		return beanDescriptor;
	}
	/**
	 * Returns three event sets in fixed order: logoff, logon and propertyChange. Each builder
	 * catches its own failures, so a failed set shows up as a null element rather than making the
	 * whole array null.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			EventSetDescriptor[] result = new EventSetDescriptor[3];
			result[0] = logoffEventSetDescriptor();
			result[1] = logonEventSetDescriptor();
			result[2] = propertyChangeEventSetDescriptor();
			return result;
		} catch (Throwable exc) {
			handleException(exc);
			return null;
		}
	}
	/**
	 * Exposes 22 method descriptors. Slots 0 to 14 hold the listener adders and removers,
	 * accessors, logon and logoff, main, the setters and updateAppearance, in the order below;
	 * slots 15 to 21 hold the seven window event handlers. Adding a descriptor means raising the
	 * array length of 22 and using the next index. Otherwise the assignment throws
	 * ArrayIndexOutOfBoundsException, and the catch turns that into a null return for the whole
	 * array.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			MethodDescriptor[] result = new MethodDescriptor[22];
			result[0] = addLogoffListener_comibmsapbapilogonLogoffListenerMethodDescriptor();
			result[1] = addLogonListener_comibmsapbapilogonLogonListenerMethodDescriptor();
			result[2] = addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
			result[3] = getBapiSettingsMethodDescriptor();
			result[4] = isConnectedMethodDescriptor();
			result[5] = logoffMethodDescriptor();
			result[6] = logonMethodDescriptor();
			result[7] = main_javalangString__MethodDescriptor();
			result[8] = removeLogoffListener_comibmsapbapilogonLogoffListenerMethodDescriptor();
			result[9] = removeLogonListener_comibmsapbapilogonLogonListenerMethodDescriptor();
			result[10] = removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
			result[11] = setBapiSettings_comibmsapbapiBapiSettingsMethodDescriptor();
			result[12] = setConnected_booleanMethodDescriptor();
			result[13] = setVisible_booleanMethodDescriptor();
			result[14] = updateAppearanceMethodDescriptor();
			
			// These seven lookups need public window*(WindowEvent) methods on LogonView. If one is
			// missing and findMethod also finds nothing, its slot holds null.
			result[15] = windowActivated_javaawteventWindowEventMethodDescriptor();
			result[16] = windowClosed_javaawteventWindowEventMethodDescriptor();
			result[17] = windowClosing_javaawteventWindowEventMethodDescriptor();
			result[18] = windowDeactivated_javaawteventWindowEventMethodDescriptor();
			result[19] = windowDeiconified_javaawteventWindowEventMethodDescriptor();
			result[20] = windowIconified_javaawteventWindowEventMethodDescriptor();
			result[21] = windowOpened_javaawteventWindowEventMethodDescriptor();
			
			return result;
		} catch (Throwable exc) {
			handleException(exc);
			return null;
		}
	}
	/**
	 * Returns six properties in fixed order: bapiSettings, connected, connectInfo, connection,
	 * userInfo and visible. A builder that fails leaves null in its slot, and the array length
	 * must match the number of assignments.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] result = new PropertyDescriptor[6];
			result[0] = bapiSettingsPropertyDescriptor();
			result[1] = connectedPropertyDescriptor();
			result[2] = connectInfoPropertyDescriptor();
			result[3] = connectionPropertyDescriptor();
			result[4] = userInfoPropertyDescriptor();
			result[5] = visiblePropertyDescriptor();
			return result;
		} catch (Throwable exc) {
			handleException(exc);
			return null;
		}
	}
	/**
	 * Prints a banner line and the stack trace to standard output, then passes the key
	 * UncaughtException, this object's toString and the exception text to LogManager.logMessage.
	 * It is called on every fallback path as well as on real failures. A bean whose exact
	 * signature differs therefore produces output even when findMethod recovers the method.
	 */
	private void handleException(Throwable exception) {
			System.out.println("--------- UNCAUGHT EXCEPTION ---------");
			exception.printStackTrace(System.out);
			LogManager.logMessage("UncaughtException", new String[] {this.toString(), exception.toString()});
	}		
	/**
	 * Describes the no-argument isConnected for slot 4 of getMethodDescriptors. No flags are set,
	 * so it is neither expert nor preferred.
	 */
	public MethodDescriptor isConnectedMethodDescriptor() {	
		MethodDescriptor isConnectedMethodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = {};
				method = ((Class)getBeanClass()).getMethod("isConnected", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "isConnected", 0);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
				isConnectedMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				isConnectedMethodDescriptor = new MethodDescriptor(method);
			}
			isConnectedMethodDescriptor.setShortDescription("returns whether connection established");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return isConnectedMethodDescriptor;
	}
	/**
	 * Builds the logoff event set from two listener-method descriptors, logoffFailed first and
	 * then logoffSucceeded, plus the bean's addLogoffListener and removeLogoffListener. If the
	 * five-argument constructor throws, the fallback constructor takes plain method names. It then
	 * resolves the listener methods on LogoffListener and the add and remove methods on the bean
	 * class by name.
	 */
	public EventSetDescriptor logoffEventSetDescriptor() {	
		EventSetDescriptor logoffEventSetDescriptor = null;
		try {
			try {
				MethodDescriptor[] methodDescriptors = new MethodDescriptor[2];
				// These descriptors are built first. If either comes back null, the array holds
				// null; should the constructor below then throw, control moves to the name-based
				// path.
				methodDescriptors[0] = logofflogoffFailed_comibmsapbapilogonLogoffEventMethodEventDescriptor();
				methodDescriptors[1] = logofflogoffSucceeded_comibmsapbapilogonLogoffEventMethodEventDescriptor();
				Method addListenerMethod = null;
				Method removeListenerMethod = null;
				try {
					Class[] parameters = { logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")) };
					addListenerMethod = ((Class)getBeanClass()).getMethod("addLogoffListener", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					addListenerMethod = findMethod(getBeanClass(), "addLogoffListener", 1);
				}
				try {
					// Resolves the same listener type again for the remove method; the cached
					// field means no second class load takes place.
					Class[] parameters = { logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")) };
					removeListenerMethod = ((Class)getBeanClass()).getMethod("removeLogoffListener", parameters );
				} catch (Throwable exc) {
					handleException(exc);
					removeListenerMethod = findMethod(getBeanClass(), "removeLogoffListener", 1);
				}
				logoffEventSetDescriptor = new EventSetDescriptor("logoff", logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")), methodDescriptors, addListenerMethod, removeListenerMethod);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				String[] listenerMethodNames = new String[2];
				listenerMethodNames[0] = "logoffSucceeded";
				listenerMethodNames[1] = "logoffFailed";
				// The name-based constructor lists logoffSucceeded before logoffFailed; this order
				// is independent of the descriptor array built above.
				logoffEventSetDescriptor = new EventSetDescriptor((Class)getBeanClass(), "logoff", logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")), listenerMethodNames, "addLogoffListener", "removeLogoffListener");
			}
			// Applied to whichever descriptor was built. If both constructors threw, the outer
			// catch skips this line and null is returned.
			logoffEventSetDescriptor.setShortDescription("logoff events");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logoffEventSetDescriptor;
	}
	/**
	 * Describes the no-argument logoff for slot 5 of getMethodDescriptors and marks it preferred.
	 */
	public MethodDescriptor logoffMethodDescriptor() {	
		MethodDescriptor logoffMethodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = {};
				method = ((Class)getBeanClass()).getMethod("logoff", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "logoff", 0);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
				logoffMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logoffMethodDescriptor = new MethodDescriptor(method);
			}
			logoffMethodDescriptor.setShortDescription("logs off from the SAP system");
			logoffMethodDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logoffMethodDescriptor;
	}
	/**
	 * Describes LogoffListener.logoffFailed(LogoffEvent), looked up on the listener interface
	 * rather than on the bean. Its display name is set to the full signature, and the parameter is
	 * shown as event. The result is element 0 of the logoff event set.
	 */
	public MethodDescriptor logofflogoffFailed_comibmsapbapilogonLogoffEventMethodEventDescriptor() {	
		MethodDescriptor logoffFailedEventDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logoffEventClass != null ? logoffEventClass : (logoffEventClass = loadClass("com.ibm.sap.bapi.logon.LogoffEvent")) };
				method = (logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener"))).getMethod("logoffFailed", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				// The fallback calls loadClass too. If the listener type cannot be loaded at all,
				// this throws again inside the catch and the outer catch handles it, so the method
				// returns null.
				method = findMethod(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")), "logoffFailed", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("event");
				parameterDescriptors[0] = parameterDescriptor;
				logoffFailedEventDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logoffFailedEventDescriptor = new MethodDescriptor(method);
			}
			logoffFailedEventDescriptor.setDisplayName("logoffFailed(com.ibm.sap.bapi.logon.LogoffEvent)");
			logoffFailedEventDescriptor.setShortDescription("fired, if logoff failed");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logoffFailedEventDescriptor;
	}
	/**
	 * Builds the same kind of descriptor as the logoffFailed builder, for
	 * LogoffListener.logoffSucceeded(LogoffEvent), and supplies element 1 of the logoff event set.
	 */
	public MethodDescriptor logofflogoffSucceeded_comibmsapbapilogonLogoffEventMethodEventDescriptor() {	
		MethodDescriptor logoffSucceededEventDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logoffEventClass != null ? logoffEventClass : (logoffEventClass = loadClass("com.ibm.sap.bapi.logon.LogoffEvent")) };
				method = (logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener"))).getMethod("logoffSucceeded", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")), "logoffSucceeded", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("event");
				parameterDescriptors[0] = parameterDescriptor;
				logoffSucceededEventDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logoffSucceededEventDescriptor = new MethodDescriptor(method);
			}
			logoffSucceededEventDescriptor.setDisplayName("logoffSucceeded(com.ibm.sap.bapi.logon.LogoffEvent)");
			logoffSucceededEventDescriptor.setShortDescription("fired, if logoff successful");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logoffSucceededEventDescriptor;
	}
	/**
	 * Builds the logon event set with three listener methods, in the order logonSucceeded,
	 * logonCancelled and logonFailed, using the same lookup and fallback scheme as the logoff set.
	 * Unlike the other two sets, it gets no short description, so getShortDescription falls back
	 * to the display name.
	 */
	public EventSetDescriptor logonEventSetDescriptor() {	
		EventSetDescriptor logonEventSetDescriptor = null;
		try {
			try {
				MethodDescriptor[] methodDescriptors = new MethodDescriptor[3];
				methodDescriptors[0] = logonlogonSucceeded_comibmsapbapilogonLogonEventMethodEventDescriptor();
				methodDescriptors[1] = logonlogonCancelled_comibmsapbapilogonLogonEventMethodEventDescriptor();
				methodDescriptors[2] = logonlogonFailed_comibmsapbapilogonLogonEventMethodEventDescriptor();
				Method addListenerMethod = null;
				Method removeListenerMethod = null;
				try {
					Class[] parameters = { logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")) };
					addListenerMethod = ((Class)getBeanClass()).getMethod("addLogonListener", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					addListenerMethod = findMethod(getBeanClass(), "addLogonListener", 1);
				}
				try {
					Class[] parameters = { logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")) };
					removeListenerMethod = ((Class)getBeanClass()).getMethod("removeLogonListener", parameters );
				} catch (Throwable exc) {
					handleException(exc);
					removeListenerMethod = findMethod(getBeanClass(), "removeLogonListener", 1);
				}
				// The add and remove methods must take LogonListener and match a listener
				// interface that has these methods. If they do not, the constructor throws and the
				// name-based path below runs instead.
				logonEventSetDescriptor = new EventSetDescriptor("logon", logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")), methodDescriptors, addListenerMethod, removeListenerMethod);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				String[] listenerMethodNames = new String[3];
				listenerMethodNames[0] = "logonFailed";
				listenerMethodNames[1] = "logonSucceeded";
				listenerMethodNames[2] = "logonCancelled";
				logonEventSetDescriptor = new EventSetDescriptor((Class)getBeanClass(), "logon", logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")), listenerMethodNames, "addLogonListener", "removeLogonListener");
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logonEventSetDescriptor;
	}
	/**
	 * Describes the no-argument logon for slot 6 of getMethodDescriptors and marks it preferred.
	 */
	public MethodDescriptor logonMethodDescriptor() {	
		MethodDescriptor logonMethodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = {};
				method = ((Class)getBeanClass()).getMethod("logon", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "logon", 0);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
				logonMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logonMethodDescriptor = new MethodDescriptor(method);
			}
			logonMethodDescriptor.setShortDescription("logs on to the SAP system");
			logonMethodDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logonMethodDescriptor;
	}
	/**
	 * Describes LogonListener.logonCancelled(LogonEvent) for element 1 of the logon event set. Its
	 * short description is the qualified signature text rather than a sentence, and it is not
	 * marked preferred.
	 */
	public MethodDescriptor logonlogonCancelled_comibmsapbapilogonLogonEventMethodEventDescriptor() {	
		MethodDescriptor logonCancelledEventDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logonEventClass != null ? logonEventClass : (logonEventClass = loadClass("com.ibm.sap.bapi.logon.LogonEvent")) };
				method = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener"))).getMethod("logonCancelled", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")), "logonCancelled", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("event");
				parameterDescriptors[0] = parameterDescriptor;
				logonCancelledEventDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logonCancelledEventDescriptor = new MethodDescriptor(method);
			}
			logonCancelledEventDescriptor.setDisplayName("logonCancelled(com.ibm.sap.bapi.logon.LogonEvent)");
			logonCancelledEventDescriptor.setShortDescription("logon.logonCancelled(com.ibm.sap.bapi.logon.LogonEvent)");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logonCancelledEventDescriptor;
	}
	/**
	 * Describes LogonListener.logonFailed(LogonEvent) for element 2 of the logon event set, with
	 * the parameter shown as event.
	 */
	public MethodDescriptor logonlogonFailed_comibmsapbapilogonLogonEventMethodEventDescriptor() {	
		MethodDescriptor logonFailedEventDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logonEventClass != null ? logonEventClass : (logonEventClass = loadClass("com.ibm.sap.bapi.logon.LogonEvent")) };
				method = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener"))).getMethod("logonFailed", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")), "logonFailed", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("event");
				parameterDescriptors[0] = parameterDescriptor;
				logonFailedEventDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logonFailedEventDescriptor = new MethodDescriptor(method);
			}
			logonFailedEventDescriptor.setDisplayName("logonFailed(com.ibm.sap.bapi.logon.LogonEvent)");
			logonFailedEventDescriptor.setShortDescription("fired, if logon failed");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logonFailedEventDescriptor;
	}
	/**
	 * Describes LogonListener.logonSucceeded(LogonEvent) for element 0 of the logon event set. It
	 * is the only listener method in this class that is marked preferred.
	 */
	public MethodDescriptor logonlogonSucceeded_comibmsapbapilogonLogonEventMethodEventDescriptor() {	
		MethodDescriptor logonSucceededEventDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logonEventClass != null ? logonEventClass : (logonEventClass = loadClass("com.ibm.sap.bapi.logon.LogonEvent")) };
				method = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener"))).getMethod("logonSucceeded", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")), "logonSucceeded", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("event");
				parameterDescriptors[0] = parameterDescriptor;
				logonSucceededEventDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				logonSucceededEventDescriptor = new MethodDescriptor(method);
			}
			logonSucceededEventDescriptor.setDisplayName("logonSucceeded(com.ibm.sap.bapi.logon.LogonEvent)");
			logonSucceededEventDescriptor.setShortDescription("fired, if logon successful");
			logonSucceededEventDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return logonSucceededEventDescriptor;
	}
	/**
	 * Describes the static main(String[]) for slot 7 of getMethodDescriptors and sets it hidden.
	 * The String[] type is loaded by its JVM binary name, which Class.forName accepts for array
	 * types.
	 */
	public MethodDescriptor main_javalangString__MethodDescriptor() {	
		MethodDescriptor mainMethodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) };
				method = ((Class)getBeanClass()).getMethod("main", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "main", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("args");
				parameterDescriptors[0] = parameterDescriptor;
				mainMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				mainMethodDescriptor = new MethodDescriptor(method);
			}
			mainMethodDescriptor.setShortDescription("runs the LogonView stand-alone");
			mainMethodDescriptor.setHidden(true);
		} catch (Throwable exc) {
			handleException(exc);
		};
		return mainMethodDescriptor;
	}
	/**
	 * Builds the event set for java.beans.PropertyChangeListener with its single propertyChange
	 * method, wired to the bean's addPropertyChangeListener and removePropertyChangeListener. It
	 * is the third element of getEventSetDescriptors and follows the same fallback scheme as the
	 * logon and logoff sets.
	 */
	public EventSetDescriptor propertyChangeEventSetDescriptor() {	
		EventSetDescriptor propertyChangeEventSetDescriptor = null;
		try {
			try {
				MethodDescriptor[] methodDescriptors = new MethodDescriptor[1];
				methodDescriptors[0] = propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor();
				Method addListenerMethod = null;
				Method removeListenerMethod = null;
				try {
					Class[] parameters = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
					addListenerMethod = ((Class)getBeanClass()).getMethod("addPropertyChangeListener", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					addListenerMethod = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
				}
				try {
					Class[] parameters = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
					removeListenerMethod = ((Class)getBeanClass()).getMethod("removePropertyChangeListener", parameters );
				} catch (Throwable exc) {
					handleException(exc);
					removeListenerMethod = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
				}
				propertyChangeEventSetDescriptor = new EventSetDescriptor("propertyChange", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), methodDescriptors, addListenerMethod, removeListenerMethod);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				String[] listenerMethodNames = new String[1];
				listenerMethodNames[0] = "propertyChange";
				propertyChangeEventSetDescriptor = new EventSetDescriptor((Class)getBeanClass(), "propertyChange", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), listenerMethodNames, "addPropertyChangeListener", "removePropertyChangeListener");
			}
			propertyChangeEventSetDescriptor.setShortDescription("property change events");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return propertyChangeEventSetDescriptor;
	}
	/**
	 * Describes PropertyChangeListener.propertyChange(PropertyChangeEvent), looked up on the
	 * platform interface, with the parameter shown as evt.
	 */
	public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {	
		MethodDescriptor propertyChangeEventDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")) };
				method = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))).getMethod("propertyChange", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")), "propertyChange", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("evt");
				parameterDescriptors[0] = parameterDescriptor;
				propertyChangeEventDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				propertyChangeEventDescriptor = new MethodDescriptor(method);
			}
			propertyChangeEventDescriptor.setDisplayName("propertyChange(java.beans.PropertyChangeEvent)");
			propertyChangeEventDescriptor.setShortDescription("fired, if any property changed");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return propertyChangeEventDescriptor;
	}
	/**
	 * Describes removeLogoffListener(LogoffListener) for slot 8 of getMethodDescriptors. The
	 * parameter display name is newListener, the same as in the adder.
	 */
	public MethodDescriptor removeLogoffListener_comibmsapbapilogonLogoffListenerMethodDescriptor() {	
		MethodDescriptor removeLogoffListenerDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = loadClass("com.ibm.sap.bapi.logon.LogoffListener")) };
				method = ((Class)getBeanClass()).getMethod("removeLogoffListener", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "removeLogoffListener", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("newListener");
				parameterDescriptors[0] = parameterDescriptor;
				removeLogoffListenerDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				removeLogoffListenerDescriptor = new MethodDescriptor(method);
			}
			removeLogoffListenerDescriptor.setShortDescription("removes a logoff listener from event dispatching");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return removeLogoffListenerDescriptor;
	}
	/**
	 * Describes removeLogonListener(LogonListener) for slot 9 of getMethodDescriptors, with the
	 * same parameter naming as its adder.
	 */
	public MethodDescriptor removeLogonListener_comibmsapbapilogonLogonListenerMethodDescriptor() {	
		MethodDescriptor removeLogonListenerDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { logonListenerClass != null ? logonListenerClass : (logonListenerClass = loadClass("com.ibm.sap.bapi.logon.LogonListener")) };
				method = ((Class)getBeanClass()).getMethod("removeLogonListener", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "removeLogonListener", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("newListener");
				parameterDescriptors[0] = parameterDescriptor;
				removeLogonListenerDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				removeLogonListenerDescriptor = new MethodDescriptor(method);
			}
			removeLogonListenerDescriptor.setShortDescription("removes a logon listener from event dispatching");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return removeLogonListenerDescriptor;
	}
	/**
	 * Describes removePropertyChangeListener(PropertyChangeListener) for slot 10 of
	 * getMethodDescriptors, with the parameter shown as listener.
	 */
	public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {	
		MethodDescriptor removePropertyChangeListenerDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
				method = ((Class)getBeanClass()).getMethod("removePropertyChangeListener", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("listener");
				parameterDescriptors[0] = parameterDescriptor;
				removePropertyChangeListenerDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				removePropertyChangeListenerDescriptor = new MethodDescriptor(method);
			}
			removePropertyChangeListenerDescriptor.setShortDescription("removes a property change listener from event dispatching");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return removePropertyChangeListenerDescriptor;
	}
	/**
	 * Describes setBapiSettings(BapiSettings) for slot 11 of getMethodDescriptors, with the
	 * parameter shown as bapiSettings and the method flagged expert. The same setter also backs
	 * the bapiSettings property.
	 */
	public MethodDescriptor setBapiSettings_comibmsapbapiBapiSettingsMethodDescriptor() {
		MethodDescriptor setBapiSettingsDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { bapiSettingsClass != null ? bapiSettingsClass : (bapiSettingsClass = loadClass("com.ibm.sap.bapi.BapiSettings")) };
				method = ((Class)getBeanClass()).getMethod("setBapiSettings", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "setBapiSettings", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("bapiSettings");
				parameterDescriptors[0] = parameterDescriptor;
				setBapiSettingsDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				setBapiSettingsDescriptor = new MethodDescriptor(method);
			}
			setBapiSettingsDescriptor.setShortDescription("sets all settings");
			setBapiSettingsDescriptor.setExpert(true);
		} catch (Throwable exc) {
			handleException(exc);
		};
		return setBapiSettingsDescriptor;
	}
	/**
	 * Describes setConnected(boolean) for slot 12 of getMethodDescriptors. The same method serves
	 * as the setter of the connected property, so changing its signature affects both descriptors.
	 */
	public MethodDescriptor setConnected_booleanMethodDescriptor() {	
		MethodDescriptor setConnectedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { boolean.class };
				method = ((Class)getBeanClass()).getMethod("setConnected", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "setConnected", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("connected");
				parameterDescriptors[0] = parameterDescriptor;
				setConnectedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				setConnectedDescriptor = new MethodDescriptor(method);
			}
			setConnectedDescriptor.setShortDescription("logon or logoff to SAP system");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return setConnectedDescriptor;
	}
	/**
	 * Describes setVisible(boolean) for slot 13 of getMethodDescriptors. It also serves as the
	 * setter of the visible property; the parameter is shown as aBoolean.
	 */
	public MethodDescriptor setVisible_booleanMethodDescriptor() {	
		MethodDescriptor setVisibleDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { boolean.class };
				method = ((Class)getBeanClass()).getMethod("setVisible", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "setVisible", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("aBoolean");
				parameterDescriptors[0] = parameterDescriptor;
				setVisibleDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				setVisibleDescriptor = new MethodDescriptor(method);
			}
			setVisibleDescriptor.setShortDescription("show/hide the LogonView panel");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return setVisibleDescriptor;
	}
	/**
	 * Describes the no-argument updateAppearance for slot 14 of getMethodDescriptors, with no
	 * flags set.
	 */
	public MethodDescriptor updateAppearanceMethodDescriptor() {	
		MethodDescriptor updateAppearanceMethodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = {};
				method = ((Class)getBeanClass()).getMethod("updateAppearance", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "updateAppearance", 0);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[0];
				updateAppearanceMethodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				updateAppearanceMethodDescriptor = new MethodDescriptor(method);
			}
			updateAppearanceMethodDescriptor.setShortDescription("repaints the logon panel with the current locale");
		} catch (Throwable exc) {
			handleException(exc);
		};
		return updateAppearanceMethodDescriptor;
	}
	/**
	 * Describes userInfo through getUserInfo and setUserInfo(UserInfo), bound and preferred, with
	 * UserInfoEditor as its editor, for slot 4 of getPropertyDescriptors.
	 */
	public PropertyDescriptor userInfoPropertyDescriptor() {	
		PropertyDescriptor userInfoPropertyDescriptor = null;
		try {
			try {
				Method getter = null;
				Method setter = null;
				try {
					Class[] parameters = {};
					getter = ((Class)getBeanClass()).getMethod("getUserInfo", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "getUserInfo", 0);
				}
				try {
					Class[] parameters = { userInfoClass != null ? userInfoClass : (userInfoClass = loadClass("com.sap.rfc.UserInfo")) };
					setter = ((Class)getBeanClass()).getMethod("setUserInfo", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setUserInfo", 1);
				}
				userInfoPropertyDescriptor = new PropertyDescriptor("userInfo", getter, setter);
			} catch (Throwable exc) {
				handleException(exc);
				userInfoPropertyDescriptor = new PropertyDescriptor("userInfo", (Class)getBeanClass());
			}
			userInfoPropertyDescriptor.setBound(true);
			// As with connectInfo, a missing editor class skips the remaining settings. The method
			// still returns the descriptor, bound but without editor, short description or
			// preferred value.
			userInfoPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.logon.UserInfoEditor"));
			userInfoPropertyDescriptor.setShortDescription("User information for SAP logon");
			userInfoPropertyDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return userInfoPropertyDescriptor;
	}
	/**
	 * Describes visible through isVisible and setVisible(boolean), bound and preferred, for slot 5
	 * of getPropertyDescriptors. Both accessors may be inherited, since getMethod also finds
	 * public inherited methods.
	 */
	public PropertyDescriptor visiblePropertyDescriptor() {	
		PropertyDescriptor visiblePropertyDescriptor = null;
		try {
			try {
				Method getter = null;
				Method setter = null;
				try {
					Class[] parameters = {};
					getter = ((Class)getBeanClass()).getMethod("isVisible", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					getter = findMethod(getBeanClass(), "isVisible", 0);
				}
				try {
					// Matched with the primitive boolean.class; the same exact type is required in
					// setVisible_booleanMethodDescriptor.
					Class[] parameters = { boolean.class };
					setter = ((Class)getBeanClass()).getMethod("setVisible", parameters);
				} catch (Throwable exc) {
					handleException(exc);
					setter = findMethod(getBeanClass(), "setVisible", 1);
				}
				visiblePropertyDescriptor = new PropertyDescriptor("visible", getter, setter);
			} catch (Throwable exc) {
				handleException(exc);
				visiblePropertyDescriptor = new PropertyDescriptor("visible", (Class)getBeanClass());
			}
			visiblePropertyDescriptor.setBound(true);
			visiblePropertyDescriptor.setShortDescription("LogonView display status");
			visiblePropertyDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable exc) {
			handleException(exc);
		};
		return visiblePropertyDescriptor;
	}	
	/**
	 * Describes windowActivated(WindowEvent) for slot 15 of getMethodDescriptors. Like the other
	 * six window descriptors, it sets no short description or flags, and its parameter is shown as
	 * e.
	 */
	public MethodDescriptor windowActivated_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowActivatedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowActivated", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowActivated", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowActivatedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowActivatedDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowActivatedDescriptor;
	}
	/**
	 * Describes windowClosed(WindowEvent) for slot 16 of getMethodDescriptors, using the shared
	 * windowEventClass cache.
	 */
	public MethodDescriptor windowClosed_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowClosedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowClosed", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowClosed", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowClosedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowClosedDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowClosedDescriptor;
	}
	/**
	 * Describes windowClosing(WindowEvent) for slot 17 of getMethodDescriptors, with the same
	 * lookup and fallback steps.
	 */
	public MethodDescriptor windowClosing_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowClosingDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowClosing", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowClosing", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowClosingDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowClosingDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowClosingDescriptor;
	}
	/**
	 * Describes windowDeactivated(WindowEvent) for slot 18 of getMethodDescriptors.
	 */
	public MethodDescriptor windowDeactivated_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowDeactivatedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowDeactivated", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowDeactivated", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowDeactivatedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowDeactivatedDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowDeactivatedDescriptor;
	}
	/**
	 * Describes windowDeiconified(WindowEvent) for slot 19 of getMethodDescriptors.
	 */
	public MethodDescriptor windowDeiconified_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowDeiconifiedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowDeiconified", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowDeiconified", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowDeiconifiedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowDeiconifiedDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowDeiconifiedDescriptor;
	}
	/**
	 * Describes windowIconified(WindowEvent) for slot 20 of getMethodDescriptors.
	 */
	public MethodDescriptor windowIconified_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowIconifiedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowIconified", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowIconified", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowIconifiedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowIconifiedDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowIconifiedDescriptor;
	}
	/**
	 * Describes windowOpened(WindowEvent) for slot 21, the last index of the 22-element array in
	 * getMethodDescriptors.
	 */
	public MethodDescriptor windowOpened_javaawteventWindowEventMethodDescriptor() {	
		MethodDescriptor windowOpenedDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] parameters = { windowEventClass != null ? windowEventClass : (windowEventClass = loadClass("java.awt.event.WindowEvent")) };
				method = ((Class)getBeanClass()).getMethod("windowOpened", parameters);
			} catch (Throwable exc) {
				handleException(exc);
				method = findMethod(getBeanClass(), "windowOpened", 1);
			}
			try {
				ParameterDescriptor[] parameterDescriptors = new ParameterDescriptor[1];
				ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
				parameterDescriptor.setName("arg1");
				parameterDescriptor.setDisplayName("e");
				parameterDescriptors[0] = parameterDescriptor;
				windowOpenedDescriptor = new MethodDescriptor(method, parameterDescriptors);
			} catch (Throwable persistenceExc) {
				handleException(persistenceExc);
				windowOpenedDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exc) {
			handleException(exc);
		};
		return windowOpenedDescriptor;
	}	
}
