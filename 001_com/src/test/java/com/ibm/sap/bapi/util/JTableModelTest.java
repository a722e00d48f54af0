/*
 * Both tests fill a company-code table over a real connection through JniTestSupport and wrap it
 * in a JTableModel. The first also gives the model the connection and reads column names through a
 * JTable. The second closes the connection first, then checks that the model follows a changed
 * table and that a structure's cells go only where the model allows.
 */
package com.ibm.sap.bapi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;

import javax.swing.JTable;

import org.junit.Test;

/** A table model with a connection labels the columns with the dictionary's field texts. */
public class JTableModelTest {

	@Test
	public void connectedModelShowsFieldTexts() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		ITable codes = JniTestSupport.companyCodeTable();
		JniTestSupport.fillCompanyCodes(connection, codes);
		JTableModel model = new JTableModel(codes);
		// The connection stays open until the column names have been read, and is closed only at
		// the end.
		model.setConnection(connection);
		JTable table = new JTable(model);
		assertEquals("Company code", table.getColumnName(0));
		assertEquals("Name of the company code", table.getColumnName(1));
		assertEquals(JniTestSupport.companyCodes().firstKey(), table.getValueAt(0, 0));
		connection.close();
	}

	/** A changed table is read anew; in a structure only the value column is editable. */
	@Test
	public void changesAndEditsReachTheRightCells() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		ITable codes = JniTestSupport.companyCodeTable();
		JniTestSupport.fillCompanyCodes(connection, codes);
		connection.close();
		JTableModel model = new JTableModel(codes);
		// Reading a cell first makes the model hold the old rows, so seeing 2000 after the delete
		// shows fireTableChanged made it read the table again.
		model.getValueAt(0, 0);
		codes.deleteRow(0);
		model.fireTableChanged();
		assertEquals("2000", model.getValueAt(0, 0));
		IStructure code = FactoryManager.getSingleInstance().getStructureFactory().createStructure(codes.getComplexInfo());
		code.getSimpleField(0).setString("1000");
		model.setStructure(code);
		model.setCellsEditable(true);
		model.setFieldTypeVisible(true);
		// Even with editing switched on, column 1 of a structure is not editable; setValueAt may
		// throw, and either way the field keeps 1000.
		assertFalse(model.isCellEditable(0, 1));
		try {
			model.setValueAt("9999", 0, 1);
		} catch (IllegalArgumentException e) {
		}
		assertEquals("1000", code.getSimpleField(0).getString());
	}
}
