package com.ibm.sap.bapi;

/**
 * BapiMethodEvent Listeners must implement this interface.
 *
 */

public interface BapiMethodEventListener
{
	/**
	 * Called when a BAPI Method succeeds.
	 *
	 * @param pEvent BapiMethodEvent
	 */
	void bapiMethodSucceeded(BapiMethodEvent pEvent);

	/**
	 * Called when a BAPI Method fails.
	 *
	 * @param pEvent BapiMethodEvent
	 */
	void bapiMethodFailed(BapiMethodEvent pEvent);
}
