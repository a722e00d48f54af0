/*
 * Helper that cannot be instantiated, with a static narrow for CORBA references to EjbTableHome.
 */
package com.ibm.sap.bapi.ejb;

public class EjbTableHomeHelper
{
	// Private constructor.
	private EjbTableHomeHelper()
	{
	}



	public static EjbTableHome narrow( org.omg.CORBA.Object reference )
	{
		return null;
	}
}
