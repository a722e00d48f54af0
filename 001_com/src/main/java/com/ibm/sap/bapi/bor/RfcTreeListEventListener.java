package com.ibm.sap.bapi.bor;

/**
 * This interface allows to listen to the events send by the BOR
 */
public interface RfcTreeListEventListener {

	/**
	 * Called when the processing of the rfc started with the specified task
	 * @param RfcTreeListEvent object containing information about the event.
	 */
	void rfcProcessingStarted(RfcTreeListEvent e);
	
	/**
	 * The entity with name and id is being processed
	 * @param RfcTreeListEvent object containing information about the event.
	 */
	void rfcProcessingItem(RfcTreeListEvent e);
	
	/**
	 * Called when the processing of the rfc ended with the specified task
	 * @param RfcTreeListEvent object containing information about the event.
	 */
	void rfcProcessingFinished(RfcTreeListEvent e);
}
