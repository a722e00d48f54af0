/*
 * Remote interface for setting logon data: user, password, client and language, optionally with a
 * numeric code page.
 */
package com.ibm.sap.bapi.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EjbUserManager extends EJBObject
{
	public void setUserInfo( String user, String password, String client, String language )
		throws RemoteException;



	public void setUserInfo( String user, String password, String client, String language, int codePage )
		throws RemoteException;
}
