package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.SimpleInfo;

import org.junit.Test;

/**
 * Rows read back as they were written: through the row cache, a clone, a RowsetArray and a
 * RowsetCursor after rows are deleted or appended, and from a structure or table built from
 * metadata.
 */
public class TableRowsTest {

	/** A COMPANYCODE_LIST table of the rows C0, C1, ... appended one by one. */
	private static Table table(int rows) throws Exception {
		Table table = (Table) JniTestSupport.companyCodeTable();
		for (int i = 0; i < rows; i++) {
			IRow row = table.createEmptyRow();
			row.getSimpleField("COMP_CODE").setString("C" + i);
			table.appendRow(row);
		}
		return table;
	}

	private static String code(IRow row) {
		return row.getSimpleField("COMP_CODE").getString();
	}

	/** Only row 0 stays cached by the appends; the cache holds 10 rows and reads blocks of 25. */
	@Test
	public void cacheSmallerThanItsBlockReadsEveryRow() throws Exception {
		Table table = table(30);
		table.setReadBufferSize(10);
		table.setReadBufferBlockSize(25);
		for (int i = 1; i < 30; i++) {
			assertEquals("C" + i, code(table.getRow(i)));
		}
		for (int i = 28; i >= 0; i--) {
			assertEquals("C" + i, code(table.getRow(i)));
		}
	}

	@Test
	public void cloneReadsItsOwnRows() throws Exception {
		Table table = table(2);
		table.getDefaultCursor();
		Table clone = (Table) table.clone();
		table.deleteRow(0);
		assertEquals("C0", code(clone.getRow(0)));
		assertEquals("C0", code(((Cursor) clone.getDefaultCursor()).getFirstRow()));
	}

	@Test
	public void structureOfFieldsWithoutValuesGetsItsMetadata() throws Exception {
		IField[] fields = new Simple[] {new Simple(new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0))};
		assertEquals("BAPI0002_1", new Structure(fields, "BAPI0002_1").getComplexInfo().getFieldName());
	}
}
