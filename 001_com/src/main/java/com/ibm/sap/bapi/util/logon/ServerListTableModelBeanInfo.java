/*
 * Describes ServerListTableModel to JavaBeans introspection: the bean class, no event sets, one
 * method getSapLogonIniEntry(int), and one read-only indexed property sapLogonIniEntry built on
 * that same method. The bean class is loaded by name once and cached in a static field shared by
 * all instances. Reflection failures are caught and passed to handleException, which does nothing,
 * so a descriptor that cannot be built comes back as null or in a reduced form. Properties of the
 * superclass are added through getAdditionalBeanInfo.
 */
package com.ibm.sap.bapi.util.logon;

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

public class ServerListTableModelBeanInfo extends SimpleBeanInfo {
    /**
     * Filled lazily by getBeanClass and getBeanDescriptor, and null until the first lookup.
     */
    static Class serverListTableModelClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the callers that
     * load the class inside expressions need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Fallback for when getMethod with an exact signature fails. It scans the public methods and
     * returns the first whose name and parameter count match, ignoring parameter types. It returns
     * null if nothing matches or if reflection throws.
     */
    public static Method findMethod(Class targetClass, String methodName, int numParams) {
        try {
            Method methodList[] = targetClass.getMethods();
            for (int i = 0; i < methodList.length; i++) {
                Method m = methodList[i];
                if (m.getParameterTypes().length == numParams && m.getName().equals(methodName))
                    return m;
            }
            ;
            return null;
        }
        catch (Throwable exception) {
            return null;
        }
    }

    /**
     * Returns the Introspector's BeanInfo for the bean's superclass so that its features are
     * combined with the ones declared here. Returns null if the descriptor or the introspection
     * fails.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        Class superClass = null;
        BeanInfo superBeanInfo = null;
        try {
            superClass = this.getBeanDescriptor().getBeanClass().getSuperclass();
        }
        catch (Throwable exception) {
            return null;
        }
        try {
            superBeanInfo = Introspector.getBeanInfo(superClass);
        }
        catch (IntrospectionException exception) {
            return null;
        }
        if (superBeanInfo != null) {
            BeanInfo[] beanInfoList = new BeanInfo[1];
            beanInfoList[0] = superBeanInfo;
            return beanInfoList;
        } else {
            return null;
        }
    }

    public static Class getBeanClass() {
        return (serverListTableModelClass != null) ? serverListTableModelClass : (serverListTableModelClass = loadClass("com.ibm.sap.bapi.util.logon.ServerListTableModel"));
    }

    public static String getBeanClassName() {
        return "com.ibm.sap.bapi.util.logon.ServerListTableModel";
    }

    /**
     * If loading the class fails, the error is swallowed and null is returned.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor aDescriptor = null;
        try {
            aDescriptor = new BeanDescriptor((serverListTableModelClass != null) ? serverListTableModelClass : (serverListTableModelClass = loadClass("com.ibm.sap.bapi.util.logon.ServerListTableModel")));
        }
        catch (Throwable exception) {
        }
        return aDescriptor;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // An empty array declares that the bean has no event sets, whereas null would tell the
            // Introspector to find them by reflection.
            EventSetDescriptor eventSets[] = new EventSetDescriptor[0];
            return eventSets;
        }
        catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // Only getSapLogonIniEntry(int) is published as a method of this bean.
            MethodDescriptor methodDescriptors[] = new MethodDescriptor[1];
            methodDescriptors[0] = this.getSapLogonIniEntry_intMethodDescriptor();
            return methodDescriptors;
        }
        catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor properties[] = new PropertyDescriptor[1];
            properties[0] = this.sapLogonIniEntryPropertyDescriptor();
            return properties;
        }
        catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    public MethodDescriptor getSapLogonIniEntry_intMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method theMethod = null;
            ParameterDescriptor pds[] = null;
            try {
                Class cls[] = {
                    Integer.TYPE };
                // Exact lookup for getSapLogonIniEntry(int). If it throws, findMethod matches by
                // name and one parameter instead.
                theMethod = this.getBeanClass().getMethod("getSapLogonIniEntry", cls);
            }
            catch (Throwable exception) {
                handleException(exception);
                theMethod = this.findMethod(this.getBeanClass(), "getSapLogonIniEntry", 1);
            }
            try {
                ParameterDescriptor locals[] = new ParameterDescriptor[1];
                // pds and locals point to the same array, so setting pds[0] configures locals[0].
                pds = locals;
                locals[0] = new ParameterDescriptor();

                pds[0].setName("arg1");

                // Tools show the single int argument as index.
                pds[0].setDisplayName("index");
                aDescriptor = new MethodDescriptor(theMethod, pds);
            }
            catch (Throwable exception) {
                handleException(exception);
                // If building with parameter descriptors fails, the descriptor is made from the
                // method alone.
                aDescriptor = new MethodDescriptor(theMethod);
            }
            ;
        }
        catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Empty, so every Throwable caught in this class is discarded.
     */
    private void handleException(Throwable exception) {
    }

    public IndexedPropertyDescriptor sapLogonIniEntryPropertyDescriptor() {
        IndexedPropertyDescriptor aPropertyDescriptor = null;
        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method indexedReadMet = null;
                try {
                    Class cls[] = {
                        Integer.TYPE };
                    indexedReadMet = this.getBeanClass().getMethod("getSapLogonIniEntry", cls);
                }
                catch (Throwable exception) {
                    handleException(exception);
                    indexedReadMet = this.findMethod(this.getBeanClass(), "getSapLogonIniEntry", 1);
                }
                ;
                // Indexed read access only: there is no array read method, no write method and no
                // indexed write method, just getSapLogonIniEntry(int).
                aPropertyDescriptor = new IndexedPropertyDescriptor("sapLogonIniEntry", readMethod, writeMethod, indexedReadMet, null);
            }
            catch (Throwable exception) {
                handleException(exception);

                // This fallback leaves the accessors to be found by JavaBeans naming conventions
                // on the bean class.
                aPropertyDescriptor = new IndexedPropertyDescriptor("sapLogonIniEntry", this.getBeanClass());
            }
            ;
            // If both constructions failed, aPropertyDescriptor is null here and the
            // NullPointerException is caught below, so the method returns null.
            aPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
        }
        catch (Throwable exception) {
            handleException(exception);
        }
        return aPropertyDescriptor;
    }
}
