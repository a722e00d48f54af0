/*
 * Unbounded Cache of R3UserConnectInfo entries keyed by release, with typed wrappers for adding
 * and looking up entries. Capacity -1 means isFull is never true, so no entry is ever evicted. The
 * static reserve and release pass straight through to the ConnectionManager singleton, reserving
 * with the entry's connect and user info.
 */
package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.connectionmanager.ConnectionManager;
import com.ibm.sap.bapi.connectionmanager.NoConnectionAvailableException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * Unbounded cache of R3UserConnectInfo objects, keyed by R/3 release.
 */
public class R3UserConnectInfoCache extends com.ibm.sap.bapi.cache.Cache
{

	public R3UserConnectInfoCache()
	{
		super(-1, "R3UserConnectInfo");
	}
	public R3UserConnectInfoCache(R3UserConnectInfo[] objs)
	{
		this();
		// addItem skips null elements, and when two entries share a release, the later one wins; a
		// null array throws NullPointerException.
		setItemsArray(objs);
	}
	/**
	 * @param obj com.ibm.sap.bapi.cache.R3UserConnectInfo
	 */
	public void addR3UserConnectInfo(R3UserConnectInfo obj)
	{
		addItem(obj);
	}
	/**
	 * @param key java.lang.String
	 */
	public R3UserConnectInfo getR3UserConnectInfo(String key)
	{
		// Marks the entry as most recently used. The cast fails with ClassCastException if some
		// other ICacheable was stored through the inherited addItem.
		return (R3UserConnectInfo) lookupItem(key);
	}
	/**
	 * Fetched once when the class is initialized and shared by both static methods.
	 */
	private static ConnectionManager connMgr = ConnectionManager.getSingleInstance();
	/**
	 *
	 * @param conn com.sap.rfc.IRfcConncetion
	 * @see com.ibm.sap.bapi.connectionmanager.ConnectionManager#release(com.sap.rfc.IRfcConnection)
	 */
	public static void release(IRfcConnection conn)
	{
		//Check arguments
		if (conn == null)
		{
			// The null check comes before the connection manager is touched, so a null connection
			// is never passed on.
			String[] arr = {"R3UserConnectInfoCache", "release(IRfcConnection)", "", "conn"};
			throw new NullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", arr));
		}
		connMgr.release(conn);
	}
	/**
	 * @param auth com.ibm.sap.bapi.cache.R3UserConnectInfo
	 * @return com.sap.rfc.IRfcConnection
	 * @exception com.sap.rfc.exception.JRfcRfcConnectionException
	 * @exception com.ibm.sap.bapi.connectionmanager.NoConnectionAvailableException
	 * @see com.ibm.sap.bapi.connectionmanager.ConnectionManager#reserve(ConnectInfo,UserInfo)
	 */
	public static IRfcConnection reserve(R3UserConnectInfo auth)
		throws JRfcRfcConnectionException, NoConnectionAvailableException
	{
		//Check argumnents
		if (auth == null)
		{
			String[] arr = {"R3UserConnectInfoCache", "reserve(R3UserConnectInfo)", "", "info"};
			throw new NullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", arr));
		}
		// Only the connect and user info are passed on; the release in the entry plays no part in
		// reserving.
		return connMgr.reserve(auth.getConnectInfo(), auth.getUserInfo());
	}
}
