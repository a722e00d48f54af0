/*
 * A JavaBeans property editor for a ConnectInfo value. The value lives in the field ci until
 * getCustomEditor builds a ConnectInfoPanel. From then on, getValue reads from that panel, so the
 * text form and the generated initializer show the panel's edits. setValue writes to both the
 * field and any panel, then notifies two listener lists.
 */
package com.ibm.sap.bapi.logon;

import com.sap.rfc.ConnectInfo;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

/**
 * This is the class responsible for assistance with PropertyEditing. The idea
 * is by registering this class in the BeanInfo of the ConnectInfo class, IDEs
 * will allow the users to modify these fields in a GUI environment.
 */
public class ConnectInfoEditor extends PropertyEditorSupport {

    /**
     * Kept apart from the listener list that PropertyEditorSupport holds. setValue below notifies
     * through this object and through the inherited list.
     */
    PropertyChangeSupport iPropertyChange = new PropertyChangeSupport(this);
    /**
     * Created lazily by getCustomEditor; once it is non-null it, not ci, is the source of
     * getValue.
     */
    private ConnectInfoPanel customizer = null;
    private ConnectInfo ci = null;

    protected ConnectInfoEditor() {
    }

    public String getAsText() {
        // Goes through getValue rather than the field so that edits made in the panel show up.
        ConnectInfo ci = (ConnectInfo) getValue();
        if (ci == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        boolean loadBalance = ci.getLoadBalancing();
        // Load balancing picks the message-server fields; otherwise host and system number are
        // shown.
        if (loadBalance) {
            String msgServer = ci.getMsgServer();
            if ((msgServer != null) && (msgServer.length() > 0)) {
                sb.append("MsgServer:").append(msgServer).append(' ');
            }
            String sysName = ci.getSystemName();
            if ((sysName != null) && (sysName.length() > 0)) {
                sb.append("SystemName:").append(sysName).append(' ');
            }
            String groupName = ci.getGroupName();
            if ((groupName != null) && (groupName.length() > 0)) {
                sb.append("GroupName:").append(groupName).append(' ');
            }
        } else {
            String hostName = ci.getHostName();
            if ((hostName != null) && (hostName.length() > 0)) {
                sb.append("HostName:").append(hostName).append(' ');
            }
            // Integer.toString never yields null or empty, so SystemNo, like RfcMode below, is
            // always appended. For example, no load balancing, host "h1", system number 0, no
            // gateway and RFC mode 3 gives "HostName:h1 SystemNo:0 RfcMode:3 " with a trailing
            // space.
            String systemNo = Integer.toString(ci.getSystemNo());
            if ((systemNo != null) && (systemNo.length() > 0)) {
                sb.append("SystemNo:").append(systemNo).append(' ');
            }
        }
        String gwHost = ci.getGatewayHost();
        if ((gwHost != null) && (gwHost.length() > 0)) {
            sb.append("GatewayHost:").append(gwHost).append(' ');
        }
        String gwService = ci.getGatewayService();
        if ((gwService != null) && (gwService.length() > 0)) {
            sb.append("GatewayService:").append(gwService).append(' ');
        }
        String str = Integer.toString(ci.getRfcMode());
        if ((str != null) && (str.length() > 0)) {
            sb.append("RfcMode:").append(str).append(' ');
        }
        return sb.toString();
    }

    public Component getCustomEditor() {
        if (customizer == null) {
            // Seeded with the current field value only on the first call; later calls return the
            // same panel.
            customizer = new ConnectInfoPanel();
            customizer.setConnectInfo(ci);
        }
        return customizer;
    }

    public String getJavaInitializationString() {
        ConnectInfo ci = (ConnectInfo) getValue();
        // For this to properly generate code, the order MUST be as-is!
        return new StringBuffer("new com.sap.rfc.ConnectInfo( ").append(ci.getRfcMode())
                .append(", \"").append(ci.getDestination()).append("\", \"")
                .append(ci.getHostName()).append("\", ").append(ci.getSystemNo())
                .append(", \"").append(ci.getGatewayHost()).append("\", \"")
                .append(ci.getGatewayService()).append("\", \"")
                .append(ci.getSystemName()).append("\", \"")
                .append(ci.getGroupName()).append("\", \"")
                .append(ci.getMsgServer()).append("\", ")
                .append(ci.getLoadBalancing()).append(", ")
                .append(ci.getCheckAuthorization()).append(")").toString();
    }

    public Object getValue() {
        if (customizer == null) {
            return ci;
        } else {
            return customizer.getConnectInfo();
        }
    }

    public void setValue(Object val) {
        // The old value comes from the field, not getValue, so unsaved panel edits are not
        // reported as the old value.
        Object oldValue = ci;
        ci = (ConnectInfo) val;
        if (customizer != null) {
            customizer.setConnectInfo(ci);
        }
        // PropertyChangeSupport skips the event when old and new are equal and non-null.
        iPropertyChange.firePropertyChange("value", oldValue, val);
        // The inherited notice reaches listeners added to the editor itself.
        firePropertyChange();
    }

    public boolean supportsCustomEditor() {
        return true;
    }
}
