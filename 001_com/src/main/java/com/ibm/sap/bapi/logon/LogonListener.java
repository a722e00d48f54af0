package com.ibm.sap.bapi.logon;

import java.util.EventListener;

/**
 * This interface defines the behavior for a set of classes that are willing
 * to be notified of the success of a logon to an SAP system.
 *
 * @see LogonEvent
 */
public interface LogonListener extends EventListener {

    /**
     * The listener will receive this when the logon has succeeded.
     *
     * @param evt the event with the information about the logon
     */
    public void logonSucceeded(LogonEvent evt);

    /**
     * The listener will receive this when the logon has failed.
     *
     * @param evt the event with the information about the logon
     */
    public void logonFailed(LogonEvent evt);

    /**
     * The listener will receive this when the logon has been cancelled.
     *
     * @param evt the event with the information about the logon
     */
    public void logonCancelled(LogonEvent evt);
}
