package com.ibm.sap.bapi.jni;

import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.UserInfo;

import java.io.InputStream;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.rules.ExternalResource;

/**
 * Shared by the tests that talk to the in-process ABAP system of the stubs module: its data
 * file (users, release, company codes), logon data and a connection opened through the
 * factories that FactoryManager joins (middleware type 2).
 */
public final class JniTestSupport {

	public static final String CLIENT = "800";
	public static final String USER = "DEVELOPER";

	private static Properties data;

	private JniTestSupport() {
	}

	/** The data file of the ABAP system (stubs: rfcstub/abap-system.properties). */
	public static synchronized Properties data() throws Exception {
		// The file is loaded once per JVM and then shared. The method is synchronized so that
		// concurrent first calls do not load it twice.
		if (data == null) {
			Properties loaded = new Properties();
			try (InputStream in = JniTestSupport.class.getResourceAsStream("/rfcstub/abap-system.properties")) {
				loaded.load(in);
			}
			data = loaded;
		}
		return data;
	}

	/** The password of USER in CLIENT, as the data file gives it. */
	public static String password() throws Exception {
		// The entry holds the password and then further whitespace-separated fields, and only the
		// first token is taken. For example, "  abc  def" gives "abc".
		return data().getProperty("user." + CLIENT + "." + USER).trim().split("\\s+")[0];
	}

	/** The company codes of the data file, in code order, with their names. */
	public static TreeMap<String, String> companyCodes() throws Exception {
		TreeMap<String, String> codes = new TreeMap<>();
		for (String key : data().stringPropertyNames()) {
			// Keys have the form "companycode.<code>". The TreeMap orders them by code, which is
			// the order the tests compare table rows in.
			if (key.startsWith("companycode.")) {
				codes.put(key.substring("companycode.".length()), data().getProperty(key));
			}
		}
		return codes;
	}

	/** An R/3 application server without load balancing; the host is never dialled. */
	public static ConnectInfo connectInfo() {
		ConnectInfo connectInfo = new ConnectInfo();
		connectInfo.setRfcMode(3);
		connectInfo.setHostName("stubhost");
		connectInfo.setSystemNo(0);
		return connectInfo;
	}

	public static UserInfo userInfo(String password) {
		return new UserInfo(USER, password, CLIENT, "E");
	}

	/** A connection created by the factory and opened with the valid logon. */
	public static IRfcConnection open() throws Exception {
		IRfcConnection connection = FactoryManager.getSingleInstance().getRfcConnectionFactory()
				.createRfcConnection(connectInfo(), userInfo(password()));
		connection.open();
		return connection;
	}

	/** A rule: a connection opened as by open() before each test and closed after it. */
	public static final class OpenConnection extends ExternalResource {
		public IRfcConnection connection;

		/**
		 * If this throws, JUnit's ExternalResource never calls after(), so no connection is left
		 * to close.
		 */
		protected void before() throws Exception {
			connection = open();
		}

		/**
		 * This runs after every test, even a failed one, and also when the test has already closed
		 * the connection itself.
		 */
		protected void after() {
			connection.close();
		}
	}

	/** An empty table COMPANYCODE_LIST of BAPI_COMPANYCODE_GETLIST (COMP_CODE C4, COMP_NAME C25). */
	public static ITable companyCodeTable() throws Exception {
		IFieldInfo[] fields = {new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0),
			new SimpleInfo("COMP_NAME", IFieldInfo.RFCTYPE_CHAR, 25, 0)};
		return FactoryManager.getSingleInstance().getTableFactory()
				.createTable(new ComplexInfo(fields, "BAPI0002_1"), "COMPANYCODE_LIST");
	}

	/** Fills the table with the company codes through a call of BAPI_COMPANYCODE_GETLIST. */
	public static void fillCompanyCodes(IRfcConnection connection, ITable table) throws Exception {
		// No imports or exports are passed. Only the table goes in, and callReceive() fills it.
		FactoryManager.getSingleInstance().getRfcModuleFactory().createRfcModule(connection,
				"BAPI_COMPANYCODE_GETLIST", new IImpExpParam[0], new IImpExpParam[0], new ITable[] {table})
				.callReceive();
	}
}
