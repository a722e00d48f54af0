/*
 * Describes ExtendedComboListModel to JavaBeans introspection as four bound properties: items,
 * selectedIndex and selectedItem, which can be read and written, and size, which is read-only. It
 * also reports no event sets and no extra methods, and adds the superclass's bean info. Each
 * property descriptor first looks up its accessors by exact signature. If that fails, it falls
 * back to findMethod, which matches by name and parameter count, and finally lets
 * PropertyDescriptor find the accessors by naming convention. The bean class and the parameter
 * classes are loaded lazily into static fields that all instances share. Errors go to an empty
 * handleException, so a failing step yields a null descriptor instead of an exception.
 */
package com.ibm.sap.bapi.util;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * <p>Bean info class for the <code>ExtendedComboListModel</code> class.
 */

public class ExtendedComboListModelBeanInfo extends SimpleBeanInfo 
{
    /**
     * Class objects for the setter parameter types Object[] and Object. They are loaded by name on
     * first use in the descriptor methods and reused after that.
     */
    static Class objectArrayClass;
    static Class objectClass;
    /**
     * Class of the described bean, filled lazily by getBeanClass.
     */
    static Class beanClass;
    static Class classForName(String clsName)
    {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers can load
        // classes inside expressions without a catch. When this method returns, result is never
        // null.
        Class result = null;
        try {result=Class.forName(clsName);}
        catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
        return result;
    }
  /**
   * Utility function used to find a Method of a specific name and number of parameters
   */   
     public static Method findMethod(Class cls, String name, int parmCount) 
     {
        // Scans the public methods, inherited ones included, and keeps the first with the given
        // name and parameter count. Parameter types are ignored, so when overloads have the same
        // count, the pick depends on the order getMethods returns. Any Throwable gives null.
        Method method=null;
        try 
        {
           Method[] methods = cls.getMethods();
           for (int i=0; i<methods.length; i++)
           {
              Method m = methods[i];
              Class[] parmTypes = m.getParameterTypes();
              if (parmTypes.length == parmCount)
              {
                 if (m.getName().equals(name))
                 {
                    method=m;
                    break;
                 }
              }   
           }   
       }
       catch (Throwable ex) {method=null;}   
       return method;
     }
     public BeanInfo[] getAdditionalBeanInfo() 
     {
       // Introspects the superclass of the bean class so its properties are merged with the ones
       // declared here. Returns a one-element array on success and null otherwise.
       Class superclass=null;
       try 
       {
          // If getBeanDescriptor returned null, this throws NullPointerException, and the outer
          // catch turns that into a null result.
          superclass = getBeanDescriptor().getBeanClass().getSuperclass();
          BeanInfo superBeanInfo = null;
          try      {superBeanInfo = Introspector.getBeanInfo(superclass);} 
          catch (IntrospectionException e) {}
          if (superBeanInfo != null) 
          {
             BeanInfo[] beanInfoArray = new BeanInfo[1];
             beanInfoArray[0] = superBeanInfo;
             return beanInfoArray;
          }   
       }
       catch (Throwable ex) 
       {
          return null;
       }
       return null;
     }
     public static java.lang.Class getBeanClass() 
     {
        // The first call loads the class by name and caches it; later calls return the cached
        // object.
        if (beanClass!=null) return beanClass;
        beanClass =  classForName("com.ibm.sap.bapi.util.ExtendedComboListModel");
        return beanClass;
     }
     public static String getBeanClassName() 
     {
        return "new_components.com.ibm.sap.bapi.util.ExtendedComboListModel";
     }
     public BeanDescriptor getBeanDescriptor() 
     {
          
        BeanDescriptor bd=null; 
        try 
        {
           // If the bean class cannot be loaded, the NoClassDefFoundError from classForName is
           // caught here and null is returned.
           bd = new BeanDescriptor(getBeanClass());
        }
        catch (Throwable ex) {}
        return bd;
     }
     public EventSetDescriptor[] getEventSetDescriptors() 
     {
       EventSetDescriptor[] retVal=null;
       try 
       {
         // An empty array, unlike null, tells the Introspector that the bean publishes no event
         // sets, instead of asking it to find them by reflection.
         retVal = new EventSetDescriptor[0];
       }
       catch (Throwable ex) 
       {
          handleException(ex);
       }
       return retVal;
     }
     public MethodDescriptor[] getMethodDescriptors() 
     {
       MethodDescriptor[] retVal=null;
       try 
       {
          // An empty array means no methods are exposed explicitly, and the Introspector does not
          // fall back to reflection for them.
          retVal = new MethodDescriptor[0];
       }
       catch (Throwable ex) 
       {
          handleException(ex);
       }
       return retVal;
     }
     
     // Exceptions are silently ignored.
     private void handleException(Throwable ex) 
     {
     }

     public PropertyDescriptor[] getPropertyDescriptors() 
     {
       PropertyDescriptor[] retVal=null;
       try 
       {
          // Slots are filled in the fixed order items, selectedIndex, selectedItem, size. A
          // descriptor method that fails leaves null in its slot rather than aborting the whole
          // array.
          PropertyDescriptor[] properties = new PropertyDescriptor[4];
          properties[0]=itemsPropertyDescriptor() ;
          properties[1]=selectedIndexPropertyDescriptor() ;
          properties[2]=selectedItemPropertyDescriptor() ;
          properties[3]=sizePropertyDescriptor() ;
          retVal = properties;
       }
       catch (Throwable ex) 
       {
          handleException(ex);
       }
       return retVal;
     }
     public PropertyDescriptor itemsPropertyDescriptor()
     { 
            PropertyDescriptor propItems = null;
            try 
            {
               // Lookup takes three steps: the exact signature through getMethod, then findMethod
               // by name and parameter count, and, if building the descriptor from those throws,
               // PropertyDescriptor's own search by the getItems/setItems naming convention.
               try
               {
                    Method getMeth=null;
                    try 
               {
                  Class[] getParms = new Class[0];
                        getMeth = getBeanClass().getMethod("getItems", getParms);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        getMeth= findMethod(getBeanClass(),"getItems", 0);
               }
                    Method setMeth=null;
                    try 
               {
                  Class[] setParms = new Class[1];
                        // The setter is looked up with an Object[] parameter. That array class is
                        // loaded once by its binary name and kept in objectArrayClass.
                        setParms[0] = objectArrayClass!=null?objectArrayClass: (objectArrayClass = classForName("[Ljava.lang.Object;"));
                        setMeth = getBeanClass().getMethod("setItems", setParms);
                    }
                    catch (Throwable ex) 
               {
                  handleException(ex);
                        setMeth= findMethod(getBeanClass(),"setItems", 1);
                    }
               // Throws IntrospectionException when the found methods do not fit together as one
               // property, which sends control to the convention-based fallback below.
               propItems= new PropertyDescriptor("items", getMeth, setMeth);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        propItems = new PropertyDescriptor("items", getBeanClass());
               }   
                    // Marks the property as firing change events. If both constructors failed,
                    // propItems is null here; the resulting NullPointerException is caught below
                    // and the method returns null.
                    propItems.setBound(true);
            }
            catch (Throwable ex) 
            {
               handleException(ex);
            }
            return propItems ;
     }
     public PropertyDescriptor selectedIndexPropertyDescriptor()
     { 
            PropertyDescriptor propSelectedIndex = null;
            try 
            {
               try
               {
                    Method getMeth=null;
                    try 
               {
                  Class[] getParms = new Class[0];
                        getMeth = getBeanClass().getMethod("getSelectedIndex", getParms);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        getMeth= findMethod(getBeanClass(),"getSelectedIndex", 0);
               }
                    Method setMeth=null;
                    try 
               {
                  Class[] setParms = new Class[1];
                        // The setter takes a primitive int, so int.class is needed; Integer.class
                        // would not match the signature.
                        setParms[0] = int.class;
                        setMeth = getBeanClass().getMethod("setSelectedIndex", setParms);
                    }
                    catch (Throwable ex) 
               {
                  handleException(ex);
                        setMeth= findMethod(getBeanClass(),"setSelectedIndex", 1);
                    }
               propSelectedIndex= new PropertyDescriptor("selectedIndex", getMeth, setMeth);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        propSelectedIndex = new PropertyDescriptor("selectedIndex", getBeanClass());
               }   
                    propSelectedIndex.setBound(true);
             
                    // An empty enumerationValues attribute gives builders no named choices for the
                    // index.
                    Object[] enums = new Object[0];
                    propSelectedIndex.setValue("enumerationValues", enums);
            }
            catch (Throwable ex) 
            {
               handleException(ex);
            }
            return propSelectedIndex ;
     }
     public PropertyDescriptor selectedItemPropertyDescriptor()
     { 
            PropertyDescriptor propSelectedItem = null;
            try 
            {
               try
               {
                    Method getMeth=null;
                    try 
               {
                  Class[] getParms = new Class[0];
                        getMeth = getBeanClass().getMethod("getSelectedItem", getParms);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        getMeth= findMethod(getBeanClass(),"getSelectedItem", 0);
               }
                    Method setMeth=null;
                    try 
               {
                  Class[] setParms = new Class[1];
                        // setSelectedItem is looked up with a single Object parameter. Object's
                        // class is loaded once and cached in objectClass.
                        setParms[0] = objectClass!=null?objectClass: (objectClass = classForName("java.lang.Object"));
                        setMeth = getBeanClass().getMethod("setSelectedItem", setParms);
                    }
                    catch (Throwable ex) 
               {
                  handleException(ex);
                        setMeth= findMethod(getBeanClass(),"setSelectedItem", 1);
                    }
               propSelectedItem= new PropertyDescriptor("selectedItem", getMeth, setMeth);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        propSelectedItem = new PropertyDescriptor("selectedItem", getBeanClass());
               }   
                    propSelectedItem.setBound(true);
            }
            catch (Throwable ex) 
            {
               handleException(ex);
            }
            return propSelectedItem ;
     }
     public PropertyDescriptor sizePropertyDescriptor()
     { 
            PropertyDescriptor propSize = null;
            try 
            {
               try
               {
                    Method getMeth=null;
                    try 
               {
                  Class[] getParms = new Class[0];
                        getMeth = getBeanClass().getMethod("getSize", getParms);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        getMeth= findMethod(getBeanClass(),"getSize", 0);
               }
               // A null write method makes size read-only.
               propSize= new PropertyDescriptor("size", getMeth, null);
               }
               catch (Throwable ex) 
               {
                  handleException(ex);
                        // This convention-based constructor looks for both getSize and setSize. If
                        // it fails too, propSize stays null, setBound throws NullPointerException,
                        // and after that is caught the method returns null.
                        propSize = new PropertyDescriptor("size", getBeanClass());
               }   
                    propSize.setBound(true);
            }
            catch (Throwable ex) 
            {
               handleException(ex);
            }
            return propSize ;
     }
/**
 * <p>Default constructor
 */
public ExtendedComboListModelBeanInfo() { super();}
}
