/*
 * Callback contract for the four logon outcomes a LogonModel reports: started, succeeded, failed
 * and cancelled.
 */
package com.ibm.sap.bapi.util.logon;

import java.util.EventListener;

public interface LogonListener extends EventListener{
public abstract void logonCancelled(LogonEvent e);
public abstract void logonFailed(LogonEvent e);
public abstract void logonStarted(LogonEvent e);
public abstract void logonSucceeded(LogonEvent e);
}
