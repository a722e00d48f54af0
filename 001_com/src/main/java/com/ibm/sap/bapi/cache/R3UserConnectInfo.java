/*
 * Holds the user info, connection info and release of one connection, and is keyed in a Cache by
 * the release. It is filled either from an open IRfcConnection or from the three values directly.
 * R3UserConnectInfoCache.reserve passes its connect and user info to the connection manager.
 * equals compares all three fields and allows nulls, and hashCode mixes the fields of the user and
 * connect info through hashcode.
 */
package com.ibm.sap.bapi.cache;

import com.sap.rfc.IRfcConnection;
import com.sap.rfc.exception.JRfcRfcConnectionException;

public class R3UserConnectInfo implements ICacheable
{
	private com.sap.rfc.UserInfo fieldUserInfo = null;
	private com.sap.rfc.ConnectInfo fieldConnectInfo = null;
	private String fieldR3Release = null;
	/**
	 * R3UserConnectInfo - constructor
	 */
	public R3UserConnectInfo()
	{
		super();
	}
	/**
	 * R3UserConnectInfo - constructor
	 * from a IRfcConnection
	 */
	public R3UserConnectInfo(IRfcConnection conn)
	{
		super();
		try
		{
			// The three values are read in this order; if a call throws
			// JRfcRfcConnectionException, the exception is printed, construction still completes,
			// and every field not yet read stays null, so the key can be null.
			fieldR3Release = conn.getR3Release();
			fieldUserInfo = conn.getUserInfo();
			fieldConnectInfo = conn.getConnectInfo();
		}
		catch(JRfcRfcConnectionException e)
		{
			System.out.println(e);
		}
	}
	/**
	 * R3UserConnectInfo - constructor
	 */
	public R3UserConnectInfo(String r3Release, com.sap.rfc.UserInfo userInfo, com.sap.rfc.ConnectInfo connectInfo)
	{
		super();
		fieldR3Release = r3Release;
		fieldUserInfo = userInfo;
		fieldConnectInfo = connectInfo;
	}
	/**
	 * @return boolean
	 * @param obj java.lang.Object
	 */
	public boolean equals(Object obj)
	{
		boolean isEquals = false;
		if ((obj != null) && (obj instanceof R3UserConnectInfo))
		{
			R3UserConnectInfo ruci = (R3UserConnectInfo)obj;
			// Each field may be null on both sides; the objects are equal only when all three
			// pairs match.
			if (!((fieldConnectInfo == null) ? (ruci.fieldConnectInfo == null) : fieldConnectInfo.equals(ruci.fieldConnectInfo)))
				return false;
			if (!((fieldUserInfo == null) ? (ruci.fieldUserInfo == null) : fieldUserInfo.equals(ruci.fieldUserInfo)))
				return false;
			if (!((fieldR3Release == null) ? (ruci.fieldR3Release == null) : fieldR3Release.equals(ruci.fieldR3Release)))
				return false;
			isEquals = true;
		}
		return isEquals;
	}
	/**
	 * @return com.sap.rfc.ConnectInfo
	 */
	public com.sap.rfc.ConnectInfo getConnectInfo()
	{
		return fieldConnectInfo;
	}
	/**
	 * @return java.lang.String
	 */
	public String getKey()
	{
		// Only the release forms the key, so a Cache keeps one entry per release and a later entry
		// for the same release replaces the earlier one.
		return fieldR3Release;
	}
	/**
	 * @return java.lang.String
	 */
	public String getR3Release()
	{
		return fieldR3Release;
	}
	/**
	 * @return com.sap.rfc.UserInfo
	 */
	public com.sap.rfc.UserInfo getUserInfo()
	{
		return fieldUserInfo;
	}
	/**
	 * @return int
	 */
	public int hashCode()
	{
		// Returns 0 whenever any field is null, so hashcode is only reached when it can
		// dereference all three.
		if ((fieldUserInfo == null) || (fieldConnectInfo == null) || (fieldR3Release == null)) return 0;
		return hashcode();
	}
	/**
	 * @return int
	 */
	public int hashcode()
	{
		int t1 = 0;
		int t2 = 0;
		// t1 starts from the code page and XORs in the hash of each non-null user field, the
		// password included.
		t1 = fieldUserInfo.getCodePage();
		if(fieldUserInfo.getClient() != null) t1 = t1 ^ fieldUserInfo.getClient().hashCode();
		if(fieldUserInfo.getUserName() != null) t1 = t1 ^ fieldUserInfo.getUserName().hashCode();
		if(fieldUserInfo.getPassword() != null) t1 = t1 ^ fieldUserInfo.getPassword().hashCode();
		if(fieldUserInfo.getLanguage() != null) t1 = t1 ^ fieldUserInfo.getLanguage().hashCode();
		// t2 starts from the rfc mode XOR the system number; for example, rfc mode 3 and system
		// number 0 give 3, and with no strings set and load balancing on, the final t2 is -3.
		t2 = (fieldConnectInfo.getRfcMode() ^ fieldConnectInfo.getSystemNo());
		if(fieldConnectInfo.getDestination() != null) t2 = t2 ^ fieldConnectInfo.getDestination().hashCode();
		if(fieldConnectInfo.getHostName() != null) t2 = t2 ^ fieldConnectInfo.getHostName().hashCode();
		if(fieldConnectInfo.getGatewayHost() != null) t2 = t2 ^ fieldConnectInfo.getGatewayHost().hashCode();
		if(fieldConnectInfo.getGatewayService() != null) t2 = t2 ^ fieldConnectInfo.getGatewayService().hashCode();
		if(fieldConnectInfo.getSystemName() != null) t2 = t2 ^ fieldConnectInfo.getSystemName().hashCode();
		if(fieldConnectInfo.getMsgServer() != null) t2 = t2 ^ fieldConnectInfo.getMsgServer().hashCode();
		if(fieldConnectInfo.getGroupName() != null) t2 = t2 ^ fieldConnectInfo.getGroupName().hashCode();
		// The two flags flip the sign of separate halves, so they affect the result differently.
		if(fieldConnectInfo.getLoadBalancing() == true) t2 = -t2;
		if(fieldConnectInfo.getCheckAuthorization() == true) t1 = -t1;
		// The release hash is mixed in last; all three parts must be non-null, which hashCode
		// ensures.
		return (t1 ^ t2 ^ fieldR3Release.hashCode());
	}
	/**
	 * @return void
	 * @param newValue com.sap.rfc.ConnectInfo
	 */
	public void setConnectInfo(com.sap.rfc.ConnectInfo newValue)
	{
		fieldConnectInfo = newValue;
	}
	/**
	 * @return void
	 * @param newValue java.lang.String
	 */
	public void setR3Release(String newValue)
	{
		fieldR3Release = newValue;
	}
	/**
	 * @return void
	 * @param newValue com.sap.rfc.UserInfo
	 */
	public void setUserInfo(com.sap.rfc.UserInfo newValue)
	{
		fieldUserInfo = newValue;
	}
	/**
	 * @return java.lang.String - a String describing this object.
	 */
	public String toString()
	{
		// Each value is on its own line after the default identity string, in the order release,
		// user info, connect info.
		return new StringBuffer(String.valueOf(super.toString())).append("\n").append(fieldR3Release).append("\n").append(fieldUserInfo).append("\n").append(fieldConnectInfo).toString();
	}
}
