/*
 * Supplies JavaBeans introspection metadata for JComboListModel: which methods, properties and
 * event set an introspecting tool should see, and how their parameters are labelled.
 * getMethodDescriptors, getPropertyDescriptors and getEventSetDescriptors each build an array from
 * one helper per feature. Each helper resolves a reflected Method by exact signature, falls back
 * to findMethod's name-and-arity search, then builds the descriptor. The Class objects involved
 * are loaded on first use through classForName and kept in static fields shared by all instances.
 * Exceptions are routed to handleException, which ignores them, so failures mostly show up as null
 * descriptors or null array entries.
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

public class JComboListModelBeanInfo extends SimpleBeanInfo {

    /**
     * Builds the descriptor for addListDataListener(ListDataListener) in stages: an exact
     * signature lookup, then a name-and-arity search, then a descriptor with parameter metadata
     * or, if that throws, a bare one. Every failure goes to handleException, which does nothing,
     * so the worst outcome is a null return; getMethodDescriptors puts that null into its array as
     * is.
     */
    public MethodDescriptor addListDataListener_comsunjavaswingeventListDataListenerMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                // The listener interface is loaded once and kept in the static field, so later
                // descriptors reuse it instead of calling Class.forName again.
                Class aclass[] = {
                    listDataListenerClass != null
                            ? listDataListenerClass
                            : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))
                };
                // getMethod only sees public methods, inherited ones included, and throws
                // NoSuchMethodException when the exact parameter list is absent; that exception
                // lands in the catch below.
                method = getBeanClass().getMethod("addListDataListener", aclass);
            } catch (Throwable throwable) {
                // handleException is empty, so the failed exact lookup is discarded and only the
                // fallback's result counts.
                handleException(throwable);
                // Accepts any public addListDataListener with one parameter, whatever its type;
                // yields null if none exists.
                method = findMethod(getBeanClass(), "addListDataListener", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                // "arg1" is the programmatic parameter name and "listener" the label a tool
                // displays; both are metadata only and do not change the call.
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("listener");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable) {
                handleException(throwable);
                // Retry without parameter metadata; if this also throws, the outer catch leaves
                // the result null.
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable1) {
            handleException(throwable1);
        }
        return methoddescriptor;
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // Wrapping in NoClassDefFoundError turns a checked exception into an Error, so
            // classForName can sit inside ternary expressions without a throws clause; callers
            // here catch Throwable, which covers Errors too.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Describes elementAt as an indexed, read-only property: only the indexed getter
     * getElementAt(int) is supplied, while the plain getter, plain setter and indexed setter stay
     * null. If that constructor throws, the fallback derives the methods from the bean class by
     * naming conventions, and if that throws too the method returns null.
     */
    public IndexedPropertyDescriptor elementAtPropertyDescriptor() {
        IndexedPropertyDescriptor indexedpropertydescriptor = null;
        try {
            Method method = null;
            Method method1 = null;
            Method method2 = null;
            try {
                Class aclass[] = {
                    Integer.TYPE
                };
                method2 = getBeanClass().getMethod("getElementAt", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method2 = findMethod(getBeanClass(), "getElementAt", 1);
            }
            indexedpropertydescriptor = new IndexedPropertyDescriptor("elementAt", method, method1, method2, null);
        } catch (Throwable throwable3) {
            try {
                handleException(throwable3);
                indexedpropertydescriptor = new IndexedPropertyDescriptor("elementAt", getBeanClass());
            } catch (Throwable throwable2) {
                handleException(throwable2);
            }
        }
        return indexedpropertydescriptor;
    }

    /**
     * Linear search of the public methods, inherited ones included, for the first with name s and
     * exactly i parameters. getMethods returns no particular order, so with overloads of equal
     * arity the choice is not fixed: findMethod(beanClass, "setItems", 1) can return either
     * setItems(Object[]) or setItems(Vector). Returns null when nothing matches and also when
     * anything throws, for example when class1 is null.
     */
    public static Method findMethod(Class class1, String s, int i) {
        try {
            Method amethod[] = class1.getMethods();
            for (int j = 0; j < amethod.length; j++) {
                Method method = amethod[j];
                // The cheap arity check runs before the name comparison.
                if (method.getParameterTypes().length == i && method.getName().equals(s)) {
                    return method;
                }
            }

            return null;
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Lets introspection pick up the superclass's features: the bean class's direct superclass is
     * introspected and returned as a one-element array. Null is returned when the bean class
     * cannot be reached or when introspection of the superclass throws IntrospectionException.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo beaninfo = null;
        Class class1 = null;
        try {
            // getBeanDescriptor returns null on failure; dereferencing it then throws
            // NullPointerException, which this catch turns into a null result.
            class1 = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable throwable) {
            return null;
        }
        try {
            beaninfo = Introspector.getBeanInfo(class1);
        } catch (IntrospectionException introspectionexception) {
            beaninfo = null;
        }
        if (beaninfo != null) {
            BeanInfo abeaninfo[] = {
                beaninfo
            };
            return abeaninfo;
        } else {
            return null;
        }
    }

    /**
     * Shares the comboListModelClass cache with getBeanDescriptor: the first call loads the class,
     * later calls return the stored reference. A missing class surfaces as NoClassDefFoundError
     * from classForName, which callers absorb in their own catch blocks.
     */
    public static Class getBeanClass() {
        return comboListModelClass != null ? comboListModelClass : (comboListModelClass = classForName("com.ibm.sap.bapi.util.JComboListModel"));
    }

    /**
     * Returns the name only, without loading the class.
     */
    public static String getBeanClassName() {
        return "com.ibm.sap.bapi.util.JComboListModel";
    }

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor beandescriptor = null;
        try {
            // Same lazy load as getBeanClass, written inline; no customizer class is given, so the
            // descriptor carries only the bean class.
            beandescriptor = new BeanDescriptor(comboListModelClass != null ? comboListModelClass : (comboListModelClass = classForName("com.ibm.sap.bapi.util.JComboListModel")));
        } catch (Throwable throwable) {
            beandescriptor = null;
        }
        return beandescriptor;
    }

    /**
     * Same staged lookup as the listener descriptors, here for getElementAt(int); the single
     * parameter is labelled "index".
     */
    public MethodDescriptor getElementAt_intMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    Integer.TYPE
                };
                method = getBeanClass().getMethod("getElementAt", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "getElementAt", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("index");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Exposes one event set, "listData". listDataEventSetDescriptor swallows its own failures, so
     * this catch rarely fires; instead the array can hold a single null element.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            EventSetDescriptor aeventsetdescriptor[] = {
                listDataEventSetDescriptor()
            };
            return aeventsetdescriptor;
        } catch (Throwable throwable) {
            handleException(throwable);
            return null;
        }
    }

    /**
     * Eight descriptors in fixed order. Each helper returns null instead of throwing, so a failed
     * lookup shows up as a null entry in the eight-slot array rather than as an empty or missing
     * result.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            MethodDescriptor amethoddescriptor[] = {
                addListDataListener_comsunjavaswingeventListDataListenerMethodDescriptor(), getElementAt_intMethodDescriptor(), getSelectedItemMethodDescriptor(), getSizeMethodDescriptor(), removeListDataListener_comsunjavaswingeventListDataListenerMethodDescriptor(), setItems_javalangObject__MethodDescriptor(), setItems_javautilVectorMethodDescriptor(), setSelectedItem_javalangObjectMethodDescriptor()
            };
            return amethoddescriptor;
        } catch (Throwable throwable) {
            handleException(throwable);
            return null;
        }
    }

    /**
     * Four properties: elementAt (indexed, read-only), items (write-only), selectedItem
     * (read-write, bound) and size (read-only). As with the method list, a failing helper yields a
     * null slot.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor apropertydescriptor[] = {
                elementAtPropertyDescriptor(), itemsPropertyDescriptor(), selectedItemPropertyDescriptor(), sizePropertyDescriptor()
            };
            return apropertydescriptor;
        } catch (Throwable throwable) {
            handleException(throwable);
            return null;
        }
    }

    /**
     * Zero-argument getter, so the exact lookup passes an empty Class array and the fallback
     * searches for arity 0.
     */
    public MethodDescriptor getSelectedItemMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = new Class[0];
                method = getBeanClass().getMethod("getSelectedItem", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "getSelectedItem", 0);
            }
            try {
                // An empty ParameterDescriptor array matches the zero parameters of
                // getSelectedItem.
                ParameterDescriptor aparameterdescriptor[] = new ParameterDescriptor[0];
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Same pattern as getSelectedItemMethodDescriptor, applied to getSize().
     */
    public MethodDescriptor getSizeMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = new Class[0];
                method = getBeanClass().getMethod("getSize", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "getSize", 0);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = new ParameterDescriptor[0];
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    // Exceptions during introspection are deliberately ignored.
    private void handleException(Throwable throwable) {
    }

    /**
     * Describes items as a write-only property: the read method stays null and the write method is
     * setItems(Object[]). The fallback constructor instead derives getter and setter from "items"
     * by naming conventions. If both constructions throw, propertydescriptor is still null when
     * setValue runs; the resulting NullPointerException is caught by the outermost try, so the
     * method returns null.
     */
    public PropertyDescriptor itemsPropertyDescriptor() {
        PropertyDescriptor propertydescriptor = null;
        try {
            try {
                Method method = null;
                Method method1 = null;
                try {
                    Class aclass[] = {
                        objectArrayClass != null
                                ? objectArrayClass
                                : (objectArrayClass = classForName("[Ljava.lang.Object;"))
                    };
                    method1 = getBeanClass().getMethod("setItems", aclass);
                } catch (Throwable throwable) {
                    handleException(throwable);
                    // By arity alone both setItems overloads qualify, so this fallback may pick
                    // the Vector variant.
                    method1 = findMethod(getBeanClass(), "setItems", 1);
                }
                propertydescriptor = new PropertyDescriptor("items", method, method1);
            } catch (Throwable throwable3) {
                handleException(throwable3);
                propertydescriptor = new PropertyDescriptor("items", getBeanClass());
            }
            // Stores a named attribute "preferred" with value true on the descriptor; it matters
            // only to tools that read that attribute.
            propertydescriptor.setValue("preferred", new Boolean(true));
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return propertydescriptor;
    }

    /**
     * Builds the event set from three parts: the listener-interface method descriptors, plus the
     * add and remove methods found on the bean class. The listener methods are looked up on
     * ListDataListener itself, not on the bean. If any part throws, the fallback constructor
     * resolves everything by name from the bean class, listener type and the three callback names;
     * if that also fails the method returns null.
     */
    public EventSetDescriptor listDataEventSetDescriptor() {
        EventSetDescriptor eventsetdescriptor = null;
        try {
            // Each helper returns null on failure rather than throwing, so a failed callback
            // lookup reaches the constructor below as a null element.
            MethodDescriptor amethoddescriptor[] = {
                listDataintervalRemoved_comsunjavaswingeventListDataEventMethodEventDescriptor(), listDatacontentsChanged_comsunjavaswingeventListDataEventMethodEventDescriptor(), listDataintervalAdded_comsunjavaswingeventListDataEventMethodEventDescriptor()
            };
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    listDataListenerClass != null
                            ? listDataListenerClass
                            : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))
                };
                method = getBeanClass().getMethod("addListDataListener", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "addListDataListener", 1);
            }
            // The remove method is resolved independently of the add method, with its own exact
            // lookup and arity fallback.
            java.lang.reflect.Method method1 = null;
            try {
                Class aclass1[] = {
                    listDataListenerClass != null
                            ? listDataListenerClass
                            : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))
                };
                method1 = getBeanClass().getMethod("removeListDataListener", aclass1);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                method1 = findMethod(getBeanClass(), "removeListDataListener", 1);
            }
            // The same cached listener interface serves both for the callback lookups above and as
            // the listener type of the event set.
            eventsetdescriptor = new EventSetDescriptor("listData", listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener")), amethoddescriptor, method, method1);
        } catch (Throwable throwable4) {
            try {
                handleException(throwable4);
                // Names only; the fallback constructor resolves each one against the listener
                // type.
                String as[] = {
                    "contentsChanged", "intervalAdded", "intervalRemoved"
                };
                eventsetdescriptor = new EventSetDescriptor(getBeanClass(), "listData", listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener")), as, "addListDataListener", "removeListDataListener");
            } catch (Throwable throwable3) {
                handleException(throwable3);
            }
        }
        return eventsetdescriptor;
    }

    /**
     * Looks up contentsChanged(ListDataEvent) on the ListDataListener interface, caching the event
     * class in listDataEventClass and the interface in listDataListenerClass. The fallback
     * searches the interface by name with one parameter, and the parameter is labelled "e".
     */
    public MethodDescriptor listDatacontentsChanged_comsunjavaswingeventListDataEventMethodEventDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    listDataEventClass != null
                            ? listDataEventClass
                            : (listDataEventClass = classForName("javax.swing.event.ListDataEvent"))
                };
                method = (listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))).getMethod("contentsChanged", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener")), "contentsChanged", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("e");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Same procedure as the contentsChanged descriptor, for intervalAdded.
     */
    public MethodDescriptor listDataintervalAdded_comsunjavaswingeventListDataEventMethodEventDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    listDataEventClass != null
                            ? listDataEventClass
                            : (listDataEventClass = classForName("javax.swing.event.ListDataEvent"))
                };
                method = (listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))).getMethod("intervalAdded", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener")), "intervalAdded", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("e");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Same procedure as the contentsChanged descriptor, for intervalRemoved.
     */
    public MethodDescriptor listDataintervalRemoved_comsunjavaswingeventListDataEventMethodEventDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    listDataEventClass != null
                            ? listDataEventClass
                            : (listDataEventClass = classForName("javax.swing.event.ListDataEvent"))
                };
                method = (listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))).getMethod("intervalRemoved", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(listDataListenerClass != null ? listDataListenerClass : (listDataListenerClass = classForName("javax.swing.event.ListDataListener")), "intervalRemoved", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("e");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Mirror of the add-listener descriptor for removeListDataListener(ListDataListener); the same
     * cached listener class drives the exact lookup.
     */
    public MethodDescriptor removeListDataListener_comsunjavaswingeventListDataListenerMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    listDataListenerClass != null
                            ? listDataListenerClass
                            : (listDataListenerClass = classForName("javax.swing.event.ListDataListener"))
                };
                method = getBeanClass().getMethod("removeListDataListener", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "removeListDataListener", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("listener");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Describes selectedItem as a read-write property from getSelectedItem() and
     * setSelectedItem(Object). Marking it bound tells introspecting tools to expect property
     * change notifications; this descriptor only declares that. As in itemsPropertyDescriptor, a
     * null descriptor after both constructions makes setBound throw, and the outer catch returns
     * null.
     */
    public PropertyDescriptor selectedItemPropertyDescriptor() {
        PropertyDescriptor propertydescriptor = null;
        try {
            try {
                Method method = null;
                Method method1 = null;
                try {
                    Class aclass[] = new Class[0];
                    method = getBeanClass().getMethod("getSelectedItem", aclass);
                } catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getSelectedItem", 0);
                }
                try {
                    Class aclass1[] = {
                        objectClass != null
                                ? objectClass
                                : (objectClass = classForName("java.lang.Object"))
                    };
                    // The parameter type must be exactly Object for getMethod to match; a setter
                    // declared with another type is found only by the arity fallback.
                    method1 = getBeanClass().getMethod("setSelectedItem", aclass1);
                } catch (Throwable throwable1) {
                    handleException(throwable1);
                    method1 = findMethod(getBeanClass(), "setSelectedItem", 1);
                }
                propertydescriptor = new PropertyDescriptor("selectedItem", method, method1);
            } catch (Throwable throwable3) {
                handleException(throwable3);
                propertydescriptor = new PropertyDescriptor("selectedItem", getBeanClass());
            }
            propertydescriptor.setBound(true);
            propertydescriptor.setValue("preferred", new Boolean(true));
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return propertydescriptor;
    }

    /**
     * Descriptor for the Object[] overload of setItems. If the exact lookup fails, the arity
     * fallback can return the Vector overload, so this descriptor and the next one could describe
     * the same method.
     */
    public MethodDescriptor setItems_javalangObject__MethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    objectArrayClass != null
                            ? objectArrayClass
                            : (objectArrayClass = classForName("[Ljava.lang.Object;"))
                };
                method = getBeanClass().getMethod("setItems", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "setItems", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("items");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Descriptor for the Vector overload of setItems; vectorClass is loaded only here.
     */
    public MethodDescriptor setItems_javautilVectorMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    vectorClass != null
                            ? vectorClass
                            : (vectorClass = classForName("java.util.Vector"))
                };
                method = getBeanClass().getMethod("setItems", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "setItems", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("items");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Descriptor for setSelectedItem(Object), with the parameter labelled "anItem".
     */
    public MethodDescriptor setSelectedItem_javalangObjectMethodDescriptor() {
        MethodDescriptor methoddescriptor = null;
        try {
            java.lang.reflect.Method method = null;
            try {
                Class aclass[] = {
                    objectClass != null
                            ? objectClass
                            : (objectClass = classForName("java.lang.Object"))
                };
                method = getBeanClass().getMethod("setSelectedItem", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "setSelectedItem", 1);
            }
            try {
                ParameterDescriptor aparameterdescriptor[] = {
                    new ParameterDescriptor()
                };
                aparameterdescriptor[0].setName("arg1");
                aparameterdescriptor[0].setDisplayName("anItem");
                methoddescriptor = new MethodDescriptor(method, aparameterdescriptor);
            } catch (Throwable throwable1) {
                handleException(throwable1);
                methoddescriptor = new MethodDescriptor(method);
            }
        } catch (Throwable throwable2) {
            handleException(throwable2);
        }
        return methoddescriptor;
    }

    /**
     * Describes size as a read-only property backed by getSize(); passing null as the write method
     * is what makes it read-only. Fallback and null handling match elementAtPropertyDescriptor.
     */
    public PropertyDescriptor sizePropertyDescriptor() {
        PropertyDescriptor propertydescriptor = null;
        try {
            Method method = null;
            try {
                Class aclass[] = new Class[0];
                method = getBeanClass().getMethod("getSize", aclass);
            } catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "getSize", 0);
            }
            propertydescriptor = new PropertyDescriptor("size", method, null);
        } catch (Throwable throwable2) {
            try {
                handleException(throwable2);
                propertydescriptor = new PropertyDescriptor("size", getBeanClass());
            } catch (Throwable throwable1) {
                handleException(throwable1);
            }
        }
        return propertydescriptor;
    }

    /**
     * Holds no state; every lookup runs on demand through the static class caches.
     */
    public JComboListModelBeanInfo() {
    }
    // Lazily loaded class references
    static Class listDataListenerClass;
    /**
     * Holds the JComboListModel class once getBeanClass or getBeanDescriptor has loaded it.
     */
    static Class comboListModelClass;
    /**
     * Class of Object[], the parameter type of the array overload of setItems.
     */
    static Class objectArrayClass;
    /**
     * Class of ListDataEvent, the parameter type of the three listener callbacks.
     */
    static Class listDataEventClass;
    /**
     * Class of Object, the parameter type of setSelectedItem.
     */
    static Class objectClass;
    /**
     * Class of Vector, the parameter type of the other setItems overload.
     */
    static Class vectorClass;
}
