package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ITable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A table filled by a call is read through its JDBC view and through a TableCache that reads
 * the native rows in blocks.
 */
public class ResultSetTest {

	private static ITable filledTable() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		try {
			ITable table = JniTestSupport.companyCodeTable();
			JniTestSupport.fillCompanyCodes(connection, table);
			return table;
		} finally {
			connection.close();
		}
	}

	/** Forward and backward scans, as over any JDBC result set; moves off either end return false. */
	@Test
	public void resultSetMovesAndReadsOverTheTable() throws Exception {
		List<String> codes = new ArrayList<>(JniTestSupport.companyCodes().keySet());
		java.sql.ResultSet rs = ((Table) filledTable()).getResultSet(false);
		List<String> read = new ArrayList<>();
		while (rs.next()) {
			assertEquals(read.size() + 1, rs.getRow());
			read.add(rs.getString("COMP_CODE"));
		}
		assertEquals(codes, read);
		assertTrue(rs.isAfterLast());
		while (rs.previous()) {
			read.remove(rs.getString(1));
		}
		assertTrue(read.isEmpty());
		assertTrue(rs.isBeforeFirst());
		assertTrue(rs.last());
		assertEquals(codes.get(codes.size() - 1), rs.getString(1));
		assertFalse(rs.relative(-codes.size() - 1));
		assertTrue(rs.isBeforeFirst());
		assertTrue(rs.absolute(1));
		assertEquals(JniTestSupport.companyCodes().get(codes.get(0)), rs.getString("COMP_NAME"));
	}

	@Test
	public void tableCacheReadsRowsInBlocks() throws Exception {
		Map<String, String> codes = JniTestSupport.companyCodes();
		TableCache cache = new TableCache((Table) filledTable(), 2, 2);
		assertEquals(codes.size(), cache.getRowCount());
		List<String> read = new ArrayList<>();
		for (int i = codes.size() - 1; i >= 0; i--) {
			read.add(0, cache.getRow(i).getSimpleField("COMP_CODE").getString());
		}
		assertEquals(new ArrayList<>(codes.keySet()), read);
	}
}
