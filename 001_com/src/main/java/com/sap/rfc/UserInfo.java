package com.sap.rfc;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 *   UserInfo.java
 *   The credentials for a connection: user name, password, client, language and
 *   code page (-1 = the default code page). Every setter fires a property change
 *   event named like the property ("userName", "password", "client", "language",
 *   "codePage") when the value changes.
 */
public class UserInfo implements Cloneable, Serializable {

	public static final long serialVersionUID = 3500L;

	/**
	 * Empty strings by default. The constructors may still store null, which equals, hashCode and
	 * same allow for.
	 */
	private String fieldUserName = "";
	private String fieldPassword = "";
	private String fieldClient = "";
	private String fieldLanguage = "";
	private int fieldCodePage = -1;

	/**
	 * Created on first use; listeners are neither cloned nor serialized.
	 */
	private transient PropertyChangeSupport propertyChange = null;

	/**
	 * Creates empty credentials with the default code page.
	 */
	public UserInfo() {
		super();
	}

	/**
	 * Creates credentials with the default code page.
	 */
	public UserInfo(String userName, String password, String client, String language) {
		this(userName, password, client, language, -1);
	}

	/**
	 * Creates credentials with all values.
	 */
	public UserInfo(String userName, String password, String client, String language, int codePage) {
		super();
		fieldUserName = userName;
		fieldPassword = password;
		fieldClient = client;
		fieldLanguage = language;
		fieldCodePage = codePage;
	}

	/**
	 * Synchronized so that two threads adding listeners at once create only one
	 * PropertyChangeSupport.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}

	/**
	 * Returns a copy of the values, without the listeners.
	 */
	public Object clone() {
		try {
			UserInfo copy = (UserInfo) super.clone();
			// super.clone copies the support reference. Clearing it keeps events of the copy away
			// from this object's listeners, which would otherwise see this object as the source.
			copy.propertyChange = null;
			return copy;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Credentials are equal when all their values are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof UserInfo)) {
			return false;
		}
		UserInfo other = (UserInfo) obj;
		// The password counts, so credentials that differ only in password are not equal.
		return fieldCodePage == other.fieldCodePage
			&& same(fieldUserName, other.fieldUserName)
			&& same(fieldPassword, other.fieldPassword)
			&& same(fieldClient, other.fieldClient)
			&& same(fieldLanguage, other.fieldLanguage);
	}

	public String getClient() {
		return fieldClient;
	}

	public int getCodePage() {
		return fieldCodePage;
	}

	public String getLanguage() {
		return fieldLanguage;
	}

	public String getPassword() {
		return fieldPassword;
	}

	private PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null) {
			// Created lazily because the field is transient and is null after deserialization or
			// clone.
			propertyChange = new PropertyChangeSupport(this);
		}
		return propertyChange;
	}

	public String getUserName() {
		return fieldUserName;
	}

	/**
	 * Uses a subset of the values equals compares, so equal objects give equal hashes. For
	 * example, code page -1 with null user and client gives -1.
	 */
	public int hashCode() {
		return fieldCodePage ^ (fieldUserName == null ? 0 : fieldUserName.hashCode())
			^ (fieldClient == null ? 0 : fieldClient.hashCode());
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}

	/**
	 * Null-safe string comparison.
	 */
	private static boolean same(String a, String b) {
		return (a == null) ? (b == null) : a.equals(b);
	}

	public void setClient(String client) {
		String oldValue = fieldClient;
		fieldClient = client;
		// Calling getPropertyChange creates the support even without listeners. No event fires
		// when old and new values are equal and non-null.
		getPropertyChange().firePropertyChange("client", oldValue, client);
	}

	public void setCodePage(int codePage) {
		int oldValue = fieldCodePage;
		fieldCodePage = codePage;
		// The int overload boxes both values; an unchanged code page fires nothing.
		getPropertyChange().firePropertyChange("codePage", oldValue, codePage);
	}

	public void setLanguage(String language) {
		String oldValue = fieldLanguage;
		fieldLanguage = language;
		getPropertyChange().firePropertyChange("language", oldValue, language);
	}

	public void setPassword(String password) {
		String oldValue = fieldPassword;
		fieldPassword = password;
		getPropertyChange().firePropertyChange("password", oldValue, password);
	}

	public void setUserName(String userName) {
		String oldValue = fieldUserName;
		fieldUserName = userName;
		getPropertyChange().firePropertyChange("userName", oldValue, userName);
	}
}
