/*
 * Writes a small saplogon.ini into a temporary folder, has SapLogonIniReadData read it, and checks
 * the ServerListTableModel it builds: one row per item key, with each row gathering that key's
 * values from every section.
 */
package com.ibm.sap.bapi.util.logon;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reads a small saplogon.ini into one entry per item key.
 */
public class SapLogonIniReadDataTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void joinsTheSectionsOfOneItemKeyIntoOneEntry() throws Exception {
		File ini = folder.newFile("saplogon.ini");
		try (FileWriter out = new FileWriter(ini)) {
			// The text has a comment line, a blank line and CRLF line ends; Item1's server is
			// padded with spaces and its description is quoted, and only Item2 has an MSSysName.
			out.write("; written by the logon pad\r\n"
				+ "[Server]\r\nItem1= host1 \r\nItem2=msgsrv2\r\n\r\n"
				+ "[Database]\r\nItem1=00\r\nItem2=01\r\n"
				+ "[System]\r\nItem1=3\r\nItem2=3\r\n"
				+ "[Description]\r\nItem1=\"Dev system\"\r\nItem2=Prod\r\n"
				+ "[MSSysName]\r\nItem2=PRD\r\n"
				+ "[Origin]\r\nItem1=USEREDIT\r\nItem2=MS_SEL_GROUPS\r\n");
		}
		SapLogonIniReadData data = new SapLogonIniReadData();
		data.setFileNameSapLogonIni(ini.getPath());
		data.readDataSapLogonIni();

		ServerListTableModel model = data.getServerListTableModel();
		assertEquals(2, model.getRowCount());
		SapLogonIniEntry first = model.getSapLogonIniEntry(0);
		// The test does not rely on rows following file order, so it picks each item by its key.
		SapLogonIniEntry item1 = first.getKey().equals("Item1") ? first : model.getSapLogonIniEntry(1);
		SapLogonIniEntry item2 = item1 == first ? model.getSapLogonIniEntry(1) : first;
		// The expected values have the padding and quotes removed; the file has no router section,
		// so the router reads as empty.
		assertEquals("host1", item1.getServer());
		assertEquals("00", item1.getDatabase());
		assertEquals("Dev system", item1.getDescription());
		assertEquals("USEREDIT", item1.getOrigin());
		assertEquals("", item1.getRouter());
		assertEquals("PRD", item2.getMSSysName());
		assertEquals("01", item2.getDatabase());
	}
}
