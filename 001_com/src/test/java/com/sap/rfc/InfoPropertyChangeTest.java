/*
 * Records each property change event from ConnectInfo and UserInfo as a name:old>new string, then
 * checks which setters fire and with which old and new values.
 */
package com.sap.rfc;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The logon panels follow ConnectInfo and UserInfo through property change events
 * named after the properties; clones carry the values but not the listeners.
 */
public class InfoPropertyChangeTest {

	private final List<String> events = new ArrayList<String>();

	private final PropertyChangeListener recorder = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			events.add(e.getPropertyName() + ":" + e.getOldValue() + ">" + e.getNewValue());
		}
	};

	@Test
	public void connectInfoFiresChangedPropertiesOnly() {
		ConnectInfo info = new ConnectInfo();
		info.addPropertyChangeListener(recorder);
		// Setting the same rfcMode twice gives one event; the expected list shows 3, false and -1
		// as the old values of rfcMode, loadBalancing and systemNo.
		info.setRfcMode(2);
		info.setRfcMode(2);
		info.setLoadBalancing(true);
		info.setSystemNo(0);
		info.setHostName("host");
		ConnectInfo copy = (ConnectInfo) info.clone();
		// This change is missing from the events because the clone does not carry the listener;
		// setting the group name back to empty makes the copy equal to the original.
		copy.setGroupName("PUBLIC");
		assertEquals("[rfcMode:3>2, loadBalancing:false>true, systemNo:-1>0, hostName:>host]", events.toString());
		copy.setGroupName("");
		assertEquals(info, copy);
	}

	@Test
	public void userInfoFiresChangedPropertiesOnly() {
		UserInfo info = new UserInfo("DEMO", "secret", "800", "E");
		info.addPropertyChangeListener(recorder);
		info.setClient("801");
		// The user name is unchanged, so no event is fired; the codePage and password changes do
		// fire.
		info.setUserName("DEMO");
		info.setCodePage(1100);
		info.setPassword("");
		info.removePropertyChangeListener(recorder);
		// The listener has been removed, so this change is not recorded.
		info.setLanguage("D");
		assertEquals("[client:800>801, codePage:-1>1100, password:secret>]", events.toString());
	}
}
