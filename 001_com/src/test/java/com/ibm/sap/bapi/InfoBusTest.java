package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sap.rfc.IFieldInfo;
import com.sap.rfc.SimpleInfo;

import java.awt.datatransfer.DataFlavor;

import javax.infobus.InfoBus;
import javax.infobus.InfoBusMemberSupport;

import org.junit.Test;

/**
 * A Simple joined to a named InfoBus as producer answers a consumer's request for its item.
 */
public class InfoBusTest {

	@Test
	public void producerOnNamedBusAnswersConsumer() throws Exception {
		SimpleInfo info = new SimpleInfo("COMP_CODE", IFieldInfo.RFCTYPE_CHAR, 4, 0);
		Simple first = new Simple("1000", info);
		Simple second = new Simple("2000", info);
		first.joinInfoBusAsMemberAndProducer("CompanyCodes", "first");
		second.joinInfoBusAsMemberAndProducer("CompanyCodes", "second");

		InfoBusMemberSupport consumer = new InfoBusMemberSupport(null);
		consumer.joinInfoBus("CompanyCodes");
		InfoBus bus = consumer.getInfoBus();
		assertSame(first.getInfoBus(), bus);

		assertEquals("2000", bus.findDataItem("second", new DataFlavor[] {DataFlavor.stringFlavor}));
		assertSame(first, bus.findDataItem("first", null));

		first.leaveInfoBus();
		assertNull(bus.findDataItem("first", null));
		second.leaveInfoBus();
		consumer.leaveInfoBus();
	}
}
