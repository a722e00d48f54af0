package com.ibm.sap.bapi.bor;

/**
 * The listener interface for receiving TreeList events.
 * The class that is interested EborProcessingCompletedTreeListEvent
 * implements this interface, and the constructor of both objects get the object 
 * (of the interested class) which gets registered by the addTreeListListener()  
 * method of the originator of the event.<br>
 * When the BOR tree processing starts, borProcessingStarted(EborProcessingCompletedTreeListEvent)
 * is called, after each list item added borProcessingItem(EborProcessingCompletedTreeListEvent)
 * is called and finally after finishing BorTree processing method 
 * borProcessingFinished(EborProcessingCompletedTreeListEvent) is executed. 
 * Use these interfaces to control the progressDialog.
 */

public interface BorTreeListEventListener {

/**
 * Called after starting to fill the BorTreeModel.
 * @param event BorTreeListEvent which originated the event. 
 */	
	public abstract void borProcessingStarted(BorTreeListEvent event);
	
/**
 * Called after adding one object of the BorTreeModel.
 * @param event BorTreeListEvent which originated the event. 
 */	
	public abstract void borProcessingItem(BorTreeListEvent event);
	
/**
 * Called after finishing the filling of the BorTreeModel.
 * @param event BorTreeListEvent which originated the event. 
 */	
	public abstract void borProcessingFinished(BorTreeListEvent event);
	
}
