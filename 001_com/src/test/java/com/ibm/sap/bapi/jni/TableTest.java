package com.ibm.sap.bapi.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.SimpleInfo;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Rows of a jni.Table are kept in the native buffers: every field type makes the round trip
 * from the row through the native row and back, and append, insert, update and delete keep the
 * native rows in step with the rows given.
 */
public class TableTest {

	/**
	 * There is one field per RFC type. BCD 5 with 2 decimals is 5 packed bytes: 9 digits plus a
	 * sign, and -1234567.n1 uses all 9 digits.
	 */
	private static final IFieldInfo[] FIELDS = {
		new SimpleInfo("CHAR", IFieldInfo.RFCTYPE_CHAR, 10, 0),
		new SimpleInfo("DATE", IFieldInfo.RFCTYPE_DATE, 8, 0),
		new SimpleInfo("TIME", IFieldInfo.RFCTYPE_TIME, 6, 0),
		new SimpleInfo("NUM", IFieldInfo.RFCTYPE_NUM, 6, 0),
		new SimpleInfo("INT", IFieldInfo.RFCTYPE_INT, 4, 0),
		new SimpleInfo("INT1", IFieldInfo.RFCTYPE_INT1, 1, 0),
		new SimpleInfo("INT2", IFieldInfo.RFCTYPE_INT2, 2, 0),
		new SimpleInfo("FLOAT", IFieldInfo.RFCTYPE_FLOAT, 8, 0),
		new SimpleInfo("HEX", IFieldInfo.RFCTYPE_BYTE, 4, 0),
		new SimpleInfo("BCD", IFieldInfo.RFCTYPE_BCD, 5, 2)};

	/** A row whose values all derive from n. */
	private static IRow row(Table table, int n) throws Exception {
		IRow row = table.createEmptyRow();
		row.getSimpleField("CHAR").setString("Row " + n);
		// n must be a single digit 0..9. Otherwise DATE, TIME and NUM overflow their lengths; TIME
		// seconds stay in the range 50..59.
		row.getSimpleField("DATE").setString("2024011" + n);
		row.getSimpleField("TIME").setString("23595" + n);
		row.getSimpleField("NUM").setString("4" + n);
		row.getSimpleField("INT").setInt(-100000 * n);
		// With n from 0 to 9, INT1 stays between 100 and 109 and INT2 between -30000 and -29991,
		// both inside their one-byte and two-byte ranges.
		row.getSimpleField("INT1").setInt(100 + n);
		row.getSimpleField("INT2").setInt(-30000 + n);
		row.getSimpleField("FLOAT").setDouble(-1.5e10 * n);
		row.getSimpleField("HEX").setByteArray(new byte[] {(byte) 0xCA, (byte) 0xFE, 0, (byte) n});
		// For n = 4 this is -1234567.41, which has two decimals, matching the scale of 2.
		row.getSimpleField("BCD").setBigDecimal("-1234567." + n + "1");
		return row;
	}

	/** Reads row i from the native buffers (not the cache) and compares it with row(n). */
	private static void assertRow(Table table, int i, int n) throws Exception {
		IRow expected = row(table, n);
		IRow actual = table.getRow(i, false);
		for (int f = 0; f < FIELDS.length; f++) {
			String name = FIELDS[f].getFieldName();
			// Every field is first compared through its string form, and the field name is used as
			// the failure message.
			assertEquals(name, expected.getSimpleField(f).getString(), actual.getSimpleField(f).getString());
		}
		assertEquals(100 + n, actual.getSimpleField("INT1").getInt());
		assertEquals(-1.5e10 * n, actual.getSimpleField("FLOAT").getDouble(), 0.0);
		assertArrayEquals(new byte[] {(byte) 0xCA, (byte) 0xFE, 0, (byte) n},
				actual.getSimpleField("HEX").getByteArray());
		assertEquals(new BigDecimal("-1234567." + n + "1"), actual.getSimpleField("BCD").getBigDecimal());
	}

	@Test
	public void rowsOfEveryTypeMakeTheRoundTrip() throws Exception {
		Table table = (Table) FactoryManager.getSingleInstance().getTableFactory()
				.createTable(new ComplexInfo(FIELDS, "ZALLTYPES"), "ALLTYPES");
		// Rows after each step: [1,2], then [3,1,2] after the insert, [3,1,4] after the update,
		// and [3,4] after the delete.
		table.appendRow(row(table, 1));
		table.appendRow(row(table, 2));
		table.insertRow(0, row(table, 3));
		table.updateRow(2, row(table, 4));
		table.deleteRow(1);

		assertEquals(2, table.getRowCount(false));
		assertRow(table, 0, 3);
		assertRow(table, 1, 4);
		IRow fetched = table.createEmptyRow();
		// fetchRow() fills a row the caller already holds, again reading from the native buffers.
		table.fetchRow(1, fetched, false);
		assertEquals("Row 4", fetched.getSimpleField("CHAR").getString());
	}
}
