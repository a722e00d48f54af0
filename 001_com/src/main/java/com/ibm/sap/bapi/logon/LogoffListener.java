package com.ibm.sap.bapi.logon;

/**
 * This interface defines the behavior for a set of classes that are willing to be
 * notified of the success of a logoff from an SAP system.
 *
 * @see LogoffEvent
 */
public interface LogoffListener {

    /**
     * The listener will receive this when the logoff has succeeded.
     *
     * @param evt the event with the information about the logoff
     */
    public void logoffSucceeded(LogoffEvent evt);

    /**
     * The listener will receive this when the logoff has failed.
     *
     * @param evt the event with the information about the logoff
     */
    public void logoffFailed(LogoffEvent evt);
}
