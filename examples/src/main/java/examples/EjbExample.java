package examples;

import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.sap.SAPConnectionSpec;
import com.ibm.sap.bapi.GeneratedRfcCommand;
import com.ibm.sap.bapi.GeneratedRfcCommandSupport;
import com.ibm.sap.bapi.ejb.EjbTable;
import com.ibm.sap.bapi.ejb.EjbTableBean;
import com.ibm.sap.bapi.ejb.EjbTableHome;
import com.ibm.sap.bapi.ejb.EjbUserManager;
import com.ibm.sap.bapi.ejb.EjbUserManagerBean;
import com.ibm.sap.bapi.ejb.GeneratedEjbTableSupport;
import com.ibm.sap.bapi.ejb.GeneratedSessionEjbSupport;
import com.ibm.sap.bapi.ejb.factory.EjbTableHomeFactoryTransarc;
import com.ibm.sap.bapi.util.logon.SUSR_LOGIN_CHECK_RFC;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcRfcParameterException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.security.Identity;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * The EJB support of the library in a container that this class plays, and nothing more: each
 * bean gets a session context whose environment holds the deployment's entries and whose
 * caller identity is the caller's; the container calls setSessionContext, ejbCreate and
 * ejbRemove, binds the home of EjbTableBean under the JNDI name "EjbTable" in the naming
 * service (an in-memory stand-in in stubs), and hands out remote references that call the
 * beans' methods.
 * <p>
 * main() is the application: the caller alice stores her logon with EjbUserManagerBean, her
 * session bean (a GeneratedSessionEjbSupport) picks it up in ejbCreate and executes
 * SUSR_LOGIN_CHECK_RFC and BAPI_COMPANYCODE_GETLIST over the connector; the company codes are
 * handed to an EjbTableBean and read back through CachedEjbTable.
 * Argument: [ejbTableHomeFactoryClassName], by default EjbTableHomeFactoryTransarc.
 */
public class EjbExample {

	/** The JNDI context factory of the container's naming service. */
	static final String NAMING = "com.ibm.ejs.ns.jndi.CNInitialContextFactory";

	/** The home of EjbTableBean; also a CORBA object, as the narrowing home factories expect. */
	static final EjbTableHome TABLE_HOME = (EjbTableHome) Proxy.newProxyInstance(EjbExample.class.getClassLoader(),
		new Class[] {EjbTableHome.class, org.omg.CORBA.Object.class}, (proxy, method, args) -> {
			// The home offers only create; any other method throws.
			if (!method.getName().equals("create")) {
				throw new UnsupportedOperationException(method.getName());
			}
			// Each create makes a fresh EjbTableBean with an empty environment and no caller.
			return create(EjbTable.class, new EjbTableBean(), new Properties(), null);
		});

	/** The remote references the container handed out. */
	private static final List<EJBObject> references = new ArrayList<>();

	/** Remote interface of the session bean. */
	public interface SessionEjb extends EJBObject {
		/**
		 * This declares Exception because the container rethrows whatever the bean's execute
		 * throws.
		 */
		void execute(GeneratedRfcCommand command) throws Exception;

		ConnectionSpec getConnectionSpec() throws RemoteException;

		Object[] getTableConstructorParams() throws RemoteException;
	}

	/** BAPI_COMPANYCODE_GETLIST as a command: it fills its table COMPANYCODE_LIST. */
	public static class CompanyCodeList implements GeneratedRfcCommand {
		/**
		 * COMPANYCODE_LIST rows: COMP_CODE (4) and COMP_NAME (25), 29 characters in all.
		 */
		public final ITable table = FactoryManager.getSingleInstance().getTableFactory().createTable(
			new ComplexInfo(new IFieldInfo[] {new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0),
				new SimpleInfo("COMP_NAME", IFieldInfo.RFCTYPE_CHAR, 25, 0)}, "BAPI0002_1"), "COMPANYCODE_LIST");

		public void execute(IRfcConnection connection) throws JRfcRemoteServerException, JRfcRfcAbapException,
				JRfcRfcConnectionException, JRfcRfcParameterException {
			GeneratedRfcCommandSupport.execute(this, connection, "BAPI_COMPANYCODE_GETLIST", new IImpExpParam[0],
				new IImpExpParam[0], new ITable[] {table});
		}

		public void callReceive(IRfcConnection connection, GeneratedRfcCommand client) throws JRfcRemoteServerException,
				JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException {
			// The client command is ignored; callReceive only executes this command.
			execute(connection);
		}
	}

	public static void main(String[] args) throws Throwable {
		// The home is bound before any bean is created, so the session bean's ejbCreate can find
		// it.
		deploy();
		Identity alice = caller("alice");
		// The user manager stores alice's logon. The session bean created next for alice picks it
		// up, so it logs on as DEVELOPER rather than TESTER.
		EjbUserManager userManager = create(EjbUserManager.class, new EjbUserManagerBean(), new Properties(), alice);
		userManager.setUserInfo("DEVELOPER", "stand-in", "800", "E");
		userManager.remove();

		// The factory class name goes into the environment as ejbTableHomeFactoryClassName.
		String homeFactory = (args.length > 0) ? args[0] : EjbTableHomeFactoryTransarc.class.getName();
		SessionEjb bean = create(SessionEjb.class, new GeneratedSessionEjbSupport(), environment(homeFactory), alice);
		System.out.println("The session bean of alice logs on as "
			+ ((SAPConnectionSpec) bean.getConnectionSpec()).getUserInfo().getUserName());
		SUSR_LOGIN_CHECK_RFC check = new SUSR_LOGIN_CHECK_RFC();
		check.setBname("DEVELOPER");
		check.setPassword("stand-in");
		bean.execute(check);
		System.out.println("SUSR_LOGIN_CHECK_RFC came back without an exception");
		CompanyCodeList list = new CompanyCodeList();
		bean.execute(list);

		// The table goes into an EjbTableBean made by the home that ejbCreate found; the client
		// gets the GeneratedEjbTableSupport and reads the bean's rows through CachedEjbTable.
		GeneratedEjbTableSupport support = new GeneratedEjbTableSupport(
			(EjbTableHome) bean.getTableConstructorParams()[0]);
		support.setEmbeddedTable(list.table);
		// The support is serialized and read back as a remote call would return it, so the table
		// is read on the client side.
		ITable table = toClient(support).getEmbeddedTable();
		System.out.println(table.getClass().getSimpleName() + " over EjbTableBean, " + table.getRowCount() + " rows:");
		for (int i = 0; i < table.getRowCount(); i++) {
			IRow row = table.getRow(i);
			System.out.println("  " + row.getSimpleField("COMP_CODE").getString() + "  "
				+ row.getSimpleField("COMP_NAME").getString());
		}
		bean.remove();
	}

	/**
	 * The deployment's environment entries of the session bean; a caller without an entry in the
	 * user manager logs on as TESTER.
	 */
	static Properties environment(String homeFactory) {
		Properties environment = new Properties();
		environment.setProperty("connectionSpecClassName", SAPConnectionSpec.class.getName());
		environment.setProperty("connectionSpec.hostName", "stubhost");
		environment.setProperty("connectionSpec.systemNo", "0");
		environment.setProperty("connectionSpec.username", "TESTER");
		environment.setProperty("connectionSpec.password", "tester");
		environment.setProperty("connectionSpec.client", "800");
		environment.setProperty("ejbTableHomeFactoryClassName", homeFactory);
		return environment;
	}

	/** A caller as the container knows it. */
	static Identity caller(String name) {
		// java.security.Identity is abstract, hence the empty anonymous subclass.
		return new Identity(name) { };
	}

	/** Binds the home of EjbTableBean in the naming service. */
	static void deploy() throws Exception {
		Hashtable<String, String> environment = new Hashtable<>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, NAMING);
		// rebind replaces an earlier binding of "EjbTable", where bind would fail if the name were
		// already bound.
		new InitialContext(environment).rebind("EjbTable", TABLE_HOME);
	}

	/** Hands an object to the client as a remote call returns it: serialized and read back. */
	static <T> T toClient(T object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	/**
	 * Creates a bean for a caller: setSessionContext, ejbCreate; returns its remote reference. The
	 * reference's handle names it by its index in the container's list, so it survives being
	 * handed to the client.
	 */
	static synchronized <T extends EJBObject> T create(Class<T> remote, SessionBean bean, Properties environment,
			Identity caller) throws Throwable {
		// The context offers only the environment and the caller identity; any other call throws
		// IllegalStateException.
		bean.setSessionContext((SessionContext) Proxy.newProxyInstance(EjbExample.class.getClassLoader(),
			new Class[] {SessionContext.class}, (proxy, method, args) -> {
				switch (method.getName()) {
				case "getEnvironment":
					return environment;
				case "getCallerIdentity":
					return caller;
				default:
					throw new IllegalStateException(method.getName() + " is not offered by this container");
				}
			}));
		// ejbCreate is not declared by SessionBean, so it is found by reflection. call unwraps
		// what it throws.
		call(bean, bean.getClass().getMethod("ejbCreate"), null);
		// The index is taken before add, so it is the new reference's position. synchronized keeps
		// size and add together.
		int index = references.size();
		references.add((EJBObject) Proxy.newProxyInstance(EjbExample.class.getClassLoader(), new Class[] {remote},
			(proxy, method, args) -> {
				switch (method.getName()) {
				case "getHandle":
					// The handle captures only the index, since the list is static. A copy of it
					// read back still finds the reference.
					return (Handle) () -> references.get(index);
				case "remove":
					// remove calls ejbRemove; the reference stays in the list.
					bean.ejbRemove();
					return null;
				default:
					// Other methods are looked up on the bean's class by name and parameter types.
					// A method the bean lacks throws NoSuchMethodException.
					return call(bean, bean.getClass().getMethod(method.getName(), method.getParameterTypes()), args);
				}
			}));
		return remote.cast(references.get(index));
	}

	/** Calls a method of a bean; what the bean throws is thrown to the caller. */
	private static Object call(Object bean, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(bean, args);
		} catch (InvocationTargetException e) {
			// The bean's own exception is thrown in place of the reflection wrapper.
			throw e.getCause();
		}
	}
}
