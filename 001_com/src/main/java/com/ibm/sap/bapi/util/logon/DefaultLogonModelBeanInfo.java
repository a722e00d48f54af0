/*
 * Describes the DefaultLogonModel bean to java.beans introspection. getPropertyDescriptors,
 * getMethodDescriptors and getEventSetDescriptors gather descriptors from one builder method per
 * feature, and each builder reflects on the bean class or on a listener interface. Each builder
 * first asks Class.getMethod for the exact signature and falls back to findMethod, which matches
 * by name and parameter count. If construction still fails, the property and event-set builders
 * retry through naming conventions, while the method builders return null. Class objects are
 * loaded lazily through classForName into static fields that all builders share, and caught
 * Throwables go to handleException, whose body is empty.
 */
package com.ibm.sap.bapi.util.logon;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Bean information for DefaultLogonModel instances.
 */

public class DefaultLogonModelBeanInfo extends java.beans.SimpleBeanInfo {

// Class references
static Class connectInfoChangeListenerClass;
/**
 * These listener Class fields, like the one declared just above, are lazy caches. Each use site
 * tests the field for null and otherwise assigns the result of classForName, so the first builder
 * that needs a type loads it and later builders reuse it. Being static, the cache is shared by
 * every instance of this BeanInfo. If a load throws, the assignment never happens and the next use
 * retries.
 */
static Class logoffListenerClass;
static Class logonListenerClass;
static Class propertyChangeListenerClass;
static Class userInfoChangeListenerClass;
/**
 * These three are written as explicitly null, which is the default for static fields anyway. They
 * hold the parameter types used to look up the String setters, setConnectInfo and equals.
 */
static Class stringClass = null;
static Class connectInfoClass = null;
static Class objectClass = null;
/**
 * Cache for the bean class itself. getBeanClass and getBeanDescriptor both fill and read it, so
 * all reflection in this class targets the same DefaultLogonModel Class object once it is loaded.
 */
static Class defaultLogonModelClass;
// Event methods references
static Class logoffEventClass;
/**
 * Parameter types of the listener callbacks. The event-method builders use them to find logoff,
 * logon and propertyChange handler methods on the listener interfaces rather than on the bean.
 */
static Class logonEventClass;
static Class propertyChangeEventClass;
// Other references
static Class userInfoClass;

/**
 * Builds the MethodDescriptor for addConnectInfoChangeListener. The exact lookup needs the
 * ConnectInfoChangeListener Class, which is loaded on first use. A missing class surfaces as
 * NoClassDefFoundError and a missing method as NoSuchMethodException; either one routes to the
 * findMethod fallback. The single parameter is named arg1 and displayed as listener.
 */
public MethodDescriptor addConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // getMethod searches public methods, inherited ones included, and demands an exact match
        // of the parameter types. A subtype or supertype of the listener interface in the bean's
        // signature would therefore miss here and end up in the catch below.
        _gen_m0 = getBeanClass().getMethod("addConnectInfoChangeListener", new Class[] {connectInfoChangeListenerClass != null ? connectInfoChangeListenerClass : (connectInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.ConnectInfoChangeListener"))});
      } catch (Throwable e) {
        handleException(e);
        // Fallback by name and arity only. If the bean has several one-argument overloads of this
        // name, whichever one getMethods lists first is used. If none exists, _gen_m0 becomes
        // null.
        _gen_m0 = findMethod(getBeanClass(), "addConnectInfoChangeListener", 1);
      }
      try {
        // Parameter metadata is attached separately so that a failure here still yields a usable
        // descriptor: the catch below builds a plain one without parameter names.
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        // Second chance without ParameterDescriptors. With a null _gen_m0 this constructor also
        // fails, because it reads the method's name, and control moves to the outer catch.
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    // Reached when no usable Method was found. _gen_result is still null, so the method returns
    // null, and getMethodDescriptors places that null in its array instead of failing.
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Same lookup-and-describe sequence as the connect-info variant above, for
 * addLogoffListener(LogoffListener). The parameter's display name is newListener rather than
 * listener. logoffListenerClass, cached here, is also read by the logoff event set and its
 * callback descriptors.
 */
public MethodDescriptor addLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // The inline ternary loads LogoffListener only if no earlier builder has done so.
        // Whichever builder runs first pays the class-loading cost.
        _gen_m0 = getBeanClass().getMethod("addLogoffListener", new Class[] {logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))});
      } catch (Throwable e) {
        handleException(e);
        // If the LogoffListener class itself could not be loaded, this arity-based search is the
        // only way the add method can still be found.
        _gen_m0 = findMethod(getBeanClass(), "addLogoffListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("newListener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes addLogonListener(LogonListener), with arg1 displayed as newListener. It shares the
 * logonListenerClass cache with logonEventSetDescriptor and with the four logon callback
 * descriptors.
 */
public MethodDescriptor addLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // The exact signature takes the LogonListener Class. A NoClassDefFoundError raised by
        // classForName is a Throwable, so it is caught here just like a missing method.
        _gen_m0 = getBeanClass().getMethod("addLogonListener", new Class[] {logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "addLogonListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("newListener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes addPropertyChangeListener(java.beans.PropertyChangeListener). Although the listener
 * type is a platform class, it is still loaded by name through classForName and kept in
 * propertyChangeListenerClass, the same cache the propertyChange event set uses.
 */
public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // Resolves the bean's public registration method for PropertyChangeListener. If the bean
        // offered only a differently typed overload, findMethod would take the first one-argument
        // match instead.
        _gen_m0 = getBeanClass().getMethod("addPropertyChangeListener", new Class[] {propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes addUserInfoChangeListener(UserInfoChangeListener), displaying its parameter as
 * listener. The cached userInfoChangeListenerClass is reused by the matching remove descriptor.
 */
public MethodDescriptor addUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // Exact-signature lookup. Loading UserInfoChangeListener here is the first point at which
        // that class is needed.
        _gen_m0 = getBeanClass().getMethod("addUserInfoChangeListener", new Class[] {userInfoChangeListenerClass != null ? userInfoChangeListenerClass : (userInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.UserInfoChangeListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "addUserInfoChangeListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Loads a class by fully qualified name and converts the checked ClassNotFoundException into a
 * NoClassDefFoundError with the same message. The unchecked Error lets the lazy cache expressions
 * appear inline in method calls and field tests without throws clauses, while the builders'
 * catch(Throwable) blocks still intercept it.
 */
static Class classForName(String _gen_className) {
  try {
      // Class.forName with one argument uses the loader that defined this BeanInfo class, so the
      // bean and its listener types must be visible to that loader.
      return Class.forName(_gen_className);
  } catch(ClassNotFoundException e) {
      // Only ClassNotFoundException is translated. Other failures, such as a static initializer
      // error in the loaded class, propagate unchanged.
      throw new NoClassDefFoundError(e.getMessage());
  }//end
  }//end
/**
 * Builds the bound String property client from getClient and setClient(String). Each accessor is
 * resolved exactly, or otherwise by name and arity. If the three-argument PropertyDescriptor
 * constructor then throws, for example because the getter and setter types disagree, the inner
 * catch retries with the convention-based constructor.
 */
public PropertyDescriptor clientPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            // An empty Class array asks for the no-argument getter. Any public zero-argument
            // getClient found by findMethod serves as the fallback.
            _gen_r = getBeanClass().getMethod("getClient", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getClient", 0);
          }
          try {
            // stringClass caches java.lang.String for every String setter lookup in this class.
            // The first property or setter descriptor that needs it loads it.
            _gen_w = getBeanClass().getMethod("setClient", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setClient", 1);
          }
          // Read and write methods are both supplied, so the property is read-write. A null write
          // method would make it read-only, which is how connected, connection and state are
          // built.
          _gen_result = new PropertyDescriptor("client", _gen_r, _gen_w);
      } catch(Throwable e) {
          // The convention constructor below searches the bean for isClient or getClient and for
          // setClient. If it cannot find both, it throws from inside this catch, and the outer
          // catch returns null.
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("client", getBeanClass());
      }//end
      // Runs on either construction path. If the fallback threw, control has already left for the
      // outer catch, so setBound is called only on a non-null descriptor.
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes codePage as a bound int property. The setter is looked up with int.class, so no class
 * loading is involved on that side, and the flow matches clientPropertyDescriptor otherwise.
 */
public PropertyDescriptor codePagePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getCodePage", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getCodePage", 0);
          }
          try {
            // Requires setCodePage(int) exactly. A setCodePage(Integer) would fail here and be
            // picked up only by the arity-based fallback.
            _gen_w = getBeanClass().getMethod("setCodePage", new Class[] {int.class});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setCodePage", 1);
          }
          _gen_result = new PropertyDescriptor("codePage", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("codePage", getBeanClass());
      }//end
      // Marks codePage bound whichever way the descriptor was created.
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the bound connectInfo property of type com.sap.rfc.ConnectInfo. The setter type is
 * loaded lazily into connectInfoClass, which setConnectInfo_comsaprfcConnectInfoMethodDescriptor
 * reuses. After construction the property gets a custom editor class and a preferred attribute.
 */
public PropertyDescriptor connectInfoPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getConnectInfo", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getConnectInfo", 0);
          }
          try {
            // Looking up setConnectInfo loads com.sap.rfc.ConnectInfo. If that class is absent,
            // classForName's NoClassDefFoundError sends control to findMethod, which needs no
            // parameter types.
            _gen_w = getBeanClass().getMethod("setConnectInfo", new Class[] {connectInfoClass != null ? connectInfoClass : (connectInfoClass = classForName("com.sap.rfc.ConnectInfo"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setConnectInfo", 1);
          }
          _gen_result = new PropertyDescriptor("connectInfo", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("connectInfo", getBeanClass());
      }//end
      // Order matters below: setBound, then the editor, then the preferred attribute. A failure at
      // any step skips the steps after it.
      _gen_result.setBound(true);
      // Loaded with Class.forName directly rather than classForName. A ClassNotFoundException
      // therefore jumps to the outer catch: the descriptor is still returned, bound but with no
      // custom editor and without the preferred attribute.
      _gen_result.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.util.logon.ConnectInfoEditor"));
      // Stored as a named attribute that getValue("preferred") returns. It is separate from
      // FeatureDescriptor's own preferred flag set by setPreferred.
      _gen_result.setValue("preferred", new Boolean(true));
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes connected as a bound read-only property backed by isConnected. _gen_w is never
 * assigned, so the descriptor carries no write method.
 */
public PropertyDescriptor connectedPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            // The boolean-style name is given explicitly. The three-argument constructor accepts
            // an is-prefixed reader as long as it returns boolean.
            _gen_r = getBeanClass().getMethod("isConnected", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "isConnected", 0);
          }
          // Passing the still-null _gen_w makes connected read-only.
          _gen_result = new PropertyDescriptor("connected", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("connected", getBeanClass());
      }//end
      // If the three-argument constructor failed, the fallback below it required a setConnected,
      // which a read-only property lacks. Control then reached the outer catch and this line is
      // skipped, so the method returns null.
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes connection as a bound, read-only property read through getConnection, and flags it
 * with the preferred attribute. No setter is looked up.
 */
public PropertyDescriptor connectionPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getConnection", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getConnection", 0);
          }
          // _gen_w is still null here, which is what makes the property read-only.
          _gen_result = new PropertyDescriptor("connection", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("connection", getBeanClass());
      }//end
      _gen_result.setBound(true);
      // Set after setBound, so if marking the property bound threw, the preferred attribute would
      // be missing too.
      _gen_result.setValue("preferred", new Boolean(true));
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes destination as a bound read-write String property through getDestination and
 * setDestination(String), following the same exact-then-arity lookup as the other String
 * properties.
 */
public PropertyDescriptor destinationPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getDestination", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getDestination", 0);
          }
          try {
            // Shares the stringClass cache. The String class is found by name the first time any
            // String setter is resolved.
            _gen_w = getBeanClass().getMethod("setDestination", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setDestination", 1);
          }
          _gen_result = new PropertyDescriptor("destination", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("destination", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the bean's equals(Object), with its parameter displayed as obj. getMethod reports
 * inherited public methods, so Object's equals is found even if the bean does not override it.
 */
public MethodDescriptor equals_javalangObjectMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // objectClass caches java.lang.Object, loaded through classForName like the other
        // parameter types.
        _gen_m0 = getBeanClass().getMethod("equals", new Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "equals", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("obj");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Scans beanClass.getMethods(), which lists public methods including inherited ones, and returns
 * the first whose parameter count equals numParams and whose name equals methodName. Parameter
 * types are not compared. For example, findMethod(bean, "setClient", 1) skips getClient, which has
 * zero parameters, and returns setClient(String). Returns null when nothing matches or when the
 * scan throws.
 */
public static Method findMethod(Class beanClass, String methodName, int numParams) {
  try {
      // getMethods reports methods in no particular order. When two overloads share a name and
      // arity, which one comes back is up to the platform.
      Method[] _gen_methods = beanClass.getMethods();
      for (int _gen_i = 0; _gen_i < _gen_methods.length; _gen_i++) {
          Method _gen_method = _gen_methods[_gen_i];

          // Check parameters
          Class[] _gen_params = _gen_method.getParameterTypes();
          // The count is compared first, so the string comparison runs only for methods with the
          // expected arity.
          if (_gen_params.length != numParams) {
              continue;
          }

          // Check method name
          String _gen_name1 = _gen_method.getName();
          // A null methodName makes equals return false rather than throw, so the result is null
          // in that case.
          if (_gen_name1.equals(methodName)) {
              return _gen_method;
          }
      }
  } catch(Throwable e) {
  }
  // Also reached when beanClass is null: getMethods then throws, the empty catch swallows it, and
  // the caller receives null.
  return null;
  }//end
/**
 * Describes gatewayHost as a bound String property with getGatewayHost and setGatewayHost(String).
 * Both accessors go through the exact-then-arity lookup before the convention fallback.
 */
public PropertyDescriptor gatewayHostPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getGatewayHost", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getGatewayHost", 0);
          }
          try {
            // Uses the shared String class cache for the setter's parameter type.
            _gen_w = getBeanClass().getMethod("setGatewayHost", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setGatewayHost", 1);
          }
          _gen_result = new PropertyDescriptor("gatewayHost", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("gatewayHost", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes gatewayService as a bound String property through getGatewayService and
 * setGatewayService(String), built the same way as gatewayHost.
 */
public PropertyDescriptor gatewayServicePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getGatewayService", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getGatewayService", 0);
          }
          try {
            // Exact setter lookup. If it fails, findMethod returns the first one-argument
            // setGatewayService.
            _gen_w = getBeanClass().getMethod("setGatewayService", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setGatewayService", 1);
          }
          _gen_result = new PropertyDescriptor("gatewayService", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("gatewayService", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Hands the Introspector the BeanInfo of DefaultLogonModel's superclass so inherited features are
 * merged with those described here. Returns a one-element array on success. It returns null when
 * the bean class is unavailable or the superclass cannot be introspected.
 */
public BeanInfo[] getAdditionalBeanInfo() {
  BeanInfo _gen_superclassBeanInfo = null;
  Class _gen_superclass = null;
  try {
    // If getBeanDescriptor returned null because the bean class did not load, this chained call
    // throws NullPointerException, and the catch returns null.
    _gen_superclass = getBeanDescriptor().getBeanClass().getSuperclass();
  } catch(Throwable e) {
    return null;
  }//end
  try {
    // Introspector.getBeanInfo may itself consult a BeanInfo class for the superclass. Only
    // IntrospectionException is caught here; other runtime failures escape this method.
    _gen_superclassBeanInfo = java.beans.Introspector.getBeanInfo(_gen_superclass);
  } catch(java.beans.IntrospectionException e) {
    // Ignore the exception. If we can not examine the properties
    // of the superclass, we won't use them.
  }//end
  // A failed introspection leaves the local null, and null tells the Introspector there is no
  // additional info.
  if (_gen_superclassBeanInfo == null) {
      return null;
  }
  // Exactly one entry: the superclass BeanInfo. Deeper ancestors are reached through that
  // BeanInfo's own introspection.
  BeanInfo[] _gen_result = new BeanInfo[1];
  _gen_result[0] = _gen_superclassBeanInfo;
  return _gen_result;
  }//end
/**
 * Returns the DefaultLogonModel Class, loading and caching it on the first call. A missing class
 * surfaces as NoClassDefFoundError from classForName. This static method does not catch it, so the
 * builders' catch blocks absorb it.
 */
public static Class getBeanClass() {
  return defaultLogonModelClass != null ? defaultLogonModelClass : (defaultLogonModelClass = classForName("com.ibm.sap.bapi.util.logon.DefaultLogonModel"));
  }//end
/**
 * Returns the same class name that getBeanClass loads, but as a constant, so calling it never
 * triggers class loading.
 */
public static String getBeanClassName() {
  return "com.ibm.sap.bapi.util.logon.DefaultLogonModel";
  }//end
/**
 * Wraps the bean class in a BeanDescriptor that has no customizer. It shares the
 * defaultLogonModelClass cache with getBeanClass.
 */
public BeanDescriptor getBeanDescriptor() {
  BeanDescriptor _gen_result = null;
  try {
    _gen_result = new BeanDescriptor(defaultLogonModelClass != null ? defaultLogonModelClass : (defaultLogonModelClass = classForName("com.ibm.sap.bapi.util.logon.DefaultLogonModel")));
  } catch(Throwable e) { /* ignore any exceptions */ }//end
  // Null when loading failed, because the empty catch above discards the Error.
  // getAdditionalBeanInfo relies on this by catching the resulting NullPointerException.
  return _gen_result;
  }//end
/**
 * Describes getClass, which the bean inherits from Object and getMethod reports. It is one of
 * several zero-argument descriptors that pass an empty ParameterDescriptor array.
 */
public MethodDescriptor getClassMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // An empty parameter-type array selects the no-argument form. The fallback asks findMethod
        // for arity 0 for the same reason.
        _gen_m0 = getBeanClass().getMethod("getClass", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getClass", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the zero-argument getClient. The same Method is also resolved independently by
 * clientPropertyDescriptor, since nothing caches Method objects between builders.
 */
public MethodDescriptor getClientMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getClient", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getClient", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getCodePage with no parameters. The lookup and the fallback to findMethod with arity 0
 * match the other getter descriptors.
 */
public MethodDescriptor getCodePageMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getCodePage", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getCodePage", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getConnectInfo. A failed lookup followed by a failed construction yields null for this
 * slot in getMethodDescriptors.
 */
public MethodDescriptor getConnectInfoMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getConnectInfo", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getConnectInfo", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getConnection, the reader behind the read-only connection property.
 */
public MethodDescriptor getConnectionMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getConnection", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getConnection", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getDestination with an empty parameter list.
 */
public MethodDescriptor getDestinationMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getDestination", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getDestination", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Builds the bean's event sets in a fixed order: logoff, logon, propertyChange. Each builder
 * catches its own failures and may return null, so the array can contain null entries.
 * ConnectInfoChangeListener and UserInfoChangeListener appear only as add and remove method
 * descriptors, not as event sets here.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
  try {
      // The builders run in array-initializer order, so logoff's classes are loaded before
      // logon's.
      EventSetDescriptor[] _gen_result = new EventSetDescriptor[] {
        logoffEventSetDescriptor(),
        logonEventSetDescriptor(),
        propertyChangeEventSetDescriptor()
      };//end
      return _gen_result;
  } catch(Throwable e) {
    handleException(e);
  }//end
  // Reached only if building the array itself threw, in which case the caller receives null
  // instead of a partly filled array.
  return null;
  }//end
/**
 * Describes getGatewayHost, resolved by exact signature first and by name with zero parameters
 * second.
 */
public MethodDescriptor getGatewayHostMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getGatewayHost", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getGatewayHost", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getGatewayService with no parameters, the same way as the other getter descriptors.
 */
public MethodDescriptor getGatewayServiceMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getGatewayService", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getGatewayService", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getGroupName. The matching property is built by groupNamePropertyDescriptor through
 * its own lookups.
 */
public MethodDescriptor getGroupNameMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getGroupName", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getGroupName", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getHostName with an empty ParameterDescriptor array.
 */
public MethodDescriptor getHostNameMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getHostName", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getHostName", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getLanguage. It returns null if neither lookup finds the method.
 */
public MethodDescriptor getLanguageMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getLanguage", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getLanguage", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getLoadBalancing. The loadBalancing property pairs it with setLoadBalancing(boolean).
 */
public MethodDescriptor getLoadBalancingMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getLoadBalancing", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getLoadBalancing", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getLogonMode, the reader half of the int logonMode property.
 */
public MethodDescriptor getLogonModeMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getLogonMode", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getLogonMode", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Collects the method descriptors exposed to introspection, mostly in alphabetical order of the
 * described method. Each entry comes from a builder that returns null on failure, so the array
 * keeps its length but can hold null slots.
 */
public MethodDescriptor[] getMethodDescriptors() {
  try {
      // The order here is the order the builders run, which also decides which builder first loads
      // each shared Class cache.
      MethodDescriptor[] _gen_result = new MethodDescriptor[] {
        addConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor(),
        addLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor(),
        addLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor(),
        addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
        addUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor(),
        equals_javalangObjectMethodDescriptor(),
        getClassMethodDescriptor(),
        getClientMethodDescriptor(),
        getCodePageMethodDescriptor(),
        getConnectInfoMethodDescriptor(),
        getConnectionMethodDescriptor(),
        getDestinationMethodDescriptor(),
        getGatewayHostMethodDescriptor(),
        getGatewayServiceMethodDescriptor(),
        getGroupNameMethodDescriptor(),
        getHostNameMethodDescriptor(),
        getLanguageMethodDescriptor(),
        getLoadBalancingMethodDescriptor(),
        getLogonModeMethodDescriptor(),
        getMsgServerMethodDescriptor(),
        getPasswordMethodDescriptor(),
        getRfcModeMethodDescriptor(),
        getStateMethodDescriptor(),
        getSystemNameMethodDescriptor(),
        getSystemNoMethodDescriptor(),
        getUserInfoMethodDescriptor(),
        getUserNameMethodDescriptor(),
        isConnectedMethodDescriptor(),
        logoffMethodDescriptor(),
        logonCancelMethodDescriptor(),
        logonMethodDescriptor(),
        propertyChange_javabeansPropertyChangeEventMethodDescriptor(),
        removeConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor(),
        removeLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor(),
        removeLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor(),
        removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
        removeUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor(),
        runMethodDescriptor(),
        setClient_javalangStringMethodDescriptor(),
        setCodePage_intMethodDescriptor(),
        setConnectInfo_comsaprfcConnectInfoMethodDescriptor(),
        setDestination_javalangStringMethodDescriptor(),
        setGatewayHost_javalangStringMethodDescriptor(),
        setGatewayService_javalangStringMethodDescriptor(),
        setGroupName_javalangStringMethodDescriptor(),
        setHostName_javalangStringMethodDescriptor(),
        setLanguage_javalangStringMethodDescriptor(),
        setLoadBalancing_booleanMethodDescriptor(),
        setMsgServer_javalangStringMethodDescriptor(),
        setPassword_javalangStringMethodDescriptor(),
        setRfcMode_intMethodDescriptor(),
        setSystemName_javalangStringMethodDescriptor(),
        setSystemNo_intMethodDescriptor(),
        setUserInfo_comsaprfcUserInfoMethodDescriptor(),
        setUserName_javalangStringMethodDescriptor(),
        toStringMethodDescriptor()
      };//end
      return _gen_result;
  } catch(Throwable e) {
    handleException(e);
  }//end
  // Null only if building the array itself threw. Failures inside individual builders surface as
  // null elements instead.
  return null;
  }//end
/**
 * Describes getMsgServer with no parameters.
 */
public MethodDescriptor getMsgServerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getMsgServer", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getMsgServer", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getPassword. The getter appears both as a method descriptor here and as the reader of
 * the bound password property.
 */
public MethodDescriptor getPasswordMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getPassword", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getPassword", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Collects the bean's property descriptors, in the order listed. Entries for connected, connection
 * and state carry no write method. A builder whose lookups and fallback all failed contributes a
 * null element.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
  try {
      // Each builder runs here in turn. Because they swallow their own exceptions, one missing
      // accessor does not stop the others from being described.
      PropertyDescriptor[] _gen_result = new PropertyDescriptor[] {
        clientPropertyDescriptor(),
        codePagePropertyDescriptor(),
        connectedPropertyDescriptor(),
        connectInfoPropertyDescriptor(),
        connectionPropertyDescriptor(),
        destinationPropertyDescriptor(),
        gatewayHostPropertyDescriptor(),
        gatewayServicePropertyDescriptor(),
        groupNamePropertyDescriptor(),
        hostNamePropertyDescriptor(),
        languagePropertyDescriptor(),
        loadBalancingPropertyDescriptor(),
        logonModePropertyDescriptor(),
        msgServerPropertyDescriptor(),
        passwordPropertyDescriptor(),
        rfcModePropertyDescriptor(),
        statePropertyDescriptor(),
        systemNamePropertyDescriptor(),
        systemNoPropertyDescriptor(),
        userInfoPropertyDescriptor(),
        userNamePropertyDescriptor()
      };//end
      return _gen_result;
  } catch(Throwable e) {
    handleException(e);
  }//end
  // Returned only if assembling the array threw outside the individual builders.
  return null;
  }//end
/**
 * Describes getRfcMode, the reader of the int rfcMode property.
 */
public MethodDescriptor getRfcModeMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getRfcMode", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getRfcMode", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getState. The read-only state property is built separately from the same getter.
 */
public MethodDescriptor getStateMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getState", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getState", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getSystemName with an empty parameter list.
 */
public MethodDescriptor getSystemNameMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getSystemName", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getSystemName", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getSystemNo, the reader of the int systemNo property.
 */
public MethodDescriptor getSystemNoMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getSystemNo", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getSystemNo", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getUserInfo. The userInfo property pairs it with setUserInfo(com.sap.rfc.UserInfo).
 */
public MethodDescriptor getUserInfoMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getUserInfo", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getUserInfo", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes getUserName, resolved by exact lookup or by name with zero parameters.
 */
public MethodDescriptor getUserNameMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("getUserName", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "getUserName", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes groupName as a bound read-write String property through getGroupName and
 * setGroupName(String). If the three-argument constructor fails, it retries through the
 * getGroupName/setGroupName naming convention before giving up with null.
 */
public PropertyDescriptor groupNamePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getGroupName", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getGroupName", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setGroupName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setGroupName", 1);
          }
          _gen_result = new PropertyDescriptor("groupName", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("groupName", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Receives the Throwables caught in the builder methods. Its body is empty, so failures show up
 * only through the fallback values those builders choose: findMethod results, convention-based
 * descriptors, or null.
 */
private void handleException(Throwable t) {
  }//end
/**
 * Describes hostName as a bound String property through getHostName and setHostName(String).
 */
public PropertyDescriptor hostNamePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getHostName", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getHostName", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setHostName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setHostName", 1);
          }
          _gen_result = new PropertyDescriptor("hostName", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("hostName", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes isConnected with no parameters, the same reader used by the read-only connected
 * property.
 */
public MethodDescriptor isConnectedMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("isConnected", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "isConnected", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes language as a bound String property through getLanguage and setLanguage(String).
 */
public PropertyDescriptor languagePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getLanguage", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getLanguage", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setLanguage", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setLanguage", 1);
          }
          _gen_result = new PropertyDescriptor("language", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("language", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes loadBalancing as a bound property. Its getter is named getLoadBalancing, and its
 * setter takes a primitive boolean.
 */
public PropertyDescriptor loadBalancingPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getLoadBalancing", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getLoadBalancing", 0);
          }
          try {
            // Requires setLoadBalancing(boolean) exactly. boolean.class needs no class loading, so
            // only a missing method can send this lookup to findMethod.
            _gen_w = getBeanClass().getMethod("setLoadBalancing", new Class[] {boolean.class});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setLoadBalancing", 1);
          }
          _gen_result = new PropertyDescriptor("loadBalancing", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("loadBalancing", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the logoff event set: listener type LogoffListener, with addLogoffListener and
 * removeLogoffListener on the bean. The primary path uses MethodDescriptors for logoffSucceeded
 * and logoffFailed. If the descriptor-based constructor throws, the catch uses the name-based
 * constructor. If that also throws, the outer catch returns null.
 */
public EventSetDescriptor logoffEventSetDescriptor() {
  EventSetDescriptor _gen_result = null;
  try {
    try {
        // These two builders look the callbacks up on LogoffListener, not on the bean, and either
        // may yield null.
        MethodDescriptor[] _gen_listenerMethodDescriptors = {
          logofflogoffSucceeded_comibmsapbapiutillogonLogoffEventMethodEventDescriptor(),
          logofflogoffFailed_comibmsapbapiutillogonLogoffEventMethodEventDescriptor(),
        };//end
        Method _gen_addMethod = null;
        Method _gen_removeMethod = null;
        try {
          // The registration method must take a LogoffListener. If it does not, findMethod returns
          // the first one-argument addLogoffListener.
          _gen_addMethod = getBeanClass().getMethod("addLogoffListener", new Class[] {logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))});
        } catch (Throwable e) {
          handleException(e);
          _gen_addMethod = findMethod(getBeanClass(), "addLogoffListener", 1);
        }
        try {
          // Removal is resolved the same way as registration, against the same cached listener
          // type.
          _gen_removeMethod = getBeanClass().getMethod("removeLogoffListener", new Class[] {logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))});
        } catch (Throwable e) {
          handleException(e);
          _gen_removeMethod = findMethod(getBeanClass(), "removeLogoffListener", 1);
        }
        // The event set is named logoff. The listener type is passed as the cached Class, which
        // the lookups above have normally already loaded.
        _gen_result = new EventSetDescriptor("logoff", logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")), _gen_listenerMethodDescriptors, _gen_addMethod, _gen_removeMethod);
    } catch(Throwable e) {
        // The name-based constructor below resolves logoffStarted, logoffSucceeded and
        // logoffFailed on LogoffListener, and addLogoffListener and removeLogoffListener on the
        // bean. A listener method it cannot find makes it throw from inside this catch.
        handleException(e);
        // Fail, fall through to alternate implementation
        String[] _gen_listenerMethodNames = {
          "logoffStarted",
          "logoffSucceeded",
          "logoffFailed",
        };//end
        // getBeanClass is the event source, so the add and remove names are searched on
        // DefaultLogonModel.
        _gen_result = new EventSetDescriptor(getBeanClass(), "logoff", logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")), _gen_listenerMethodNames, "addLogoffListener", "removeLogoffListener");
    }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the zero-argument logoff method on the bean.
 */
public MethodDescriptor logoffMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("logoff", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "logoff", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the logoffFailed callback of LogoffListener, whose single LogoffEvent parameter is
 * displayed as event. Unlike logoffSucceeded, it sets no preferred attribute.
 */
public MethodDescriptor logofflogoffFailed_comibmsapbapiutillogonLogoffEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // The lookup targets the listener interface. That interface and LogoffEvent are both
        // loaded lazily here if not already cached.
        _gen_m0 = (logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))).getMethod("logoffFailed", new Class[] {logoffEventClass != null ? logoffEventClass : (logoffEventClass = classForName("com.ibm.sap.bapi.util.logon.LogoffEvent"))});
      } catch (Throwable e) {
        handleException(e);
        // Arity-based fallback on the listener interface. If LogoffListener itself failed to load,
        // classForName throws again here and the outer catch returns null.
        _gen_m0 = findMethod(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")), "logoffFailed", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the logoffSucceeded callback of LogoffListener with one LogoffEvent parameter
 * displayed as event, and marks it with the preferred attribute.
 */
public MethodDescriptor logofflogoffSucceeded_comibmsapbapiutillogonLogoffEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = (logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))).getMethod("logoffSucceeded", new Class[] {logoffEventClass != null ? logoffEventClass : (logoffEventClass = classForName("com.ibm.sap.bapi.util.logon.LogoffEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")), "logoffSucceeded", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
      // Applied after both construction paths. If _gen_m0 was null, both constructors failed and
      // _gen_result is still null. This call then throws, and the outer catch returns null.
      _gen_result.setValue("preferred", new Boolean(true));
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the bean's zero-argument logonCancel method.
 */
public MethodDescriptor logonCancelMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("logonCancel", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "logonCancel", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the logon event set: LogonListener callbacks logonSucceeded, logonFailed,
 * logonCancelled and logonStarted, registered through addLogonListener and removeLogonListener.
 * The fallback in the catch below resolves the same four callbacks by name.
 */
public EventSetDescriptor logonEventSetDescriptor() {
  EventSetDescriptor _gen_result = null;
  try {
    try {
        // Descriptor order is succeeded, failed, cancelled, started. Three of the four carry the
        // preferred attribute; logonStarted does not.
        MethodDescriptor[] _gen_listenerMethodDescriptors = {
          logonlogonSucceeded_comibmsapbapiutillogonLogonEventMethodEventDescriptor(),
          logonlogonFailed_comibmsapbapiutillogonLogonEventMethodEventDescriptor(),
          logonlogonCancelled_comibmsapbapiutillogonLogonEventMethodEventDescriptor(),
          logonlogonStarted_comibmsapbapiutillogonLogonEventMethodEventDescriptor(),
        };//end
        Method _gen_addMethod = null;
        Method _gen_removeMethod = null;
        try {
          _gen_addMethod = getBeanClass().getMethod("addLogonListener", new Class[] {logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))});
        } catch (Throwable e) {
          handleException(e);
          _gen_addMethod = findMethod(getBeanClass(), "addLogonListener", 1);
        }
        try {
          _gen_removeMethod = getBeanClass().getMethod("removeLogonListener", new Class[] {logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))});
        } catch (Throwable e) {
          handleException(e);
          _gen_removeMethod = findMethod(getBeanClass(), "removeLogonListener", 1);
        }
        // Uses the cached LogonListener Class that the add and remove lookups have normally just
        // loaded.
        _gen_result = new EventSetDescriptor("logon", logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), _gen_listenerMethodDescriptors, _gen_addMethod, _gen_removeMethod);
    } catch(Throwable e) {
        // Entered when the descriptor-based constructor throws. The name-based constructor then
        // repeats the lookups itself.
        handleException(e);
        // Fail, fall through to alternate implementation
        String[] _gen_listenerMethodNames = {
          "logonCancelled",
          "logonStarted",
          "logonSucceeded",
          "logonFailed",
        };//end
        // The listener method names are resolved against LogonListener. The add and remove names
        // are resolved against the bean class passed as source.
        _gen_result = new EventSetDescriptor(getBeanClass(), "logon", logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), _gen_listenerMethodNames, "addLogonListener", "removeLogonListener");
    }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the bean's zero-argument logon method.
 */
public MethodDescriptor logonMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("logon", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "logon", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes logonMode as a bound int property through getLogonMode and setLogonMode(int).
 */
public PropertyDescriptor logonModePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getLogonMode", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getLogonMode", 0);
          }
          try {
            // An int.class parameter type means only the method's presence is in question here,
            // not class loading.
            _gen_w = getBeanClass().getMethod("setLogonMode", new Class[] {int.class});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setLogonMode", 1);
          }
          _gen_result = new PropertyDescriptor("logonMode", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("logonMode", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the logonCancelled callback on LogonListener, taking a LogonEvent displayed as event,
 * and marks it preferred.
 */
public MethodDescriptor logonlogonCancelled_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))).getMethod("logonCancelled", new Class[] {logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), "logonCancelled", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
      // If no Method was found, _gen_result is null and this call throws into the outer catch, so
      // the builder returns null.
      _gen_result.setValue("preferred", new Boolean(true));
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes LogonListener.logonFailed(LogonEvent), with the parameter displayed as event and the
 * preferred attribute set.
 */
public MethodDescriptor logonlogonFailed_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))).getMethod("logonFailed", new Class[] {logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), "logonFailed", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
      _gen_result.setValue("preferred", new Boolean(true));
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes LogonListener.logonStarted(LogonEvent). It is the only logon callback descriptor
 * without the preferred attribute.
 */
public MethodDescriptor logonlogonStarted_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))).getMethod("logonStarted", new Class[] {logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), "logonStarted", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes LogonListener.logonSucceeded(LogonEvent) and marks it preferred. It comes first in
 * logonEventSetDescriptor's listener array.
 */
public MethodDescriptor logonlogonSucceeded_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = (logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))).getMethod("logonSucceeded", new Class[] {logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), "logonSucceeded", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
      _gen_result.setValue("preferred", new Boolean(true));
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes msgServer as a bound String property through getMsgServer and setMsgServer(String).
 */
public PropertyDescriptor msgServerPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getMsgServer", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getMsgServer", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setMsgServer", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setMsgServer", 1);
          }
          _gen_result = new PropertyDescriptor("msgServer", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("msgServer", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes password as a bound read-write String property through getPassword and
 * setPassword(String), using the same lookup and fallback sequence as the other String properties.
 */
public PropertyDescriptor passwordPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getPassword", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getPassword", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setPassword", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setPassword", 1);
          }
          _gen_result = new PropertyDescriptor("password", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("password", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the propertyChange event set with java.beans.PropertyChangeListener as the listener
 * type and the bean's addPropertyChangeListener and removePropertyChangeListener methods. Its one
 * callback descriptor comes from the listener interface.
 */
public EventSetDescriptor propertyChangeEventSetDescriptor() {
  EventSetDescriptor _gen_result = null;
  try {
    try {
        // Single entry built from PropertyChangeListener.propertyChange(PropertyChangeEvent), not
        // from the bean's own propertyChange method.
        MethodDescriptor[] _gen_listenerMethodDescriptors = {
          propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor(),
        };//end
        Method _gen_addMethod = null;
        Method _gen_removeMethod = null;
        try {
          _gen_addMethod = getBeanClass().getMethod("addPropertyChangeListener", new Class[] {propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))});
        } catch (Throwable e) {
          handleException(e);
          _gen_addMethod = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
        }
        try {
          _gen_removeMethod = getBeanClass().getMethod("removePropertyChangeListener", new Class[] {propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))});
        } catch (Throwable e) {
          handleException(e);
          _gen_removeMethod = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
        }
        // Construction from descriptors. If it throws, the catch below resolves the callback and
        // the registration methods by name instead.
        _gen_result = new EventSetDescriptor("propertyChange", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), _gen_listenerMethodDescriptors, _gen_addMethod, _gen_removeMethod);
    } catch(Throwable e) {
        handleException(e);
        // Fail, fall through to alternate implementation
        String[] _gen_listenerMethodNames = {
          "propertyChange",
        };//end
        // Name-based fallback. It throws from inside the catch if the bean lacks either
        // registration method, leaving null for the caller.
        _gen_result = new EventSetDescriptor(getBeanClass(), "propertyChange", propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), _gen_listenerMethodNames, "addPropertyChangeListener", "removePropertyChangeListener");
    }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes a propertyChange(PropertyChangeEvent) method on the bean class itself, with the
 * parameter displayed as event. The event-set callback descriptor below looks the same name up on
 * the listener interface instead.
 */
public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // The lookup is on getBeanClass, so it succeeds only if DefaultLogonModel exposes a public
        // propertyChange taking the event type.
        _gen_m0 = getBeanClass().getMethod("propertyChange", new Class[] {propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "propertyChange", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("event");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the propertyChange callback of PropertyChangeListener, with its parameter displayed as
 * evt. It is used only inside propertyChangeEventSetDescriptor.
 */
public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // The search targets the interface, loading PropertyChangeListener and PropertyChangeEvent
        // through the shared caches if needed.
        _gen_m0 = (propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))).getMethod("propertyChange", new Class[] {propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), "propertyChange", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("evt");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes removeConnectInfoChangeListener(ConnectInfoChangeListener), the counterpart of the add
 * descriptor, with arg1 displayed as listener.
 */
public MethodDescriptor removeConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("removeConnectInfoChangeListener", new Class[] {connectInfoChangeListenerClass != null ? connectInfoChangeListenerClass : (connectInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.ConnectInfoChangeListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "removeConnectInfoChangeListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes removeLogoffListener(LogoffListener). Unlike the add descriptor, its parameter is
 * displayed as listener.
 */
public MethodDescriptor removeLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("removeLogoffListener", new Class[] {logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "removeLogoffListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes removeLogonListener(LogonListener), resolved separately from the lookup
 * logonEventSetDescriptor performs for the same method.
 */
public MethodDescriptor removeLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("removeLogonListener", new Class[] {logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "removeLogonListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes removePropertyChangeListener(PropertyChangeListener) with its one parameter displayed
 * as listener.
 */
public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("removePropertyChangeListener", new Class[] {propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes removeUserInfoChangeListener(UserInfoChangeListener), sharing the listener Class cache
 * with the add descriptor.
 */
public MethodDescriptor removeUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("removeUserInfoChangeListener", new Class[] {userInfoChangeListenerClass != null ? userInfoChangeListenerClass : (userInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.UserInfoChangeListener"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "removeUserInfoChangeListener", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("listener");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes rfcMode as a bound int property through getRfcMode and setRfcMode(int).
 */
public PropertyDescriptor rfcModePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getRfcMode", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getRfcMode", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setRfcMode", new Class[] {int.class});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setRfcMode", 1);
          }
          _gen_result = new PropertyDescriptor("rfcMode", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("rfcMode", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the bean's zero-argument run method, which getMethod finds whether it is declared on
 * the bean or inherited.
 */
public MethodDescriptor runMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("run", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "run", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setClient(String) with its parameter displayed as client. It repeats the setter lookup
 * clientPropertyDescriptor makes.
 */
public MethodDescriptor setClient_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setClient", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setClient", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("client");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setCodePage(int), with the parameter displayed as codePage.
 */
public MethodDescriptor setCodePage_intMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        // A primitive int parameter type. A boxed Integer signature would be reached only through
        // findMethod's arity match.
        _gen_m0 = getBeanClass().getMethod("setCodePage", new Class[] {int.class});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setCodePage", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("codePage");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setConnectInfo(com.sap.rfc.ConnectInfo) with the parameter displayed as connectInfo.
 * It uses the same connectInfoClass cache as the connectInfo property.
 */
public MethodDescriptor setConnectInfo_comsaprfcConnectInfoMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setConnectInfo", new Class[] {connectInfoClass != null ? connectInfoClass : (connectInfoClass = classForName("com.sap.rfc.ConnectInfo"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setConnectInfo", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("connectInfo");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setDestination(String), displaying the parameter as destination.
 */
public MethodDescriptor setDestination_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setDestination", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setDestination", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("destination");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setGatewayHost(String), displaying the parameter as gatewayHost.
 */
public MethodDescriptor setGatewayHost_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setGatewayHost", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setGatewayHost", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("gatewayHost");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setGatewayService(String), displaying the parameter as gatewayService.
 */
public MethodDescriptor setGatewayService_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setGatewayService", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setGatewayService", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("gatewayService");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setGroupName(String), displaying the parameter as groupName.
 */
public MethodDescriptor setGroupName_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setGroupName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setGroupName", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("groupName");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setHostName(String), displaying the parameter as hostName.
 */
public MethodDescriptor setHostName_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setHostName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setHostName", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("hostName");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setLanguage(String), displaying the parameter as language.
 */
public MethodDescriptor setLanguage_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setLanguage", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setLanguage", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("language");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setLoadBalancing(boolean), displaying the parameter as loadBalancing. The exact lookup
 * uses the primitive boolean type.
 */
public MethodDescriptor setLoadBalancing_booleanMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setLoadBalancing", new Class[] {boolean.class});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setLoadBalancing", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("loadBalancing");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
public MethodDescriptor setLogonModeMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setLogonMode", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setLogonMode", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setMsgServer(String), displaying the parameter as msgServer.
 */
public MethodDescriptor setMsgServer_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setMsgServer", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setMsgServer", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("msgServer");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setPassword(String), displaying the parameter as password. It is resolved
 * independently of passwordPropertyDescriptor's lookup.
 */
public MethodDescriptor setPassword_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setPassword", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setPassword", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("password");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setRfcMode(int), displaying the parameter as rfcMode.
 */
public MethodDescriptor setRfcMode_intMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setRfcMode", new Class[] {int.class});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setRfcMode", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("rfcMode");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setSystemName(String), displaying the parameter as systemName.
 */
public MethodDescriptor setSystemName_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setSystemName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setSystemName", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("systemName");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setSystemNo(int), displaying the parameter as systemNo.
 */
public MethodDescriptor setSystemNo_intMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setSystemNo", new Class[] {int.class});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setSystemNo", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("systemNo");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setUserInfo(com.sap.rfc.UserInfo), displaying the parameter as userInfo. It loads
 * UserInfo into userInfoClass on first use.
 */
public MethodDescriptor setUserInfo_comsaprfcUserInfoMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setUserInfo", new Class[] {userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setUserInfo", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("userInfo");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes setUserName(String), displaying the parameter as userName.
 */
public MethodDescriptor setUserName_javalangStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("setUserName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "setUserName", 1);
      }
      try {
        ParameterDescriptor _gen_p1 = new ParameterDescriptor();
        _gen_p1.setName("arg1");
        _gen_p1.setDisplayName("userName");
        ParameterDescriptor[] _gen_params = { _gen_p1 };
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes state as a bound read-only property read through getState. Like connected, it has no
 * write method, so the convention fallback, which needs a setter, ends in null.
 */
public PropertyDescriptor statePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getState", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getState", 0);
          }
          // _gen_w was never assigned, so state gets no write method.
          _gen_result = new PropertyDescriptor("state", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("state", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes systemName as a bound String property through getSystemName and setSystemName(String).
 */
public PropertyDescriptor systemNamePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getSystemName", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getSystemName", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setSystemName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setSystemName", 1);
          }
          _gen_result = new PropertyDescriptor("systemName", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("systemName", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes systemNo as a bound int property through getSystemNo and setSystemNo(int).
 */
public PropertyDescriptor systemNoPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getSystemNo", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getSystemNo", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setSystemNo", new Class[] {int.class});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setSystemNo", 1);
          }
          _gen_result = new PropertyDescriptor("systemNo", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("systemNo", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes toString with no parameters. When the bean does not declare it, getMethod resolves the
 * inherited public version.
 */
public MethodDescriptor toStringMethodDescriptor() {
  MethodDescriptor _gen_result = null;
  try {
      Method _gen_m0 = null;
      try {
        _gen_m0 = getBeanClass().getMethod("toString", new Class[] {});
      } catch (Throwable e) {
        handleException(e);
        _gen_m0 = findMethod(getBeanClass(), "toString", 0);
      }
      try {
        ParameterDescriptor[] _gen_params = {};
        _gen_result = new MethodDescriptor(_gen_m0, _gen_params);
      } catch (Throwable e) {
        handleException(e);
        _gen_result = new MethodDescriptor(_gen_m0);
      }//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes the bound userInfo property of type com.sap.rfc.UserInfo. After construction it
 * receives a custom editor, the preferred attribute and an enumerationValues attribute, in that
 * order.
 */
public PropertyDescriptor userInfoPropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getUserInfo", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getUserInfo", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setUserInfo", new Class[] {userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setUserInfo", 1);
          }
          _gen_result = new PropertyDescriptor("userInfo", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("userInfo", getBeanClass());
      }//end
      _gen_result.setBound(true);
      // Loaded with Class.forName, so a missing editor class throws to the outer catch. The
      // descriptor then comes back bound but without the editor, the preferred attribute and
      // enumerationValues.
      _gen_result.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.util.logon.UserInfoEditor"));
      _gen_result.setValue("preferred", new Boolean(true));
      // The attribute holds an Object array with zero elements, so anything reading
      // enumerationValues finds no entries.
      _gen_result.setValue("enumerationValues", new Object[] {
      });//end
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
/**
 * Describes userName as a bound read-write String property through getUserName and
 * setUserName(String). It is the last entry in getPropertyDescriptors' array.
 */
public PropertyDescriptor userNamePropertyDescriptor() {
  PropertyDescriptor _gen_result = null;
  try {
      try {
          Method _gen_r = null;
          Method _gen_w = null;
          try {
            _gen_r = getBeanClass().getMethod("getUserName", new Class[] {});
          } catch (Throwable e) {
            handleException(e);
            _gen_r = findMethod(getBeanClass(), "getUserName", 0);
          }
          try {
            _gen_w = getBeanClass().getMethod("setUserName", new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
          } catch (Throwable e) {
            handleException(e);
            _gen_w = findMethod(getBeanClass(), "setUserName", 1);
          }
          _gen_result = new PropertyDescriptor("userName", _gen_r, _gen_w);
      } catch(Throwable e) {
          handleException(e);
          // Fail. Fallthru & try pattern.
          _gen_result = new PropertyDescriptor("userName", getBeanClass());
      }//end
      _gen_result.setBound(true);
  } catch(Throwable e) {
    handleException(e);
  }//end
  return _gen_result;
  }//end
}//end
