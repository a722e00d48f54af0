package com.ibm.sap.bapi.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.sap.bapi.GeneratedRfcCommand;
import com.ibm.sap.bapi.GeneratedRfcCommandSupport;
import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ConnectionEvent;
import com.sap.rfc.ConnectionListener;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ISimple;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.MethodEvent;
import com.sap.rfc.MethodListener;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcNoSuchParameterException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;

/**
 * Function modules called through the modules of the factory: a synchronous call with import,
 * export and table parameters, a transactional call, and a call of a function the system lacks.
 */
public class RfcModuleTest {

	/** The generated command a GeneratedRfcCommandSupport works for; its own calls are not used. */
	private static final GeneratedRfcCommand COMMAND = new GeneratedRfcCommand() {
		public void execute(IRfcConnection c) {
		}

		public void callReceive(IRfcConnection c, GeneratedRfcCommand client) {
		}
	};

	@Rule
	public final JniTestSupport.OpenConnection open = new JniTestSupport.OpenConnection();

	/** Hears connection and method events under a name, as "name event FUNCTION". */
	private static final class Recorder implements ConnectionListener, MethodListener {
		private final String name;
		private final List<String> heard;

		Recorder(String name, List<String> heard) {
			this.name = name;
			this.heard = heard;
		}

		/**
		 * Connect and connection-failure events are not recorded, so they never show up in the
		 * expected list.
		 */
		public void connected(ConnectionEvent e) {
		}

		public void disconnected(ConnectionEvent e) {
			// Every recorder appends to one shared list, so the list also records the order in
			// which the listeners were called.
			heard.add(name + " disconnected");
		}

		public void failed(ConnectionEvent e) {
		}

		public void executed(MethodEvent e) {
			heard.add(name + " executed " + ((IRfcModule) e.getSource()).getFunctionName());
		}

		public void failed(MethodEvent e) {
			heard.add(name + " failed " + ((IRfcModule) e.getSource()).getFunctionName());
		}
	}

	/** Of three listeners the first is removed; the other two hear each call and the close. */
	@Test
	public void listenersHearCallsAndClose() throws Exception {
		List<String> heard = new ArrayList<>();
		// The cast is needed because the listener methods used here are on jni.Connection, not on
		// IRfcConnection.
		Connection connection = (Connection) open.connection;
		Recorder[] recorders = {new Recorder("A", heard), new Recorder("B", heard), new Recorder("C", heard)};
		for (Recorder r : recorders) {
			connection.addMethodListener(r);
			connection.addConnectionListener(r);
		}
		// A is removed from both listener lists. Its absence from the expected list is what shows
		// that removal works.
		connection.removeMethodListener(recorders[0]);
		connection.removeConnectionListener(recorders[0]);
		JniTestSupport.fillCompanyCodes(connection, JniTestSupport.companyCodeTable());
		new GeneratedRfcCommandSupport(COMMAND).executeTransactional(connection, "BAPI_TRANSACTION_COMMIT",
				new IImpExpParam[0], new ITable[0]);
		try {
			// The failing call still reaches the listeners, through failed(MethodEvent).
			FactoryManager.getSingleInstance().getRfcModuleFactory().createRfcModule(connection, "Z_NO_SUCH_FUNCTION").call();
			fail("call of an unknown function succeeded");
		} catch (RfcConnectionException e) {
			// heard below
		}
		// Closing fires disconnected() for B and C. The rule's after() then closes the connection
		// a second time.
		connection.close();
		// Within each event, B comes before C, the order they were added in. Events follow the
		// order of the calls.
		assertEquals(Arrays.asList("B executed BAPI_COMPANYCODE_GETLIST", "C executed BAPI_COMPANYCODE_GETLIST",
				"B executed BAPI_TRANSACTION_COMMIT", "C executed BAPI_TRANSACTION_COMMIT",
				"B failed Z_NO_SUCH_FUNCTION", "C failed Z_NO_SUCH_FUNCTION", "B disconnected", "C disconnected"), heard);
	}

	@Test
	public void callReceiveFillsExportsAndTables() throws Exception {
		FactoryManager factories = FactoryManager.getSingleInstance();
		// An import the function does not read: the system ignores it, as an ABAP system does.
		ISimple language = factories.getSimpleFactory()
				.createSimple(new SimpleInfo(null, IFieldInfo.RFCTYPE_CHAR, 1, 0), "LANGUAGE");
		language.setString("E");
		IFieldInfo[] returnFields = {new SimpleInfo("TYPE", IFieldInfo.RFCTYPE_CHAR, 1, 0),
			new SimpleInfo("CODE", IFieldInfo.RFCTYPE_CHAR, 5, 0),
			new SimpleInfo("MESSAGE", IFieldInfo.RFCTYPE_CHAR, 220, 0)};
		IStructure ret = factories.getStructureFactory()
				.createStructure(new ComplexInfo(returnFields, "BAPIRETURN"), "RETURN");
		// TYPE is preset to "X" so that the blank value asserted below proves the call overwrote
		// this export.
		ret.getSimpleField("TYPE").setString("X");
		ITable codes = JniTestSupport.companyCodeTable();

		IRfcModule module = factories.getRfcModuleFactory().createRfcModule(open.connection,
				"BAPI_COMPANYCODE_GETLIST", new IImpExpParam[] {language}, new IImpExpParam[] {ret},
				new ITable[] {codes});
		module.callReceive();

		assertEquals("", ret.getSimpleField("TYPE").getString());
		Map<String, String> expected = JniTestSupport.companyCodes();
		// Row i is compared with the i-th entry of a TreeMap, so the system must return the rows
		// sorted by company code.
		assertEquals(expected.size(), codes.getRowCount());
		int i = 0;
		for (Map.Entry<String, String> e : expected.entrySet()) {
			assertEquals(e.getKey(), codes.getRow(i).getSimpleField("COMP_CODE").getString());
			// i is incremented only on the second read, so both fields of the same row are
			// compared before moving on.
			assertEquals(e.getValue(), codes.getRow(i++).getSimpleField("COMP_NAME").getString());
		}
	}

	/** As the generated commands do it: createTransID, indirectCall and confirmTransID. */
	@Test
	public void transactionalCallRuns() throws Exception {
		new GeneratedRfcCommandSupport(COMMAND).executeTransactional(open.connection, "BAPI_TRANSACTION_COMMIT",
				new IImpExpParam[0], new ITable[0]);
		assertTrue(open.connection.isValid());
	}

	/**
	 * An unknown function is RFC error group 4: the caller gets its key and the connection stays.
	 * A failed transactional call keeps its module and transaction ID, and its retry runs again.
	 */
	@Test
	public void unknownFunctionFailsAndConnectionStays() throws Exception {
		IRfcModule module = FactoryManager.getSingleInstance().getRfcModuleFactory()
				.createRfcModule(open.connection, "Z_NO_SUCH_FUNCTION");
		try {
			module.callReceive();
			fail("call of an unknown function succeeded");
		} catch (RfcConnectionException e) {
			assertEquals("FU_NOT_FOUND", e.getMessage());
			assertEquals(4, ((JRfcJniException) e.getCausingException()).getRfcErrorGroup());
		}
		assertTrue(open.connection.isValid());

		GeneratedRfcCommandSupport support = new GeneratedRfcCommandSupport(COMMAND);
		// The second attempt retries with the module and transaction ID kept from the first
		// failure. It must fail the same way, not be skipped as already done.
		for (int attempt = 1; attempt <= 2; attempt++) {
			try {
				support.executeTransactional(open.connection, "Z_NO_SUCH_FUNCTION", new IImpExpParam[0], new ITable[0]);
				fail("transactional call " + attempt + " of an unknown function succeeded");
			} catch (RfcConnectionException e) {
				assertEquals("FU_NOT_FOUND", e.getMessage());
			}
		}
		assertTrue(open.connection.isValid());
	}

	/** Removing a parameter from a module that has none is reported as a missing parameter. */
	@Test
	public void removeFromEmptyModuleReportsNoSuchParameter() throws Exception {
		IRfcModule module = FactoryManager.getSingleInstance().getRfcModuleFactory()
				.createRfcModule(open.connection, "BAPI_COMPANYCODE_GETLIST");
		try {
			// The module was created without any parameters, so there is no table to remove.
			module.removeTableParam("COMPANYCODE_LIST");
			fail("removed a table the module does not have");
		} catch (JRfcNoSuchParameterException e) {
			// expected
		}
	}
}
