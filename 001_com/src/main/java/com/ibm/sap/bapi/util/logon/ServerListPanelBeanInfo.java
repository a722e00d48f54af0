/*
 * Describes the ServerListPanel bean to JavaBeans introspection by building its property, method
 * and event-set descriptors through reflection. getPropertyDescriptors, getMethodDescriptors and
 * getEventSetDescriptors each call a fixed list of per-feature factory methods and collect the
 * results in fixed-size arrays. getAdditionalBeanInfo hands the superclass's BeanInfo to the
 * Introspector. Each factory resolves the classes it needs lazily through classForName into shared
 * static fields, asks for the target method with its exact parameter types, falls back to a search
 * by name and argument count with findMethod, and then attaches parameter names and display names.
 * Caught failures go to handleException, which does nothing, so a factory that cannot finish
 * returns null rather than throwing.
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
 * Extends SimpleBeanInfo, whose getters return null (and -1 for the default indexes), so any
 * descriptor kind not overridden here, such as icons, is left to the Introspector's own
 * reflection-based analysis of ServerListPanel.
 */
public class ServerListPanelBeanInfo extends SimpleBeanInfo {

	// classes resolved lazily by name on first use
	static Class propertyChangeListenerClass;
	/**
	 * Shared by every factory that needs java.lang.String; whichever runs first fills it, and
	 * later lookups reuse the cached Class.
	 */
	static Class stringClass;
	/**
	 * If com.sap.rfc.ConnectInfo cannot be loaded, classForName throws NoClassDefFoundError; the
	 * callers' catch blocks take that path, so the connectInfo property and the setConnectInfo
	 * descriptor fall back or come out null.
	 */
	static Class connectInfoClass;
	static Class objectClass;
	/**
	 * The bean class itself, filled by getBeanClass or getBeanDescriptor, whichever is called
	 * first; both use the same class name.
	 */
	static Class serverListPanelClass;
	/**
	 * Holds the String[] class, which Class.forName can only load through the JVM binary array
	 * name used in main_javalangString__MethodDescriptor.
	 */
	static Class stringArrayClass;
	static Class eventObjectClass;
	/**
	 * Used both as the listener type of the serverListPanel event set and as the class searched
	 * for the listener-side method descriptors.
	 */
	static Class serverListPanelListenerClass;
	static Class propertyChangeEventClass;
	static Class userInfoClass;
	static Class listSelectionEventClass;

	/**
	 * Template followed by every method factory here. getMethod with exact parameter types throws
	 * NoSuchMethodException when no public method matches, and findMethod then accepts any public
	 * method with the same name and argument count. A descriptor with parameter info is tried
	 * first, and a plain one is the fallback. A throw from the fallback lands in the outer catch,
	 * so the result is then null.
	 */
	public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				// The ternary stores the loaded Class in the static field on first use, so later
				// calls skip Class.forName for the same name.
				method = getBeanClass().getMethod("addPropertyChangeListener", new Class[] { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) });
			} catch (Throwable e) {
				handleException(e);
				// With add/removePropertyChangeListener, any public one-argument method of that
				// name qualifies here; if none exists, findMethod returns null and the
				// constructors below get a null Method.
				method = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
			}
			try {
				// One ParameterDescriptor per parameter in declaration order: arg1 is the
				// programmatic name, and listener is the label a builder tool shows.
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("listener");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				// Describes only the Method itself, without parameter names, so the descriptor
				// stays usable when the richer construction fails.
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			// Catches failures from the fallback constructor too; the method then returns the
			// still-null descriptor.
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message.
	 * Being an Error, it needs no throws clause inside the ternary expressions that call this, yet
	 * the callers' catch (Throwable) blocks still catch it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Zero-argument method, so the exact lookup passes an empty type array and the descriptor gets
	 * an empty ParameterDescriptor array.
	 */
	public MethodDescriptor clearSelectionServerListMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("clearSelectionServerList", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "clearSelectionServerList", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			// Runs only when one of the constructors succeeded; if both failed, control has
			// already jumped to the outer catch, and null is returned without a description.
			methodDescriptor.setShortDescription("clears selected row");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Property factory template: getter and setter are located separately, each with the
	 * exact-then-by-arity fallback, and are passed together to the PropertyDescriptor constructor.
	 * If that constructor rejects them, the second path lets the JavaBeans conventions find the
	 * accessors from the property name alone.
	 */
	public PropertyDescriptor connectInfoPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = (Method) null;
				try {
					getMethod = getBeanClass().getMethod("getConnectInfo", new Class[0]);
				} catch (Throwable e) {
					handleException(e);
					getMethod = findMethod(getBeanClass(), "getConnectInfo", 0);
				}
				Method setMethod = (Method) null;
				try {
					setMethod = getBeanClass().getMethod("setConnectInfo", new Class[] { connectInfoClass != null ? connectInfoClass : (connectInfoClass = classForName("com.sap.rfc.ConnectInfo")) });
				} catch (Throwable e) {
					handleException(e);
					setMethod = findMethod(getBeanClass(), "setConnectInfo", 1);
				}
				// The constructor throws IntrospectionException when the getter and setter are
				// inconsistent, for example mismatched types, and that moves control to the
				// name-based fallback.
				propertyDescriptor = new PropertyDescriptor("connectInfo", getMethod, setMethod);
			} catch (Throwable e) {
				handleException(e);
				// Derives the accessor names from the property name by capitalizing it:
				// connectInfo becomes getConnectInfo (or isConnectInfo) and setConnectInfo. If
				// those are not found, the throw reaches the outer catch and null is returned.
				propertyDescriptor = new PropertyDescriptor("connectInfo", getBeanClass());
			}
			// Applied to whichever descriptor was built. Marking the property bound tells tools to
			// expect a PropertyChangeEvent when it changes, which pairs with the propertyChange
			// event set declared here.
			propertyDescriptor.setBound(true);
			// Stored as a named attribute through setValue, so tools read it back with
			// getValue("preferred").
			propertyDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable e) {
			handleException(e);
		}
		return propertyDescriptor;
	}

	/**
	 * One String parameter, shown to tools as origin; the by-arity fallback accepts any
	 * one-argument connectInfo_LoadBalancing.
	 */
	public MethodDescriptor connectInfo_LoadBalancing_javalangStringMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("connectInfo_LoadBalancing", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "connectInfo_LoadBalancing", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("origin");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * A read-write property like connectInfo, but neither bound nor given the preferred attribute,
	 * so its descriptor keeps the default flags.
	 */
	public PropertyDescriptor fileNameSapLogonIniPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = (Method) null;
				try {
					getMethod = getBeanClass().getMethod("getFileNameSapLogonIni", new Class[0]);
				} catch (Throwable e) {
					handleException(e);
					getMethod = findMethod(getBeanClass(), "getFileNameSapLogonIni", 0);
				}
				Method setMethod = (Method) null;
				try {
					// stringClass may already have been filled by an earlier factory; the ternary
					// only loads it when the field is still null.
					setMethod = getBeanClass().getMethod("setFileNameSapLogonIni", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
				} catch (Throwable e) {
					handleException(e);
					setMethod = findMethod(getBeanClass(), "setFileNameSapLogonIni", 1);
				}
				propertyDescriptor = new PropertyDescriptor("fileNameSapLogonIni", getMethod, setMethod);
			} catch (Throwable e) {
				handleException(e);
				propertyDescriptor = new PropertyDescriptor("fileNameSapLogonIni", getBeanClass());
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return propertyDescriptor;
	}

	/**
	 * Scans the public methods of cls, including inherited ones, and returns the first one with
	 * the requested name and parameter count, or null if there is none. The order of the
	 * getMethods array is not specified, so with two overloads of equal arity, which one is
	 * returned is not fixed. Used by every factory as the fallback after an exact getMethod lookup
	 * fails.
	 */
	public static Method findMethod(Class cls, String methodName, int argCount) {
		try {
			Method[] methods = cls.getMethods();
			Method foundMethod = (Method) null;
			for (int index = 0; index < methods.length; index++) {
				Method method = methods[index];
				// The integer arity check is made before the string comparison, so most
				// non-matching methods are skipped without comparing names.
				if (method.getParameterTypes().length != argCount) {
					continue;
				}
				if (method.getName().equals(methodName) == false) {
					continue;
				}
				foundMethod = method;
				break;
			}
			return foundMethod;
		} catch (Throwable e) {
			// Any throw, such as the NullPointerException from a null cls, yields null just like a
			// failed search.
			return null;
		}
	}

	/**
	 * The array initializer is evaluated left to right: the first Object slot loads objectClass,
	 * so the second slot finds the field already set and reuses it.
	 */
	public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("firePropertyChange", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
			} catch (Throwable e) {
				handleException(e);
				// The arity-3 fallback accepts any public three-parameter firePropertyChange, so
				// an overload with other parameter types may be the one described.
				method = findMethod(getBeanClass(), "firePropertyChange", 3);
			}
			try {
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
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Returns the superclass's BeanInfo so that the Introspector merges the features inherited by
	 * ServerListPanel with the ones described here, and the ones described here take precedence.
	 * Returns null when the bean class, its superclass info, or the descriptor cannot be obtained.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		Class superClass = (Class) null;
		try {
			// getBeanDescriptor returns null when the bean class cannot be loaded; the resulting
			// NullPointerException is caught, and no additional info is returned.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable e) {
			return null;
		}
		BeanInfo superBeanInfo = (BeanInfo) null;
		try {
			// An IntrospectionException leaves superBeanInfo null, which falls through to the null
			// return below.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException e) {
		}
		if(superBeanInfo != null) {
			BeanInfo[] additionalBeanInfo = new BeanInfo[1];
			additionalBeanInfo[0] = superBeanInfo;
			return additionalBeanInfo;
		}
		return null;
	}

	/**
	 * Loads ServerListPanel once and caches it in serverListPanelClass. It throws
	 * NoClassDefFoundError if the class is absent; because the factories also call it inside their
	 * catch blocks, such a throw is caught by their outer try.
	 */
	public static Class getBeanClass() {
		return serverListPanelClass != null ? serverListPanelClass : (serverListPanelClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanel"));
	}

	/**
	 * Returns the literal class name without loading the class, so callers can name the bean even
	 * where loading it would fail.
	 */
	public static String getBeanClassName() {
		return "com.ibm.sap.bapi.util.logon.ServerListPanel";
	}

	/**
	 * Builds a new BeanDescriptor on each call. The empty catch turns any loading failure into a
	 * null result, which getAdditionalBeanInfo then treats as no additional info.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;
		try {
			beanDescriptor = new BeanDescriptor(serverListPanelClass != null ? serverListPanelClass : (serverListPanelClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanel")));
		} catch (Throwable e) {
		}
		return beanDescriptor;
	}

	public MethodDescriptor getConnectInfoMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("getConnectInfo", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "getConnectInfo", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * The slot order is fixed, with propertyChange first and serverListPanel second. A factory
	 * that failed leaves null in its slot rather than shortening the array.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			EventSetDescriptor[] eventSets = new EventSetDescriptor[2];
			eventSets[0] = propertyChangeEventSetDescriptor();
			eventSets[1] = serverListPanelEventSetDescriptor();
			return eventSets;
		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}

	/**
	 * Fourteen fixed slots filled in alphabetical order of the described method names. A factory
	 * that failed leaves null in its slot, and any method not listed here is not exposed through
	 * this array.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			MethodDescriptor[] methods = new MethodDescriptor[14];
			methods[0] = addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
			methods[1] = clearSelectionServerListMethodDescriptor();
			methods[2] = firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor();
			methods[3] = getConnectInfoMethodDescriptor();
			methods[4] = getUserInfoMethodDescriptor();
			methods[5] = main_javalangString__MethodDescriptor();
			methods[6] = propertyChange_javabeansPropertyChangeEventMethodDescriptor();
			methods[7] = readDataSapLogonIniMethodDescriptor();
			methods[8] = refreshServerListMethodDescriptor();
			methods[9] = removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor();
			methods[10] = setConnectInfo_comsaprfcConnectInfoMethodDescriptor();
			methods[11] = setUserInfo_comsaprfcUserInfoMethodDescriptor();
			methods[12] = updateAppearanceMethodDescriptor();
			methods[13] = valueChanged_comsunjavaswingeventListSelectionEventMethodDescriptor();
			return methods;
		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}

	/**
	 * Six properties: connectInfo and userInfo are read-write, bound and preferred;
	 * fileNameSapLogonIni is read-write; the other three are read-only, because null is passed as
	 * their setter.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] properties = new PropertyDescriptor[6];
			properties[0] = connectInfoPropertyDescriptor();
			properties[1] = fileNameSapLogonIniPropertyDescriptor();
			properties[2] = getRuntimeSapLogonIniFileNamePropertyDescriptor();
			properties[3] = serverListTableModelRowCountPropertyDescriptor();
			properties[4] = serverListTablePropertyDescriptor();
			properties[5] = userInfoPropertyDescriptor();
			return properties;
		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}

	/**
	 * Read-only property: the getter found here is paired with a null write method. The name-based
	 * fallback derives its accessor names from the property name exactly as given.
	 */
	public PropertyDescriptor getRuntimeSapLogonIniFileNamePropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = (Method) null;
				try {
					getMethod = getBeanClass().getMethod("getRuntimeFileNameSapLogonIni", new Class[0]);
				} catch (Throwable e) {
					handleException(e);
					getMethod = findMethod(getBeanClass(), "getRuntimeFileNameSapLogonIni", 0);
				}
				propertyDescriptor = new PropertyDescriptor("getRuntimeSapLogonIniFileName", getMethod, (Method) null);
			} catch (Throwable e) {
				handleException(e);
				propertyDescriptor = new PropertyDescriptor("getRuntimeSapLogonIniFileName", getBeanClass());
			}
			// Sets the ivjDesignTimeProperty attribute to false; serverListTableModelRowCount and
			// serverListTable, the other read-only properties here, get the same attribute.
			propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable e) {
			handleException(e);
		}
		return propertyDescriptor;
	}

	public MethodDescriptor getUserInfoMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("getUserInfo", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "getUserInfo", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Same zero-argument template as getUserInfoMethodDescriptor, applied to getUserInfoThis.
	 */
	public MethodDescriptor getUserInfoThisMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("getUserInfoThis", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "getUserInfoThis", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Has an empty body, so every Throwable passed in is discarded. The only trace of a failure is
	 * a fallback descriptor or a null result.
	 */
	private void handleException(Throwable gExc) {
	}

	/**
	 * The exact lookup uses the String[] class; if that fails, any public one-argument method
	 * named main is accepted.
	 */
	public MethodDescriptor main_javalangString__MethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("main", new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "main", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("args");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Looks the method up on the ServerListPanelListener interface with an EventObject parameter,
	 * not on the bean. The display name set afterwards only changes the label tools show, not the
	 * Method that is described.
	 */
	public MethodDescriptor mouseClicked_javaawteventMouseEventMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = (serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener"))).getMethod("mouseClicked", new Class[] { eventObjectClass != null ? eventObjectClass : (eventObjectClass = classForName("java.util.EventObject")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")), "mouseClicked", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("newEvent");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setDisplayName("mouseClicked(java.awt.event.MouseEvent)");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Declares the propertyChange event set: the listener method comes from the
	 * PropertyChangeListener interface, and the add and remove methods come from the bean. If the
	 * descriptor-based constructor fails, a name-based constructor resolves everything again from
	 * strings.
	 */
	public EventSetDescriptor propertyChangeEventSetDescriptor() {
		EventSetDescriptor eventSetDescriptor = null;
		try {
			try {
				MethodDescriptor[] methodDescriptors = new MethodDescriptor[1];
				methodDescriptors[0] = propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor();
				Method addMethod = (Method) null;
				try {
					addMethod = getBeanClass().getMethod("addPropertyChangeListener", new Class[] { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) });
				} catch (Throwable e) {
					handleException(e);
					addMethod = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
				}
				Method removeMethod = (Method) null;
				try {
					removeMethod = getBeanClass().getMethod("removePropertyChangeListener", new Class[] { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) });
				} catch (Throwable e) {
					handleException(e);
					removeMethod = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
				}
				// This constructor takes the listener methods as ready MethodDescriptors, so the
				// event set exposes exactly the one built above.
				eventSetDescriptor = new EventSetDescriptor("propertyChange", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), methodDescriptors, addMethod, removeMethod);
			} catch (Throwable e) {
				handleException(e);
				String[] listenerMethodNames = new String[1];
				listenerMethodNames[0] = "propertyChange";
				// Resolves the listener method and the add and remove methods by name. If any is
				// missing, it throws IntrospectionException, which the outer catch turns into a
				// null result.
				eventSetDescriptor = new EventSetDescriptor(getBeanClass(), "propertyChange", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), listenerMethodNames, "addPropertyChangeListener", "removePropertyChangeListener");
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return eventSetDescriptor;
	}

	/**
	 * Describes the propertyChange method declared on the bean class itself.
	 * propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor describes the
	 * same method name on the listener interface instead.
	 */
	public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("propertyChange", new Class[] { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "propertyChange", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("evt");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Looks up propertyChange on the PropertyChangeListener interface; the result is the single
	 * listener method of the propertyChange event set.
	 */
	public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))).getMethod("propertyChange", new Class[] { propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), "propertyChange", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("evt");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Zero-argument template for readDataSapLogonIni, with no description attached.
	 */
	public MethodDescriptor readDataSapLogonIniMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("readDataSapLogonIni", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "readDataSapLogonIni", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Zero-argument template for refreshServerList; a short description is added after
	 * construction.
	 */
	public MethodDescriptor refreshServerListMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("refreshServerList", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "refreshServerList", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			// Reached only when a descriptor exists; otherwise the outer catch returns null.
			methodDescriptor.setShortDescription("reads data from ini file and displays it");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("removePropertyChangeListener", new Class[] { propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("listener");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Same lookup on ServerListPanelListener as
	 * serverListPanelselectionModelListSelection_valueChanged_javautilEventObjectMethodEventDescriptor,
	 * but this one replaces the display name with a label naming a ListSelectionEvent parameter.
	 */
	public MethodDescriptor selectionModelListSelection_valueChanged_comsunjavaswingeventListSelectionEventMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = (serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener"))).getMethod("selectionModelListSelection_valueChanged", new Class[] { eventObjectClass != null ? eventObjectClass : (eventObjectClass = classForName("java.util.EventObject")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")), "selectionModelListSelection_valueChanged", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("newEvent");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setDisplayName("selectionModelListSelection_valueChanged(com.sun.java.swing.event.ListSelectionEvent)");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Declares the serverListPanel event set. The descriptor-based path exposes only
	 * selectionModelListSelection_valueChanged, while the name-based fallback lists three listener
	 * methods, so the event set tools see depends on which path succeeded.
	 */
	public EventSetDescriptor serverListPanelEventSetDescriptor() {
		EventSetDescriptor eventSetDescriptor = null;
		try {
			try {
				MethodDescriptor[] methodDescriptors = new MethodDescriptor[1];
				// Uses the factory that keeps the default display name, not the one that relabels
				// it.
				methodDescriptors[0] = serverListPanelselectionModelListSelection_valueChanged_javautilEventObjectMethodEventDescriptor();
				Method addMethod = (Method) null;
				try {
					addMethod = getBeanClass().getMethod("addServerListPanelListener", new Class[] { serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")) });
				} catch (Throwable e) {
					handleException(e);
					addMethod = findMethod(getBeanClass(), "addServerListPanelListener", 1);
				}
				Method removeMethod = (Method) null;
				try {
					removeMethod = getBeanClass().getMethod("removeServerListPanelListener", new Class[] { serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")) });
				} catch (Throwable e) {
					handleException(e);
					removeMethod = findMethod(getBeanClass(), "removeServerListPanelListener", 1);
				}
				eventSetDescriptor = new EventSetDescriptor("serverListPanel", serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")), methodDescriptors, addMethod, removeMethod);
			} catch (Throwable e) {
				handleException(e);
				// Each of the three names must exist on ServerListPanelListener, or the
				// constructor throws and the outer catch returns null.
				String[] listenerMethodNames = new String[3];
				listenerMethodNames[0] = "selectionModelListSelection_valueChanged";
				listenerMethodNames[1] = "serverListTable_mouseClicked";
				listenerMethodNames[2] = "mouseClicked";
				eventSetDescriptor = new EventSetDescriptor(getBeanClass(), "serverListPanel", serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")), listenerMethodNames, "addServerListPanelListener", "removeServerListPanelListener");
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return eventSetDescriptor;
	}

	/**
	 * Looks up selectionModelListSelection_valueChanged with an EventObject parameter on the
	 * listener interface; its result is the listener method used by
	 * serverListPanelEventSetDescriptor.
	 */
	public MethodDescriptor serverListPanelselectionModelListSelection_valueChanged_javautilEventObjectMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = (serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener"))).getMethod("selectionModelListSelection_valueChanged", new Class[] { eventObjectClass != null ? eventObjectClass : (eventObjectClass = classForName("java.util.EventObject")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")), "selectionModelListSelection_valueChanged", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("newEvent");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Read-only property backed by getServerListTableModelRowCount; null is passed as the write
	 * method.
	 */
	public PropertyDescriptor serverListTableModelRowCountPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = (Method) null;
				try {
					getMethod = getBeanClass().getMethod("getServerListTableModelRowCount", new Class[0]);
				} catch (Throwable e) {
					handleException(e);
					getMethod = findMethod(getBeanClass(), "getServerListTableModelRowCount", 0);
				}
				propertyDescriptor = new PropertyDescriptor("serverListTableModelRowCount", getMethod, (Method) null);
			} catch (Throwable e) {
				handleException(e);
				propertyDescriptor = new PropertyDescriptor("serverListTableModelRowCount", getBeanClass());
			}
			propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable e) {
			handleException(e);
		}
		return propertyDescriptor;
	}

	/**
	 * Read-only property backed by getServerListTable, marked with the same ivjDesignTimeProperty
	 * attribute as the other read-only properties.
	 */
	public PropertyDescriptor serverListTablePropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = (Method) null;
				try {
					getMethod = getBeanClass().getMethod("getServerListTable", new Class[0]);
				} catch (Throwable e) {
					handleException(e);
					getMethod = findMethod(getBeanClass(), "getServerListTable", 0);
				}
				propertyDescriptor = new PropertyDescriptor("serverListTable", getMethod, (Method) null);
			} catch (Throwable e) {
				handleException(e);
				propertyDescriptor = new PropertyDescriptor("serverListTable", getBeanClass());
			}
			propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable e) {
			handleException(e);
		}
		return propertyDescriptor;
	}

	/**
	 * Listener-side lookup like mouseClicked: an EventObject parameter on ServerListPanelListener,
	 * with a display name that mentions MouseEvent.
	 */
	public MethodDescriptor serverListTable_mouseClicked_javaawteventMouseEventMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = (serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener"))).getMethod("serverListTable_mouseClicked", new Class[] { eventObjectClass != null ? eventObjectClass : (eventObjectClass = classForName("java.util.EventObject")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(serverListPanelListenerClass != null ? serverListPanelListenerClass : (serverListPanelListenerClass = classForName("com.ibm.sap.bapi.util.logon.ServerListPanelListener")), "serverListTable_mouseClicked", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("newEvent");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setDisplayName("serverListTable_mouseClicked(java.awt.event.MouseEvent)");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * setConnectInfo with a ConnectInfo parameter; a failure to load that class also moves this
	 * lookup to the by-arity fallback.
	 */
	public MethodDescriptor setConnectInfo_comsaprfcConnectInfoMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("setConnectInfo", new Class[] { connectInfoClass != null ? connectInfoClass : (connectInfoClass = classForName("com.sap.rfc.ConnectInfo")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "setConnectInfo", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("newValue");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Boolean.TYPE is the primitive boolean class, already available, so no lazy field or
	 * classForName call is needed.
	 */
	public MethodDescriptor setInputEnabled_booleanMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("setInputEnabled", new Class[] { Boolean.TYPE });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "setInputEnabled", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("inputEnabled");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("enables/disables entry fields");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Its parameter's display name is arg1, the same as its programmatic name.
	 */
	public MethodDescriptor setUserInfoThis_comsaprfcUserInfoMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("setUserInfoThis", new Class[] { userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "setUserInfoThis", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("arg1");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * setUserInfo with a UserInfo parameter, which loads and caches userInfoClass on first use.
	 */
	public MethodDescriptor setUserInfo_comsaprfcUserInfoMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("setUserInfo", new Class[] { userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "setUserInfo", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("newValue");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Zero-argument template for updateAppearance; the short description is attached only if
	 * construction succeeded.
	 */
	public MethodDescriptor updateAppearanceMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("updateAppearance", new Class[0]);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "updateAppearance", 0);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[0];
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setShortDescription("Updates appearance according to current locale.");
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * Built like connectInfoPropertyDescriptor: getUserInfo and setUserInfo, bound, with the
	 * preferred attribute. The name-based fallback derives the same accessor names from userInfo.
	 */
	public PropertyDescriptor userInfoPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = (Method) null;
				try {
					getMethod = getBeanClass().getMethod("getUserInfo", new Class[0]);
				} catch (Throwable e) {
					handleException(e);
					getMethod = findMethod(getBeanClass(), "getUserInfo", 0);
				}
				Method setMethod = (Method) null;
				try {
					setMethod = getBeanClass().getMethod("setUserInfo", new Class[] { userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo")) });
				} catch (Throwable e) {
					handleException(e);
					setMethod = findMethod(getBeanClass(), "setUserInfo", 1);
				}
				propertyDescriptor = new PropertyDescriptor("userInfo", getMethod, setMethod);
			} catch (Throwable e) {
				handleException(e);
				propertyDescriptor = new PropertyDescriptor("userInfo", getBeanClass());
			}
			propertyDescriptor.setBound(true);
			propertyDescriptor.setValue("preferred", new Boolean(true));
		} catch (Throwable e) {
			handleException(e);
		}
		return propertyDescriptor;
	}

	/**
	 * One String parameter, shown to tools as codepage; any one-argument userInfo_Codepage is
	 * accepted as the fallback.
	 */
	public MethodDescriptor userInfo_Codepage_javalangStringMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("userInfo_Codepage", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "userInfo_Codepage", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("codepage");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

	/**
	 * The exact lookup uses javax.swing.event.ListSelectionEvent; if that class or method is
	 * unavailable, any public one-argument valueChanged on the bean is accepted.
	 */
	public MethodDescriptor valueChanged_comsunjavaswingeventListSelectionEventMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = (Method) null;
			try {
				method = getBeanClass().getMethod("valueChanged", new Class[] { listSelectionEventClass != null ? listSelectionEventClass : (listSelectionEventClass = classForName("javax.swing.event.ListSelectionEvent")) });
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "valueChanged", 1);
			}
			try {
				ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[1];
				paramDescriptors[0] = new ParameterDescriptor();
				paramDescriptors[0].setName("arg1");
				paramDescriptors[0].setDisplayName("e");
				methodDescriptor = new MethodDescriptor(method, paramDescriptors);
			} catch (Throwable e) {
				handleException(e);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return methodDescriptor;
	}

}
