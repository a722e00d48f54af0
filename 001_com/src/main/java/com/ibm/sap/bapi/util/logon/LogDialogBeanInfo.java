/*
 * Supplies JavaBeans introspection metadata for the LogDialog class, which it loads by name and
 * caches in static fields, so a builder tool sees the methods, two properties and one
 * property-change event set listed here. Each descriptor method first asks for the exact public
 * signature with getMethod, falls back to findMethod matching only name and argument count, and
 * then wraps the result with ParameterDescriptor display names. handleException has an empty body,
 * so any failure is swallowed and the affected descriptor comes back null, possibly inside the
 * arrays that getMethodDescriptors, getPropertyDescriptors and getEventSetDescriptors return.
 * getAdditionalBeanInfo adds the superclass's introspected info so inherited features still
 * appear.
 */
package com.ibm.sap.bapi.util.logon;

import java.awt.ComponentOrientation;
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

// ****************************************************************************
 /**
  * Beans Info class for LogDialog
  */
public class LogDialogBeanInfo extends SimpleBeanInfo
{

	/**
	 * LogDialog_Initialize method descriptor
	 * 
	 */
  public MethodDescriptor LogDialog_InitializeMethodDescriptor() {
    // Three nested try blocks give layered fallbacks: exact lookup, then lookup by name with zero
    // arguments; a descriptor with an empty parameter list, then a bare MethodDescriptor; and if
    // that also throws, the outer catch leaves descr null.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        // An empty Class array asks getMethod for the no-argument overload only.
        Class[] parameterTypes = new Class[] {
            };
        method = getBeanClass().getMethod("LogDialog_Initialize", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        // handleException does nothing, so this fallback is the only reaction to a failed exact
        // lookup; findMethod returns null if LogDialog has no public zero-argument method of this
        // name.
        method = findMethod(getBeanClass(), "LogDialog_Initialize",0);
      }
      try {
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
        {
        };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }

	/**
	 * actionPerformed method descriptor
	 * 
	 */
  public MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor() {
    // Same pattern as the initializer descriptor, but for the one-argument actionPerformed; the
    // fallback accepts any public one-argument actionPerformed, whatever its parameter type.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              actionEventClass == null ? (actionEventClass = classForName("java.awt.event.ActionEvent")) : actionEventClass
            };
        method = getBeanClass().getMethod("actionPerformed", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "actionPerformed",1);
      }
      try {
        // A name and display name per parameter lets a builder show "e" instead of a generic
        // label; the internal names arg1, arg2 and so on just number the positions.
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("e");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }

	/**
	 * addEntry method descriptor
	 * 
	 */
  public MethodDescriptor addEntry_int_javalangStringMethodDescriptor() {
    // Describes addEntry(int, String); the display names cat and entry are attached to the two
    // parameters in that order.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              Integer.TYPE,
              stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
            };
        method = getBeanClass().getMethod("addEntry", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "addEntry",2);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("cat");
        ParameterDescriptor arg2 = new ParameterDescriptor();
        arg2.setName("arg2");
        arg2.setDisplayName("entry");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1,
            arg2
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


	/**
	 * addPropertyChangeListener method descriptor
	 * 
	 */
  public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
    // Describes addPropertyChangeListener(PropertyChangeListener);
    // propertyChangeEventSetDescriptor looks up the same method again on its own rather than
    // reusing this descriptor.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass
            };
        method = getBeanClass().getMethod("addPropertyChangeListener", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "addPropertyChangeListener",1);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("listener");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


	/**
	 * callingFrame property descriptor
	 * 
	 */
  public PropertyDescriptor callingFramePropertyDescriptor() {
      // Builds the callingFrame read/write property from getCallingFrame() and
      // setCallingFrame(Frame), each looked up exactly first and by name and argument count as a
      // fallback.
      PropertyDescriptor descr = null;
      try {
        try {
          Method getter = null;
          try {
             // get callingFrame
             Class[] parameterTypes = new Class[] { 
             };
             getter = getBeanClass().getMethod("getCallingFrame", parameterTypes);
          } catch (Throwable ths) {
             handleException(ths);
             getter = findMethod(getBeanClass(), "getCallingFrame",0);
          }

          Method setter = null;
          try {
             // set callingFrame
             Class[] parameterTypes = new Class[] { 
               frameClass == null ? (frameClass = classForName("java.awt.Frame")) : frameClass
             };
             setter = getBeanClass().getMethod("setCallingFrame", parameterTypes);
          } catch (Throwable ths) {
             handleException(ths);
             setter = findMethod(getBeanClass(), "setCallingFrame",1);
          }
        // If this constructor throws, for example because the getter and setter disagree on the
        // property type, the catch below retries with name-based discovery.
        descr = new PropertyDescriptor("callingFrame", getter, setter);
        } catch (Throwable th) {
          handleException(th);
          // This constructor finds the accessors itself by the standard get/set naming on the bean
          // class and throws IntrospectionException if they are absent, which the outer catch
          // turns into a null result.
          descr = new PropertyDescriptor("callingFrame", getBeanClass());
        }
        // Declares the property bound, telling tools that a change of callingFrame is reported
        // through a PropertyChangeEvent.
        descr.setBound(true);
      } catch( Throwable th ) {
        handleException(th);
      } 
      return descr;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no throws
   * clause; the descriptor methods still catch it because they catch Throwable, while getBeanClass
   * passes it on to its caller.
   */
  static Class classForName(String className) {
    try {
    return Class.forName(className);
    } catch( ClassNotFoundException exc ) {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }


	/**
	 * clearEntries method descriptor
	 * 
	 */
  public MethodDescriptor clearEntriesMethodDescriptor() {
    // Describes the no-argument clearEntries method, using the same exact lookup, name-and-count
    // fallback and empty parameter list as the initializer descriptor.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
            };
        method = getBeanClass().getMethod("clearEntries", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "clearEntries",0);
      }
      try {
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
        {
        };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


	/**
	 * componentOrientation property descriptor
	 * 
	 */
  public PropertyDescriptor componentOrientationPropertyDescriptor() {
      // Builds the componentOrientation property from its getter/setter pair and then attaches a
      // list of allowed values for property editors.
      PropertyDescriptor descr = null;
      try {
        try {
          Method getter = null;
          try {
             // get componentOrientation
             Class[] parameterTypes = new Class[] { 
             };
             getter = getBeanClass().getMethod("getComponentOrientation", parameterTypes);
          } catch (Throwable ths) {
             handleException(ths);
             getter = findMethod(getBeanClass(), "getComponentOrientation",0);
          }

          Method setter = null;
          try {
             // set componentOrientation
             Class[] parameterTypes = new Class[] { 
               componentOrientationClass == null ? (componentOrientationClass = classForName("java.awt.ComponentOrientation")) : componentOrientationClass
             };
             setter = getBeanClass().getMethod("setComponentOrientation", parameterTypes);
          } catch (Throwable ths) {
             handleException(ths);
             setter = findMethod(getBeanClass(), "setComponentOrientation",1);
          }
        descr = new PropertyDescriptor("componentOrientation", getter, setter);
        } catch (Throwable th) {
          handleException(th);
          descr = new PropertyDescriptor("componentOrientation", getBeanClass());
        }
       // The "enumerationValues" attribute is read in groups of three: the label shown to the
       // user, the actual value, and the Java source text a builder writes into generated code,
       // giving three choices here. If both constructors above fail, control jumps past this to
       // the outer catch and null is returned without these values.
       descr.setValue("enumerationValues", new Object[] {
              "UNKNOWN",
            ComponentOrientation.UNKNOWN,
            "java.awt.ComponentOrientation.UNKNOWN",
              "LEFT_TO_RIGHT",
            ComponentOrientation.LEFT_TO_RIGHT,
            "java.awt.ComponentOrientation.LEFT_TO_RIGHT",
              "RIGHT_TO_LEFT",
            ComponentOrientation.RIGHT_TO_LEFT,
            "java.awt.ComponentOrientation.RIGHT_TO_LEFT"
        });
      } catch( Throwable th ) {
        handleException(th);
      } 
      return descr;
  }


 /**
  * Returns the first public method, declared or inherited, whose name matches and whose parameter
  * count equals args; getMethods has no fixed order, so with two overloads of the same arity the
  * match is arbitrary. Returns null when nothing matches, and also when beanClass is null or
  * reflection throws, since the catch block is empty.
  */
 public static Method findMethod(Class beanClass, String name, int args) {
   try {
  // Find a public method by name and number of arguments, whatever their types
  Method[] methods = beanClass.getMethods();
  for (int i = 0; i < methods.length;i++) {
    Method test = methods[i];
    // Both tests must hold for a match; for example findMethod(c, "addEntry", 2) skips a
    // one-argument addEntry and returns a two-argument one.
    if ( test.getParameterTypes().length == args) {
      if (test.getName().equals(name)) {
        return test; // Found one
      }
    }
  }
  } catch (Throwable th) {
}
return null;
}

	/**
	 * firePropertyChange method descriptor
	 * 
	 */
  public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
    // Describes firePropertyChange(String, Object, Object), with display names propertyName,
    // oldValue and newValue.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, 
              objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass, 
              objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass
            };
        method = getBeanClass().getMethod("firePropertyChange", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "firePropertyChange",3);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("propertyName");
        ParameterDescriptor arg2 = new ParameterDescriptor();
        arg2.setName("arg2");
        arg2.setDisplayName("oldValue");
        ParameterDescriptor arg3 = new ParameterDescriptor();
        arg3.setName("arg3");
        arg3.setDisplayName("newValue");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1,
            arg2,
            arg3
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


  /**
   * A method to find an additional BeanInfo.
   * 
   * @return a new BeanInfo which serves as an additionalInfo for this
   *         BeanInfo
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    // Returns a one-element array holding the introspected BeanInfo of LogDialog's superclass, so
    // tools merge inherited properties, methods and events with the ones listed here; null means
    // no additional info.
    Class c = null;
    BeanInfo ret = null;
    try {
      // If getBeanDescriptor returns null, this chained call throws NullPointerException and null
      // is returned at once.
      c = getBeanDescriptor().getBeanClass().getSuperclass();
    } catch (Throwable th) {
      return null;
    }

    try {
      // Introspector.getBeanInfo also walks the superclass's own ancestors; an
      // IntrospectionException leaves ret null, so the method returns null.
      ret = Introspector.getBeanInfo(c);
    } catch (IntrospectionException x) {
    }
    
    if (ret != null) {
      BeanInfo retVal[] = new BeanInfo[1];
      retVal[0] = ret;
      return retVal;
    }
    else {
      return null;
    }
  }
  

  /**
   * Loads LogDialog by name on the first call and caches it in logDialogClass; a missing class
   * surfaces here as NoClassDefFoundError.
   */
  public static Class getBeanClass() {
    return logDialogClass == null ? (logDialogClass = classForName("com.ibm.sap.bapi.util.logon.LogDialog")) : logDialogClass;
  }

  public static String getBeanClassName() {
    return "com.ibm.sap.bapi.util.logon.LogDialog";
  }

  /**
   * return bean descriptor
   * 
   */
  public BeanDescriptor getBeanDescriptor() {
     // Uses the same lazy cache as getBeanClass; any failure, including a missing class, is
     // swallowed and yields null, which getAdditionalBeanInfo then treats as having no superclass
     // info.
     BeanDescriptor descr = null;
     try {
      descr = new BeanDescriptor(logDialogClass == null ? (logDialogClass = classForName("com.ibm.sap.bapi.util.logon.LogDialog")) : logDialogClass);
     } catch (Throwable th) {
     }
     return descr;
  }


	/**
	 * getCallingFrame method descriptor
	 * 
	 */
  public MethodDescriptor getCallingFrameMethodDescriptor() {
    // Describes getCallingFrame() as a plain method, separately from its role as the read method
    // of the callingFrame property.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
            };
        method = getBeanClass().getMethod("getCallingFrame", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "getCallingFrame",0);
      }
      try {
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
        {
        };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


  /**
   * EventSetDescriptor
   * 
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    // Exposes only the propertyChange event set; if building it failed, the array still has one
    // element, which is null.
    try {
      EventSetDescriptor[] retVal = new EventSetDescriptor[] {
        propertyChangeEventSetDescriptor()
      };
      return retVal;
    } catch (Throwable th) {
      handleException(th);
      return null;
    }
  }

  /**
    * MethodDescriptors
    * 
    */
  public MethodDescriptor[] getMethodDescriptors() {
    // Lists eleven method descriptors in the order tools receive them; an entry whose lookup
    // failed is null rather than being left out.
    try {
      MethodDescriptor[] retVal = new MethodDescriptor[] {
        actionPerformed_javaawteventActionEventMethodDescriptor(),
        addEntry_int_javalangStringMethodDescriptor(),
        addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
        clearEntriesMethodDescriptor(),
        firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
        getCallingFrameMethodDescriptor(),
        LogDialog_InitializeMethodDescriptor(),
        main_javalangString__MethodDescriptor(),
        removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
        setCallingFrame_javaawtFrameMethodDescriptor(),
        updateAppearanceMethodDescriptor()
      };
      return retVal;
    } catch (Throwable th) {
      handleException(th);
      return null;
    }
  }

  /**
    * PropertyDescriptors
    * 
    */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Declares only callingFrame and componentOrientation as properties; getAdditionalBeanInfo can
    // still contribute the superclass's properties.
    try {
      PropertyDescriptor[] retVal = new PropertyDescriptor[] {
        callingFramePropertyDescriptor(),
        componentOrientationPropertyDescriptor()
      };
      return retVal;
    } catch (Throwable th) {
      handleException(th);
      return null;
    }
  }

  /**
   * Receives every caught Throwable in this class and does nothing with it, so failures show only
   * as null descriptors or fallback results.
   */
  private void handleException(Throwable exc) {
}
	/**
	 * main method descriptor
	 * 
	 */
  public MethodDescriptor main_javalangString__MethodDescriptor() {
    // Describes the static main(String[]) method with its one parameter shown as args.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass
            };
        method = getBeanClass().getMethod("main", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "main",1);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("args");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }

	/**
	 * propertyChange event set descriptor
	 * 
	 */
  public EventSetDescriptor propertyChangeEventSetDescriptor() {
    // Builds the propertyChange event set from the listener interface's propertyChange method and
    // LogDialog's add and remove listener methods.
    EventSetDescriptor descr = null;
    try {
      try {
        MethodDescriptor listenerMethodDescriptors[] = new MethodDescriptor[] {
           propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()
        };

        Method addListenerMethod = null;
        try {
          Class[] parameterTypes = new Class[] { 
            propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass
          };
          addListenerMethod = getBeanClass().getMethod("addPropertyChangeListener", parameterTypes);
        } catch (Throwable th) {
          handleException(th);
          addListenerMethod = findMethod(getBeanClass(), "addPropertyChangeListener",1);
        }
        Method removeListenerMethod = null;
        try {
          Class[] parameterTypes = new Class[] { 
            propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass
          };
          removeListenerMethod = getBeanClass().getMethod("removePropertyChangeListener", parameterTypes);
        } catch (Throwable th) {
          handleException(th);
          removeListenerMethod = findMethod(getBeanClass(), "removePropertyChangeListener",1);
        }
        // This constructor takes the already resolved Method objects; if it throws, the catch
        // below falls back to the name-based constructor.
        descr = new EventSetDescriptor(
                    "propertyChange", 
                    propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass
                  ,
                    listenerMethodDescriptors,
                    addListenerMethod,
                    removeListenerMethod
              );
      } catch (Throwable th) {
        handleException(th);
        // The name-based constructor resolves addPropertyChangeListener,
        // removePropertyChangeListener and the listener's propertyChange method itself by
        // reflection; if that also fails, descr stays null.
        String listenerMethodNames[]={"propertyChange"};
        descr = new EventSetDescriptor(
                    getBeanClass(), 
                    "propertyChange",    
                    propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,
                    listenerMethodNames, 
                    "addPropertyChangeListener", 
                    "removePropertyChangeListener" 
              );
      }
    } catch( Throwable th ) {
      handleException(th);
    }
        return descr;
  }

	/**
	 * propertyChange listener method descriptor
	 * 
	 */
  public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
    // Looks up propertyChange(PropertyChangeEvent) on the PropertyChangeListener interface, not on
    // LogDialog, because event-set listener methods belong to the listener type.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              propertyChangeEventClass == null ? (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent")) : propertyChangeEventClass
            };
        method = (propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass).getMethod("propertyChange", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, "propertyChange",1);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("evt");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


	/**
	 * removePropertyChangeListener method descriptor
	 * 
	 */
  public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
    // Describes removePropertyChangeListener(PropertyChangeListener), the counterpart of the add
    // descriptor, with the same listener parameter name.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass
            };
        method = getBeanClass().getMethod("removePropertyChangeListener", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "removePropertyChangeListener",1);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("listener");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


	/**
	 * setCallingFrame method descriptor
	 * 
	 */
  public MethodDescriptor setCallingFrame_javaawtFrameMethodDescriptor() {
    // Describes setCallingFrame(Frame) as a plain method whose single parameter is shown as
    // newValue.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
              frameClass == null ? (frameClass = classForName("java.awt.Frame")) : frameClass
            };
        method = getBeanClass().getMethod("setCallingFrame", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "setCallingFrame",1);
      }
      try {
        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg1");
        arg1.setDisplayName("newValue");
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
          {
            arg1
          };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }


	/**
	 * updateAppearance method descriptor
	 * 
	 */
  public MethodDescriptor updateAppearanceMethodDescriptor() {
    // Describes the no-argument updateAppearance method with the same lookup and fallback as the
    // other no-argument descriptors.
    MethodDescriptor descr = null;
    try {
      Method method = null;
      try {
        Class[] parameterTypes = new Class[] {
            };
        method = getBeanClass().getMethod("updateAppearance", parameterTypes);
      } catch (Throwable th) {
        handleException(th);
        method = findMethod(getBeanClass(), "updateAppearance",0);
      }
      try {
        ParameterDescriptor[] parameters = new ParameterDescriptor[] 
        {
        };
        descr = new MethodDescriptor(method, parameters);
      }
      catch (Throwable th) {
        handleException(th);
        descr = new MethodDescriptor(method);
      }
    } catch( Throwable th ) {
      handleException(th);
    }
    return descr;
  }

  /**
   * Lazily filled caches of Class objects, one per type name, shared by all instances because they
   * are static; each starts null and is set by the first classForName call that needs it. There is
   * no synchronization, so two threads may both call classForName before either stores the result.
   */
  static Class actionEventClass;
  static Class stringClass;
  static Class propertyChangeListenerClass;
  static Class frameClass;
  static Class componentOrientationClass;
  static Class objectClass;
  static Class logDialogClass;
  static Class stringArrayClass;
  static Class propertyChangeEventClass;
}
