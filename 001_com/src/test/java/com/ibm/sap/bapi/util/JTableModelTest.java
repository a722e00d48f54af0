package com.ibm.sap.bapi.util;

import static org.junit.Assert.assertEquals;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IRfcConnection;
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
		model.setConnection(connection);
		JTable table = new JTable(model);
		assertEquals("Company code", table.getColumnName(0));
		assertEquals("Name of the company code", table.getColumnName(1));
		assertEquals(JniTestSupport.companyCodes().firstKey(), table.getValueAt(0, 0));
		connection.close();
	}
}
