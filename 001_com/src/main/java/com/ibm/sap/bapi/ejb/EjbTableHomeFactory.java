package com.ibm.sap.bapi.ejb;

/**
 * This interface is used to store an instance of a factory that can create instances of the EJB client home interface.
 */
public interface EjbTableHomeFactory
{
	/**
	 * Returns a home interface used to create EjbTable beans.
	 */
	public EjbTableHome createEjbTableHome( ); 
}
