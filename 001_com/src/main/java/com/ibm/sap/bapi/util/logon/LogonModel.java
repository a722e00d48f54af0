/*
 * Contract for a logon component that holds connection and user details, performs logon and logoff
 * both directly and as a Runnable through run(), keeps a settable logon mode and a state, and
 * reports changes and outcomes to the listeners registered through its add and remove methods.
 */
package com.ibm.sap.bapi.util.logon;

import com.sap.rfc.ConnectInfo;
import com.sap.rfc.UserInfo;

import java.beans.PropertyChangeListener;

public interface LogonModel extends java.lang.Runnable{
public void addConnectInfoChangeListener(ConnectInfoChangeListener l);
public void addLogoffListener(LogoffListener l);
public void addLogonListener(LogonListener l);
public void addPropertyChangeListener(PropertyChangeListener l);
public void addUserInfoChangeListener(UserInfoChangeListener l);
public ConnectInfo getConnectInfo();
public int getLogonMode();
public int getState();
public UserInfo getUserInfo();
 boolean isConnected();
public void logoff() throws Exception;
public void logon() throws Exception;
public void logonCancel();
public void removeConnectInfoChangeListener(ConnectInfoChangeListener l);
public void removeLogoffListener(LogoffListener l);
public void removeLogonListener(LogonListener l);
public void removePropertyChangeListener(PropertyChangeListener l);
public void removeUserInfoChangeListener(UserInfoChangeListener l);
public void run();
public void setConnectInfo(ConnectInfo newConnectInfo);
public void setLogonMode(int m);
public void setUserInfo(UserInfo newUserInfo);

/**
 * Interface fields are implicitly static and final; mode values and state values overlap (1 and
 * 2), so compare a value only against its own group.
 */
public int MODE_LOGON = 1;
public int MODE_LOGOFF = 2;
public int LOGGED_ON = 1;
public int LOGGED_OFF = 2;
public int LOGGING_ON = 3;
public int LOGGING_OFF = 4;
}
