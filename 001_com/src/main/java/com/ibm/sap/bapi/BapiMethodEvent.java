package com.ibm.sap.bapi;

import java.util.EventObject;

/**
 * Event issued by BAPI Methods.
 *
 */

public class BapiMethodEvent extends EventObject
{
	/**
	 * BapiMethodEvent constructor.
	 * 
	 */
	public BapiMethodEvent(Object pSource)
	{
		// Superclass constructor will set 'source'
		super(pSource);
	}
}
