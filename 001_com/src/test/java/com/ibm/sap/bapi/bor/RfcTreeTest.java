/*
 * Reads one function group tree in read() over a connection kept open until close(), because the
 * search test calls the system again through the static rfcFunctionSearch. The tests check group
 * texts and members, compare a BAPI* search with a count taken over the tree, and round-trip the
 * tree through a serialized file.
 */
package com.ibm.sap.bapi.bor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ITable;

import java.io.File;
import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The tree of function groups and function modules read from the system, searched and saved. */
public class RfcTreeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Static and left open across the tests; only close() after the class ends releases it.
	 */
	private static IRfcConnection connection;
	private static RfcTree tree;

	@BeforeClass
	public static void read() throws Exception {
		connection = JniTestSupport.open();
		tree = new RfcTree();
		tree.initializeByReadingFromR3(connection);
	}

	@AfterClass
	public static void close() throws Exception {
		connection.close();
	}

	@Test
	public void groupsHoldTheirFunctionsAndTexts() {
		// Every group must carry a description; its name is the failure message, so the empty one
		// is named.
		for (int i = 0; i < tree.getRfcGroupCount(); i++) {
			assertFalse(tree.getRfcGroup(i).getName(), tree.getRfcGroup(i).getDescription().isEmpty());
		}
		RfcGroup group = tree.getRfcGroup("RFC1");
		assertEquals("Repository information for RFC", group.getDescription());
		// The elements are looked up by group index, so the name is first turned into an index.
		RfcElement[] functions = tree.getRfcElementsInRfcGroup(tree.getRfcGroupIndex("RFC1"));
		assertTrue(Arrays.stream(functions).allMatch(f -> f.getRfcGroupName().equals("RFC1")));
		assertTrue(Arrays.asList(functions).contains(tree.getRfcElement("RFC_FUNCTION_SEARCH")));
		assertEquals("List of company codes", tree.getRfcElement("BAPI_COMPANYCODE_GETLIST").getRfcDescription());
	}

	@Test
	public void searchByPatternFindsThePrefixedFunctions() throws Exception {
		// The hits come back in the FUNCTIONS table of the module that rfcFunctionSearch returns.
		ITable found = RfcTree.rfcFunctionSearch(connection, "BAPI*", null, null).getTableParam("FUNCTIONS");
		long expected = IntStream.range(0, tree.getRfcCount())
				.filter(i -> tree.getRfcElement(i).getRfcName().startsWith("BAPI")).count();
		// Without at least one BAPI function, a search finding nothing would pass as 0 equals 0.
		assertTrue(expected > 0);
		assertEquals(expected, found.getRowCount());
		assertTrue(found.getRow(0).getSimpleField("FUNCNAME").getString().startsWith("BAPI"));
	}

	@Test
	public void savedTreeIsRestored() throws Exception {
		String file = new File(folder.getRoot(), "rfc.ser").getPath();
		RfcTree.saveInstance(tree, file);
		RfcTree restored = RfcTree.restoreInstance(file);
		assertEquals(tree.getRfcCount(), restored.getRfcCount());
		assertEquals("Company code", restored.getRfcGroup("0002").getDescription());
	}
}
