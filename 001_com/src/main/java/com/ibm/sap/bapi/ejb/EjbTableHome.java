/*
 * Remote home interface whose create call returns a new EjbTable bean reference.
 */
package com.ibm.sap.bapi.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EjbTableHome extends EJBHome
{
	public EjbTable create()
		throws CreateException,
			   RemoteException;
}
