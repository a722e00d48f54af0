/*
 * Helper that cannot be instantiated, offering a static narrow for CORBA references to
 * EjbUserManagerHome.
 */
package com.ibm.sap.bapi.ejb;

public class EjbUserManagerHomeHelper
{
	// Private constructor.
	private EjbUserManagerHomeHelper()
	{
	}



	public static EjbUserManagerHome narrow( org.omg.CORBA.Object reference )
	{
		return null;
	}
}
