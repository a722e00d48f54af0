/*
 * Builds modules, tables and structures from the metadata the system reports instead of from
 * hand-written SimpleInfo lists, and checks them against the data file of JniTestSupport. The
 * OpenConnection rule opens a fresh connection before each test and closes it after.
 */
package com.ibm.sap.bapi.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;

/**
 * Modules, tables and structures created from the metadata the system describes: the function
 * interface and the dictionary structures its parameters use.
 */
public class AutoCreateTest {

	@Rule
	public final JniTestSupport.OpenConnection open = new JniTestSupport.OpenConnection();

	@Test
	public void autoCreatedModuleReturnsCompanyCodes() throws Exception {
		// The module learns its parameters from the system, so callReceive can fill
		// COMPANYCODE_LIST without declaring it here.
		IRfcModule module = FactoryManager.getSingleInstance().getRfcModuleFactory()
				.autoCreateRfcModule(open.connection, "BAPI_COMPANYCODE_GETLIST");
		module.callReceive();
		ITable codes = module.getTableParam("COMPANYCODE_LIST");
		Map<String, String> expected = JniTestSupport.companyCodes();
		assertEquals(expected.size(), codes.getRowCount());
		// companyCodes is a TreeMap, so the first key is the lowest code; row 0 matching it means
		// the rows come back in code order.
		String first = expected.keySet().iterator().next();
		assertEquals(first, codes.getRow(0).getSimpleField("COMP_CODE").getString());
		assertEquals(expected.get(first), codes.getRow(0).getSimpleField("COMP_NAME").getString());
		// An empty TYPE in RETURN means the call reported no message.
		assertEquals("", ((IStructure) module.getExportParam("RETURN")).getSimpleField("TYPE").getString());
	}

	@Test
	public void tablesAndStructuresHaveTheDictionaryFields() throws Exception {
		FactoryManager factories = FactoryManager.getSingleInstance();
		ITable list = factories.getTableFactory().autoCreateTable(null, open.connection, "BAPI0002_1");
		// The field name of the created table's layout carries the release 46C before the
		// structure name.
		assertEquals("46C_BAPI0002_1", list.getComplexInfo().getFieldName());
		// 29 bytes per row: COMP_CODE of 4 plus COMP_NAME of 25, the layout companyCodeTable
		// declares by hand.
		assertEquals(29, list.getRowLength());
		IStructure detail = factories.getStructureFactory().autoCreateStructure("DETAIL", open.connection, "BAPI0002_2");
		assertEquals(6, detail.getFieldCount());
		assertEquals("CITY", detail.getField(2).getFieldName());
		// CITY is the third field, at offset 29 after two fields of 4 and 25 bytes.
		assertEquals(4 + 25, detail.getSimpleField("CITY").getSimpleInfo().getOffset());
	}

	@Test
	public void systemInfoGivesTheRelease() throws Exception {
		// The RFCSAPRL item of the system information must equal the release in the data file.
		assertEquals(JniTestSupport.data().getProperty("release"),
				open.connection.getSystemInfo().getItem("RFCSAPRL").getString());
	}

	/** An unknown function: the message names the class, method and module. */
	@Test
	public void unknownFunctionFailsWithReadableMessage() throws Exception {
		try {
			FactoryManager.getSingleInstance().getRfcModuleFactory().autoCreateRfcModule(open.connection, "Z_NONE");
			fail("unknown function created");
		} catch (JRfcRemoteAutoCreateException e) {
			// The message is also the failure text, so a mismatch shows what was actually
			// reported.
			assertTrue(e.getMessage(), e.getMessage().contains("RfcModuleFactory") && e.getMessage().contains("Z_NONE"));
		}
	}
}
