package com.ibm.sap.bapi.bor;

import java.io.Serializable;

/**
 * This is the event class, which is used to notify the listener of the status of the database
 * search particle of the executeSelect method.<br> 
 * Never construct an BorTreeListEvent object.
 */

public class BorTreeListEvent
	extends TreeListEvent 
	implements Serializable
{
	/**
	 * These three states mark start, each added item and finish, in that order, for the matching
	 * listener callbacks.
	 */
	public static final int BOR_PROCESSING_STARTED = 0; 
	public static final int BOR_PROCESSING_ITEM = 1; 
	public static final int BOR_PROCESSING_FINISHED = 2; 
	
/**
 * This is a protected constructor of an TreeListEvent object.
 * Never use this method.
 * @param source Object which originated the event. 
 */	
	protected BorTreeListEvent(Object source) {
		// The protected form sets only the source. The public constructor also supplies the state,
		// the last entry and the row count.
		super(source);
	}
	
/**
 * This method will be called by BorTree to add a new object 
 * to the tree model.
 * Do not create the event for your own. Please use the 
 * given description of the tree model to find out which parameters are 
 * specified.
 * @param source Object which originated the event. 
 */	
	public BorTreeListEvent(Object source, int eventState, String lastEntry, int treeRowCount) {
		super(source, eventState, lastEntry, treeRowCount);
	}
}
