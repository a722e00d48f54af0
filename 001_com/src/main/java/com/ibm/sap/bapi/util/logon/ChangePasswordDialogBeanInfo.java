/*
 * Supplies JavaBeans introspection data for ChangePasswordDialog: one bound property
 * ExtendedLogonModel, the static main method, no event sets, and the superclass's BeanInfo as
 * additional info so inherited JDialog features are still reported. Class objects for reflection
 * are resolved through classForName on first use and cached in static fields. Each method lookup
 * first asks for the exact signature and, if that throws, falls back to findMethod, which matches
 * only by name and parameter count. Most failures are caught and lead to a null result.
 */
package com.ibm.sap.bapi.util.logon;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
* ChangePasswordDialogBeanInfo - Builder BeanInfo class supplied with an  instance of BeanDescriptor.
*/

public class ChangePasswordDialogBeanInfo extends SimpleBeanInfo
{


  /**
   * Lazily filled caches for the Class objects used in lookups; each stays null until first
   * needed.
   */
  static Class extendedLogonModelClass;
  static Class changePasswordDialogClass;
  static Class stringArrayClass;
  static Class passwordChangeEventClass;
  static Class passwordChangeListenerClass ;

  public PropertyDescriptor ExtendedLogonModelPropertyDescriptor() {

    PropertyDescriptor ivjPropertyDescriptor = null;

    try {
      try {
        Method getter = null;
        try {
          // Exact lookup of the public no-argument getter on ChangePasswordDialog.
          getter = getBeanClass().getMethod("getExtendedLogonModel", new Class[0]);
        } catch (Throwable t) {
          handleException(t);
          getter = findMethod(getBeanClass(), "getExtendedLogonModel", 0);
        }
        Method setter = null;
        try {
          // The parameter type is resolved once and kept in extendedLogonModelClass for later
          // calls.
          Class parameters[] =
          {
            extendedLogonModelClass != null ? extendedLogonModelClass  : (extendedLogonModelClass = classForName("com.ibm.sap.bapi.util.logon.ExtendedLogonModel"))
          };
          setter = getBeanClass().getMethod("setExtendedLogonModel", parameters);
        } catch (Throwable t) {
          handleException(t);
          setter = findMethod(getBeanClass(), "setExtendedLogonModel", 1);
        }
        ivjPropertyDescriptor = new PropertyDescriptor("ExtendedLogonModel", getter, setter);
      } catch (Throwable t) {
        handleException(t);
        // Fallback that lets PropertyDescriptor find the accessors itself from the property name
        // and bean class; if this throws too, control goes to the outer catch and null is
        // returned.
        ivjPropertyDescriptor = new PropertyDescriptor("ExtendedLogonModel", getBeanClass());
      }
       // Marked bound because setExtendedLogonModel fires a property change event.
       ivjPropertyDescriptor.setBound(true);
       ivjPropertyDescriptor.setValue("preferred", new Boolean(true));
       ivjPropertyDescriptor.setValue("enumerationValues",new Object[]{  });

    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return ivjPropertyDescriptor;
  }

  /**
   * Loads a class by name.
   * @return java.lang.Class
   * @param className java.lang.String
   * @exception java.lang.NoClassDefFoundError if the class cannot be found.
   */

  static Class classForName(String className) {
    try {
      // Converts the checked ClassNotFoundException to an Error, so no throws clause is needed and
      // it still lands in callers' catch (Throwable) blocks; getBeanClass has no such block and
      // lets it propagate.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public static Method findMethod(Class cls, String name, int args) {
    try
    {
      // getMethods covers public methods, inherited ones included. The first match on parameter
      // count and name wins, so among overloads with the same count the result depends on array
      // order, which reflection does not fix. Returns null when nothing matches.
      Method[] methods = cls.getMethods();
      for (int i=0; i<methods.length; i++)
      {
        Method curr = methods[i];
        if (curr.getParameterTypes().length == args)
          if (curr.getName().equals(name))
            return curr;
      }
    }

    catch (Throwable hug)
    {
      //ignore exception and return null;
      return null;
    }
    return null;
  }

  /**
   * Gets the additional BeanInfo objects for this Builder-enabled JavaBean.
   */
  public BeanInfo[] getAdditionalBeanInfo()
  {
    BeanInfo bi = null;

    try
    {
      // Introspects the superclass so its features are merged with the ones declared here; if
      // getBeanDescriptor returned null, the resulting exception is caught and null is returned.
      Class beanClass = getBeanDescriptor().getBeanClass();
      Class superClass = beanClass.getSuperclass();
      try {
          bi = java.beans.Introspector.getBeanInfo(superClass);
       } catch (IntrospectionException ivjExc) {
          handleException(ivjExc);
          return null;
       }

    }
    catch (Throwable t)
    {
      handleException(t);
      return null;
    }
    if (bi!=null)
      return new BeanInfo[]{bi};
    else
      return null;
  }

  // Get the Bean Class
  public static Class getBeanClass()
  {

    // Resolved once and cached, sharing the cache field with getBeanDescriptor.
    return  changePasswordDialogClass != null ? changePasswordDialogClass  : (changePasswordDialogClass = classForName("com.ibm.sap.bapi.util.logon.ChangePasswordDialog"));
  }

  // Get the Bean Class. name
  public static String getBeanClassName()
  {
    return "com.ibm.sap.bapi.util.logon.ChangePasswordDialog";
  }

  /**
   * Gets the bean's <code>BeanDescriptor</code>s.
   *
   * @return BeanDescriptor describing the editable
   * properties of this bean.  May return null if the
   * information should be obtained by automatic analysis.
   */

  public BeanDescriptor getBeanDescriptor()
  {
    BeanDescriptor beanDescriptor = null;
    try
    {
      // Any failure here is dropped and null is returned.
      beanDescriptor = new BeanDescriptor(changePasswordDialogClass != null ? changePasswordDialogClass  : (changePasswordDialogClass = classForName("com.ibm.sap.bapi.util.logon.ChangePasswordDialog")));

    }
    catch (Throwable ivjExc)
    {
    }
    return beanDescriptor;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {

    try {
        // An empty array states that the bean has no event sets, whereas null would tell the
        // Introspector to analyze the class itself.
        EventSetDescriptor[] eventSets = new EventSetDescriptor[]
        {
        };
        return eventSets;
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
    return null;
  }

  /**
   * Gets the bean's <code>MethodDescriptor</code>s.
   *
   * @return An array of MethodDescriptors describing the methods
   * implemented by this bean.  May return null if the information
   * should be obtained by automatic analysis.
   */

  public MethodDescriptor[] getMethodDescriptors() {
   try
   {
      // main is the only method exposed.
      MethodDescriptor[] methodDescriptors = new MethodDescriptor[]
      {
        main_javalangString__MethodDescriptor()
      };
      return methodDescriptors;
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return null;
  }

  /**
   * Gets the bean's <code>PropertyDescriptor</code>s.
   *
   * @return An array of PropertyDescriptors describing the editable
   * properties supported by this bean.  May return null if the
   * information should be obtained by automatic analysis.
   */


  public PropertyDescriptor[] getPropertyDescriptors() {

      try {
        // ExtendedLogonModel is the only property exposed.
        PropertyDescriptor[] propertyDescriptors =
        {
          ExtendedLogonModelPropertyDescriptor()
        };
        return propertyDescriptors;
   } catch (Throwable ivjExc) {
      handleException(ivjExc);
   }
   return null;
  }

  /**
   * Called whenever the part throws an exception.
   * @param exception java.lang.Throwable
   */

  private void handleException(Throwable exception) {
  }

  /**
   *  Method Descriptor for:  void main(java.lang.String[])
   */
  public MethodDescriptor main_javalangString__MethodDescriptor()
  {
    try
    {
      String methodName = "main";
      Method method = null;
      try
      {
         Class parameters[] =
         {
            stringArrayClass != null ? stringArrayClass  : (stringArrayClass = classForName("[Ljava.lang.String;"))
         };
         method = getBeanClass().getMethod(methodName,parameters);
      }
      catch (Throwable t)
      {
        handleException(t);
        // Fallback takes any public one-argument method named main.
        method = findMethod(getBeanClass(), methodName, 1);
      }


      ParameterDescriptor paramDesc[] = null;
      MethodDescriptor methodDesc = null;
      try
      {
        paramDesc = new ParameterDescriptor[1];
        ParameterDescriptor parameterDescriptor1 = new ParameterDescriptor();
        parameterDescriptor1.setName("arg1");
        parameterDescriptor1.setDisplayName("args");
        paramDesc[0] = parameterDescriptor1;

        // If building the parameter descriptors throws, a descriptor without parameter names is
        // used instead.
        methodDesc = new MethodDescriptor(method,paramDesc);
      }
      catch (Throwable t)
      {
        handleException(t);
        methodDesc = new MethodDescriptor(method);
      }
      return methodDesc;
    }
    catch (Throwable t)
    {
       handleException(t);
       return null;
    }
  }

  /**
   * Method event descriptor for PasswordChangeListener.changePasswordCancelled(PasswordChangeEvent).
   * @return java.beans.MethodDescriptor
   */
  public MethodDescriptor passwordChangechangePasswordCancelled_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor()
  {
    try
    {
      String methodName = "changePasswordCancelled";
      Method method = null;
      try
      {
        Class parameters[] =
        {
          passwordChangeEventClass != null ? passwordChangeEventClass  : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
        };
        // The method is looked up on PasswordChangeListener, not on the dialog, with
        // PasswordChangeEvent as its parameter type; both classes are cached on first use.
        method = (passwordChangeListenerClass != null ? passwordChangeListenerClass  : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))).getMethod(methodName, parameters);
      }
      catch (Throwable t)
      {
        handleException(t);
        method = findMethod((passwordChangeListenerClass != null ? passwordChangeListenerClass  : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))), methodName, 1);
      }
      ParameterDescriptor paramDesc[] = null;
      MethodDescriptor methodDesc = null;
      try
      {
        paramDesc = new ParameterDescriptor[1];
        ParameterDescriptor parameterDescriptor1 = new ParameterDescriptor();
        parameterDescriptor1.setName("arg1");
        parameterDescriptor1.setDisplayName("event");
        paramDesc[0] = parameterDescriptor1;
        methodDesc = new MethodDescriptor(method, paramDesc);
      }
      catch (Throwable t)
      {
        handleException(t);
        methodDesc = new MethodDescriptor(method);
      }
      // The display name is set on whichever descriptor was built, with or without parameter
      // names.
      methodDesc.setDisplayName("passwordChange.changePasswordCancelled(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)");
      return methodDesc;
    }
    catch (Throwable t)
    {
      handleException(t);
      return null;
    }
  }
}
