package com.ibm.sap.bapi.logon;

import java.util.EventObject;

/**
 * A user-generated event for logoffs to/from an SAP system.
 *
 * @see LogoffListener
 */
public class LogoffEvent extends EventObject {

    /**
     * Create a new LogoffEvent object.
     *
     * @param source the source of the event, typically the Object doing the logoff
     */
    public LogoffEvent(Object source) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
    }
}
