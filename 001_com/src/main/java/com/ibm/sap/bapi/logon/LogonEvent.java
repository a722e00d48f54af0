package com.ibm.sap.bapi.logon;

import java.util.EventObject;

/**
 * A user-generated event for logins to/from an SAP system.
 *
 * @see LogonListener
 */
public class LogonEvent extends EventObject {

    /**
     * Create a new LogonEvent object.
     *
     * @param source the source of the event, typically the Object doing the logon
     */
    public LogonEvent(Object source) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
    }
}
