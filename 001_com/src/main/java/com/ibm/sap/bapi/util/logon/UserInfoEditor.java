/*
 * Edits com.sap.rfc.UserInfo values as a JavaBeans property editor, either as text or through a
 * UserInfoPanel. Until getCustomEditor creates the panel, the value lives in ui. After that,
 * getValue reads the panel's current UserInfo, so edits in the panel become the value without a
 * setValue call. setValue updates both ui and the panel and notifies listeners.
 */
package com.ibm.sap.bapi.util.logon;

import com.sap.rfc.UserInfo;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

public class UserInfoEditor extends PropertyEditorSupport {
	PropertyChangeSupport iPropertyChange = new PropertyChangeSupport(this);

	private UserInfoPanel customizer = null;

	private UserInfo ui = null; // variable which stores valid propertyObject

	protected UserInfoEditor() {
	}

	/**
	 * Example: user U1, a password, client 100, language EN and codepage -1 give "User:U1
	 * Password:***** Client:100 Language:EN Codepage:default " with a trailing space. Empty fields
	 * are left out, and the password is always masked.
	 */
	public String getAsText() {
		UserInfo userInfo = (UserInfo) getValue();

		if (userInfo == null)
			return null;

		StringBuffer tempBuffer = new StringBuffer();
		String tempString;

		// Build the String information for the UserInfo
		tempString = userInfo.getUserName();
		if (tempString != null && tempString.length() > 0)
			tempBuffer.append("User:").append(tempString).append(' ');

		tempString = userInfo.getPassword();
		if (tempString != null && tempString.length() > 0)
			tempBuffer.append("Password:***** ");

		tempString = userInfo.getClient();
		if (tempString != null && tempString.length() > 0)
			tempBuffer.append("Client:").append(tempString).append(' ');

		tempString = userInfo.getLanguage();
		if (tempString != null && tempString.length() > 0)
			tempBuffer.append("Language:").append(tempString).append(' ');

		// -1 stands for the default codepage
		if (userInfo.getCodePage() == -1) {
			tempString = "default";
			tempBuffer.append("Codepage:").append(tempString).append(' ');
		}
		else {
			tempString = String.valueOf(userInfo.getCodePage());
			if (tempString != null && tempString.length() > 0)
				tempBuffer.append("Codepage:").append(tempString).append(' ');
		}

		return tempBuffer.toString();
	}

	/**
	 * The panel is created once and seeded with ui. Later values reach it through setValue.
	 */
	public Component getCustomEditor() {
		if (customizer == null) {
			customizer = new UserInfoPanel();
			customizer.setUserInfo(ui);
		}
		return customizer;
	}

	public String getJavaInitializationString() {
		UserInfo ui = (UserInfo) getValue();
		if (ui == null)
			return "null";
		// Only user, password, client and language go into the constructor call, not the codepage.
		return new StringBuffer("new com.sap.rfc.UserInfo(\"").append(ui.getUserName()).append("\", \"").append(ui.getPassword()).append("\", \"").append(ui.getClient()).append("\", \"").append(ui.getLanguage()).append("\")").toString();
	}

	public Object getValue() {
		if (customizer == null)
			return ui;
		else
			return (Object) customizer.getUserInfo();
	}

	/**
	 * Whitespace separates tokens and the first colon separates key from value, so values cannot
	 * contain spaces. Keys are case-insensitive. Tokens without a colon and keys such as Codepage
	 * are ignored. A password of ***** reuses the current password, so text from getAsText keeps
	 * the real one. Empty or null text sets the value to null.
	 */
	public void setAsText(String text) {
		UserInfo info = null;
		String key, val;

		if (text != null && text.length() > 0) {
			info = new UserInfo();

			StringTokenizer st = new StringTokenizer(text);
			while (st.hasMoreTokens()) {
				String token = st.nextToken().trim();
				// look for key (user/password/language/client)
				int firstColon = token.indexOf(':');
				if (firstColon != -1) {
					key = token.substring(0, firstColon).toLowerCase();
					val = token.substring(firstColon + 1);

					if (key.equals("client"))
						info.setClient(val);
					else if (key.equals("user"))
						info.setUserName(val);
					else if (key.equals("password"))
						info.setPassword(val.equals("*****") && getValue() != null ? ((UserInfo) getValue()).getPassword() : val);
					else if (key.equals("language"))
						info.setLanguage(val);
				}
			}
		}

		setValue(info);
	}

	public void setValue(Object o) {
		Object old = ui;
		ui = (UserInfo) o;

		if (customizer != null)
			customizer.setUserInfo(ui);

		// Fires on this class's own PropertyChangeSupport, and super.setValue is not called.
		// Listeners added through PropertyEditorSupport's addPropertyChangeListener are told
		// through firePropertyChange.
		iPropertyChange.firePropertyChange("value", old, o);
		firePropertyChange();
	}

	/**
	 * @return boolean
	 */
	public boolean supportsCustomEditor() {
		return true;
	}
}
