package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.connector.CommunicationException;
import com.ibm.connector.sap.SAPConnectionSpec;
import com.ibm.sap.bapi.ejb.CachedEjbTable;
import com.ibm.sap.bapi.ejb.EjbTableHome;
import com.ibm.sap.bapi.ejb.EjbTableHomeFactory;
import com.ibm.sap.bapi.ejb.EjbUserManager;
import com.ibm.sap.bapi.ejb.EjbUserManagerBean;
import com.ibm.sap.bapi.ejb.GeneratedEjbTableSupport;
import com.ibm.sap.bapi.ejb.GeneratedSessionEjbSupport;
import com.ibm.sap.bapi.ejb.factory.EjbTableHomeFactoryCBroker;
import com.ibm.sap.bapi.ejb.factory.EjbTableHomeFactoryTengah;
import com.ibm.sap.bapi.ejb.factory.EjbTableHomeFactoryTransarc;
import com.ibm.sap.bapi.util.logon.SUSR_LOGIN_CHECK_RFC;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.rmi.NoSuchObjectException;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The EJB support in the container that EjbExample plays: session beans created from their
 * environment, the user manager, the table bean read through its cache, the home factories.
 * Each test has its own callers, since the user manager keeps its entries for the whole run.
 */
public class EjbTest {

	/**
	 * Shared by all tests. A test that changes it must clone it first.
	 */
	private static final Properties ENVIRONMENT = EjbExample.environment(EjbTableHomeFactoryTransarc.class.getName());

	@BeforeClass
	public static void deploy() throws Exception {
		EjbExample.deploy();
	}

	/**
	 * The caller decides which user manager entry, if any, supplies the logon.
	 */
	private static EjbExample.SessionEjb sessionBean(String caller, Properties environment) throws Throwable {
		return EjbExample.create(EjbExample.SessionEjb.class, new GeneratedSessionEjbSupport(), environment,
			EjbExample.caller(caller));
	}

	private static String user(EjbExample.SessionEjb bean) throws Exception {
		return ((SAPConnectionSpec) bean.getConnectionSpec()).getUserInfo().getUserName();
	}

	/** The environment's user logs on; SUSR_LOGIN_CHECK_RFC checks the password against that user. */
	@Test
	public void sessionBeanCreatedFromEnvironmentExecutes() throws Throwable {
		EjbExample.SessionEjb bean = sessionBean("carol", ENVIRONMENT);
		// carol has no user manager entry, so the user comes from ENVIRONMENT.
		assertEquals("TESTER", user(bean));
		SUSR_LOGIN_CHECK_RFC check = new SUSR_LOGIN_CHECK_RFC();
		// This is TESTER's password, so the check passes.
		check.setPassword("tester");
		bean.execute(check);
		check.setPassword("stand-in");
		try {
			bean.execute(check);
			fail("SUSR_LOGIN_CHECK_RFC passed another user's password");
		} catch (CommunicationException e) {
			// raised by the function module
		}
		// A check that fails leaves the bean usable for the next execute.
		check.setPassword("tester");
		bean.execute(check);
	}

	@Test
	public void ejbCreateWithoutConnectionSpecClassNameFails() throws Throwable {
		// The clone keeps connectionSpecClassName in ENVIRONMENT for the other tests.
		Properties environment = (Properties) ENVIRONMENT.clone();
		environment.remove("connectionSpecClassName");
		try {
			sessionBean("carol", environment);
			fail("ejbCreate without connectionSpecClassName succeeded");
		} catch (JRfcNullPointerException e) {
			// The message must name the missing key.
			assertTrue(e.getMessage(), e.getMessage().contains("connectionSpecClassName"));
		}
	}

	/** The client side of GeneratedEjbTableSupport reads the bean's table through CachedEjbTable. */
	@Test
	public void tableBeanIsReadThroughCachedEjbTable() throws Throwable {
		EjbExample.SessionEjb bean = sessionBean("carol", ENVIRONMENT);
		EjbExample.CompanyCodeList list = new EjbExample.CompanyCodeList();
		bean.execute(list);
		GeneratedEjbTableSupport support = new GeneratedEjbTableSupport((EjbTableHome) bean.getTableConstructorParams()[0]);
		support.setEmbeddedTable(list.table);
		ITable table = EjbExample.toClient(support).getEmbeddedTable();
		assertTrue(table instanceof CachedEjbTable);
		// With no rows, the row loop below would compare nothing.
		assertTrue(list.table.getRowCount() > 0);
		assertEquals(list.table.getRowCount(), table.getRowCount());
		for (int i = 0; i < table.getRowCount(); i++) {
			assertEquals(list.table.getRow(i).getSimpleField("COMP_NAME").getString(),
				table.getRow(i).getSimpleField("COMP_NAME").getString());
		}
		// once the bean is gone, a client's failed update keeps no table that the bean does not hold
		GeneratedEjbTableSupport client = EjbExample.toClient(support);
		// Every handle lookup fails as if the bean had been removed.
		client.ejbTableHandle = () -> {
			throw new NoSuchObjectException("EjbTable removed");
		};
		try {
			client.setEmbeddedTable(list.table);
			fail("setEmbeddedTable reached a removed bean");
		} catch (JRfcMiddlewareException e) {
			// The failed update must not leave the new table on the client.
			assertEquals(null, client.table);
		}
	}

	/** A caller's entry in the user manager is its logon; a caller without one gets the environment's. */
	@Test
	public void userManagerKeepsTheLogonOfEachCaller() throws Throwable {
		EjbUserManager manager = EjbExample.create(EjbUserManager.class, new EjbUserManagerBean(), new Properties(),
			EjbExample.caller("dave"));
		// This entry applies only to calls made by dave.
		manager.setUserInfo("DEVELOPER", "stand-in", "800", "E");
		assertEquals("DEVELOPER", user(sessionBean("dave", ENVIRONMENT)));
		// erin has no entry, so the environment's user applies.
		assertEquals("TESTER", user(sessionBean("erin", ENVIRONMENT)));
	}

	@Test
	public void eachHomeFactoryFindsTheBoundHome() {
		EjbTableHomeFactory[] factories = {new EjbTableHomeFactoryCBroker(), new EjbTableHomeFactoryTengah(),
			new EjbTableHomeFactoryTransarc()};
		for (EjbTableHomeFactory factory : factories) {
			// All three factories must return the one home that EjbExample bound.
			assertSame(EjbExample.TABLE_HOME, factory.createEjbTableHome());
		}
	}
}
