/*
 * Tests that Simple, Table and Structure objects joined to an InfoBus as producers answer a
 * consumer's findDataItem requests on that bus. A consumer that joins by the same name gets the
 * producers' bus, and asks for items by name, with or without data flavors. Each test leaves the
 * bus for every member it joined, so the named buses do not carry over between tests.
 */
package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;

import java.awt.datatransfer.DataFlavor;

import javax.infobus.InfoBus;
import javax.infobus.InfoBusMemberSupport;

import org.junit.Test;

/**
 * A Simple or a Table joined to a named InfoBus as producer answers a consumer's request for its
 * item, also by the x-InfoBus flavors it announces.
 */
public class InfoBusTest {

	@Test
	public void producerOnNamedBusAnswersConsumer() throws Exception {
		SimpleInfo info = new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0);
		Simple first = new Simple("1000", info);
		Simple second = new Simple("2000", info);
		// Both Simples join the bus named "CompanyCodes" under their own item names, so one bus
		// holds two producers.
		first.joinInfoBusAsMemberAndProducer("CompanyCodes", "first");
		second.joinInfoBusAsMemberAndProducer("CompanyCodes", "second");

		InfoBusMemberSupport consumer = new InfoBusMemberSupport(null);
		consumer.joinInfoBus("CompanyCodes");
		InfoBus bus = consumer.getInfoBus();
		// Joining by the same name gives the consumer the very bus the producers are on.
		assertSame(first.getInfoBus(), bus);

		// With the string flavor, the bus hands back the value text instead of the Simple; with
		// null flavors, the Simple itself comes back.
		assertEquals("2000", bus.findDataItem("second", new DataFlavor[] {DataFlavor.stringFlavor}));
		assertSame(first, bus.findDataItem("first", null));

		first.leaveInfoBus();
		// Once first has left, no producer answers for "first", so the lookup gives null.
		assertNull(bus.findDataItem("first", null));
		second.leaveInfoBus();
		consumer.leaveInfoBus();
	}

	@Test
	public void producersAnswerByTheirInfoBusFlavors() throws Exception {
		SimpleInfo info = new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0);
		Simple simple = new Simple("1000", info);
		simple.joinInfoBusAsMemberAndProducer("Flavors", "code");
		ITable codes = JniTestSupport.companyCodeTable();
		IRow row = codes.createEmptyRow();
		row.getSimpleField("COMP_CODE").setString("1000");
		codes.appendRow(row);
		Table table = (Table) codes;
		// The table joins the same "Flavors" bus, next to the Simple, under "codes".
		table.joinInfoBusAsMemberAndProducer("Flavors", "codes");

		InfoBusMemberSupport consumer = new InfoBusMemberSupport(null);
		consumer.joinInfoBus("Flavors");
		InfoBus bus = consumer.getInfoBus();
		assertSame(simple, bus.findDataItem("code", simple.getDataFlavors()));
		DataFlavor[] flavors = table.getDataFlavors();
		// Each announced flavor picks the view: the first two give a RowsetCursor, the third a
		// RowsetArray.
		assertTrue(bus.findDataItem("codes", new DataFlavor[] {flavors[0]}) instanceof RowsetCursor);
		assertTrue(bus.findDataItem("codes", new DataFlavor[] {flavors[1]}) instanceof RowsetCursor);
		assertTrue(bus.findDataItem("codes", new DataFlavor[] {flavors[2]}) instanceof RowsetArray);

		simple.leaveInfoBus();
		table.leaveInfoBus();
		consumer.leaveInfoBus();
	}

	/** Producers joined through a member they did not create leave that member on its bus. */
	@Test
	public void producerLeavesForeignParentOnBus() throws Exception {
		ComplexInfo info = new ComplexInfo(new IFieldInfo[] {new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0)}, "CODE");
		Structure first = new Structure(info);
		Structure second = new Structure(info);
		second.getSimpleField("COMP_CODE").setString("2000");
		InfoBusMemberSupport parent = new InfoBusMemberSupport(null);
		parent.joinInfoBus("Parent");
		InfoBus bus = parent.getInfoBus();
		// Both Structures join through parent, a member they did not create, so they share its
		// bus.
		first.joinInfoBusAsProducer(parent, "first");
		second.joinInfoBusAsProducer(parent, "second");

		first.leaveInfoBus();
		// After first leaves, parent is still on the same bus, and second still answers.
		assertSame(bus, parent.getInfoBus());
		assertSame(second, bus.findDataItem("second", null));
		second.leaveInfoBus();
		parent.leaveInfoBus();
	}
}
