package com.ibm.sap.bapi.util.logon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The System tab (no window, so it runs without a display): its fields follow the ConnectInfo it
 * created, which the logon frame shares with the server list.
 */
public class ConnectInfoPanelTest {

	@Test
	public void fieldsShowWhatTheServerListWritesIntoTheConnectInfo() {
		ConnectInfoPanel panel = new ConnectInfoPanel();
		// The value is written into the panel's own ConnectInfo, not typed into the field; the
		// field must follow it.
		panel.getConnectInfo().setHostName("appserver1");
		panel.getConnectInfo().setSystemNo(0);
		assertEquals("appserver1", panel.getTfHostNameText());
		assertEquals("0", panel.getTfSystemNoText());
		// -1 is the ConnectInfo default for no system number and shows as an empty field.
		panel.getConnectInfo().setSystemNo(-1);
		assertEquals("", panel.getTfSystemNoText());
	}

	/** The User tab alike: its fields follow the UserInfo it created. */
	@Test
	public void userFieldsShowWhatIsWrittenIntoTheUserInfo() {
		UserInfoPanel panel = new UserInfoPanel();
		panel.getUserInfo().setUserName("DEVELOPER");
		assertEquals("DEVELOPER", panel.getTfUserText());
	}
}
