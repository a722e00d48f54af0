/*
 * Describes the table model bean to JavaBeans tools by building property, method and event-set
 * descriptors through reflection on a bean class that is loaded by name. Each descriptor factory
 * first asks for an exact public method by name and parameter types, then falls back to a scan by
 * name and argument count, and finally to a convention-based constructor or a descriptor without
 * parameter details. A factory that still fails returns null. getPropertyDescriptors,
 * getMethodDescriptors and getEventSetDescriptors gather the factories' results into arrays.
 * Static Class fields are filled on first use, so the factories need no particular call order.
 */
package com.ibm.sap.bapi.util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Each public factory method builds one descriptor on its own and can also be called directly,
 * apart from the array getters that gather them.
 */
public class JTableModelBeanInfo extends SimpleBeanInfo {
// Bean descriptor information for com.ibm.sap.bapi.util.JTableModel
	static Class propertyChangeListenerClass;
	/**
	 * Like the listener class field above, each of these static fields caches a Class resolved by
	 * name. Each starts null and is assigned by a ternary at the place of use, so later lookups
	 * skip Class.forName. Loading is unsynchronized, so two threads may both load the same name.
	 */
	static Class rfcConnectionClass;
	static Class stringClass;
	static Class objectClass;
	/**
	 * Holds the bean class itself, filled by getBeanClass or getBeanDescriptor, whichever runs
	 * first.
	 */
	static Class tableModelClass;
	static Class stringArrayClass;
	static Class propertyChangeEventClass;
	static Class generatedStructureClass;
	static Class structureClass;
	static Class generatedTableClass;
	static Class tableClass;

	/**
	 * Builds the descriptor for the one-argument listener registration method. Lookup order is an
	 * exact getMethod with the listener interface type, then findMethod by name with one argument.
	 * Parameter naming is then tried, with a bare descriptor as the fallback. Any throwable that
	 * escapes both steps is caught outside, and null is returned.
	 */
	public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				// The ternary both reads and fills the cache. On the first call the field is null,
				// so loadClass runs and its result is stored. Every later call reuses the stored
				// Class.
				Class[] paramTypes = { (propertyChangeListenerClass != null)
						? propertyChangeListenerClass
						: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
				method = getBeanClass().getMethod("addPropertyChangeListener",
						paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				// findMethod returns the first public one-argument method with this name, or null
				// if there is none.
				method = findMethod(beanClass, "addPropertyChangeListener", 1);
			}
			try {
				ParameterDescriptor lListener_ParamDesc = new ParameterDescriptor();
				// The programmatic name is a positional placeholder, and the display name is what
				// a builder tool shows the user.
				lListener_ParamDesc.setName("arg1");
				lListener_ParamDesc.setDisplayName("listener");
				ParameterDescriptor[] parameterDescriptor = { lListener_ParamDesc };
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				// The bare descriptor keeps the Method but carries no parameter names.
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the cellsEditable property using only a setter. getMethod stays null, so the
	 * primary descriptor is write-only.
	 */
	public PropertyDescriptor cellsEditablePropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = null;
				Method setMethod = null;
				try {
					// The primitive boolean.class is needed here, because getMethod matches
					// parameter types exactly and Boolean.class would not find a setter taking
					// boolean.
					Class[] paramTypes = { boolean.class };
					Class beanClass = getBeanClass();
					setMethod = beanClass.getMethod("setCellsEditable",
							paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					setMethod = findMethod(beanClass, "setCellsEditable", 1);
				}
				// PropertyDescriptor accepts a null read method as long as a write method is
				// present.
				propertyDescriptor = new PropertyDescriptor("cellsEditable",
						getMethod, setMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				// This fallback lets PropertyDescriptor locate the accessors by JavaBeans naming
				// conventions. If that also throws, the outer catch leaves the result null.
				propertyDescriptor = new PropertyDescriptor("cellsEditable",
						beanClass);
			}
			// This runs only after one of the constructors above has succeeded. It marks the
			// property as firing PropertyChangeEvents when it changes.
			propertyDescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return propertyDescriptor;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so lazy field
	 * initializers can call this inside expressions. The callers' Throwable catches still
	 * intercept it.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException th) {
			throw new NoClassDefFoundError(th.getMessage());
		}
	}

	/**
	 * Describes columnClass as an indexed property with only the indexed getter
	 * getColumnClass(int). The plain getter, plain setter and indexed setter are all passed as
	 * null.
	 */
	public IndexedPropertyDescriptor columnClassPropertyDescriptor() {
		IndexedPropertyDescriptor indexedpropertydescriptor = null;
		try {
			try {
				Method getMethod = null;
				Method setMethod = null;
				Method getIndexedMethod = null;
				Method setIndexedMethod = null;
				try {
					Class[] paramTypes = { int.class };
					Class beanClass = getBeanClass();
					getIndexedMethod = beanClass.getMethod("getColumnClass",
							paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					getIndexedMethod = findMethod(beanClass, "getColumnClass",
							1);
				}
				indexedpropertydescriptor = new IndexedPropertyDescriptor(
						"columnClass", getMethod, setMethod, getIndexedMethod,
						setIndexedMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				// This convention-based fallback looks up the indexed and non-indexed accessors on
				// the bean class by name.
				indexedpropertydescriptor = new IndexedPropertyDescriptor(
						"columnClass", beanClass);
			}
			indexedpropertydescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return indexedpropertydescriptor;
	}

	/**
	 * Describes columnCount as a read-only bound property. The write method is passed as null, so
	 * tools cannot set it.
	 */
	public PropertyDescriptor columnCountPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = null;
				try {
					Class[] paramTypes = {};
					Class beanClass = getBeanClass();
					getMethod = beanClass.getMethod("getColumnCount",
							paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					getMethod = findMethod(beanClass, "getColumnCount", 0);
				}
				propertyDescriptor = new PropertyDescriptor("columnCount",
						getMethod, null);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				propertyDescriptor = new PropertyDescriptor("columnCount",
						beanClass);
			}
			propertyDescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return propertyDescriptor;
	}

	/**
	 * Same shape as columnClass. columnName is exposed only through the indexed getter
	 * getColumnName(int).
	 */
	public IndexedPropertyDescriptor columnNamePropertyDescriptor() {
		IndexedPropertyDescriptor indexedpropertydescriptor = null;
		try {
			try {
				Method getMethod = null;
				Method setMethod = null;
				Method getIndexedMethod = null;
				Method setIndexedMethod = null;
				try {
					Class[] paramTypes = { int.class };
					Class beanClass = getBeanClass();
					getIndexedMethod = beanClass.getMethod("getColumnName",
							paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					getIndexedMethod = findMethod(beanClass, "getColumnName", 1);
				}
				indexedpropertydescriptor = new IndexedPropertyDescriptor(
						"columnName", getMethod, setMethod, getIndexedMethod,
						setIndexedMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				indexedpropertydescriptor = new IndexedPropertyDescriptor(
						"columnName", beanClass);
			}
			indexedpropertydescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return indexedpropertydescriptor;
	}

	/**
	 * Describes connection with both a getter and a setter, each found independently, so a failure
	 * to find one does not stop the other. Unlike the other property factories, this one never
	 * calls setBound.
	 */
	public PropertyDescriptor connectionPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = null;
				Method setMethod = null;
				try {
					Class[] paramTypes = {};
					Class beanClass = getBeanClass();
					getMethod = beanClass.getMethod("getConnection", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					getMethod = findMethod(beanClass, "getConnection", 0);
				}
				try {
					// The setter's parameter type is the connection interface, loaded by name and
					// cached in rfcConnectionClass.
					Class[] paramTypes = { (rfcConnectionClass != null)
							? rfcConnectionClass
							: (rfcConnectionClass = loadClass("com.sap.rfc.IRfcConnection")) };
					Class beanClass = getBeanClass();
					setMethod = beanClass.getMethod("setConnection", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					setMethod = findMethod(beanClass, "setConnection", 1);
				}
				propertyDescriptor = new PropertyDescriptor("connection",
						getMethod, setMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				propertyDescriptor = new PropertyDescriptor("connection",
						beanClass);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return propertyDescriptor;
	}

	/**
	 * Scans every public method of the class, inherited ones included, and returns the first one
	 * whose name and parameter count both match. With overloads of the same arity, for example the
	 * two one-argument setTable methods, whichever comes first in getMethods() order is returned,
	 * and that order is unspecified. Returns null when nothing matches or when anything throws,
	 * such as a null beanClass.
	 */
	public static Method findMethod(Class beanClass, String methodName,
			int argCount) {
		try {
			Method methods[] = beanClass.getMethods();
			for (int i = 0; i < methods.length; i++) {
				if ((methods[i].getParameterTypes().length == argCount)
						&& (methods[i].getName().equals(methodName)))
					return methods[i];
			}

			return null;
		} catch (Throwable th) {
			return null;
		}
	}

	/**
	 * Describes the three-argument change-notification method (String, Object, Object).
	 */
	public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				// The elements are evaluated left to right. The second element loads objectClass
				// if needed, so the third element's ternary finds it already set and reuses the
				// same Class.
				Class[] paramTypes = {
						(stringClass != null) ? stringClass
								: (stringClass = loadClass("java.lang.String")),
						(objectClass != null) ? objectClass
								: (objectClass = loadClass("java.lang.Object")),
						(objectClass != null) ? objectClass
								: (objectClass = loadClass("java.lang.Object")) };
				method = getBeanClass().getMethod("firePropertyChange",
						paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				// This fallback matches any public three-argument method with this name, whatever
				// its parameter types.
				method = findMethod(beanClass, "firePropertyChange", 3);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("propertyName");
				ParameterDescriptor pd_1 = new ParameterDescriptor();
				pd_1.setName("arg2");
				pd_1.setDisplayName("oldValue");
				ParameterDescriptor pd_2 = new ParameterDescriptor();
				pd_2.setName("arg3");
				pd_2.setDisplayName("newValue");
				ParameterDescriptor[] parameterDescriptor = { pd_0, pd_1, pd_2 };
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the no-argument fireTableChanged method. An empty ParameterDescriptor array states
	 * explicitly that there are no parameters.
	 */
	public MethodDescriptor fireTableChangedMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("fireTableChanged", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "fireTableChanged", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

  // This method returns an array of BeanInfo objects that are representative
  // of the superclass of this JavaBean.
  // 
  public BeanInfo[] getAdditionalBeanInfo(){

    BeanInfo ScrollPaneBeanInfo = null;

    Class thisClass = null;

    try {
      // A null bean descriptor would throw a NullPointerException on getBeanClass here, and the
      // catch then returns null.
      thisClass = (this.getBeanDescriptor()).getBeanClass();
      thisClass = thisClass.getSuperclass();
    } catch (Throwable e) {
      return null;
    }

    try {
      // An IntrospectionException is swallowed, which leaves the superclass info null and makes
      // the method return null below.
      ScrollPaneBeanInfo = Introspector.getBeanInfo(thisClass);
    } catch (IntrospectionException e) {}

    if (ScrollPaneBeanInfo != null) {
      BeanInfo[] superBeanInfoList = new BeanInfo[1];
      superBeanInfoList[0] = ScrollPaneBeanInfo;
      return superBeanInfoList;
    } else {
      return null;
    }
  }
	/**
	 * Every descriptor factory resolves the bean class through this method. The first call loads
	 * it by name and caches it in tableModelClass. If the class is absent, the
	 * NoClassDefFoundError from loadClass propagates to the caller.
	 */
	public static Class getBeanClass() {
		return (tableModelClass != null) ? tableModelClass
				: (tableModelClass = loadClass("com.ibm.sap.bapi.util.JTableModel"));
	}

	public static String getBeanClassName() {
		return "new_components.com.ibm.sap.bapi.util.JTableModel";
	}

	/**
	 * Uses the same cached lookup as getBeanClass, but catches every throwable and returns null
	 * instead of propagating it.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beandescriptor = null;
		try {
			Class beanClass = (tableModelClass != null) ? tableModelClass
					: (tableModelClass = loadClass("com.ibm.sap.bapi.util.JTableModel"));
			beandescriptor = new BeanDescriptor(beanClass);
		} catch (Throwable th) {
		}
		return beandescriptor;
	}

	/**
	 * Describes the no-argument getConnection method, found by the same exact-then-scan lookup.
	 */
	public MethodDescriptor getConnectionMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				method = getBeanClass().getMethod("getConnection", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "getConnection", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * The single factory catches its own failures and returns null. In that case the array holds
	 * one null element rather than this method returning null.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			EventSetDescriptor[] eventSetDescriptors = { propertyChangeEventSetDescriptor() };
			return eventSetDescriptors;
		} catch (Throwable th) {
			handleException(th);
			return null;
		}
	}

	/**
	 * Lists 17 method descriptors in a fixed order. Each factory returns null on its own failure,
	 * so the array may contain null entries. The outer catch fires only if something escapes a
	 * factory.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			MethodDescriptor[] methodDescriptors = {
					addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
					firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
					fireTableChangedMethodDescriptor(),
					getConnectionMethodDescriptor(),
					getStructureMethodDescriptor(), getTableMethodDescriptor(),
					hasDataMethodDescriptor(), hasStructureMethodDescriptor(),
					hasTableMethodDescriptor(),
					main_javalangString__MethodDescriptor(),
					removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
					setCellsEditable_booleanMethodDescriptor(),
					setConnection_comsaprfcIRfcConnectionMethodDescriptor(),
					setStructure_comibmsapbapiGeneratedStructureMethodDescriptor(),
					setStructure_comsaprfcIStructureMethodDescriptor(),
					setTable_comibmsapbapiGeneratedTableMethodDescriptor(),
					setTable_comsaprfcITableMethodDescriptor() };
			return methodDescriptors;
		} catch (Throwable th) {
			handleException(th);
			return null;
		}
	}

	/**
	 * Lists 8 property descriptors. As with the method list, a factory that fails leaves a null
	 * slot rather than shortening the array.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor[] aDescriptors = {
					cellsEditablePropertyDescriptor(),
					columnClassPropertyDescriptor(),
					columnCountPropertyDescriptor(),
					columnNamePropertyDescriptor(),
					connectionPropertyDescriptor(),
					rowCountPropertyDescriptor(), structurePropertyDescriptor(),
					tablePropertyDescriptor() };
			return aDescriptors;
		} catch (Throwable th) {
			handleException(th);
			return null;
		}
	}

	/**
	 * Describes the no-argument getStructure method.
	 */
	public MethodDescriptor getStructureMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("getStructure", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "getStructure", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the no-argument getTable method.
	 */
	public MethodDescriptor getTableMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("getTable", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "getTable", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Every catch block in the factories passes its throwable here. The body is empty, so what a
	 * factory does after a failure is decided only by the fallback statement that follows the
	 * call.
	 */
	private void handleException(Throwable th) {
	}

	/**
	 * Describes the no-argument hasData method.
	 */
	public MethodDescriptor hasDataMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("hasData", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "hasData", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the no-argument hasStructure method.
	 */
	public MethodDescriptor hasStructureMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("hasStructure", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "hasStructure", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the no-argument hasTable method.
	 */
	public MethodDescriptor hasTableMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {};
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("hasTable", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "hasTable", 0);
			}
			try {
				ParameterDescriptor parameterDescriptor[] = {};
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the static one-argument main method.
	 */
	public MethodDescriptor main_javalangString__MethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = {
						(stringArrayClass != null) ? stringArrayClass
								: (stringArrayClass = loadClass("[Ljava.lang.String;")) };
				method = getBeanClass().getMethod("main", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "main", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("args");
				ParameterDescriptor[] parameterDescriptor = { pd_0 };
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Builds the propertyChange event set. The listener-method descriptor is built first, then the
	 * add and remove methods are found separately, each with its own findMethod fallback. If the
	 * Method-based constructor throws, the name-based constructor lets EventSetDescriptor find the
	 * listener methods by name on the bean class and listener interface. A failure there leaves
	 * null.
	 */
	public EventSetDescriptor propertyChangeEventSetDescriptor() {
		EventSetDescriptor eventSetDescriptor = null;
		try {
			try {
				MethodDescriptor[] listenerMethodDescriptors = {
						propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() };
				Method addListenerMethod = null;
				Method removeListenerMethod = null;
				try {
					Class[] paramTypes = { (propertyChangeListenerClass != null)
							? propertyChangeListenerClass
							: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
					Class beanClass = getBeanClass();
					addListenerMethod = beanClass.getMethod(
							"addPropertyChangeListener", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					addListenerMethod = findMethod(beanClass,
							"addPropertyChangeListener", 1);
				}
				try {
					Class[] paramTypes = { (propertyChangeListenerClass != null)
							? propertyChangeListenerClass
							: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
					Class beanClass = getBeanClass();
					removeListenerMethod = beanClass.getMethod(
							"removePropertyChangeListener", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					removeListenerMethod = findMethod(beanClass,
							"removePropertyChangeListener", 1);
				}
				eventSetDescriptor = new EventSetDescriptor(
						"propertyChange",
						(propertyChangeListenerClass != null)
								? propertyChangeListenerClass
								: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")),
						listenerMethodDescriptors, addListenerMethod,
						removeListenerMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				String[] listenerMethodNames = { "propertyChange" };
				String addListenerMethodName = "addPropertyChangeListener";
				String removeListenerMethodName = "removePropertyChangeListener";
				eventSetDescriptor = new EventSetDescriptor(
						beanClass,
						"propertyChange",
						(propertyChangeListenerClass != null)
								? propertyChangeListenerClass
								: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")),
						listenerMethodNames, addListenerMethodName,
						removeListenerMethodName);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return eventSetDescriptor;
	}

	/**
	 * Describes the propertyChange(PropertyChangeEvent) callback. It is looked up on the listener
	 * interface, not on the bean class.
	 */
	public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (propertyChangeEventClass != null)
						? propertyChangeEventClass
						: (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent")) };
				method = ((propertyChangeListenerClass != null)
						? propertyChangeListenerClass
						: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")))
						.getMethod("propertyChange", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				// Despite its name, this local holds the listener interface, because the callback
				// is declared there.
				Class beanClass = ((propertyChangeListenerClass != null)
						? propertyChangeListenerClass
						: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")));
				method = findMethod(beanClass, "propertyChange", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("evt");
				ParameterDescriptor[] parameterDescriptor = { pd_0 };
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptor);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methodDescriptor;
	}

	/**
	 * Describes the one-argument listener removal method, mirroring the registration descriptor
	 * above.
	 */
	public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (propertyChangeListenerClass != null)
						? propertyChangeListenerClass
						: (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) };
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("removePropertyChangeListener",
						paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "removePropertyChangeListener", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("listener");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes rowCount as a read-only bound property with the getter getRowCount() and no write
	 * method.
	 */
	public PropertyDescriptor rowCountPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = null;
				try {
					Class[] paramTypes = {};
					Class beanClass = getBeanClass();
					getMethod = beanClass.getMethod("getRowCount", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					getMethod = findMethod(beanClass, "getRowCount", 0);
				}
				propertyDescriptor = new PropertyDescriptor("rowCount",
						getMethod, null);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				propertyDescriptor = new PropertyDescriptor("rowCount",
						beanClass);
			}
			propertyDescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return propertyDescriptor;
	}

	/**
	 * Describes setCellsEditable(boolean) as a method, separately from the cellsEditable property
	 * descriptor.
	 */
	public MethodDescriptor setCellsEditable_booleanMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { boolean.class };
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("setCellsEditable", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "setCellsEditable", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("cellsEditable");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes setConnection, taking the connection interface as its parameter.
	 */
	public MethodDescriptor setConnection_comsaprfcIRfcConnectionMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (rfcConnectionClass != null)
						? rfcConnectionClass
						: (rfcConnectionClass = loadClass("com.sap.rfc.IRfcConnection")) };
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("setConnection", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "setConnection", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("connection");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes the setStructure overload taking the GeneratedStructure type. If the exact lookup
	 * fails, findMethod may pick either one-argument overload.
	 */
	public MethodDescriptor setStructure_comibmsapbapiGeneratedStructureMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (generatedStructureClass != null)
						? generatedStructureClass
						: (generatedStructureClass = loadClass("com.ibm.sap.bapi.GeneratedStructure")) };
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("setStructure", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "setStructure", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("aStructure");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes the setStructure overload taking the IStructure type.
	 */
	public MethodDescriptor setStructure_comsaprfcIStructureMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (structureClass != null)
						? structureClass
						: (structureClass = loadClass("com.sap.rfc.IStructure")) };
				method = getBeanClass().getMethod("setStructure", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "setStructure", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("aStructure");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
			// "preferred" is set as a named attribute on the descriptor. Unlike the boolean
			// preferred flag of FeatureDescriptor, it does not change isPreferred().
			methoddescriptor.setValue("preferred", (new Boolean(true)));
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes the setTable overload taking the GeneratedTable type.
	 */
	public MethodDescriptor setTable_comibmsapbapiGeneratedTableMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (generatedTableClass != null)
						? generatedTableClass
						: (generatedTableClass = loadClass("com.ibm.sap.bapi.GeneratedTable")) };
				Class beanClass = getBeanClass();
				method = beanClass.getMethod("setTable", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "setTable", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("aTable");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes the setTable overload taking the ITable type. Like its setStructure counterpart,
	 * it is tagged with a "preferred" attribute afterwards.
	 */
	public MethodDescriptor setTable_comsaprfcITableMethodDescriptor() {
		MethodDescriptor methoddescriptor = null;
		try {
			Method method = null;
			try {
				Class[] paramTypes = { (tableClass != null) ? tableClass
						: (tableClass = loadClass("com.sap.rfc.ITable")) };
				method = getBeanClass().getMethod("setTable", paramTypes);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				method = findMethod(beanClass, "setTable", 1);
			}
			try {
				ParameterDescriptor pd_0 = new ParameterDescriptor();
				pd_0.setName("arg1");
				pd_0.setDisplayName("aTable");
				ParameterDescriptor[] aParameterDescriptors = { pd_0 };
				methoddescriptor = new MethodDescriptor(method,
						aParameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methoddescriptor = new MethodDescriptor(method);
			}
			// This runs only once the descriptor exists. If an earlier step threw, the outer catch
			// skips it and null is returned.
			methoddescriptor.setValue("preferred", (new Boolean(true)));
		} catch (Throwable th) {
			handleException(th);
		}
		return methoddescriptor;
	}

	/**
	 * Describes structure as a bound property using only a setter found by exact lookup, otherwise
	 * the first one-argument setStructure returned by findMethod. The read method stays null.
	 */
	public PropertyDescriptor structurePropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = null;
				Method setMethod = null;
				try {
					Class[] paramTypes = { (generatedTableClass != null)
							? generatedTableClass
							: (generatedTableClass = loadClass("com.ibm.sap.bapi.GeneratedTable")) };
					Class beanClass = getBeanClass();
					setMethod = beanClass.getMethod("setStructure", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					setMethod = findMethod(beanClass, "setStructure", 1);
				}
				propertyDescriptor = new PropertyDescriptor("structure",
						getMethod, setMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				propertyDescriptor = new PropertyDescriptor("structure",
						beanClass);
			}
			propertyDescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return propertyDescriptor;
	}

	/**
	 * Describes table as a bound, write-only property through a one-argument setTable. If the
	 * exact lookup misses, findMethod may return either setTable overload. The convention-based
	 * fallback applies when the constructor throws.
	 */
	public PropertyDescriptor tablePropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		try {
			try {
				Method getMethod = null;
				Method setMethod = null;
				try {
					Class[] paramTypes = { (generatedTableClass != null)
							? generatedTableClass
							: (generatedTableClass = loadClass("com.ibm.sap.bapi.GeneratedTable")) };
					Class beanClass = getBeanClass();
					setMethod = beanClass.getMethod("setTable", paramTypes);
				} catch (Throwable th) {
					handleException(th);
					Class beanClass = getBeanClass();
					setMethod = findMethod(beanClass, "setTable", 1);
				}
				propertyDescriptor = new PropertyDescriptor("table", getMethod,
						setMethod);
			} catch (Throwable th) {
				handleException(th);
				Class beanClass = getBeanClass();
				propertyDescriptor = new PropertyDescriptor("table", beanClass);
			}
			propertyDescriptor.setBound(true);
		} catch (Throwable th) {
			handleException(th);
		}
		return propertyDescriptor;
	}

}
