/*
 * Tests read a table of company codes through its JDBC result set and through a TableCache,
 * comparing what they read with JniTestSupport.companyCodes. filledTable fills the table over a
 * connection that it then closes, so all reads work on rows already held by the table. The
 * typed-field test builds a one-row table locally through the factories, with no connection, and
 * checks the column metadata and the conversions made on update.
 */
package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.infobus.ImmediateAccess;

import org.junit.Test;

/**
 * A table filled by a call is read through its JDBC view and through a TableCache that reads
 * the native rows in blocks.
 */
public class ResultSetTest {

	/**
	 * The connection is closed in finally even if filling fails, and the returned table keeps its
	 * filled rows for reading after the close.
	 */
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
		// The expected order is the key order of the companyCodes map, so the comparison at the
		// end of the loop needs the rows to arrive in that order.
		List<String> codes = new ArrayList<>(JniTestSupport.companyCodes().keySet());
		java.sql.ResultSet rs = ((Table) filledTable()).getResultSet(false);
		List<String> read = new ArrayList<>();
		while (rs.next()) {
			// Row numbers start at 1: after the first next() the list is empty and getRow must be
			// 1.
			assertEquals(read.size() + 1, rs.getRow());
			read.add(rs.getString("COMP_CODE"));
		}
		assertEquals(codes, read);
		assertTrue(rs.isAfterLast());
		while (rs.previous()) {
			// Each backward step removes one read code by value, so an empty list afterwards shows
			// that every row was visited again.
			read.remove(rs.getString(1));
		}
		assertTrue(read.isEmpty());
		assertTrue(rs.isBeforeFirst());
		assertTrue(rs.last());
		assertEquals(codes.get(codes.size() - 1), rs.getString(1));
		// From the last row n, a move of -(n+1) passes the first row: with three codes, row 3
		// moved by -4 lands before the first row, returns false and leaves the cursor there.
		assertFalse(rs.relative(-codes.size() - 1));
		assertTrue(rs.isBeforeFirst());
		assertTrue(rs.absolute(1));
		assertEquals(JniTestSupport.companyCodes().get(codes.get(0)), rs.getString("COMP_NAME"));
	}

	/** Column types come from the field infos; a double and a date reach a packed and a text field. */
	@Test
	public void typedFieldsAndColumnTypes() throws Exception {
		IFieldInfo[] fields = {new SimpleInfo("NAME", IFieldInfo.RFCTYPE_CHAR, 10, 0),
			new SimpleInfo("PRICE", IFieldInfo.RFCTYPE_BCD, 4, 2), new SimpleInfo("QTY", IFieldInfo.RFCTYPE_INT, 4, 0),
			new SimpleInfo("DAY", IFieldInfo.RFCTYPE_DATE, 8, 0), new SimpleInfo("STAMP", IFieldInfo.RFCTYPE_CHAR, 14, 0)};
		ITable table = FactoryManager.getSingleInstance().getTableFactory().createTable(new ComplexInfo(fields, "ZT"), "ZT");
		table.appendRow(table.createEmptyRow());
		java.sql.ResultSet rs = ((Table) table).getResultSet(true);
		java.sql.ResultSetMetaData meta = rs.getMetaData();
		// Only the first four columns are checked; STAMP is a CHAR field, so it is left out of
		// this list.
		assertEquals(Arrays.asList(Types.VARCHAR, Types.DECIMAL, Types.INTEGER, Types.DATE),
				Arrays.asList(meta.getColumnType(1), meta.getColumnType(2), meta.getColumnType(3), meta.getColumnType(4)));
		assertEquals("java.math.BigDecimal", meta.getColumnTypeName(2));
		// four packed bytes hold seven digits, two of them decimals
		assertEquals(Arrays.asList(7, 2), Arrays.asList(meta.getPrecision(2), meta.getScale(2)));
		assertTrue(rs.next());
		// The double goes into a BCD field of scale 2, so it reads back as a BigDecimal with two
		// decimals, which is what equals compares.
		rs.updateDouble("PRICE", 19.99);
		// A timestamp written to a 14-character text field reads back as fourteen digits from year
		// to second, with no separators.
		rs.updateTimestamp("STAMP", new Timestamp(new GregorianCalendar(2024, 0, 15, 10, 30).getTimeInMillis()));
		// updateRow stores the changed values in the row before the getters below read them back.
		rs.updateRow();
		assertEquals(new BigDecimal("19.99"), rs.getBigDecimal("PRICE"));
		assertEquals("20240115103000", rs.getString("STAMP"));

		// The Simple field's string comes from the object that its ImmediateAccess returns, so
		// setValue on that access is never needed here.
		Simple qty = new Simple();
		qty.setValue(new ImmediateAccess() {
			public Object getValueAsObject() {
				return "7";
			}

			public void setValue(Object value) {
			}
		});
		assertEquals("7", qty.getString());
	}

	@Test
	public void tableCacheReadsRowsInBlocks() throws Exception {
		Map<String, String> codes = JniTestSupport.companyCodes();
		TableCache cache = new TableCache((Table) filledTable(), 2, 2);
		assertEquals(codes.size(), cache.getRowCount());
		List<String> read = new ArrayList<>();
		// Rows are read from the last to the first so that blocks are fetched in reverse, and each
		// code is put at the front to restore the forward order.
		for (int i = codes.size() - 1; i >= 0; i--) {
			read.add(0, cache.getRow(i).getSimpleField("COMP_CODE").getString());
		}
		assertEquals(new ArrayList<>(codes.keySet()), read);
	}
}
