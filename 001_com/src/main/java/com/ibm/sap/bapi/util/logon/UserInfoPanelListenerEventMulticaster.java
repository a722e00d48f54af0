/*
 * Chains UserInfoPanelListener instances into a binary tree of multicaster nodes and forwards each
 * of the three callbacks to child a and then to child b. add and remove keep the tree compact: a
 * null side collapses to the other listener, and removal rebuilds only the branch that changed.
 */
package com.ibm.sap.bapi.util.logon;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;
import java.util.EventObject;

public class UserInfoPanelListenerEventMulticaster extends AWTEventMulticaster implements UserInfoPanelListener {
    protected UserInfoPanelListenerEventMulticaster(EventListener a, EventListener b) {
        super(a, b);
    }

    public static UserInfoPanelListener add(UserInfoPanelListener a, UserInfoPanelListener b) {
        return (UserInfoPanelListener) addInternal(a, b);
    }

    /**
     * Hides the static AWTEventMulticaster.addInternal, so calls in this class build nodes of this
     * class, which implement UserInfoPanelListener. A plain AWTEventMulticaster node would fail
     * the cast in add.
     */
    protected static EventListener addInternal(EventListener a, EventListener b) {
        if (a == null)
            return b;
        if (b == null)
            return a;
        return new UserInfoPanelListenerEventMulticaster(a, b);
    }

    public void btnPasswordChangeAction_actionPerformed(EventObject newEvent) {
        ((UserInfoPanelListener) a).btnPasswordChangeAction_actionPerformed(newEvent);
        ((UserInfoPanelListener) b).btnPasswordChangeAction_actionPerformed(newEvent);
    }

	public void btnPasswordChangeKey_keyPressed(EventObject newEvent) {
		((UserInfoPanelListener) a).btnPasswordChangeKey_keyPressed(newEvent);
		((UserInfoPanelListener) b).btnPasswordChangeKey_keyPressed(newEvent);
	}

	public void cbxCodepageDefaultAction_actionPerformed(EventObject newEvent) {
		((UserInfoPanelListener) a).cbxCodepageDefaultAction_actionPerformed(newEvent);
		((UserInfoPanelListener) b).cbxCodepageDefaultAction_actionPerformed(newEvent);
	}

	protected EventListener remove(EventListener oldl) {
		if (oldl == a)
			return b;
		if (oldl == b)
			return a;
		EventListener a2 = removeInternal(a, oldl);
		EventListener b2 = removeInternal(b, oldl);
		if (a2 == a && b2 == b) {
			return this;
		}
		return addInternal(a2, b2);
	}

	/**
	 * Follows removeInternal. Removing the listener itself, or removing from null, gives null. A
	 * node delegates to its own remove. Any other single listener is kept, because oldl is not in
	 * it.
	 */
	public static UserInfoPanelListener remove(UserInfoPanelListener l, UserInfoPanelListener oldl) {
		if (l == oldl || l == null) {
			return null;
		}
		if (l instanceof UserInfoPanelListenerEventMulticaster) {
			return (UserInfoPanelListener) ((UserInfoPanelListenerEventMulticaster) l).remove(oldl);
		}
		return l; // it's a single listener
	}
}
