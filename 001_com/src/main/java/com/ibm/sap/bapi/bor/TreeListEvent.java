package com.ibm.sap.bapi.bor;

import java.io.Serializable;
import java.util.EventObject;

/**
 * This is an abstract class for specific TreeListEvents.
 */
public abstract class TreeListEvent extends EventObject implements Serializable {
	// the item which is processed
	private String fieldItemName;
	// the item number of all items currently processed
	private int fieldItemCount = 0;
	// the id of the event
	private int fieldEventId = -1;

	/**
	 * Constructor for TreeListEvent
	 * @param Object
	 */
	protected TreeListEvent(Object object) {
		// The event id stays -1 and the item count 0 unless the four-argument constructor is used.
		super(object);
	}

	/**
	 * Constructor for TreeListEvent
	 * @param Object
	 * @param event id
	 * @param String
	 */
	protected TreeListEvent(Object object, int anEventId, String anItemName, int anItemCount)
	{
		super(object);
		fieldItemName = anItemName;
		// The item count is the number of the item being processed, not a total.
		fieldItemCount = anItemCount;
		fieldEventId = anEventId;
	}

	/**
	 * Returns the id of the event
	 */	
	public int getEventId()
	{
		return fieldEventId;
	}
	
	/**
	 * Returns the current item number being processed
	 */
	public int getItemCount()
	{
		return fieldItemCount;
	}

	/**
	 * Returns the current item being processed
	 */
	public String getItemName()
	{
		return fieldItemName;
	}

}
