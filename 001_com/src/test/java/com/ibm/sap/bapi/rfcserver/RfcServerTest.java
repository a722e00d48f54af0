/*
 * Drives one shared RfcServer with client calls made through the RFC module factory on a
 * connection from JniTestSupport, and checks what reaches the Java module, the transaction manager
 * and the security check. createServer builds the server once from its argument array, registers
 * PriceItems and sets the idle time. start and stop then bring it to state 3 and back to state 0
 * around each test by polling getState. The module's run counter, the list of transaction events
 * and the last checked attributes are static, so a test that counts runs or events first reads or
 * clears them.
 */
package com.ibm.sap.bapi.rfcserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.jni.JRfcJniException;
import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An RFC server started from command-line arguments serves the calls that the in-process ABAP
 * system of the stubs module passes on from a client connection. Only one RfcServer may exist in
 * a JVM: the tests share one, started before each test and stopped after it.
 */
public class RfcServerTest {

	/**
	 * The module reports this name to the server and the client calls the same name, so a call
	 * reaches PriceItems only while both match.
	 */
	private static final String NAME = "Z_JAVA_PRICE_ITEMS";
	/**
	 * PREFIX and TOTAL carry no field name of their own; the name comes from the SimpleParamInfo
	 * on the server side and from createSimple on the client side.
	 */
	private static final SimpleInfo PREFIX = new SimpleInfo(null, IFieldInfo.RFCTYPE_CHAR, 4, 0);
	/**
	 * TOTAL has 6 BCD bytes against PRICE's 5, both with 2 decimals, so the sum of several prices
	 * gets a wider field than one price.
	 */
	private static final SimpleInfo TOTAL = new SimpleInfo(null, IFieldInfo.RFCTYPE_BCD, 6, 2);
	/**
	 * execute sets the export structure by the field names COUNT and MAXIMUM given here.
	 */
	private static final ComplexInfo INFO = new ComplexInfo(new IFieldInfo[] {
		new SimpleInfo("COUNT", IFieldInfo.RFCTYPE_INT, 4, 0), new SimpleInfo("MAXIMUM", IFieldInfo.RFCTYPE_BCD, 5, 2)},
		"ZJAVA_INFO");
	/**
	 * The server's table parameter and the client table built by items() use this one row layout,
	 * so both sides agree on NAME and PRICE.
	 */
	private static final ComplexInfo ITEM = new ComplexInfo(new IFieldInfo[] {
		new SimpleInfo("NAME", IFieldInfo.RFCTYPE_CHAR, 10, 0), new SimpleInfo("PRICE", IFieldInfo.RFCTYPE_BCD, 5, 2)},
		"ZJAVA_ITEM");

	/** The module of the caller: prefixes the item names, exports their total, count and maximum price. */
	private static class PriceItems implements IRfcServerModule, IRfcServerModuleInfo {
		/**
		 * Counts executions of the shared MODULE; tests compare against a value read before their
		 * call, never against zero.
		 */
		int runs;

		/**
		 * The arrays are positional in the order of getRfcModuleParameterInfo: imports[0] is
		 * PREFIX, exports[0] TOTAL, exports[1] INFO and tables[0] ITEMS.
		 */
		public void execute(IImpExpParam[] imports, IImpExpParam[] exports, ITable[] tables) throws JRfcRfcAbapException {
			// Counted before the empty check, so a call that ends in NO_ITEMS still counts as a
			// run.
			runs++;
			try {
				ITable items = tables[0];
				// An empty table raises NO_ITEMS before any export is set; the caller sees that
				// key with error group 5.
				if (items.getRowCount() == 0) {
					throw new JRfcRfcAbapException("NO_ITEMS");
				}
				// Both sums start at zero, so MAXIMUM is never below 0; for PEN 1.25 and INK 3.50
				// the loop gives total 4.75 and maximum 3.50.
				BigDecimal total = BigDecimal.ZERO, maximum = BigDecimal.ZERO;
				for (int i = 0; i < items.getRowCount(); i++) {
					IRow row = items.getRow(i);
					BigDecimal price = row.getSimpleField("PRICE").getBigDecimal();
					total = total.add(price);
					maximum = maximum.max(price);
					// The prefix from the import goes in front of each name, "A-" and "PEN" giving
					// "A-PEN"; updateRow then stores the changed row at index i of the table sent
					// back.
					row.getSimpleField("NAME").setString(((ISimpleField) imports[0]).getString()
							+ row.getSimpleField("NAME").getString());
					items.updateRow(i, row);
				}
				((ISimpleField) exports[0]).setBigDecimal(total.toString());
				((IStructure) exports[1]).getSimpleField("COUNT").setInt(items.getRowCount());
				((IStructure) exports[1]).getSimpleField("MAXIMUM").setBigDecimal(maximum.toString());
			} catch (JRfcRemoteServerException e) {
				// execute declares only JRfcRfcAbapException, so failures of table and field
				// access are rethrown as IllegalStateException with their cause.
				throw new IllegalStateException(e);
			}
		}

		/**
		 * The module serves as its own info object, so name, description and parameters come from
		 * this one instance.
		 */
		public IRfcServerModuleInfo getRfcModuleInfo() {
			return this;
		}

		public String getRfcModuleDescription() {
			return "Prices items";
		}

		public String getRfcModuleName() {
			return NAME;
		}

		/**
		 * Imports, exports and tables in three groups; their order fixes the array indexes execute
		 * reads.
		 */
		public RfcModuleParameterInfo getRfcModuleParameterInfo() {
			return new RfcModuleParameterInfo(new IFieldParamInfo[] {new SimpleParamInfo("PREFIX", PREFIX)},
					new IFieldParamInfo[] {new SimpleParamInfo("TOTAL", TOTAL), new ComplexParamInfo("INFO", INFO)},
					new ComplexParamInfo[] {new ComplexParamInfo("ITEMS", ITEM)});
		}
	}

	/** The transaction manager of the caller: notes each hook. */
	private static class Transactions implements IRfcServerTransactionManager {
		/**
		 * Each hook appends one text in call order; transactionalCallRunsOncePerTransactionId
		 * clears the list and compares it whole.
		 */
		final List<String> events = new ArrayList<>();

		public void beforeExecution(String tid, int number, IRfcServerModule module) {
			events.add("execute " + tid + " " + number);
		}

		/**
		 * Returning 0 lets the call go on to execute, as the expected event list check, execute,
		 * commit, confirm shows.
		 */
		public int checkTransactionId(String tid) {
			events.add("check " + tid);
			return 0;
		}

		public int commit(String tid) {
			events.add("commit " + tid);
			return 0;
		}

		public void confirmTransactionId(String tid) {
			events.add("confirm " + tid);
		}

		public int rollback(String tid) {
			events.add("rollback " + tid);
			return 0;
		}
	}

	/**
	 * Static so the instances registered in createServer are the ones the tests read their counts
	 * from.
	 */
	private static final PriceItems MODULE = new PriceItems();
	private static final Transactions TRANSACTIONS = new Transactions();
	private static RfcServer server;
	/** The attributes of the last call the security manager checked. */
	private static RfcAttributeInfo attributes;

	/**
	 * Client connection of one test, opened in start after the server runs and closed in stop
	 * before the server stops.
	 */
	private IRfcConnection connection;

	/** The security manager of the caller lets only USER of CLIENT run the module. */
	@BeforeClass
	public static void createServer() {
		// The lambda stores the attributes before deciding, so even a refused call leaves its user
		// name for the test to read.
		server = new RfcServer(new RfcServerInfo(new String[] {"-aJAVATEST", "-gstubhost", "-xsapgw00"}), TRANSACTIONS,
				(attributeInfo, moduleInfo) -> {
					attributes = attributeInfo;
					return JniTestSupport.USER.equals(attributeInfo.getUserName())
							&& JniTestSupport.CLIENT.equals(attributeInfo.getClient());
				});
		server.addRfcServerModule(MODULE);
		// idleEventsResumeAfterBeingSwitchedOff restores this same value after turning idle events
		// off with -1.
		server.setIdleEventTime(50);
	}

	@Before
	public void start() throws Exception {
		// One server thread is asked for; stop reads it back as thread 0.
		server.start(1);
		// The connection is opened only once the server reports state 3, the state the tests treat
		// as running.
		awaitState(3);
		connection = JniTestSupport.open();
	}

	/** stop() ends the server threads. */
	@After
	public void stop() throws Exception {
		connection.close();
		// The thread is taken before stop so it can still be checked after stop that it really
		// ended.
		Thread thread = server.getRfcServerThread(0).getThread();
		server.stop(5000);
		// The join is bounded so a thread that does not end fails the assertion below instead of
		// hanging the build.
		thread.join(2000);
		assertFalse(thread.isAlive());
		// State 0 must be reached before the next test's start.
		awaitState(0);
	}

	/**
	 * Polls at most 500 times 10 ms, about 5 seconds, then asserts, so a timeout fails showing
	 * expected and actual state.
	 */
	private static void awaitState(int state) throws InterruptedException {
		for (int i = 0; i < 500 && server.getState() != state; i++) {
			Thread.sleep(10);
		}
		assertEquals(state, server.getState());
	}

	/**
	 * Arguments come in pairs of name and price; with none the table is empty, which
	 * moduleExceptionReachesCaller uses to raise NO_ITEMS.
	 */
	private static ITable items(String... namesAndPrices) throws Exception {
		ITable items = FactoryManager.getSingleInstance().getTableFactory().createTable(ITEM, "ITEMS");
		for (int i = 0; i < namesAndPrices.length; i += 2) {
			IRow row = items.createEmptyRow();
			row.getSimpleField("NAME").setString(namesAndPrices[i]);
			row.getSimpleField("PRICE").setBigDecimal(namesAndPrices[i + 1]);
			items.appendRow(row);
		}
		return items;
	}

	/**
	 * The given import and export arrays must follow the order of the module's parameter info, and
	 * the one table becomes ITEMS.
	 */
	private static IRfcModule module(IRfcConnection connection, IImpExpParam[] imports, IImpExpParam[] exports,
			ITable items) {
		return FactoryManager.getSingleInstance().getRfcModuleFactory().createRfcModule(connection, NAME, imports,
				exports, new ITable[] {items});
	}

	/**
	 * The exception text is expected to be the error key, and the error group comes from the
	 * JRfcJniException cause, for example NO_ITEMS with 5 or FU_NOT_FOUND with 4.
	 */
	private static void assertFails(IRfcModule module, String key, int group) throws Exception {
		try {
			module.callReceive();
			fail("call succeeded");
		} catch (RfcConnectionException e) {
			assertEquals(key, e.getMessage());
			assertEquals(group, ((JRfcJniException) e.getCausingException()).getRfcErrorGroup());
		}
	}

	@Test
	public void clientCallRunsModule() throws Exception {
		// The listener is added before the call so an idle event that follows the call is not
		// missed.
		CountDownLatch idle = new CountDownLatch(1);
		server.addIdleEventListener(event -> idle.countDown());
		FactoryManager factories = FactoryManager.getSingleInstance();
		ISimple prefix = factories.getSimpleFactory().createSimple(PREFIX, "PREFIX");
		prefix.setString("A-");
		ISimple total = factories.getSimpleFactory().createSimple(TOTAL, "TOTAL");
		IStructure info = factories.getStructureFactory().createStructure(INFO, "INFO");
		ITable items = items("PEN", "1.25", "INK", "3.50");

		// callReceive sends PREFIX and the table, then fills TOTAL, INFO and the changed rows back
		// on the client side.
		module(connection, new IImpExpParam[] {prefix}, new IImpExpParam[] {total, info}, items).callReceive();

		// 1.25 plus 3.50 gives 4.75, two rows give COUNT 2 and the larger price is 3.50.
		assertEquals(new BigDecimal("4.75"), total.getBigDecimal());
		assertEquals(2, info.getSimpleField("COUNT").getInt());
		assertEquals(new BigDecimal("3.50"), info.getSimpleField("MAXIMUM").getBigDecimal());
		assertEquals("A-PEN", items.getRow(0).getSimpleField("NAME").getString());
		assertEquals("A-INK", items.getRow(1).getSimpleField("NAME").getString());
		// The attributes that the security check saw must name the system and host of the test
		// data.
		assertEquals(JniTestSupport.data().getProperty("system.id"), attributes.getSystemName());
		assertEquals(JniTestSupport.data().getProperty("system.host"), attributes.getPartnerHostName());
		assertTrue(idle.await(5, TimeUnit.SECONDS));
	}

	/** An ABAP exception of the module is RFC error group 5: the caller gets its key, the connection stays. */
	@Test
	public void moduleExceptionReachesCaller() throws Exception {
		// Empty import and export arrays are enough, since the module throws on the empty table
		// before reading any parameter.
		assertFails(module(connection, new IImpExpParam[0], new IImpExpParam[0], items()), "NO_ITEMS", 5);
		// The ABAP exception ends only the call; the same connection is still usable.
		assertTrue(connection.isValid());
	}

	@Test
	public void unregisteredFunctionFailsAsBefore() throws Exception {
		// No module is registered under this name, so the call fails with FU_NOT_FOUND in group 4.
		assertFails(FactoryManager.getSingleInstance().getRfcModuleFactory().createRfcModule(connection,
				"Z_NO_SUCH_FUNCTION"), "FU_NOT_FOUND", 4);
	}

	@Test
	public void refusedCallerGetsAccessDenied() throws Exception {
		// The password is the first whitespace-separated token of the test data entry for TESTER
		// in client 800.
		String password = JniTestSupport.data().getProperty("user.800.TESTER").trim().split("\\s+")[0];
		IRfcConnection tester = FactoryManager.getSingleInstance().getRfcConnectionFactory()
				.createRfcConnection(JniTestSupport.connectInfo(), new UserInfo("TESTER", password, "800", "D"));
		tester.open();
		// The run count is read first so an unchanged count afterwards proves the refused call
		// never reached execute.
		int runs = MODULE.runs;
		assertFails(module(tester, new IImpExpParam[0], new IImpExpParam[0], items("PEN", "1.25")), "ACCESS_DENIED", 5);
		// TESTER is not USER, so the security check refused this call after recording its
		// attributes.
		assertEquals("TESTER", attributes.getUserName());
		assertEquals(runs, MODULE.runs);
		tester.close();
	}

	/** A transactional call passes the transaction manager's hooks and runs once for its transaction ID. */
	@Test
	public void transactionalCallRunsOncePerTransactionId() throws Exception {
		// The list is shared by all tests, so earlier calls are cleared first.
		TRANSACTIONS.events.clear();
		int runs = MODULE.runs;
		IRfcModule module = module(connection, new IImpExpParam[0], new IImpExpParam[0], items("PEN", "1.25"));
		module.createTransID();
		// Both indirect calls use the same transaction ID; the second adds no event and no run.
		module.indirectCall();
		module.indirectCall();
		module.confirmTransID();
		String tid = module.getTransID();
		// One check, one execute numbered 1, one commit and one confirm, in that order.
		assertEquals(Arrays.asList("check " + tid, "execute " + tid + " 1", "commit " + tid, "confirm " + tid),
				TRANSACTIONS.events);
		assertEquals(runs + 1, MODULE.runs);
	}

	/** A stop while the server is still starting brings it down, and it starts again. */
	@Test
	public void stopWhileStartingStopsServer() throws Exception {
		// Each round starts the server and stops it at once without waiting for state 3, so the
		// stop hits a server still starting; awaitState(0) proves the stop took.
		for (int i = 0; i < 5; i++) {
			server.stop(5000);
			awaitState(0);
			server.start(1);
		}
		// The last start is left running so the stop after the test finds a running server.
		awaitState(3);
	}

	/** Idle events switched off and on again while the server runs come back. */
	@Test
	public void idleEventsResumeAfterBeingSwitchedOff() throws Exception {
		// -1 turns idle events off; the 200 ms pause lets the server run a while that way before
		// the listener is added.
		server.setIdleEventTime(-1);
		Thread.sleep(200);
		CountDownLatch idle = new CountDownLatch(1);
		server.addIdleEventListener(event -> idle.countDown());
		// Restoring 50 must bring events back; the latch proves one arrives within 5 seconds.
		server.setIdleEventTime(50);
		assertTrue(idle.await(5, TimeUnit.SECONDS));
	}
}
