package com.sap.rfc;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 *   ConnectInfo.java
 *   The parameters of a connection to an R/3 or R/2 system. Every setter fires a
 *   property change event named like the property ("rfcMode", "hostName", ...)
 *   when the value changes; int and boolean values are boxed.
 *   <ul>
 *   <li>rfcMode: 3 = R/3, 2 = R/2 (gateway host, gateway service and destination)</li>
 *   <li>R/3 with loadBalancing: message server, system name and group name</li>
 *   <li>R/3 without: host name and system number; a gateway host (router string)
 *       is put directly in front of the host name</li>
 *   <li>systemNo -1 means not set</li>
 *   </ul>
 */
public class ConnectInfo implements Cloneable, Serializable {

	public static final long serialVersionUID = 3500L;

	/**
	 * 3 selects R/3; 2 would select R/2.
	 */
	private int fieldRfcMode = 3;
	private String fieldDestination = "";
	private String fieldHostName = "";
	/**
	 * -1 means no system number is set.
	 */
	private int fieldSystemNo = -1;
	private String fieldGatewayHost = "";
	private String fieldGatewayService = "";
	private String fieldSystemName = "";
	private String fieldGroupName = "";
	private String fieldMsgServer = "";
	private boolean fieldLoadBalancing = false;
	private boolean fieldCheckAuthorization = true;

	/**
	 * Created on first use; listeners are neither cloned nor serialized.
	 */
	private transient PropertyChangeSupport propertyChange = null;

	/**
	 * Creates R/3 connection parameters with no system set.
	 */
	public ConnectInfo() {
		super();
	}

	/**
	 * Creates connection parameters with all values.
	 */
	public ConnectInfo(int rfcMode, String destination, String hostName, int systemNo,
		String gatewayHost, String gatewayService, String systemName, String groupName,
		String msgServer, boolean loadBalancing, boolean checkAuthorization) {
		super();
		// No events are fired here, since no listener can be registered yet.
		fieldRfcMode = rfcMode;
		fieldDestination = destination;
		fieldHostName = hostName;
		fieldSystemNo = systemNo;
		fieldGatewayHost = gatewayHost;
		fieldGatewayService = gatewayService;
		fieldSystemName = systemName;
		fieldGroupName = groupName;
		fieldMsgServer = msgServer;
		fieldLoadBalancing = loadBalancing;
		fieldCheckAuthorization = checkAuthorization;
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}

	/**
	 * Returns a copy of the values, without the listeners.
	 */
	public Object clone() {
		try {
			ConnectInfo copy = (ConnectInfo) super.clone();
			// The PropertyChangeSupport names the original as its source, so the copy must not
			// share it. The copy builds its own on first use. All other fields are primitives or
			// immutable Strings, so the shallow copy suffices.
			copy.propertyChange = null;
			return copy;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Connection parameters are equal when all their values are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ConnectInfo)) {
			return false;
		}
		ConnectInfo other = (ConnectInfo) obj;
		// All eleven values are compared; listeners play no part.
		return fieldRfcMode == other.fieldRfcMode
			&& fieldSystemNo == other.fieldSystemNo
			&& fieldLoadBalancing == other.fieldLoadBalancing
			&& fieldCheckAuthorization == other.fieldCheckAuthorization
			&& same(fieldDestination, other.fieldDestination)
			&& same(fieldHostName, other.fieldHostName)
			&& same(fieldGatewayHost, other.fieldGatewayHost)
			&& same(fieldGatewayService, other.fieldGatewayService)
			&& same(fieldSystemName, other.fieldSystemName)
			&& same(fieldGroupName, other.fieldGroupName)
			&& same(fieldMsgServer, other.fieldMsgServer);
	}

	public boolean getCheckAuthorization() {
		return fieldCheckAuthorization;
	}

	public String getDestination() {
		return fieldDestination;
	}

	public String getGatewayHost() {
		return fieldGatewayHost;
	}

	public String getGatewayService() {
		return fieldGatewayService;
	}

	public String getGroupName() {
		return fieldGroupName;
	}

	public String getHostName() {
		return fieldHostName;
	}

	public boolean getLoadBalancing() {
		return fieldLoadBalancing;
	}

	public String getMsgServer() {
		return fieldMsgServer;
	}

	private PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null) {
			// Built on demand. After deserialization the transient field is null and is rebuilt
			// here.
			propertyChange = new PropertyChangeSupport(this);
		}
		return propertyChange;
	}

	public int getRfcMode() {
		return fieldRfcMode;
	}

	public String getSystemName() {
		return fieldSystemName;
	}

	public int getSystemNo() {
		return fieldSystemNo;
	}

	public int hashCode() {
		// This uses a subset of the values equals compares, so equal objects always hash equal.
		return fieldRfcMode ^ fieldSystemNo ^ (fieldHostName == null ? 0 : fieldHostName.hashCode())
			^ (fieldMsgServer == null ? 0 : fieldMsgServer.hashCode());
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}

	/**
	 * Null-safe string comparison.
	 */
	private static boolean same(String a, String b) {
		// Null equals only null; an empty string differs from null.
		return (a == null) ? (b == null) : a.equals(b);
	}

	public void setCheckAuthorization(boolean checkAuthorization) {
		boolean oldValue = fieldCheckAuthorization;
		fieldCheckAuthorization = checkAuthorization;
		// PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
		// Setting the same boolean again notifies no one.
		getPropertyChange().firePropertyChange("checkAuthorization", oldValue, checkAuthorization);
	}

	public void setDestination(String destination) {
		String oldValue = fieldDestination;
		fieldDestination = destination;
		// Replacing null with null still fires an event, while equal non-null strings fire none.
		getPropertyChange().firePropertyChange("destination", oldValue, destination);
	}

	public void setGatewayHost(String gatewayHost) {
		String oldValue = fieldGatewayHost;
		fieldGatewayHost = gatewayHost;
		getPropertyChange().firePropertyChange("gatewayHost", oldValue, gatewayHost);
	}

	public void setGatewayService(String gatewayService) {
		String oldValue = fieldGatewayService;
		fieldGatewayService = gatewayService;
		getPropertyChange().firePropertyChange("gatewayService", oldValue, gatewayService);
	}

	public void setGroupName(String groupName) {
		String oldValue = fieldGroupName;
		fieldGroupName = groupName;
		getPropertyChange().firePropertyChange("groupName", oldValue, groupName);
	}

	public void setHostName(String hostName) {
		String oldValue = fieldHostName;
		fieldHostName = hostName;
		getPropertyChange().firePropertyChange("hostName", oldValue, hostName);
	}

	public void setLoadBalancing(boolean loadBalancing) {
		boolean oldValue = fieldLoadBalancing;
		fieldLoadBalancing = loadBalancing;
		getPropertyChange().firePropertyChange("loadBalancing", oldValue, loadBalancing);
	}

	public void setMsgServer(String msgServer) {
		String oldValue = fieldMsgServer;
		fieldMsgServer = msgServer;
		getPropertyChange().firePropertyChange("msgServer", oldValue, msgServer);
	}

	public void setRfcMode(int rfcMode) {
		int oldValue = fieldRfcMode;
		fieldRfcMode = rfcMode;
		// The ints are boxed to Integer, so an unchanged mode fires no event.
		getPropertyChange().firePropertyChange("rfcMode", oldValue, rfcMode);
	}

	public void setSystemName(String systemName) {
		String oldValue = fieldSystemName;
		fieldSystemName = systemName;
		getPropertyChange().firePropertyChange("systemName", oldValue, systemName);
	}

	public void setSystemNo(int systemNo) {
		int oldValue = fieldSystemNo;
		fieldSystemNo = systemNo;
		// Setting -1 marks the number as not set again.
		getPropertyChange().firePropertyChange("systemNo", oldValue, systemNo);
	}
}
