/*
 * Combines ServerListPanelListener instances into a binary tree of multicaster nodes, so one
 * reference can stand for many listeners. add wraps two non-null listeners in a node. Each
 * callback forwards the event to child a and then to child b, recursing through nested nodes.
 * remove unlinks one listener and rebuilds only the branch that held it.
 */
package com.ibm.sap.bapi.util.logon;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;
import java.util.EventObject;

public class ServerListPanelListenerEventMulticaster extends AWTEventMulticaster implements ServerListPanelListener {
    protected ServerListPanelListenerEventMulticaster(ServerListPanelListener a, ServerListPanelListener b) {
        super(a, b);
    }

    /**
     * A null side returns the other listener unchanged, so a single listener is stored without any
     * node around it.
     */
    public static ServerListPanelListener add(ServerListPanelListener a, ServerListPanelListener b) {
        if (a == null)
            return b;
        if (b == null)
            return a;
        return new ServerListPanelListenerEventMulticaster(a, b);
    }

    public void mouseClicked(EventObject ev) {
        ((ServerListPanelListener) a).mouseClicked(ev);
        ((ServerListPanelListener) b).mouseClicked(ev);
    }

    public static ServerListPanelListener remove(ServerListPanelListener l, ServerListPanelListener oldl) {
        return (ServerListPanelListener) removeInternal(l, oldl);
    }

    /**
     * Reached through removeInternal. Example: node(node(x,y),z) minus x gives a2 = y and b2 = z,
     * and add(y,z) builds node(y,z). If oldl is in neither half, both halves come back unchanged
     * and this node is returned as is.
     */
    protected EventListener remove(EventListener oldl) {
        if (oldl == a)
            return b;
        if (oldl == b)
            return a;
        EventListener a2 = removeInternal(a, oldl);
        EventListener b2 = removeInternal(b, oldl);
        if (a2 == a && b2 == b)
            return this;
        return add((ServerListPanelListener) a2, (ServerListPanelListener) b2);
    }

    public void selectionModelListSelection_valueChanged(EventObject ev) {
        ((ServerListPanelListener) a).selectionModelListSelection_valueChanged(ev);
        ((ServerListPanelListener) b).selectionModelListSelection_valueChanged(ev);
    }

    public void serverListTable_mouseClicked(EventObject ev) {
        ((ServerListPanelListener) a).serverListTable_mouseClicked(ev);
        ((ServerListPanelListener) b).serverListTable_mouseClicked(ev);
    }
}
