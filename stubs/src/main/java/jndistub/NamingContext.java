package jndistub;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;

/**
 * Stand-in for the naming service of an EJB server: one in-memory naming context, shared by
 * the three stand-in initial-context factories (com.ibm.ejb.cb.runtime.CBCtxFactory,
 * weblogic.jndi.T3InitialContextFactory, com.ibm.ejs.ns.jndi.CNInitialContextFactory), so a
 * home bound through one of them is found through each. Only what is called: rebind and
 * lookup of a plain name; any other method of the context throws
 * OperationNotSupportedException.
 */
public final class NamingContext {

	private static final Map<String, Object> bindings = new HashMap<>();

	private static final Context context = (Context) Proxy.newProxyInstance(NamingContext.class.getClassLoader(),
		new Class[] {Context.class}, (proxy, method, args) -> call(method, args));

	private NamingContext() {
	}

	/** The shared context. */
	public static Context get() {
		return context;
	}

	private static Object call(Method method, Object[] args) throws Exception {
		// Only String names are served here. The Name overloads and methods without arguments,
		// close included, throw, though a JNDI context supports them.
		if (args == null || !(args[0] instanceof String)) {
			throw new OperationNotSupportedException(method.toString());
		}
		String name = (String) args[0];
		synchronized (bindings) {
			switch (method.getName()) {
			case "rebind":
				bindings.put(name, args[1]);
				return null;
			case "lookup":
				if (!bindings.containsKey(name)) {
					throw new NameNotFoundException(name);
				}
				return bindings.get(name);
			default:
				throw new OperationNotSupportedException(method.toString());
			}
		}
	}
}
