package weblogic.jndi;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the JNDI initial-context factory that com.ibm.sap.bapi.ejb.factory.EjbTableHomeFactoryTengah
 * names: hands out the in-memory naming context that the three stand-in factories share
 * (jndistub.NamingContext).
 */
public class T3InitialContextFactory implements InitialContextFactory {

	/**
	 * Ignores the environment, unlike WebLogic, which connects to the server it names.
	 */
	public Context getInitialContext(Hashtable environment) {
		return jndistub.NamingContext.get();
	}
}
