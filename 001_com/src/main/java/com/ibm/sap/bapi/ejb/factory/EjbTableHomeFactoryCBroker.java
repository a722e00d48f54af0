/*
 * Supplies the EjbTable home by looking up the name "EjbTable" in a JNDI context built from the
 * context factory class set in the properties. The result is cached in a static field, so after
 * the first success later calls skip the lookup.
 */
package com.ibm.sap.bapi.ejb.factory;

import com.ibm.sap.bapi.ejb.EjbTableHome;
import com.ibm.sap.bapi.ejb.EjbTableHomeFactory;
import com.sap.rfc.exception.JRfcBaseRuntimeException;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class EjbTableHomeFactoryCBroker implements EjbTableHomeFactory {

    /**
     * Shared by all instances of this factory; it stays null after a failed lookup, so the next
     * call retries.
     */
    private static EjbTableHome fieldEjbTableHome = null;

    @Override
    public EjbTableHome createEjbTableHome() {

        if (fieldEjbTableHome == null) {
            InitialContext initialContext = null;
            Properties props = new Properties();

            props.put(
                Context.INITIAL_CONTEXT_FACTORY,
                "com.ibm.ejb.cb.runtime.CBCtxFactory");

            // A NamingException from building the context or from the lookup is rethrown wrapped
            // in the unchecked JRfcBaseRuntimeException, so callers need no checked handling.
            try {
                initialContext = new InitialContext(props);
            } catch (NamingException exception) {
                throw new JRfcBaseRuntimeException(
                    "Exception occurred when retrieving initial JNDI context.",
                    exception);
            }

            // The lookup result is cast to a CORBA object and narrowed through
            // PortableRemoteObject before use as EjbTableHome, as RMI-IIOP requires for remote
            // references.
            try {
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
