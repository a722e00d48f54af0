/*
 * Supplies the EjbTable home by looking up the name "EjbTable" in a JNDI context made with the
 * context factory class given in props. It caches the home in a static field shared by all
 * instances, so after the first success later calls skip the lookup.
 */
package com.ibm.sap.bapi.ejb.factory;

import com.ibm.sap.bapi.ejb.EjbTableHome;
import com.ibm.sap.bapi.ejb.EjbTableHomeFactory;
import com.sap.rfc.exception.JRfcBaseRuntimeException;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class EjbTableHomeFactoryTengah implements EjbTableHomeFactory {

    private static EjbTableHome fieldEjbTableHome = null;

    @Override
    public EjbTableHome createEjbTableHome() {

        if (fieldEjbTableHome == null) {
            InitialContext initialContext = null;
            // Only the factory entry is set; provider URL and credentials are left to the usual
            // JNDI environment sources.
            Hashtable<String,String> props = new Hashtable<>(3);

            props.put(
                Context.INITIAL_CONTEXT_FACTORY,
                "weblogic.jndi.T3InitialContextFactory");

            try {
                initialContext = new InitialContext(props);
            } catch (NamingException exception) {
                throw new JRfcBaseRuntimeException(
                    "Exception occurred when retrieving initial JNDI context.",
                    exception);
            }

            try {
                // The lookup result is cast straight to EjbTableHome without narrowing. Each
                // NamingException is rethrown unchecked, which leaves the field null so a later
                // call retries.
                fieldEjbTableHome =
                    (EjbTableHome) initialContext.lookup("EjbTable");
            } catch (NamingException exception) {
                throw new JRfcBaseRuntimeException(
                    "Exception occurred when retrieving EjbTableHome.",
                    exception);
            }
        }
        return fieldEjbTableHome;
    }
}
