package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcIllegalArgumentException;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds generated table objects by class name, formed as partner package + base name +
 * environment suffix + "Table", using either the public no-argument constructor or a constructor
 * that accepts the stored parameters.
 */
public class GeneratedParamWrapperSupport implements Serializable {
    public static final long serialVersionUID = 1200L;
    /**
     *  Package name of the partner class, including the trailing ".".
     */
    private String fieldPackageName = null;
    /**
     *  Environment specific suffix, needed for finding the correct
     *  generated wrapper classes. Never null.
     */
    private String fieldEnvironment = null;
    /**
     *  Only used to pass parameters for constructing table objects directly
     *  at method 'createTableProperty(String pStructureName)'.
     */
    private Object[] fieldTableConstructorParams = null;
    /**
     *  The signature of the matching table constructor, remembered after
     *  the first successful lookup.
     */
    private Class[] fieldTableConstructorSignature = null;
    
    /**
     * Filled lazily by the error paths and then reused. It is not synchronized, so two threads may
     * both perform the lookup.
     */
    static Class generatedParamWrapperSupportClass;


    /**
     * @param partner the generated wrapper
     */
    public GeneratedParamWrapperSupport(GeneratedParamWrapper partner) {
        super();
        String className = partner.getClass().getName();
        // Keeps the trailing "." so names can be appended, e.g. "a.b.FooWrapper" gives "a.b.". For
        // a class in the default package, lastIndexOf returns -1 and the prefix is empty.
        fieldPackageName = className.substring(0, className.lastIndexOf('.')+1);
        // An empty suffix keeps the concatenated class names free of "null".
        fieldEnvironment = "";
    }


    /**
     * @param partner the generated wrapper
     * @param environment environment specific suffix. It is needed for finding the
     *  correct generated class.
     */
    public GeneratedParamWrapperSupport(GeneratedParamWrapper partner, String environment) {
        super();
        String className = partner.getClass().getName();
        fieldPackageName = className.substring(0, className.lastIndexOf('.')+1);
        if ( environment != null ) {
            fieldEnvironment = environment;
        } else {
            fieldEnvironment = "";
        }
    }


    /**
     * @param partner the generated wrapper
     * @param environment environment specific suffix. It is needed for finding the
     *  correct generated class.
     * @param pTableConstructorParams only used to pass parameters for constructing
     *  table objects directly at method 'createTableProperty(String)'.
     */
    public GeneratedParamWrapperSupport(GeneratedParamWrapper partner, String environment,
            Object[] pTableConstructorParams) {
        super();
        String className = partner.getClass().getName();
        fieldPackageName = className.substring(0, className.lastIndexOf('.')+1);
        if ( environment != null ) {
            fieldEnvironment = environment;
        } else {
            fieldEnvironment = "";
        }
        // A null or empty array leaves the field null, which makes createTableProperty use the
        // no-argument constructor. A non-empty array is kept by reference.
        if ( pTableConstructorParams != null && pTableConstructorParams.length > 0) {
            fieldTableConstructorParams = pTableConstructorParams;
        }
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /** For internal use only.<br><br>
     *  Helper method: creates an array of tables.
     * @param generatedParamWrapper the wrapper whose package holds the table classes
     * @param environment see constructor doc
     * @param pTableBaseNames base names (without package name and environment suffix) of
     *  the tables
     * @param pAppParams optional constructor parameters for each of the tables
     *  (types of objects <B>must</B> match the argument types of an existing constructor.)
     *  @throws JRfcIllegalArgumentException
     */
     public static GeneratedTable[] createTableProperties (
            GeneratedParamWrapper generatedParamWrapper, String environment,
            String[] pTableBaseNames, Object[] pAppParams)
        throws JRfcIllegalArgumentException {

        // One slot per base name. A null name array throws NullPointerException here, before any
        // wrapping.
        GeneratedTable[] rc = new GeneratedTable[pTableBaseNames.length];
        Exception exception = null;

        String className = generatedParamWrapper.getClass().getName();
        String packageName = className.substring(0, className.lastIndexOf('.')+1);

        if ( pAppParams != null && pAppParams.length != 0) {
            // optional constructor parameters are used
            boolean found = false;
            int index = 0;
            Class[] siggy = null;
            Class[] paramClasses = new Class[pAppParams.length];
            for (int i=0; i<pAppParams.length; i++) {
                // A null element throws NullPointerException. Runtime classes are used, so
                // matching below goes through isAssignableFrom. A primitive parameter type never
                // accepts a wrapper class, so constructors with primitive parameters never match.
                paramClasses[i] = pAppParams[i].getClass();
            }
            // find the right constructor on the first table
            className = packageName + pTableBaseNames[0] + environment + "Table";
            try {
                Class table = Class.forName(className);
                Constructor[] constr = table.getConstructors();
                // Search for a matching constructor.
                for ( int j=0; !found && j<constr.length; j++ ) {
                    // get its parameter types
                    siggy = constr[j].getParameterTypes();
                    // Only constructors with the same arity are checked. The first one whose every
                    // parameter type accepts the corresponding argument class wins, and the loop
                    // stops there.
                    if ( siggy.length == pAppParams.length ) {
                        found = true;
                        for ( int k = 0; found && k<siggy.length; k++ ) {
                            if ( !siggy[k].isAssignableFrom(paramClasses[k]) ) {
                                found = false;
                            }
                        }
                        // Also set on a failed candidate, but it is only read when found is true.
                        index = j;
                    }
                }
                if ( found ) {
                    rc[0] = (GeneratedTable)(constr[index].newInstance(pAppParams));
                } else {    // last chance to find the right constructor
                    // Fallback is an exact lookup by the argument classes. A NoSuchMethodException
                    // from it ends up wrapped below.
                    siggy = paramClasses;
                    rc[0] = (GeneratedTable)(table.getConstructor(siggy).newInstance(pAppParams));
                }
                // the remaining tables reuse the signature found for the first one
                for (int i=1; i<rc.length; i++) {
                    // Every further table class must declare a public constructor with exactly the
                    // signature resolved for the first table.
                    className = packageName + pTableBaseNames[i] + environment + "Table";
                    rc[i] = (GeneratedTable)(
                        Class.forName(className).getConstructor(siggy).newInstance(pAppParams));
                }

            } catch ( ClassNotFoundException | InstantiationException
                    | IllegalAccessException
                    | NoSuchMethodException | InvocationTargetException
                    | ClassCastException e) {
                // Any failure drops the tables created so far, and the whole call fails.
                exception = e;
            } // catch
        } else {
            try {
                for (int i=0; i<rc.length; i++) {
                    className = packageName + pTableBaseNames[i] + environment + "Table";
                    // Needs an accessible no-argument constructor, otherwise
                    // InstantiationException or IllegalAccessException is thrown.
                    rc[i] = (GeneratedTable)(Class.forName(className).newInstance());
                }
            } catch ( ClassNotFoundException | InstantiationException
                    | IllegalAccessException
                    | ClassCastException e) {
                exception = e;
            } // catch
        } // else

        if ( exception != null ) {
            String[] args = {(generatedParamWrapperSupportClass!=null?generatedParamWrapperSupportClass:(generatedParamWrapperSupportClass = classForName("com.ibm.sap.bapi.GeneratedParamWrapperSupport"))).getName(), "createTableProperties(com.ibm.sap.bapi.GeneratedParamWrapper, String, String[], Object[])", "static"};
            String errorMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", args);
            throw new JRfcIllegalArgumentException(errorMessage,
                    exception);
        }

        return rc;
    }


    /** For internal use only.<br><br>
     *  Helper method: creates a table instance from its base name.
     * @param pStructureName base name (without package name and
     *  environment suffix) of the table
     * @throws JRfcIllegalArgumentException
     */
    public GeneratedTable createTableProperty (String pStructureName)
        throws JRfcIllegalArgumentException {

        GeneratedTable result = null;
        Exception exception = null;

        if ( fieldTableConstructorParams == null ) {
            try {
                result = (GeneratedTable)(
                    Class.forName(fieldPackageName+pStructureName+fieldEnvironment+"Table").newInstance());
            } catch ( ClassNotFoundException | InstantiationException
                    | IllegalAccessException
                    | ClassCastException e) {
                exception = e;
            }

        } else {
            try {
                // The signature is resolved on the first call only. Every later structure name
                // must have a constructor with exactly those declared types.
                if ( fieldTableConstructorSignature == null ) {
                    // need to find the right constructor
                    // and to save its signature for later usage
                    boolean found = false;
                    int index = 0;
                    Class[] siggy = null;
                    Class[] paramClasses = new Class[fieldTableConstructorParams.length];
                    for (int i=0; i<fieldTableConstructorParams.length; i++) {
                        paramClasses[i] = fieldTableConstructorParams[i].getClass();
                    }
                    Class table = Class.forName(fieldPackageName+pStructureName+fieldEnvironment+"Table");
                    Constructor[] constr = table.getConstructors();
                    // Search for a matching constructor.
                    for ( int j=0; !found && j<constr.length; j++ ) {
                        // get its parameter types
                        siggy = constr[j].getParameterTypes();
                        if ( siggy.length == fieldTableConstructorParams.length ) {
                            found = true;
                            for ( int k = 0; found && k<siggy.length; k++ ) {
                                if ( !siggy[k].isAssignableFrom(paramClasses[k]) ) {
                                    found = false;
                                }
                            }
                            index = j;
                        }
                    }
                    if ( found ) {
                        // Only a matched signature is cached. After the exact-lookup fallback
                        // nothing is stored, so the search repeats on the next call.
                        fieldTableConstructorSignature = siggy;
                        result = (GeneratedTable)(constr[index].newInstance(fieldTableConstructorParams));
                    } else {    // last chance to find the right constructor
                        result = (GeneratedTable)(
                                table.getConstructor(paramClasses).newInstance(fieldTableConstructorParams));
                    }

                } else {
                    // getConstructor requires an exact public match. A constructor that is merely
                    // compatible causes NoSuchMethodException.
                    result = (GeneratedTable)(
                        Class.forName(fieldPackageName+pStructureName+fieldEnvironment+"Table")
                        .getConstructor(fieldTableConstructorSignature).
                        newInstance(fieldTableConstructorParams));
                }
            } catch ( ClassNotFoundException | InstantiationException
                    | IllegalAccessException
                    | NoSuchMethodException | InvocationTargetException
                    | ClassCastException e) {
                exception = e;
            } // catch
        } // else

        if ( exception != null ) {
            // Adds this instance's toString() and the structure name to the message arguments.
            String[] args = {(generatedParamWrapperSupportClass!=null?generatedParamWrapperSupportClass:(generatedParamWrapperSupportClass = classForName("com.ibm.sap.bapi.GeneratedParamWrapperSupport"))).getName(), "createTableProperty(String)", toString(), pStructureName};
            String errorMessage = ExceptionResourceBundle.getSingleInstance()
                .getLocalizedString("IllegalArgument2",
                    args);
            throw new JRfcIllegalArgumentException(errorMessage,
                    exception);
        } // if

        return result;
    }
}
