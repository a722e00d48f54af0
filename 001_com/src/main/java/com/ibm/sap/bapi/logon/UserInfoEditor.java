package com.ibm.sap.bapi.logon;

import com.sap.rfc.UserInfo;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

/**
 * This is the class responsible for assistance with PropertyEditing. The idea
 * is by registering this class in the BeanInfo of the UserInfo class, IDEs
 * will allow the users to modify these fields in a GUI environment.
 */
public class UserInfoEditor extends PropertyEditorSupport {

    /**
     * Kept apart from the inherited listener list. setValue notifies through this object and the inherited list.
     */
    PropertyChangeSupport iPropertyChange = new PropertyChangeSupport(this);
    private UserInfoPanel customizer = null;
    private UserInfo ui = null;

    protected UserInfoEditor() {
    }

    /**
     * The password is never shown, only asterisks. Example: user u, client 100, language EN gives
     * "User:u Password:***** Client:100 Language:EN ".
     */
    public String getAsText() {
        UserInfo ui = (UserInfo) getValue();
        if (ui == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        String userName = ui.getUserName();
        if ((userName != null) && (userName.length() > 0)) {
            sb.append("User").append(':').append(userName).append(' ');
        }
        String pass = ui.getPassword();
        if ((pass != null) && (pass.length() > 0)) {
            sb.append("Password").append(':').append("***** ");
        }
        String client = ui.getClient();
        if ((client != null) && (client.length() > 0)) {
            sb.append("Client").append(':').append(client).append(' ');
        }
        String lang = ui.getLanguage();
        if ((lang != null) && (lang.length() > 0)) {
            sb.append("Language").append(':').append(lang).append(' ');
        }
        return sb.toString();
    }

    public Component getCustomEditor() {
        if (customizer == null) {
            customizer = new UserInfoPanel();
            customizer.setUserInfo(ui);
        }
        return customizer;
    }

    /**
     * Order follows the UserInfo constructor: user, password, client, language. The password is
     * written out in clear. A null field becomes the quoted text "null".
     */
    public String getJavaInitializationString() {
        UserInfo ui = (UserInfo) getValue();
        if (ui == null) {
            return "null";
        }
        // For this to properly generate code, the order MUST be as-is!
        return new StringBuffer("new com.sap.rfc.UserInfo(\"")
                .append(ui.getUserName()).append("\", \"")
                .append(ui.getPassword()).append("\", \"")
                .append(ui.getClient()).append("\", \"")
                .append(ui.getLanguage()).append("\")").toString();
    }

    /**
     * Once the panel is built, it supplies the value.
     */
    public Object getValue() {
        if (customizer == null) {
            return ui;
        } else {
            return customizer.getUserInfo();
        }
    }

    /**
     * Reads whitespace-separated key:value pairs, as getAsText writes them, with case-insensitive
     * keys. Null or empty text sets the value to null.
     */
    public void setAsText(String text) {
        UserInfo ui = null;
        if ((text != null) && (text.length() > 0)) {
            ui = new UserInfo();
            StringTokenizer st = new StringTokenizer(text);
            while (st.hasMoreTokens()) {
                // Split at the first colon, so values may contain colons but not spaces. Tokens
                // without a colon and unknown keys are ignored, and a repeated key keeps its last
                // value.
                String token = st.nextToken().trim();
                int index = token.indexOf(':');
                if (index != -1) {
                    String key = token.substring(0, index).toLowerCase();
                    String val = token.substring(index + 1);
                    // the password value is masked in the output
                    System.out.println(key + "--" + (key.equals("password") ? "*****" : val));
                    if (key.equals("client")) {
                        ui.setClient(val);
                    } else if (key.equals("user")) {
                        ui.setUserName(val);
                    } else if (key.equals("password")) {
                        // The mask that getAsText writes keeps the current password.
                        ui.setPassword(val.equals("*****") && getValue() != null ? ((UserInfo) getValue()).getPassword() : val);
                    } else if (key.equals("language")) {
                        ui.setLanguage(val);
                    }
                }
            }
        }
        setValue(ui);
    }

    public void setValue(Object val) {
        Object oldValue = ui;
        ui = (UserInfo) val;
        if (customizer != null) {
            customizer.setUserInfo(ui);
        }
        iPropertyChange.firePropertyChange("value", oldValue, val);
        firePropertyChange();
    }

    public boolean supportsCustomEditor() {
        return true;
    }
}
