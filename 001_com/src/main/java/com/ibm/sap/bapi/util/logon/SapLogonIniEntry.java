package com.ibm.sap.bapi.util.logon;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * Class SapLogonIniEntry
 * holds the values of one entry of the sap logon ini file.
 */

public class SapLogonIniEntry implements PropertyChangeListener{

	/**
	 * All fields start as empty strings so getters never return null unless a setter was given
	 * null.
	 */
	private String key = "";
	private String server = "";
	private String database = "";
	private String system = "";
	private String description = "";
	private String address = "";

/*	Message server fields */  
	private String mSSrvName = "";
	private String mSSysName = "";
/*	Codepage*/
	private String codepage = "";
	private String codepageIndex = "";
/**
* Origin contains information about the origin of the ini entry.
*/
	private String origin = "";
/**
* Router value of the entry <br>
*
*/
	private String router = "";

	/**
	 * Transient and created on the first add; nothing in this class fires events to these
	 * listeners.
	 */
	private transient Vector aPropertyChangeListener = null;
	static final String MS_SEL_GROUPS 			= "MS_SEL_GROUPS";
	static final String MS_SEL_SERVER 			= "MS_SEL_SERVER";
	static final String MS_SEL_GROUPS_SNC 		= "MS_SEL_GROUPS_SNC";
	static final String MS_SEL_SERVER_SNC 		= "MS_SEL_SERVER_SNC";
	static final String USEREDIT 	= "USEREDIT";
	/**
	 * String form of a default codepage marker; it is not applied to the codepage fields here.
	 */
	static final String CODEPAGE_DEFAULT = "-1";
	
/**
* SapLogonIniEntry constructor.
*/
	public SapLogonIniEntry(String key)
	{
		super();
		// The key is the one entries are stored under in SapLogonIniReadData.
		this.key = key;
	}
	
	public void addPropertyChangeListener(PropertyChangeListener l) {
		// Lazy creation keeps entries without listeners from holding an empty Vector.
		if (aPropertyChangeListener == null) {
			aPropertyChangeListener = new java.util.Vector();
		};
		aPropertyChangeListener.addElement(l);
	}
	
/**
* Getter method.
*/
	public java.lang.String getAddress() {
		return address;
	}
	
/**
* Getter method.
*/
	public java.lang.String getCodepage() {
		return codepage;
	}
	
/**
* Getter method.
*/
	public java.lang.String getCodepageIndex() {
		return codepageIndex;
	}
	
/**
* Getter method.
*/
	public java.lang.String getDatabase() {
		return database;
	}
	
/**
* Getter method.
*/
	public java.lang.String getDescription() {
		return description;
	}
/**
* Method getKey
*/
	public String getKey() {
		return this.key;
	}
	
	public java.lang.String getMSSrvName() {
		return mSSrvName;
	}
	
	public java.lang.String getMSSysName() {
		return mSSysName;
	}
	
/**
* Getter method.
* 
* @return [java.lang.String]  contains the value set within origin attribute
* @see #origin
*/
	public java.lang.String getOrigin() {
		return origin;
	}
	
/**
* Method getRouter<br>
*
* @return java.lang.String containg the value of the member router
* @see #router
*/
	public java.lang.String getRouter() {
		return router;
	}
	
/**
* Getter method.
*/
	public java.lang.String getServer() {
		return this.server;
	}
	
/**
* Getter method.
*/
	public java.lang.String getSystem() {
		return system;
	}
/**
* Method propertyChange from the class interface.
* 
*/

	public void propertyChange(PropertyChangeEvent theEvent) {
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		// Null listeners and a never-created list are both ignored.
		if (l != null && aPropertyChangeListener != null)
			aPropertyChangeListener.removeElement(l);
	}

/**
* Setter method.
*/
	public void setAddress(java.lang.String newAddress) {
		address = newAddress;
	}
/**
* Setter method.
*/
	public void setCodepage(java.lang.String newCodepage) {
		codepage = newCodepage;
	}
/**
* Setter method.
*/
	public void setCodepageIndex(java.lang.String newCodepageIndex) {
		codepageIndex = newCodepageIndex;
	}
/**
* Setter method.
*/
	public void setDatabase(java.lang.String newDatabase) {
		database = newDatabase;
	}
/**
* Setter method.
*/
	public void setDescription(java.lang.String newDescription) {
		description = newDescription;
	}
	
/**
* Setter method.
*/
	public void setMSSrvName(java.lang.String newMSSrvName) {
		mSSrvName = newMSSrvName;
	}
	public void setMSSysName(java.lang.String newMSSysName) {
		mSSysName = newMSSysName;
	}
	
/**
* setOrigin Setter method for field origin.
*
* @see #getOrigin
* @param newOrigin new value set into origin
* @see #origin
*/
	public void setOrigin(java.lang.String newOrigin) {
		origin = newOrigin;
	}
	
/**
* Setter method.
*/
	public void setRouter(java.lang.String newRouter) {
		router = newRouter;
	}
/**
* Setter method.
*/
	public void setServer(java.lang.String newServer) {
		server = newServer;
	}
/**
* Setter method.
*/
	public void setSystem(java.lang.String newSystem) {
		system = newSystem;
	}
}
