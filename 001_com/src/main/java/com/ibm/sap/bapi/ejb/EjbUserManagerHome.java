/*
 * Remote home interface whose create call returns a new EjbUserManager bean reference.
 */
package com.ibm.sap.bapi.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EjbUserManagerHome extends EJBHome
{
	public EjbUserManager create()
		throws CreateException,
			   RemoteException;
}
