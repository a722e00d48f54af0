package com.sap.rfc;

import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcMiddlewareException;

/**
 *	Manager-Class for the Factories.
 *	Typically there is at least one factory class necessary
 *	for each RFC_FUNCTION_DESC type.
 *	As an example, important objects for handling TABLE-Objects
 *	are handeld by an TableFactory.
 */
public class FactoryManager {
    /**
     * Holds the one FactoryManager. The constructor sets it before getSingleInstance assigns it
     * again, so it is already set if the factory setup that follows throws.
     */
    private static FactoryManager singleInstance = null;

    /**
     * Every factory field stays null until createFactories succeeds. Until then, the matching
     * getter returns null.
     */
    private IRfcConnectionFactory fieldRfcConnectionFactory =
        null;
    private IRfcModuleFactory fieldRfcModuleFactory = null;
    private ISimpleFactory fieldSimpleFactory = null;
    private IStructureFactory fieldStructureFactory = null;
    private ITableFactory fieldTableFactory = null;

    /**
     * Selects which factory set createFactories loads. Each call to setMiddlewareInfo replaces
     * this value and rebuilds all five factories.
     */
    private MiddlewareInfo fieldMiddlewareInfo = null;

    /**
     * Create an new FactoryManager. Allow only one instance at a time:
     * - if a previous instance exists throw an exception!
     * - otherwise assign a reference
     */
    private FactoryManager() throws Exception {
        // This check is the only thing that enforces a single instance. A second construction,
        // even through reflection, throws instead of replacing the existing manager.
        if (singleInstance == null) {
            // Stored here, before setMiddlewareInfo runs, so a failure in factory creation still
            // leaves a usable instance reference.
            singleInstance = this;
        } else {
            throw new Exception(
                "An instance of class FactoryManager exists already!!!");
        }
    }

    /** 
     * Init internal factory objects according to the middleware type.
     */
    private synchronized void createFactories()
        throws JRfcMiddlewareException {
        // This guard is needed because setMiddlewareInfo accepts null and passes it straight on.
        if (fieldMiddlewareInfo == null) {
            throw new JRfcIllegalArgumentException(
                "One of the parameters was null");
        }

        // Only types 1 and 2 are recognised. Any other value falls through to the default branch
        // and throws.
        int middlewareType = fieldMiddlewareInfo.getMiddlewareType();
        // Every class is loaded by name at run time, so a middleware jar that is absent fails here
        // rather than at compile time.
        switch (middlewareType) {
            case 1 :
                Object jrfc = null;
                try {
                    // The factories are assigned one after another. If a later lookup fails, the
                    // earlier fields already hold new type 1 objects, and the later fields keep
                    // whatever they held before.
                    fieldRfcConnectionFactory =
                        (
                            IRfcConnectionFactory) Class
                                .forName(
                                    "com.sap.rfc.jrfc.JRfcConnectionFactory")
                                .newInstance();
                    fieldRfcModuleFactory =
                        (IRfcModuleFactory) Class
                            .forName("com.sap.rfc.jrfc.JRfcModuleFactory")
                            .newInstance();
                    fieldSimpleFactory =
                        (ISimpleFactory) Class
                            .forName("com.sap.rfc.jrfc.JSimpleFactory")
                            .newInstance();
                    fieldStructureFactory =
                        (IStructureFactory) Class
                            .forName("com.sap.rfc.jrfc.JStructureFactory")
                            .newInstance();
                    fieldTableFactory =
                        (ITableFactory) Class
                            .forName("com.sap.rfc.jrfc.JTableFactory")
                            .newInstance();

                } catch (ClassNotFoundException e) {
                    throw new JRfcMiddlewareException(
                        "ERROR in FactoryManager.createFactories() : "
                            + e);
                } catch (IllegalAccessException e) {
                    throw new JRfcMiddlewareException(
                        "ERROR in FactoryManager.createFactories() : "
                            + e);
                } catch (InstantiationException e) {
                    throw new JRfcMiddlewareException(
                        "ERROR in FactoryManager.createFactories() : "
                            + e);
                } catch (Exception e) {
                    // Also catches ClassCastException, for example when a loaded class does not
                    // implement the expected interface, and rethrows it as a middleware error.
                    throw new JRfcMiddlewareException(e.toString());
                }
                break;

            case 2 :
                Object jcom = null;
                try {
                    // Type 2 mixes two packages. The connection, module and table factories come
                    // from the jni package; the simple and structure factories do not.
                    fieldRfcConnectionFactory =
                        (
                            IRfcConnectionFactory) Class
                                .forName(
                                    "com.ibm.sap.bapi.jni.RfcConnectionFactory")
                                .newInstance();
                    fieldRfcModuleFactory =
                        (IRfcModuleFactory) Class
                            .forName("com.ibm.sap.bapi.jni.RfcModuleFactory")
                            .newInstance();
                    fieldSimpleFactory =
                        (ISimpleFactory) Class
                            .forName("com.ibm.sap.bapi.SimpleFactory")
                            .newInstance();
                    fieldStructureFactory =
                        (IStructureFactory) Class
                            .forName("com.ibm.sap.bapi.StructureFactory")
                            .newInstance();
                    fieldTableFactory =
                        (ITableFactory) Class
                            .forName("com.ibm.sap.bapi.jni.TableFactory")
                            .newInstance();
                } catch (ClassNotFoundException e) {
                    throw new JRfcMiddlewareException(
                        "ERROR in FactoryManager.createFactories() : "
                            + e);
                } catch (IllegalAccessException e) {
                    throw new JRfcMiddlewareException(
                        "ERROR in FactoryManager.createFactories() : "
                            + e);
                } catch (InstantiationException e) {
                    throw new JRfcMiddlewareException(
                        "ERROR in FactoryManager.createFactories() : "
                            + e);
                }
                break;

            default :
                // The exception message includes the rejected value; for example, type 3 gives
                // "Unknown middleware type '3'".
                throw new JRfcMiddlewareException(
                    "ERROR in FactoryManager.createFactories() : "
                        + "Unknown middleware type '"
                        + middlewareType
                        + "'");
        }
    }

    /**
     * Get the Version of the API for that FactoryManager 
     */
    public String getAPIRelease() {
        return "1.0";
    }

    /** 
     * Get the middlewareInfo field.<br>
     * Creates a new MiddlewareInfo if none has been set yet.
     */
    public synchronized MiddlewareInfo getMiddlewareInfo() {
        // This lazy creation runs only when setMiddlewareInfo has never stored a value. It does
        // not build factories.
        if (fieldMiddlewareInfo == null) {
            try {
                fieldMiddlewareInfo = new MiddlewareInfo();
            } catch (Throwable throwable) {
                // The failure is only printed, so this method can still return null.
                System.err.println(
                    "Exception creating middlewareInfo property.");
            }
        }
        return fieldMiddlewareInfo;
    }

    /** 
     * Get the RfcConnectionFactory field.
     */
    public IRfcConnectionFactory getRfcConnectionFactory() {
        return fieldRfcConnectionFactory;
    }

    /** 
     * Get the RfcModuleFactory object.
     */
    public IRfcModuleFactory getRfcModuleFactory() {
        return fieldRfcModuleFactory;
    }

    /** 
     * Get the SimpleFactory object.
     */
    public ISimpleFactory getSimpleFactory() {
        return fieldSimpleFactory;
    }

    /**
     * Returns the singleton instance of this class.
     * Default middleware type will be the IBM middleware (type 2).
     */
    public synchronized static FactoryManager getSingleInstance() {
        try {
            if (singleInstance == null) {
                // Any exception from construction or factory setup is swallowed below. The caller
                // still receives the stored instance, but its factory getters may then return
                // null.
                singleInstance = new FactoryManager();
                //init default middleware type (IBM):
                MiddlewareInfo mw = new MiddlewareInfo();
                // 2 selects the com.ibm.sap.bapi factory classes in createFactories.
                mw.setMiddlewareType(2);
                // This call builds the factories immediately, so the returned singleton is ready
                // unless class loading failed.
                singleInstance.setMiddlewareInfo(mw);
            }
        } catch (Exception ex) {
        }
        return singleInstance;
    }

    /** 
     * Get the StructureFactory object.
     */
    public IStructureFactory getStructureFactory() {
        return fieldStructureFactory;
    }

    /** 
     * Get the TableFactory object.
     */
    public ITableFactory getTableFactory() {
        return fieldTableFactory;
    }

    /** 
     * Set the middlewareInfo field.
     * Null is not possible.
     * Sets fields:
     * rfcConnectionFactory
     * rfcModuleFactory
     * simpleFactory
     * structureFactory
     * tableFactory
     * based on middlewareType to new factory objects.
     * This methode is synchronized.
     * @param middlewareInfo
     */
    public synchronized void setMiddlewareInfo(MiddlewareInfo middlewareInfo) {
        // The new info is stored before createFactories runs. A failure therefore leaves this info
        // in place, with the factories only partly replaced.
        fieldMiddlewareInfo = middlewareInfo;
        createFactories();
    }
}
