/*
 * Supplies the EjbTable home by looking up the name "EjbTable" in a JNDI context made from the
 * context factory class set in props. It caches the home in a static field shared by all
 * instances, so after the first success later calls return it without a lookup.
 */
package com.ibm.sap.bapi.ejb.factory;

import com.ibm.sap.bapi.ejb.EjbTableHome;
import com.ibm.sap.bapi.ejb.EjbTableHomeFactory;
import com.sap.rfc.exception.JRfcBaseRuntimeException;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class EjbTableHomeFactoryTransarc implements EjbTableHomeFactory {

    /**
     * Stays null after any failed context creation or lookup, so each later call starts the whole
     * lookup again.
     */
    private static EjbTableHome fieldEjbTableHome = null;

    @Override
    public EjbTableHome createEjbTableHome() {
        if (fieldEjbTableHome == null) {
            InitialContext initialContext = null;
            Hashtable<String,String> props = new Hashtable<>(3);

            props.put(
                Context.INITIAL_CONTEXT_FACTORY,
                "com.ibm.ejs.ns.jndi.CNInitialContextFactory");

            try {
                // A failure to build the context is wrapped in the unchecked
                // JRfcBaseRuntimeException, so callers see no checked NamingException.
                initialContext = new InitialContext(props);
            } catch (NamingException exception) {
                throw new JRfcBaseRuntimeException(
                    "Exception occurred when retrieving initial JNDI context.",
                    exception);
            }

            try {
                // The result is cast to a CORBA object and narrowed through PortableRemoteObject,
                // as RMI-IIOP requires before the cast to EjbTableHome.
                fieldEjbTableHome =
                    (EjbTableHome) PortableRemoteObject.narrow(
                        (org.omg.CORBA.Object) initialContext
                            .lookup("EjbTable"),
                        EjbTableHome.class);
            } catch (NamingException exception) {
                throw new JRfcBaseRuntimeException(
                    "Exception occurred when retrieving EjbTableHome.",
                    exception);
            }
        }
        return fieldEjbTableHome;
    }
}
