/*
 * Describes the ConnectInfoPanel component to the JavaBeans Introspector. It supplies a bean
 * descriptor, ten property descriptors, eleven method descriptors, no event sets, and the
 * superclass's BeanInfo as additional info. Every descriptor is built by reflection against the
 * class returned by getBeanClass; that class, like each parameter class, is loaded by name once
 * and cached in a static field. Each builder first asks for the exact public method by name and
 * parameter types, then falls back to the first public method with the same name and parameter
 * count. On any further failure a builder yields null instead of throwing, so the aggregate arrays
 * can hold null entries.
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
 * Extends SimpleBeanInfo, so anything not overridden here, such as icons or default indexes, keeps
 * the SimpleBeanInfo answer that leaves it to the Introspector's own analysis.
 */
public class ConnectInfoPanelBeanInfo extends SimpleBeanInfo
{

    /**
     * Builds the descriptor for actionPerformed taking an ActionEvent. The lookup has two stages:
     * getMethod with the exact parameter class, and if that throws, findMethod by name and one
     * parameter, which may return null. The result is then wrapped with a single
     * ParameterDescriptor named arg1 and shown as e. If that fails, a plain MethodDescriptor
     * without parameter info is tried instead.
     */
    public MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                // The conditional fills the cached static field on first use, so later calls skip
                // Class.forName. A missing class surfaces as NoClassDefFoundError, which the catch
                // below handles like any other Throwable.
                java.lang.Class params[] = {
                    actionEventClass != null ? actionEventClass : (actionEventClass = loadClass("java.awt.event.ActionEvent"))
                };
                // getMethod finds only public methods, inherited ones included, and throws
                // NoSuchMethodException when the exact signature is absent.
                method = getBeanClass().getMethod("actionPerformed", params);
            }
            catch(Throwable th)
            {
                // The handler does nothing with the failure, so the name-and-count search on the
                // next line is the only recovery.
                handleException(th);
                method = findMethod(getBeanClass(), "actionPerformed", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("e");
                // The parameter names are information for tools only; they do not change which
                // Method the descriptor refers to.
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                // Reached when building with parameter descriptors fails. If method is null this
                // constructor fails as well, and the outer catch leaves md null.
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        // Null when both lookups fail; the method itself never throws.
        return md;
    }

    /**
     * Uses the same two-stage lookup for addPropertyChangeListener, which takes one
     * PropertyChangeListener argument shown as listener.
     */
    public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                // Shares the cached listener class with the remove-listener builder, so whichever
                // of the two runs first does the loading.
                java.lang.Class params[] = {
                    propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))
                };
                method = getBeanClass().getMethod("addPropertyChangeListener", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "addPropertyChangeListener", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("listener");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Describes changedUpdate taking javax.swing.event.DocumentEvent. documentEventClass is shared
     * with the insertUpdate and removeUpdate builders.
     */
    public MethodDescriptor changedUpdate_comsunjavaswingeventDocumentEventMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = {
                    documentEventClass != null ? documentEventClass : (documentEventClass = loadClass("javax.swing.event.DocumentEvent"))
                };
                method = getBeanClass().getMethod("changedUpdate", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                // Because only the parameter count is checked here, any public one-argument
                // changedUpdate can be picked, and getMethods gives no order among them.
                method = findMethod(getBeanClass(), "changedUpdate", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("e");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Resolves a class by its fully qualified or array binary name through Class.forName, which
     * also initializes it. The checked ClassNotFoundException is rethrown as the unchecked
     * NoClassDefFoundError with the same message, so callers inside expressions need no throws
     * clause. Every caller here catches Throwable, but getBeanClass passes the error straight on
     * to its own callers.
     */
    static java.lang.Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds the bound connectInfo property from getConnectInfo and a setConnectInfo that takes
     * the ConnectInfo class loaded by name. Getter and setter are each found by exact signature or
     * by the count fallback, then passed in explicitly. If that constructor fails, the
     * name-plus-class constructor derives the accessor names itself. If that fails too, the outer
     * catch returns null.
     */
    public PropertyDescriptor connectInfoPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    // An empty parameter array selects the no-argument getter.
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getConnectInfo", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getConnectInfo", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        connectInfoClass != null ? connectInfoClass : (connectInfoClass = loadClass("com.sap.rfc.ConnectInfo"))
                    };
                    setter = getBeanClass().getMethod("setConnectInfo", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setConnectInfo", 1);
                }
                // Passing the Methods explicitly means their names are not checked against the
                // property name.
                pd = new PropertyDescriptor("connectInfo", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                // This constructor looks for getConnectInfo or isConnectInfo and for
                // setConnectInfo, and throws IntrospectionException if they are not found.
                pd = new PropertyDescriptor("connectInfo", getBeanClass());
            }
            // Marks the property bound, so tools expect a PropertyChangeEvent when it changes.
            // This applies whichever construction path succeeded; a null pd throws here and lands
            // in the outer catch.
            pd.setBound(true);
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * Scans every public method of c, inherited ones included, and returns the first whose
     * parameter count equals args and whose name matches. For example, findMethod(getBeanClass(),
     * "setConnectInfo", 1) ignores parameter types. If several one-argument setConnectInfo
     * overloads exist, which one comes back depends on the unspecified order of getMethods. A null
     * return means either no match or that reflection threw.
     */
    public static Method findMethod(Class c, String name, int args)
    {
        try
        {
            Method methods[] = c.getMethods();
            for(int i = 0; i < methods.length; i++)
                if(methods[i].getParameterTypes().length == args && methods[i].getName().equals(name))
                    return methods[i];

        }
        catch(Throwable t)
        {
            // A null c or a SecurityException from getMethods is reported the same way as no
            // match.
            return null;
        }
        return null;
    }

    /**
     * Describes firePropertyChange(String, Object, Object), with parameters shown as propertyName,
     * oldValue and newValue. The fallback accepts any public three-parameter firePropertyChange,
     * so it can pick a different overload when the exact one is not public.
     */
    public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                // objectClass appears twice because both the old and the new value are Object. The
                // second occurrence finds the field already set by the first and skips loading.
                java.lang.Class params[] = {
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))
                };
                method = getBeanClass().getMethod("firePropertyChange", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "firePropertyChange", 3);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor(), new ParameterDescriptor(), new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("propertyName");
                pds[1].setName("arg2");
                pds[1].setDisplayName("oldValue");
                pds[2].setName("arg3");
                pds[2].setDisplayName("newValue");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Hands the Introspector the BeanInfo of the bean's superclass, so inherited features are
     * merged with the ones declared here, which take precedence. If getBeanDescriptor returns
     * null, the resulting exception is caught and null is returned, meaning no additional info.
     */
    public BeanInfo[] getAdditionalBeanInfo()
    {
        BeanInfo bi = null;
        Class c = null;
        try
        {
            // The superclass is taken from the bean descriptor rather than from getBeanClass, so
            // it depends on getBeanDescriptor succeeding.
            c = getBeanDescriptor().getBeanClass().getSuperclass();
        }
        catch(Throwable th)
        {
            return null;
        }
        try
        {
            // An IntrospectionException is dropped and bi stays null, which the test below turns
            // into a null return.
            bi = Introspector.getBeanInfo(c);
        }
        catch(IntrospectionException ex) { }
        // A one-element array is returned only when introspection produced a result.
        if(bi != null)
            return (new BeanInfo[] {
                bi
            });
        else
            return null;
    }

    /**
     * Returns the described class, loading it by name on the first call and caching it in
     * connectInfoPanelClass, the same field getBeanDescriptor fills. It is static, so code can
     * call it without an instance. A missing class comes out as NoClassDefFoundError.
     */
    public static Class getBeanClass()
    {
        return connectInfoPanelClass != null ? connectInfoPanelClass : (connectInfoPanelClass = loadClass("com.ibm.sap.bapi.util.logon.ConnectInfoPanel"));
    }

    /**
     * Returns the same fully qualified name that getBeanClass loads, without loading the class.
     */
    public static String getBeanClassName()
    {
        return "com.ibm.sap.bapi.util.logon.ConnectInfoPanel";
    }

    /**
     * Creates a new BeanDescriptor on each call around the cached panel class. Any failure,
     * including a class that cannot be loaded, is dropped and null is returned, which makes
     * getAdditionalBeanInfo return null through its catch.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bd = null;
        try
        {
            bd = new BeanDescriptor(connectInfoPanelClass != null ? connectInfoPanelClass : (connectInfoPanelClass = loadClass("com.ibm.sap.bapi.util.logon.ConnectInfoPanel")));
        }
        catch(Throwable th) { }
        return bd;
    }

    /**
     * Describes the no-argument getConnectInfo. The empty ParameterDescriptor array records that
     * it has no parameters, and the lookup matches the one the connectInfo property uses for its
     * getter.
     */
    public MethodDescriptor getConnectInfoMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("getConnectInfo", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "getConnectInfo", 0);
            }
            try
            {
                ParameterDescriptor pds[] = new ParameterDescriptor[0];
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Returns an empty array instead of null, so the Introspector takes it as explicit information
     * and does not look for event sets in this class's listener methods itself.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        try
        {
            EventSetDescriptor ed[] = new EventSetDescriptor[0];
            return ed;
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return null;
    }

    /**
     * Collects eleven method descriptors, each built by its own method. Those builders return null
     * instead of throwing, so entries can be null when a lookup fails. Because the result is
     * non-null, it serves as the explicit method list for this class.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        try
        {
            MethodDescriptor md[] = {
                addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(), firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(), getConnectInfoMethodDescriptor(), getTabPaneConnectInfoSelectedIndexMethodDescriptor(), main_javalangString__MethodDescriptor(), propertyChange_javabeansPropertyChangeEventMethodDescriptor(), removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(), setConnectInfo_comsaprfcConnectInfoMethodDescriptor(), setInputEnabled_booleanMethodDescriptor(), setTabPaneConnectInfoSelectedIndex_intMethodDescriptor(), 
                updateAppearanceMethodDescriptor()
            };
            return md;
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return null;
    }

    /**
     * Collects ten property descriptors in a fixed order. As with the method list, a failed lookup
     * leaves a null entry rather than removing the slot. Only connectInfo and
     * tabPaneConnectInfoSelectedIndex are marked bound.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        try
        {
            PropertyDescriptor pd[] = {
                connectInfoPropertyDescriptor(), tabPaneConnectInfoSelectedIndexPropertyDescriptor(), tfDestinationTextPropertyDescriptor(), tfGatewayHostPropertyDescriptor(), tfGatewayServicePropertyDescriptor(), tfGroupNamePropertyDescriptor(), tfHostNamePropertyDescriptor(), tfMessageServerPropertyDescriptor(), tfSystemIdPropertyDescriptor(), tfSystemNoPropertyDescriptor()
            };
            return pd;
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return null;
    }

    /**
     * Describes the no-argument getTabPaneConnectInfoSelectedIndex, found by the same lookup that
     * supplies the getter of the tabPaneConnectInfoSelectedIndex property.
     */
    public MethodDescriptor getTabPaneConnectInfoSelectedIndexMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("getTabPaneConnectInfoSelectedIndex", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "getTabPaneConnectInfoSelectedIndex", 0);
            }
            try
            {
                ParameterDescriptor pds[] = new ParameterDescriptor[0];
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    // Exceptions during introspection are deliberately ignored.
    private void handleException(Throwable t) { }

    /**
     * Has the same shape as the changedUpdate builder but for insertUpdate, with the DocumentEvent
     * parameter shown as e.
     */
    public MethodDescriptor insertUpdate_comsunjavaswingeventDocumentEventMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = {
                    documentEventClass != null ? documentEventClass : (documentEventClass = loadClass("javax.swing.event.DocumentEvent"))
                };
                method = getBeanClass().getMethod("insertUpdate", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "insertUpdate", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("e");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Describes a public main taking a String array, with the parameter shown as args.
     */
    public MethodDescriptor main_javalangString__MethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                // Class.forName expects the JVM binary name for array types; the source form
                // String[] would not resolve.
                java.lang.Class params[] = {
                    stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))
                };
                method = getBeanClass().getMethod("main", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "main", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("args");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Describes propertyChange taking a PropertyChangeEvent, shown as evt. Its class is loaded
     * once into propertyChangeEventClass.
     */
    public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = {
                    propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = loadClass("java.beans.PropertyChangeEvent"))
                };
                method = getBeanClass().getMethod("propertyChange", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "propertyChange", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("evt");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Mirrors the addPropertyChangeListener builder for removePropertyChangeListener and reuses
     * the cached listener class.
     */
    public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = {
                    propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"))
                };
                method = getBeanClass().getMethod("removePropertyChangeListener", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "removePropertyChangeListener", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("listener");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * The third DocumentEvent builder, here for removeUpdate. All three share documentEventClass,
     * so only the first to run loads it.
     */
    public MethodDescriptor removeUpdate_comsunjavaswingeventDocumentEventMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = {
                    documentEventClass != null ? documentEventClass : (documentEventClass = loadClass("javax.swing.event.DocumentEvent"))
                };
                method = getBeanClass().getMethod("removeUpdate", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "removeUpdate", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("e");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Describes setConnectInfo taking the ConnectInfo class, with its parameter shown as newValue.
     * It finds the same method the connectInfo property uses as its setter, but through a separate
     * lookup.
     */
    public MethodDescriptor setConnectInfo_comsaprfcConnectInfoMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = {
                    connectInfoClass != null ? connectInfoClass : (connectInfoClass = loadClass("com.sap.rfc.ConnectInfo"))
                };
                method = getBeanClass().getMethod("setConnectInfo", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "setConnectInfo", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("newValue");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Describes setInputEnabled taking a primitive boolean, shown as isEnabled, and attaches a
     * short description.
     */
    public MethodDescriptor setInputEnabled_booleanMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                // Boolean.TYPE is the Class for primitive boolean; Boolean.class would not match a
                // boolean parameter in getMethod.
                java.lang.Class params[] = {
                    Boolean.TYPE
                };
                method = getBeanClass().getMethod("setInputEnabled", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "setInputEnabled", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("isEnabled");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
            // Set outside the inner try, so a null md throws here, goes to the outer catch, and
            // the method returns null.
            md.setShortDescription("enables/diasables entry fields");
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Describes setTabPaneConnectInfoSelectedIndex taking a primitive int. Its parameter is shown
     * as arg1, the same as its internal name.
     */
    public MethodDescriptor setTabPaneConnectInfoSelectedIndex_intMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                // Integer.TYPE is the Class for primitive int, so only an int overload matches the
                // exact lookup.
                java.lang.Class params[] = {
                    Integer.TYPE
                };
                method = getBeanClass().getMethod("setTabPaneConnectInfoSelectedIndex", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "setTabPaneConnectInfoSelectedIndex", 1);
            }
            try
            {
                ParameterDescriptor pds[] = {
                    new ParameterDescriptor()
                };
                pds[0].setName("arg1");
                pds[0].setDisplayName("arg1");
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    /**
     * Builds a bound int property the same way as connectInfo, pairing the no-argument getter with
     * the int setter.
     */
    public PropertyDescriptor tabPaneConnectInfoSelectedIndexPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTabPaneConnectInfoSelectedIndex", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTabPaneConnectInfoSelectedIndex", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        Integer.TYPE
                    };
                    setter = getBeanClass().getMethod("setTabPaneConnectInfoSelectedIndex", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTabPaneConnectInfoSelectedIndex", 1);
                }
                pd = new PropertyDescriptor("tabPaneConnectInfoSelectedIndex", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tabPaneConnectInfoSelectedIndex", getBeanClass());
            }
            // Like connectInfo, this property is bound; none of the tf text properties below are.
            pd.setBound(true);
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * Unbound String property tfDestinationText, backed by getTfDestinationText and
     * setTfDestinationText. Their names match the property, so the name-only fallback below could
     * find them too.
     */
    public PropertyDescriptor tfDestinationTextPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfDestinationText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfDestinationText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfDestinationText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfDestinationText", 1);
                }
                pd = new PropertyDescriptor("tfDestinationText", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfDestinationText", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * Pairs the property tfGatewayHost with getTfGatewayHostText and setTfGatewayHostText. The
     * explicit-method constructor accepts the differing names. The fallback would instead look for
     * getTfGatewayHost and setTfGatewayHost, and if those are missing the outer catch returns
     * null.
     */
    public PropertyDescriptor tfGatewayHostPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfGatewayHostText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfGatewayHostText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfGatewayHostText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfGatewayHostText", 1);
                }
                pd = new PropertyDescriptor("tfGatewayHost", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfGatewayHost", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * Follows the same naming pattern as tfGatewayHost: the property is tfGatewayService, and its
     * accessors carry a Text suffix and take and return a String.
     */
    public PropertyDescriptor tfGatewayServicePropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfGatewayServiceText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfGatewayServiceText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfGatewayServiceText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfGatewayServiceText", 1);
                }
                pd = new PropertyDescriptor("tfGatewayService", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfGatewayService", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * String property tfGroupName over getTfGroupNameText and setTfGroupNameText. A failed exact
     * lookup falls back to the count search for each accessor separately.
     */
    public PropertyDescriptor tfGroupNamePropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfGroupNameText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfGroupNameText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfGroupNameText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfGroupNameText", 1);
                }
                pd = new PropertyDescriptor("tfGroupName", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfGroupName", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * String property tfHostName over the TfHostNameText accessors. Getter and setter are resolved
     * independently, so one can come from the exact lookup and the other from findMethod.
     */
    public PropertyDescriptor tfHostNamePropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfHostNameText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfHostNameText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfHostNameText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfHostNameText", 1);
                }
                pd = new PropertyDescriptor("tfHostName", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfHostName", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * String property tfMessageServer over the TfMessageServerText accessors. There is no setBound
     * call, so it stays unbound.
     */
    public PropertyDescriptor tfMessageServerPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfMessageServerText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfMessageServerText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfMessageServerText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfMessageServerText", 1);
                }
                pd = new PropertyDescriptor("tfMessageServer", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfMessageServer", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * String property tfSystemId over the TfSystemIdText accessors. The cached stringClass is
     * shared with every other String parameter in this class.
     */
    public PropertyDescriptor tfSystemIdPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfSystemIdText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfSystemIdText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfSystemIdText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfSystemIdText", 1);
                }
                pd = new PropertyDescriptor("tfSystemId", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfSystemId", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * String property tfSystemNo over the TfSystemNoText accessors; it is the last entry in the
     * array built by getPropertyDescriptors.
     */
    public PropertyDescriptor tfSystemNoPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    java.lang.Class params[] = new java.lang.Class[0];
                    getter = getBeanClass().getMethod("getTfSystemNoText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    getter = findMethod(getBeanClass(), "getTfSystemNoText", 0);
                }
                Method setter = null;
                try
                {
                    java.lang.Class params[] = {
                        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                    };
                    setter = getBeanClass().getMethod("setTfSystemNoText", params);
                }
                catch(Throwable th)
                {
                    handleException(th);
                    setter = findMethod(getBeanClass(), "setTfSystemNoText", 1);
                }
                pd = new PropertyDescriptor("tfSystemNo", getter, setter);
            }
            catch(Throwable th)
            {
                handleException(th);
                pd = new PropertyDescriptor("tfSystemNo", getBeanClass());
            }
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return pd;
    }

    /**
     * Describes the no-argument updateAppearance, the last entry of getMethodDescriptors, and
     * attaches a short description for builder tools.
     */
    public MethodDescriptor updateAppearanceMethodDescriptor()
    {
        MethodDescriptor md = null;
        try
        {
            Method method = null;
            try
            {
                java.lang.Class params[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("updateAppearance", params);
            }
            catch(Throwable th)
            {
                handleException(th);
                method = findMethod(getBeanClass(), "updateAppearance", 0);
            }
            try
            {
                ParameterDescriptor pds[] = new ParameterDescriptor[0];
                md = new MethodDescriptor(method, pds);
            }
            catch(Throwable th)
            {
                handleException(th);
                md = new MethodDescriptor(method);
            }
            // As in the setInputEnabled builder, this runs after the inner try, so a null md ends
            // in the outer catch and a null return.
            md.setShortDescription("Updates appearance according to current locale.");
        }
        catch(Throwable th)
        {
            handleException(th);
        }
        return md;
    }

    // Lazily resolved class references, filled on first use via loadClass.
    static java.lang.Class actionEventClass;
    /**
     * These fields are written without synchronization, so two threads racing on first use may
     * each call loadClass, and each stores the Class that forName returned.
     */
    static java.lang.Class propertyChangeListenerClass;
    static java.lang.Class documentEventClass;
    static java.lang.Class connectInfoClass;
    static java.lang.Class stringClass;
    static java.lang.Class objectClass;
    /**
     * Shared by getBeanClass and getBeanDescriptor. It is static, so every instance of this
     * BeanInfo sees the same cached class.
     */
    static java.lang.Class connectInfoPanelClass;
    /**
     * Holds the String array class used for main's parameter.
     */
    static java.lang.Class stringArrayClass;
    static java.lang.Class propertyChangeEventClass;
}
