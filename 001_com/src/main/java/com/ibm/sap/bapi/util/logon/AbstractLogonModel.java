/*
 * Holds a connection description and a user description for a logon or logoff dialog, and turns
 * each change to them into typed notifications. The delegating getters read straight through to
 * the two objects. Those objects are created on first use, and this model subscribes to them at
 * that point. The delegating setters write through and then fire a user-info or connection-info
 * change event with the old and new values. Changes made on the objects themselves arrive at
 * propertyChange, which forwards them both as a generic property change and as the matching typed
 * event, while subclasses supply the logon and logoff work and report its stages through the
 * protected fire methods.
 */
package com.ibm.sap.bapi.util.logon;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

/**
 * This abstract class represents a model to retrieve the user and connection information 
 * and is intended to be used by a logon and/or logoff dialogue.
 * The property change of the connection and user information encapsulated by this object
 * is reported to this object and then redirected to a user info change event or a
 * connection info change event. These events inform the listeners that the user or 
 * connection information was changed. (the classes ConnectInfo and UserInfo define 
 * this encapsulated information.)
 */
public abstract class AbstractLogonModel implements LogonModel, PropertyChangeListener {
    /**
     * Created on demand by getPropertyChange, with this model as the event source; like the
     * listener lists it is transient, so it is left out of serialization.
     */
    protected transient PropertyChangeSupport propertyChange;
    /**
     * Each listener list stays null until its first add, so every fire and remove method checks
     * for null first; adding the same listener twice makes it receive each event twice.
     */
    protected transient Vector aPropertyChangeListener = null;
    protected transient Vector aLogoffListener = null;
    protected transient Vector aLogonListener = null;
    protected transient Vector aConnectInfoChangeListener = null;
    protected transient Vector aUserInfoChangeListener = null;
    /**
     * Set lazily by getConnectInfo or replaced by setConnectInfo; in both paths this model is
     * added as the object's property change listener.
     */
    private com.sap.rfc.ConnectInfo aConnectInfo = null;
    private com.sap.rfc.UserInfo aUserInfo = null;

    public void addConnectInfoChangeListener(ConnectInfoChangeListener newListener) {
        if (aConnectInfoChangeListener == null) {
            aConnectInfoChangeListener = new Vector();
        }
        aConnectInfoChangeListener.addElement(newListener);
    }

    public void addLogoffListener(LogoffListener newListener) {
        if (aLogoffListener == null) {
            aLogoffListener = new Vector();
        }
        aLogoffListener.addElement(newListener);
    }

    public void addLogonListener(LogonListener newListener) {
        if (aLogonListener == null) {
            aLogonListener = new Vector();
        }
        aLogonListener.addElement(newListener);
    }

    /**
     * The only registration method declared synchronized, so it holds this model's lock for both
     * the null check and the add.
     */
    public synchronized void addPropertyChangeListener(PropertyChangeListener newListener) {
        if (aPropertyChangeListener == null) {
            aPropertyChangeListener = new Vector();
        }
        aPropertyChangeListener.addElement(newListener);
    }

    public void addUserInfoChangeListener(UserInfoChangeListener newListener) {
        if (aUserInfoChangeListener == null) {
            aUserInfoChangeListener = new Vector();
        }
        aUserInfoChangeListener.addElement(newListener);
    }

    /**
     * The loop bound is read once before dispatch, listeners are called in registration order and
     * null entries are skipped; every listener receives the same event object, and the other fire
     * methods follow this pattern for their own lists.
     */
    protected void fireConnectInfoChange(ConnectInfoChangeEvent event) {
        if (aConnectInfoChangeListener == null) return;

        int size = aConnectInfoChangeListener.size();
        ConnectInfoChangeListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (ConnectInfoChangeListener) aConnectInfoChangeListener.elementAt(i);
            if (listener != null) {
                listener.connectInfoChange(event);
            }
        }
    }

    /**
     * The three logoff helpers share one list, so every logoff listener receives the started,
     * failed and succeeded callbacks; the subclass decides which to call as its logoff work
     * proceeds.
     */
    protected void fireLogoffFailed(LogoffEvent event) {
        if (aLogoffListener == null) return;

        int size = aLogoffListener.size();
        LogoffListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogoffListener) aLogoffListener.elementAt(i);
            if (listener != null) {
                listener.logoffFailed(event);
            }
        }
    }

    protected void fireLogoffStarted(LogoffEvent event) {
        if (aLogoffListener == null) return;

        int size = aLogoffListener.size();
        LogoffListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogoffListener) aLogoffListener.elementAt(i);
            if (listener != null) {
                listener.logoffStarted(event);
            }
        }
    }

    protected void fireLogoffSucceeded(LogoffEvent event) {
        if (aLogoffListener == null) return;

        int size = aLogoffListener.size();
        LogoffListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogoffListener) aLogoffListener.elementAt(i);
            if (listener != null) {
                listener.logoffSucceeded(event);
            }
        }
    }

    /**
     * Logon listeners likewise all receive the cancelled, failed, started and succeeded callbacks
     * from one shared list, fired only when a subclass calls these helpers.
     */
    protected void fireLogonCancelled(LogonEvent event) {
        if (aLogonListener == null) return;

        int size = aLogonListener.size();
        LogonListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogonListener) aLogonListener.elementAt(i);
            if (listener != null) {
                listener.logonCancelled(event);
            }
        }
    }

    protected void fireLogonFailed(LogonEvent event) {
        if (aLogonListener == null) return;

        int size = aLogonListener.size();
        LogonListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogonListener) aLogonListener.elementAt(i);
            if (listener != null) {
                listener.logonFailed(event);
            }
        }
    }

    protected void fireLogonStarted(LogonEvent event) {
        if (aLogonListener == null) return;

        int size = aLogonListener.size();
        LogonListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogonListener) aLogonListener.elementAt(i);
            if (listener != null) {
                listener.logonStarted(event);
            }
        }
    }

    /**
     * Report the completion of the logon process to all listeners. 
     *
     * @param event the event describing the outcome of the logon process
     */
    protected void fireLogonSucceeded(LogonEvent event) {
        if (aLogonListener == null) return;

        int size = aLogonListener.size();
        LogonListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (LogonListener) aLogonListener.elementAt(i);
            if (listener != null) {
                listener.logonSucceeded(event);
            }
        }
    }

    /**
     * Builds a fresh PropertyChangeEvent for each listener with this model as source, so listeners
     * see the model rather than the UserInfo or ConnectInfo object that actually changed.
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if (aPropertyChangeListener == null) return;

        int size = aPropertyChangeListener.size();
        PropertyChangeListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (PropertyChangeListener) aPropertyChangeListener.elementAt(i);
            if (listener != null) {
                listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
            }
        }
    }

    protected void fireUserInfoChange(UserInfoChangeEvent event) {
        if (aUserInfoChangeListener == null) return;

        int size = aUserInfoChangeListener.size();
        UserInfoChangeListener listener = null;
        for (int i = 0; i < size; i++) {
            listener = (UserInfoChangeListener) aUserInfoChangeListener.elementAt(i);
            if (listener != null) {
                listener.userInfoChange(event);
            }
        }
    }

    /**
     * Delegates to getUserInfo, which creates the UserInfo on first call, so this and the other
     * delegating getters never meet a null holder object.
     */
    public String getClient() {
        return getUserInfo().getClient();
    }

    public int getCodePage() {
        return getUserInfo().getCodePage();
    }

    /**
     * The first call creates a ConnectInfo and subscribes this model to it, so later changes made
     * directly on the returned object reach propertyChange and, from there, the connection-info
     * listeners.
     */
    public com.sap.rfc.ConnectInfo getConnectInfo() {
        if (aConnectInfo == null) {
            aConnectInfo = new com.sap.rfc.ConnectInfo();
            aConnectInfo.addPropertyChangeListener(this);
        }
        return aConnectInfo;
    }

    public String getDestination() {
        return getConnectInfo().getDestination();
    }

    public String getGatewayHost() {
        return getConnectInfo().getGatewayHost();
    }

    public String getGatewayService() {
        return getConnectInfo().getGatewayService();
    }

    public String getGroupName() {
        return getConnectInfo().getGroupName();
    }

    public String getHostName() {
        return getConnectInfo().getHostName();
    }

    public String getLanguage() {
        return getUserInfo().getLanguage();
    }

    public boolean getLoadBalancing() {
        return getConnectInfo().getLoadBalancing();
    }

    /**
     * Subclasses supply the logon mode, the state, the connection status and the logon, logoff,
     * cancel and run behaviour; the fire methods above are how they report progress to listeners.
     */
    public abstract int getLogonMode();

    public String getMsgServer() {
        return getConnectInfo().getMsgServer();
    }

    public String getPassword() {
        return getUserInfo().getPassword();
    }

    /**
     * Created on first call with this model as the source for any events it sends.
     */
    protected PropertyChangeSupport getPropertyChange() {
        if (propertyChange == null) {
            propertyChange = new PropertyChangeSupport(this);
        }
        return propertyChange;
    }

    public int getRfcMode() {
        return getConnectInfo().getRfcMode();
    }

    public abstract int getState();

    public String getSystemName() {
        return getConnectInfo().getSystemName();
    }

    public int getSystemNo() {
        return getConnectInfo().getSystemNo();
    }

    /**
     * Mirrors getConnectInfo: the UserInfo is created and subscribed to on the first call.
     */
    public com.sap.rfc.UserInfo getUserInfo() {
        if (aUserInfo == null) {
            aUserInfo = new com.sap.rfc.UserInfo();
            aUserInfo.addPropertyChangeListener(this);
        }
        return aUserInfo;
    }

    public String getUserName() {
        return getUserInfo().getUserName();
    }

    public abstract boolean isConnected();

    public abstract void logoff() throws Exception;

    public abstract void logon() throws Exception;

    public abstract void logonCancel();

    /**
     * This method observes whether a property changes in one of the encapuslated
     * information (user information and connection information) objects. If it
     * changes a user information change event or a connection information change
     * event is generated, which tells all listeners of these events that the 
     * encapsulated UserInfo or ConnectInfo object has changed. The event itself
     * is sent to to listeners of the respective events.
     *
     * @param event
     */
    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        Object oldValue = event.getOldValue();
        Object newValue = event.getNewValue();
        // The source is compared by identity with the current holder objects, and calling the
        // getters here can create a holder that did not exist yet; events from any other source,
        // such as a ConnectInfo replaced by setConnectInfo that still has this model registered,
        // match neither check and are dropped.
        if (event.getSource() == getUserInfo()) {
            // Generic listeners are told first, then typed listeners, with the same property name
            // and values; a UserInfo change named X from A to B thus reaches property change
            // listeners as X A to B, then user-info listeners as X A to B.
            firePropertyChange(propertyName, oldValue, newValue);
            fireUserInfoChange(new UserInfoChangeEvent(this, propertyName, oldValue, newValue));
        }
        if (event.getSource() == getConnectInfo()) {
            firePropertyChange(propertyName, oldValue, newValue);
            fireConnectInfoChange(new ConnectInfoChangeEvent(this, propertyName, oldValue, newValue));
        }
    }

    /**
     * removeElement drops only the first entry equal to the argument, so a listener added twice
     * needs two removals; removing one that was never added leaves the list unchanged.
     */
    public void removeConnectInfoChangeListener(ConnectInfoChangeListener oldListener) {
        if (aConnectInfoChangeListener != null) {
            aConnectInfoChangeListener.removeElement(oldListener);
        }
    }

    public void removeLogoffListener(LogoffListener oldListener) {
        if (aLogoffListener != null) {
            aLogoffListener.removeElement(oldListener);
        }
    }

    public void removeLogonListener(LogonListener oldListener) {
        if (aLogonListener != null) {
            aLogonListener.removeElement(oldListener);
        }
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener oldListener) {
        if (aPropertyChangeListener != null) {
            aPropertyChangeListener.removeElement(oldListener);
        }
    }

    public void removeUserInfoChangeListener(UserInfoChangeListener oldListener) {
        if (aUserInfoChangeListener != null) {
            aUserInfoChangeListener.removeElement(oldListener);
        }
    }

    public abstract void run();

    /**
     * The old value is read before the write so that the event can carry it; the setter fires only
     * the typed event itself, and if the UserInfo also reports the change to its listeners,
     * propertyChange sends a further notification.
     */
    public void setClient(String newValue) {
        String oldValue = getUserInfo().getClient();
        String theNewValue = newValue;
        getUserInfo().setClient(newValue);
        fireUserInfoChange(new UserInfoChangeEvent(this, "client", oldValue, theNewValue));

    }

    /**
     * Primitive values are wrapped in Integer to fit the Object-typed event; the property name
     * here is written "CodePage" with a capital C, unlike the other names, and listeners must
     * match it exactly as written.
     */
    public void setCodePage(int newValue) {
        int oldValue = getUserInfo().getCodePage();
        int theNewValue = newValue;
        getUserInfo().setCodePage(newValue);
        fireUserInfoChange(new UserInfoChangeEvent(this, "CodePage", new Integer(oldValue), new Integer(theNewValue)));
    }

    /**
     * An identical object returns early with no events. Otherwise the new object is stored before
     * this model subscribes to it, and both a generic and a typed "connectInfo" event go out with
     * the old and new objects; the old value is null if none had been created. Passing null stores
     * null and then throws NullPointerException at the subscribe call, so no event fires, and the
     * next getConnectInfo creates a fresh object.
     */
    public void setConnectInfo(com.sap.rfc.ConnectInfo newValue) {
        if (aConnectInfo == newValue) return;
        com.sap.rfc.ConnectInfo oldValue = aConnectInfo;
        aConnectInfo = newValue;
        aConnectInfo.addPropertyChangeListener(this);
        
        firePropertyChange("connectInfo", oldValue, aConnectInfo);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "connectInfo", oldValue, aConnectInfo));
    }

    public void setDestination(String newValue) {
        String oldValue = getConnectInfo().getDestination();
        String theNewValue = newValue;
        getConnectInfo().setDestination(newValue);
        // This changes ConnectInfo, so listeners are told through a ConnectInfoChangeEvent.
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "destination", oldValue, theNewValue));
    }

    public void setGatewayHost(String newValue) {
        String oldValue = getConnectInfo().getGatewayHost();
        String theNewValue = newValue;
        getConnectInfo().setGatewayHost(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "gatewayHost", oldValue, theNewValue));
    }

    public void setGatewayService(String newValue) {
        String oldValue = getConnectInfo().getGatewayService();
        String theNewValue = newValue;
        getConnectInfo().setGatewayService(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "gatewayService", oldValue, theNewValue));
    }

    public void setGroupName(String newValue) {
        String oldValue = getConnectInfo().getGroupName();
        String theNewValue = newValue;
        getConnectInfo().setGroupName(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "groupName", oldValue, theNewValue));
    }

    public void setHostName(String newValue) {
        String oldValue = getConnectInfo().getHostName();
        String theNewValue = newValue;
        getConnectInfo().setHostName(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "hostName", oldValue, theNewValue));
    }

    public void setLanguage(String newValue) {
        String oldValue = getUserInfo().getLanguage();
        String theNewValue = newValue;
        getUserInfo().setLanguage(newValue);
        fireUserInfoChange(new UserInfoChangeEvent(this, "language", oldValue, theNewValue));
    }

    /**
     * Booleans are boxed for the event; turning load balancing on fires "loadBalancing" with an
     * old value of false and a new value of true.
     */
    public void setLoadBalancing(boolean newValue) {
        boolean oldValue = getConnectInfo().getLoadBalancing();
        boolean theNewValue = newValue;
        getConnectInfo().setLoadBalancing(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "loadBalancing", new Boolean(oldValue), new Boolean(theNewValue)));
    }

    public abstract void setLogonMode(int newValue);

    public void setMsgServer(String newValue) {
        String oldValue = getConnectInfo().getMsgServer();
        String theNewValue = newValue;
        getConnectInfo().setMsgServer(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "msgServer", oldValue, theNewValue));
    }

    /**
     * The event hands the old and new password strings to every registered user-info listener.
     */
    public void setPassword(String newValue) {
        String oldValue = getUserInfo().getPassword();
        String theNewValue = newValue;
        getUserInfo().setPassword(newValue);
        fireUserInfoChange(new UserInfoChangeEvent(this, "password", oldValue, theNewValue));
    }

    /**
     * The mode is wrapped as an Integer for the event; the model applies no range check, so any
     * int is passed to ConnectInfo as given.
     */
    public void setRfcMode(int newValue) {
        int oldValue = getConnectInfo().getRfcMode();
        int theNewValue = newValue;
        getConnectInfo().setRfcMode(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "rfcMode", new Integer(oldValue), new Integer(theNewValue)));
    }

    public void setSystemName(String newValue) {
        String oldValue = getConnectInfo().getSystemName();
        String theNewValue = newValue;
        getConnectInfo().setSystemName(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "systemName", oldValue, theNewValue));
    }

    /**
     * Both ints are wrapped; changing the system number from 0 to 5 fires "systemNo" with Integer
     * 0 as the old value and Integer 5 as the new one.
     */
    public void setSystemNo(int newValue) {
        int oldValue = getConnectInfo().getSystemNo();
        int theNewValue = newValue;
        getConnectInfo().setSystemNo(newValue);
        fireConnectInfoChange(new ConnectInfoChangeEvent(this, "systemNo", new Integer(oldValue), new Integer(theNewValue)));
    }

    /**
     * Follows the same steps as setConnectInfo, with "userInfo" as the property name in both
     * events, including the early return for the same object and the NullPointerException after
     * storing a null.
     */
    public void setUserInfo(com.sap.rfc.UserInfo newValue) {
        if (aUserInfo == newValue) return;
        com.sap.rfc.UserInfo oldValue = aUserInfo;
        aUserInfo = newValue;
        aUserInfo.addPropertyChangeListener(this);

        firePropertyChange("userInfo", oldValue, aUserInfo);
        fireUserInfoChange(new UserInfoChangeEvent(this, "userInfo", oldValue, aUserInfo));
    }

    /**
     * The event reports the argument as passed rather than a value read back from UserInfo after
     * the write, as with every delegating setter here.
     */
    public void setUserName(String newValue) {
        String oldValue = getUserInfo().getUserName();
        String theNewValue = newValue;
        getUserInfo().setUserName(newValue);
        fireUserInfoChange(new UserInfoChangeEvent(this, "userName", oldValue, theNewValue));
    }
}
