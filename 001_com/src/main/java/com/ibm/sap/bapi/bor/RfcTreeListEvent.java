package com.ibm.sap.bapi.bor;

import java.io.Serializable;

/**
 * This is a TreeListEvent object which can send events from the BOR so that monitoring can occur.
 * @see BorInfoMgr
 */
public class RfcTreeListEvent extends TreeListEvent implements Serializable
{
	// events for the processing of RFCs
	public static final int RFC_PROCESSING_STARTED = 0;
	/**
	 * These values are passed as anEventId and match rfcProcessingStarted, rfcProcessingItem and
	 * rfcProcessingFinished.
	 */
	public static final int RFC_PROCESSING_ITEM = 1;
	public static final int RFC_PROCESSING_FINISHED = 2;

	/**
	 * Constructor for RfcTreeListEvent
	 * @param Object
	 */
	protected RfcTreeListEvent(Object object)
	{
		super(object);
	}

	/**
	 * Constructor for RfcTreeListEvent
	 * @param Object
	 * @param event id
	 * @param String
	 */
	public RfcTreeListEvent(Object object, int anEventId, String anItemName, int anItemCount)
	{
		super(object, anEventId, anItemName, anItemCount);
	}

}
