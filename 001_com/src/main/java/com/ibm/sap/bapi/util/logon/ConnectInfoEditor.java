/*
 * Lets a JavaBeans builder edit a ConnectInfo property in three ways: as text, as generated Java
 * source, or through a ConnectInfoPanel. Until the panel is requested, the value lives in ci. Once
 * getCustomEditor has built the panel, getValue reads the current ConnectInfo back from it, so
 * edits made there show up in getAsText and getJavaInitializationString. setValue keeps both sides
 * in step by pushing the new value into the panel, if one exists, before firing change events.
 */
package com.ibm.sap.bapi.util.logon;

import com.sap.rfc.ConnectInfo;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

/**
 * Editor for an ConnectInfo object.
 */
public class ConnectInfoEditor extends PropertyEditorSupport {

    /**
     * Built lazily by getCustomEditor and then reused; while it is null, getValue falls back to
     * ci.
     */
    private ConnectInfoPanel customizer = null;

    /**
     * A listener list separate from the one PropertyEditorSupport keeps; setValue fires a "value"
     * change on it as well as the inherited change.
     */
    PropertyChangeSupport iPropertyChange = new PropertyChangeSupport(this);

    /**
     * Also becomes the initial content of the panel when the panel is first built.
     */
    private ConnectInfo ci = null;

    /**
     * ConnectInfoEditor constructor.
     */
    protected ConnectInfoEditor() {
        super();
    }

    // ------------------------------------------------------------------------
    // getAsText method implementation
    // ------------------------------------------------------------------------
    /**
     * PropertyEditor el metodo getAsText
     */
    public String getAsText() {

        // Read through getValue, so once the panel exists the text reflects the panel rather than
        // ci.
        ConnectInfo value = (ConnectInfo) getValue();

        if (value == null)
            return null;

        StringBuffer out = new StringBuffer();
        String str = null;
        // With load balancing, the message server, system name and group name are written;
        // otherwise the host name and system number are written. Each entry has the form
        // "Key:value " with a trailing space. For example, host "h1", system 0, RFC mode 3 and no
        // other fields gives "HostName:h1 SystemNo:0 RfcMode:3 ".
        if (value.getLoadBalancing()) {
            str = value.getMsgServer();
            if (str != null && str.length() > 0)
                out.append("MsgServer:").append(str).append(' ');
            str = value.getSystemName();
            if (str != null && str.length() > 0)
                out.append("SystemName:").append(str).append(' ');
            str = value.getGroupName();
            if (str != null && str.length() > 0)
                out.append("GroupName:").append(str).append(' ');
        } else {
            str = value.getHostName();
            if (str != null && str.length() > 0)
                out.append("HostName:").append(str).append(' ');
            // Integer.toString never yields null or an empty string, so the system number is
            // always written, even when it is 0; the same holds for the RFC mode.
            str = Integer.toString(value.getSystemNo());
            if (str != null && str.length() > 0)
                out.append("SystemNo:").append(str).append(' ');
        }
        str = value.getDestination();
        if (str != null && str.length() > 0)
            out.append("Destination:").append(str).append(' ');
        str = value.getGatewayHost();
        if (str != null && str.length() > 0)
            out.append("GatewayHost:").append(str).append(' ');
        str = value.getGatewayService();
        if (str != null && str.length() > 0)
            out.append("GatewayService:").append(str).append(' ');
        str = Integer.toString(value.getRfcMode());
        if (str != null && str.length() > 0)
            out.append("RfcMode:").append(str).append(' ');
        return out.toString();
    }

    // ------------------------------------------------------------------------
    // getCustomEditor method implementation
    // ------------------------------------------------------------------------
    /**
     * PropertyEditor el metodo getCustomEditor
     */
    public Component getCustomEditor() {

        if (customizer == null) {
            customizer = new ConnectInfoPanel();
            customizer.setConnectInfo(this.ci);
        }
        return customizer;

    }

    // ------------------------------------------------------------------------
    // getJavaInitializationString method implementation
    // ------------------------------------------------------------------------
    /**
     * PropertyEditor el metodo getJavaInitializationString
     */
    public String getJavaInitializationString() {

        ConnectInfo value = (ConnectInfo) getValue();

        // Emits an eleven-argument constructor call in a fixed order: mode, destination, host,
        // system number, gateway host, gateway service, system name, group name, message server,
        // load balancing, check authorization. Numbers and booleans are written bare, strings
        // inside double quotes.
        StringBuffer out = new StringBuffer("new com.sap.rfc.ConnectInfo( ");
        out.append(value.getRfcMode()).append(", \"");
        out.append(value.getDestination()).append("\", \"");
        out.append(value.getHostName()).append("\", ");
        out.append(value.getSystemNo()).append(", \"");
        out.append(value.getGatewayHost()).append("\", \"");
        out.append(value.getGatewayService()).append("\", \"");
        out.append(value.getSystemName()).append("\", \"");
        out.append(value.getGroupName()).append("\", \"");
        out.append(value.getMsgServer()).append("\", ");
        out.append(value.getLoadBalancing()).append(", ");
        out.append(value.getCheckAuthorization()).append(")");
        return out.toString();

    }

    // ------------------------------------------------------------------------
    // getValue method implementation
    // ------------------------------------------------------------------------
    /**
     * PropertyEditor el metodo getValue
     */
    public Object getValue() {

        if (customizer == null) {
            return this.ci;
        } else {
            return this.customizer.getConnectInfo();
        }

    }

    // ------------------------------------------------------------------------
    // setValue method implementation
    // ------------------------------------------------------------------------
    /**
     * PropertyEditor el metodo setValue
     */
    public void setValue(Object value) {

        // The old value comes from ci, not getValue, so edits made only in the panel are not
        // reported as the old value.
        Object oldValue = this.ci;
        this.ci = (ConnectInfo) value;
        if (customizer != null) {
            // At this point I have to reflect the new changes on the customizer
            this.customizer.setConnectInfo(this.ci);
        }
        this.iPropertyChange.firePropertyChange("value", oldValue, value);
        firePropertyChange();

    }

    // ------------------------------------------------------------------------
    // supportsCustomEditor method implementation
    // ------------------------------------------------------------------------
    /**
     * PropertyEditor el metodo supportsCustomEditor
     */
    public boolean supportsCustomEditor() {

        // Always true, so builders ask getCustomEditor for the panel.
        return true;

    }
}
