/*
 * Callback contract for password change outcomes, plus notices that a password expired and that an
 * extended logon succeeded; each receives a PasswordChangeEvent.
 */
package com.ibm.sap.bapi.util.logon;

import java.util.EventListener;

public interface PasswordChangeListener extends EventListener{
public abstract void extendedLogonSucceeded(PasswordChangeEvent e);
public abstract void passwordChangeCancelled(PasswordChangeEvent e);
public abstract void passwordChangeFailed(PasswordChangeEvent e);
public abstract void passwordChangeSucceeded(PasswordChangeEvent e);
public abstract void passwordExpired(PasswordChangeEvent e);

}
