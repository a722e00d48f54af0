package com.ibm.sap.bapi.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EjbUserManager extends EJBObject
{
	public void setUserInfo( String user, String first, String last, String department )
		throws RemoteException;



	public void setUserInfo( String user, String first, String last, String department, int level )
		throws RemoteException;
}
