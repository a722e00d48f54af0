package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;

import com.ibm.sap.bapi.cache.DefaultSapMetaCache;
import com.ibm.sap.bapi.jni.JniTestSupport;
import com.ibm.sap.bapi.jni.TableFactory;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.infobus.DataItemChangeEvent;
import javax.infobus.DataItemChangeListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Rows read back as they were written: through the row cache, a clone, a RowsetArray and a
 * RowsetCursor after rows are deleted or appended, and from a structure or table built from
 * metadata.
 */
public class TableRowsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A COMPANYCODE_LIST table of the rows C0, C1, ... appended one by one. */
	private static Table table(int rows) throws Exception {
		// Rows are appended one at a time, so row i always holds "C" + i; the assertions below
		// rely on that.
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

	private static String code(RowsetArray view, int row) {
		return ((Simple) view.getItemByCoordinates(new int[] {row, 0})).getString();
	}

	/** The codes of a view's rows, joined by blanks. */
	private static String codes(RowsetArray view) {
		String codes = "";
		for (int i = 0; i < view.getDimensions()[0]; i++) {
			codes += (i == 0 ? "" : " ") + code(view, i);
		}
		return codes;
	}

	private static IRow row(Table table, String code) throws Exception {
		IRow row = table.createEmptyRow();
		row.getSimpleField("COMP_CODE").setString(code);
		return row;
	}

	/** Only row 0 stays cached by the appends; the cache holds 10 rows and reads blocks of 25. */
	@Test
	public void cacheSmallerThanItsBlockReadsEveryRow() throws Exception {
		Table table = table(30);
		// A cache of 10 rows with blocks of 25: a block is larger than the cache, yet every read
		// must still give the row asked for.
		table.setReadBufferSize(10);
		table.setReadBufferBlockSize(25);
		// Row 0 is still cached from the appends, so the forward walk starts at row 1.
		for (int i = 1; i < 30; i++) {
			assertEquals("C" + i, code(table.getRow(i)));
		}
		// Walking back from row 28 crosses the block boundaries in the other direction.
		for (int i = 28; i >= 0; i--) {
			assertEquals("C" + i, code(table.getRow(i)));
		}
	}

	@Test
	public void cloneReadsItsOwnRows() throws Exception {
		Table table = table(2);
		// The default cursor exists before the clone, so the clone's cursor must read the clone's
		// rows, not the original's.
		table.getDefaultCursor();
		Table clone = (Table) table.clone();
		// Deleting from the original must leave the clone's row 0 as C0.
		table.deleteRow(0);
		assertEquals("C0", code(clone.getRow(0)));
		assertEquals("C0", code(((Cursor) clone.getDefaultCursor()).getFirstRow()));
	}

	@Test
	public void structureOfFieldsWithoutValuesGetsItsMetadata() throws Exception {
		// The field has metadata but no value; the structure must still take "BAPI0002_1" as its
		// layout name.
		IField[] fields = new Simple[] {new Simple(new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0))};
		assertEquals("BAPI0002_1", new Structure(fields, "BAPI0002_1").getComplexInfo().getFieldName());
	}

	/**
	 * After row 1 is deleted, a window of rows 0..4 shrinks and one of rows 0..2 refills its last
	 * row from the table; a window of two rows stays so when a row is appended.
	 */
	@Test
	public void rowsetArraysFollowDeletesAndAppends() throws Exception {
		Table table = table(5);
		// The views and cursors below are built on the table once it is active as the data item
		// "codes".
		table.activateAsDataItem("codes", table);
		RowsetArray all = new RowsetArray(table, 0, 4, 0, 1);
		RowsetArray first = new RowsetArray(table, 0, 2, 0, 1);
		// Rows 0..1 of the view "all".
		RowsetArray two = (RowsetArray) all.subdivide(new int[] {0, 0}, new int[] {1, 1});
		table.deleteRow(1);
		// After C1 goes the rows are C0 C2 C3 C4, so row 3 of the shrunk window is C4.
		assertEquals("C4", code(all, 3));
		// The window of three refills from the table: C0 C2 C3.
		assertEquals("C2", code(first, 1));
		// An appended row must not grow the two-row window past 2.
		table.appendRow(table.createEmptyRow());
		assertEquals(2, two.getDimensions()[0]);
	}

	/**
	 * An inserted row reaches a whole view, which grows, also past its spare slots, and a window of
	 * rows 1..3, which keeps its shifted rows; an update reaches the window's listeners in its own
	 * coordinates.
	 */
	@Test
	public void rowsetArraysFollowInsertsAndUpdates() throws Exception {
		Table table = table(5);
		table.activateAsDataItem("codes", table);
		RowsetArray all = new RowsetArray(table);
		RowsetArray window = new RowsetArray(table, 1, 3, 0, 1);
		// Inserting N at 2 gives C0 C1 N C2 C3 C4, and the window of rows 1..3 gives C1 N C2.
		table.insertRow(2, row(table, "N"));
		assertEquals("C0 C1 N C2 C3 C4", codes(all));
		assertEquals("C1 N C2", codes(window));
		// Four appends and one insert give 11 rows, B C0 C1 N C2 C3 C4 A0 A1 A2 A3, so row 10 is
		// A3.
		for (int i = 0; i < 4; i++) {
			table.appendRow(row(table, "A" + i));
		}
		table.insertRow(0, row(table, "B"));
		assertEquals("A3", code(all, 10));
		List<int[]> starts = new ArrayList<>();
		// The proxy records the StartCoordinates of every change event the window receives.
		window.addDataItemChangeListener((DataItemChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {DataItemChangeListener.class},
				(proxy, method, args) -> starts.add((int[]) ((DataItemChangeEvent) args[0]).getProperty("StartCoordinates"))));
		// Table row 2 reaches the window with a start row of 1, in the window's coordinates.
		table.updateRow(2, row(table, "U"));
		assertEquals(1, starts.get(0)[0]);
	}

	/**
	 * A row cursor refetches its row after a delete before it without writing the old one back, and
	 * drops its pending edit with the row it deletes; a whole-table cache empties with the table; a
	 * table cursor stays on row 0 when the only row is deleted.
	 */
	@Test
	public void cursorsKeepRowsOnDeletes() throws Exception {
		Table table = table(4);
		table.activateAsDataItem("codes", table);
		RowsetCursor cursor = new RowsetCursor(table);
		cursor.absolute(3);
		// C3 must move to row 2 unchanged; the cursor must refetch and not write its old row back.
		table.deleteRow(0);
		assertEquals("C3", code(table.getRow(2)));
		cursor.previous();
		cursor.setColumnValue("COMP_CODE", "EDIT");
		// The pending EDIT is dropped with the deleted row, so row 1 is C3.
		cursor.deleteRow();
		assertEquals("C3", code(table.getRow(1)));
		// A size of -1 caches the whole table; deleting all rows must leave it empty.
		table.setReadBufferSize(-1);
		table.deleteAllRows();
		assertEquals(0, table.getRowCount());
		Cursor rows = (Cursor) table(1).getDefaultCursor();
		// Deleting the only row leaves the cursor on row 0, not -1.
		rows.delete();
		assertEquals(0, rows.getPosition());
	}

	@Test
	public void cursorPastTheEndIsOnRowZero() throws Exception {
		Table table = table(1);
		table.activateAsDataItem("codes", table);
		RowsetCursor cursor = new RowsetCursor(table);
		// The second next goes past the single row; the cursor must then report row 0.
		cursor.next();
		cursor.next();
		assertEquals(0, cursor.getRow());
	}

	@Test
	public void tableFromMetaCacheTakesRows() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		DefaultSapMetaCache cache = new DefaultSapMetaCache(connection, new File(folder.getRoot(), "ser").getPath());
		ITable table = ((TableFactory) FactoryManager.getSingleInstance().getTableFactory())
				.autoCreateTable(null, "BAPI0002_1", connection.getR3Release(), cache);
		// The connection is closed first, so the append needs only the cached metadata.
		connection.close();
		table.appendRow(table.createEmptyRow());
		assertEquals(1, table.getRowCount());
	}

	/** A pending edit reaches its own row when a row before it is deleted or inserted. */
	@Test
	public void cursorEditFollowsItsRowWhenRowsShift() throws Exception {
		Table table = table(4);
		table.activateAsDataItem("codes", table);
		RowsetCursor cursor = new RowsetCursor(table);
		cursor.absolute(3);
		cursor.setColumnValue("COMP_CODE", "EDIT");
		table.deleteRow(0);
		cursor.setColumnValue("COMP_CODE", "NEXT");
		table.insertRow(0, row(table, "N"));
		// EDIT and NEXT must end in rows 2 and 3 after the delete and the insert at row 0; no
		// other row takes an edit.
		assertEquals("N C1 EDIT NEXT", code(table.getRow(0)) + " " + code(table.getRow(1)) + " "
				+ code(table.getRow(2)) + " " + code(table.getRow(3)));
	}

	/** Moving back before the first row and forward again stays off the rows without an error. */
	@Test
	public void cursorBeforeTheFirstRowMovesForward() throws Exception {
		Table table = table(1);
		table.activateAsDataItem("codes", table);
		RowsetCursor cursor = new RowsetCursor(table);
		cursor.previous();
		// The first next only leaves the place before the first row, so it returns false; the
		// second reaches row 0.
		assertEquals(false, cursor.next());
		assertEquals(true, cursor.next());
	}
}
