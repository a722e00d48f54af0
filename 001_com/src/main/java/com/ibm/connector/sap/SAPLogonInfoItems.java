package com.ibm.connector.sap;

import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.infrastructure.LogonInfo;
import com.ibm.connector.internal.LogonInfoItems;

/**
 * A SAPLogonInfoItems represents extended access to logon data of SAP.
 * 
 */
public class SAPLogonInfoItems extends LogonInfoItems {

        /** <code>SAP client</code> is a fixed item with the key "CLIENT". */
        public static String CLIENT = "CLIENT";

        /** <code>SAP Language</code> is a fixed item with the key "LANGUAGE". */
        public static String LANGUAGE = "LANGUAGE";

        /** <code>SAP Codepage</code> is a fixed item with the key "CODEPAGE". */
        public static String CODEPAGE = "CODEPAGE";

        /**
         * Instance variable used to hold a reference to the connection spec.
         */
        private ConnectionSpec connectionSpec = null;

        /**
         * Constructs a new SAPLogonInfoItems.
         * 
         * @param logonInfo
         * The logonInfo hold by this SAPLogonInfoItems.
         */
        public SAPLogonInfoItems(LogonInfo logonInfo) {
                // This constructor leaves connectionSpec null, so getClient and getCodePage return
                // only LogonInfo items, and the setters write into LogonInfo.
                super(logonInfo);
        }

        /**
         * Constructs a new SAPLogonInfoItems.
         * 
         * @param logonInfo
         * The logonInfo hold by this SAPLogonInfoItems.
         * 
         * @param connectionSpec
         * for which this SAPLogonInfoItems is created.
         */
        public SAPLogonInfoItems(LogonInfo logonInfo, ConnectionSpec connectionSpec) {
                // Kept in both the superclass and this field; it is used as the key when reading
                // and writing LogonInfo items.
                super(logonInfo, connectionSpec);
                this.connectionSpec = connectionSpec;
        }

        /**
         * Retrieves the current client.
         * 
         * @return The current client as String.
         */
        public String getClient() {
                // Any non-null connectionSpec is cast to SAPConnectionSpec in the fallback, so
                // another ConnectionSpec type throws ClassCastException.
                String client = (String) getLogonInfo().getItem(connectionSpec, CLIENT);
                /*
                 * Fall back to the client configured on the connection spec.
                 */
                if (client == null && connectionSpec != null) {
                        // The spec's clientNo may itself be null, so null can still be returned.
                        client = ((SAPConnectionSpec) connectionSpec).getClientNo();
                }
                return client;
        }

        /**
         * Retrieves the current codepage.
         * 
         * @return The current codepage as Integer.
         */
        public Integer getCodePage() {
                // The CODEPAGE item must be an Integer, or the cast throws.
                Integer codepage = (Integer) getLogonInfo().getItem(connectionSpec, CODEPAGE);
                /*
                 * Fall back to the codepage configured on the connection spec.
                 */
                if (codepage == null && connectionSpec != null) {
                        // With a spec this never returns null; it returns the spec's codepage, -1
                        // by default.
                        codepage = new Integer(((SAPConnectionSpec) connectionSpec).getCodepage());
                }
                return codepage;
        }

        /**
         * Returns the connectionSpec associated with this logonInfoItem.
         * 
         * @return the connectionSpec associated with this logonInfoItem.
         */
        public ConnectionSpec getConnectionSpec() {
                return connectionSpec;
        }

        /**
         * Retrieves the current language.
         * 
         * @return The current language as String.
         */
        public String getLanguage() {
                String language = (String) getLogonInfo().getItem(connectionSpec, LANGUAGE);
                /*
                 * Fall back to the language configured on the connection spec.
                 */
                if (language == null && connectionSpec != null) {
                        language = ((SAPConnectionSpec) connectionSpec).getLanguage();
                }
                return language;
        }

        /**
         * Stores the value assigned for client.
         * 
         * @param client
         * The client as String.
         */
        public void setClient(String client) {
                /*
                 * With a connectionSpec the client is stored on the connection spec,
                 * otherwise in the LogonInfo.
                 */
                if (connectionSpec != null) {
                        ((SAPConnectionSpec) connectionSpec).setClientNo(client);
                } else {
                        // connectionSpec is null on this path, so the item is stored under a null
                        // key.
                        getLogonInfo().setItem(connectionSpec, CLIENT, client);
                }
        }

        /**
         * Stores the value assigned for codePage.
         * 
         * @param codePage
         * The codePage as Integer.
         */
        public void setCodePage(Integer codePage) {
                /*
                 * With a connectionSpec the codepage is stored on the connection spec,
                 * otherwise in the LogonInfo.
                 */
                if (connectionSpec != null) {
                        ((SAPConnectionSpec) connectionSpec).setCodepage(codePage.intValue());
                } else {
                        // On the spec path above, a null codePage throws NullPointerException on
                        // intValue; on this path it is stored as is.
                        getLogonInfo().setItem(connectionSpec, CODEPAGE, codePage);
                }
        }

        /**
         * Stores the value assigned for language.
         * 
         * @param language
         * The language as String.
         */
        public void setLanguage(String language) {
                // Always written to LogonInfo, even when a connectionSpec is present, unlike
                // setClient and setCodePage.
                getLogonInfo().setItem(connectionSpec, LANGUAGE, language);
        }

}
