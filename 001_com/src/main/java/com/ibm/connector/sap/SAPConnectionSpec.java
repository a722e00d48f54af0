package com.ibm.connector.sap;

import com.ibm.connector.Communication;
import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.ConnectionSpecManagementProperties;
import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.connector.internal.LogonInfoItems;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.UserInfo;

import java.util.Objects;

/**
 * The JCA ConnectionSpec for SAP connections. <br>
 * A ConnectionSpec instance holds a SAP ConnectInfo and SAP UserInfo object.
 * The SAP ConnectInfo object is for connection management to the SAP system
 * where as the SAP UserInfo object contains the SAP user authentication data.
 */
public class SAPConnectionSpec implements ConnectionSpec, ConnectionSpecManagementProperties, java.io.Serializable {

        /** Java Serial Version UID */
        public static final long serialVersionUID = 35003500L;

        /** Flag holding if the Debug Mode (true) or Production Mode (false) status */
        private static final boolean DEBUG_MODE = false;

        /**
         * The SAP ConnectInfo object contains all relevant data (system connect
         * administration data) to connect to a SAP system except SAP user authentication
         * data.
         */
        private ConnectInfo fieldConnectInfo = null;

        /**
         * The SAP UserInfo object contains all relevant user authentication data to
         * authenticate a user's identity to a SAP system.
         * 
         * @see UserInfo
         */
        private UserInfo fieldUserInfo = null;

        /*
         * ConnectionManager Properties
         */
        private long connectionTimeout = -1L;

        /**
         * Together with connectionTimeout, minConnections, unusedTimeout and reapTime, this pool
         * setting is compared in equals and mixed into hashCode, so two specs that differ only
         * here are neither equal nor hash alike.
         */
        private long maxConnections = 1000L;

        private long minConnections = 0L;

        private long unusedTimeout = 0L;

        private long reapTime = 1000L;

        private int maxConnectionsPerUserDataHashCode = 0;

        /* Extensions */

        private String realm = null;

        private String clientNo = null;

        private String language = "";

        /**
         * The default -1 reaches UserInfo through SAPLogonInfoItems.getCodePage when the logon
         * data holds no CODEPAGE item.
         */
        private int codepage = -1;

        /**
         * Initialize an instance with default values.
         */
        public SAPConnectionSpec() {

                // Trace level 2 or higher logs construction; level 1 only logs the missing-user
                // messages in getUserData and getUserDataHashCode.
                if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
                        RuntimeContext.getCurrent().getRASService().logTraceInfo(MessageResourceBundle.getSingleInstance().getLocalizedString("SAPConnSpecConstructor", null));
                }

                // Every instance gets its own ConnectInfo, so the delegating getters and setters
                // and equals, hashCode and toString never meet a null here.
                fieldConnectInfo = new ConnectInfo();
                // Route the SAP LogManager output through the CCF RAS service
                LogManager.setUseCcfRasService(true);
        } // constructor

        /**
         * Shallow copy from super.clone, then a separate ConnectInfo so setters on the clone do
         * not change the original. fieldUserInfo and the extension strings stay shared by
         * reference.
         */
        public Object clone() throws CloneNotSupportedException {

                SAPConnectionSpec clonedObj = (SAPConnectionSpec) super.clone();
                clonedObj.fieldConnectInfo = (ConnectInfo) this.fieldConnectInfo.clone();

                return clonedObj;
        } // clone

        /**
         * A <code>Communication</code> that corresponds to this ConnectionSpec instance
         * will be returned.
         * 
         * @see com.ibm.connector.ConnectionSpec#createCommunication()
         */
        public Communication createCommunication() {

                // The communication is created before user data is resolved; the spec is attached
                // to it only after fieldUserInfo has been set below.
                SAPCommunication sapCommunication = new SAPCommunication();
                if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
                        RuntimeContext.getCurrent().getRASService().logTraceInfo(MessageResourceBundle.getSingleInstance().getLocalizedString("SAPConnSpecCreateCommunication", null) + Integer.toString(sapCommunication.hashCode()));
                }

                // Logon items are read from the current runtime context and fall back to this spec
                // for client, codepage and language.
                SAPLogonInfoItems items = new SAPLogonInfoItems(RuntimeContext.getCurrent().getLogonInfo(), this);

                /*
                 * If an application does not specify user data, then the user data container
                 * does not contain a user name and a password.
                 */

                String userString = items.getUser();
                // With only one of user or password present, fieldUserInfo keeps whatever value it
                // had from an earlier call or from setUserInfo.
                String passString = items.getPassword();
                /*
                 * The UserInfo is only created when both user name and password are given.
                 */
                if (userString != null && passString != null) {
                        // intValue is safe here because getCodePage falls back to this spec's
                        // codepage when no item is set, so with this spec passed in it does not
                        // return null.
                        this.fieldUserInfo = new UserInfo(userString, passString, items.getClient(), items.getLanguage(), items.getCodePage().intValue());
                }

                // This spec instance itself is passed, not a copy, so later changes to it are seen
                // by the communication.
                sapCommunication.setConnectionSpec(this);

                return (Communication) sapCommunication;
        } // createCommunication

        /**
         * The <code>equals</code> method compares only the values of the ConnectionSpec
         * properties with the ConnectionSpec properties of a second
         * <code>SAPConnectionSpec</code> instance.
         * 
         * @see com.ibm.connector.ConnectionSpec#equals(java.lang.Object)
         */
        public boolean equals(Object obj) {

                // The instanceof check already rejects null; subclasses count as
                // SAPConnectionSpec.
                if (obj == null || !(obj instanceof SAPConnectionSpec))
                        return false;
                SAPConnectionSpec otherObj = (SAPConnectionSpec) obj;

                // The pool settings, the extension fields and ConnectInfo are compared, as they all
                // feed hashCode. The user data is ignored.
                if (this.connectionTimeout == otherObj.connectionTimeout && this.maxConnections == otherObj.maxConnections && this.minConnections == otherObj.minConnections && this.unusedTimeout == otherObj.unusedTimeout && this.reapTime == otherObj.reapTime
                        && this.maxConnectionsPerUserDataHashCode == otherObj.maxConnectionsPerUserDataHashCode && Objects.equals(this.realm, otherObj.realm) && Objects.equals(this.clientNo, otherObj.clientNo) && Objects.equals(this.language, otherObj.language))

                        return this.fieldConnectInfo.equals(otherObj.fieldConnectInfo);

                return false;
        } // equals

        /**
         * The method <code>equalsUserData</code> compares the user data.
         * 
         * @see com.ibm.connector.ConnectionSpec#equalsUserData(com.ibm.connector.ConnectionSpec)
         */
        public boolean equalsUserData(ConnectionSpec connSpec) {

                // Two specs without a UserInfo have equal user data.
                if (connSpec instanceof SAPConnectionSpec)
                        return Objects.equals(this.getUserData(), ((SAPConnectionSpec) connSpec).getUserData());

                return false;
        } // equalsUserData

        /**
         * Indicates whether authorization should be checked.
         */
        public boolean getCheckAuthorization() {
                return fieldConnectInfo.getCheckAuthorization();
        } // getCheckAuthorization

        /**
         * Returns the Client No of the SAP connection.
         * 
         * @return the Client No of the SAP connection.
         */
        public String getClientNo() {
                return clientNo;
        }

        /**
         * Returns the Codepage of the SAP connection.
         * 
         * @return the Codepage of the SAP connection.
         */
        public int getCodepage() {
                return codepage;
        }

        /**
         * Provides access to the <code>ConnectInfo</code> which holds all connection
         * attributes.
         * 
         * @return the ConnectInfo object.
         */
        ConnectInfo getConnectInfo() {
                // Package-private and returns the live object, so callers can change this spec's
                // connection settings through it.
                return fieldConnectInfo;
        }

        /**
         * Returns the connection timeout.
         * 
         * @return the connection timeout
         */
        public long getConnectionTimeout() {
                return connectionTimeout;
        }

        /**
         * Returns the destination.
         * 
         * @return the destination
         */
        public String getDestination() {
                return fieldConnectInfo.getDestination();
        }

        /**
         * Returns the connect parameter gwhost.
         * 
         * @return value of the gwhost connection parameter.
         */
        public String getGatewayHost() {
                return fieldConnectInfo.getGatewayHost();
        }

        /**
         * Returns the connect parameter gwserv.
         * 
         * @return value of the gwserv connection parameter.
         */
        public String getGatewayService() {
                return fieldConnectInfo.getGatewayService();
        }

        /**
         * Returns the connect parameter group.
         * 
         * @return value of the group connection parameters.
         */
        public String getGroupName() {
                return fieldConnectInfo.getGroupName();
        }

        /**
         * Returns the connect parameter ashost.
         * 
         * @return value of the ashost connection parameters.
         */
        public String getHostName() {
                return fieldConnectInfo.getHostName();
        }

        /**
         * Returns the logon language.
         * 
         * @return the language
         */
        public String getLanguage() {
                return language;
        }

        /**
         * Returns true if load balancing is enabled.
         * 
         * @return true if load balancing is enabled
         */
        public boolean getLoadBalancing() {
                return fieldConnectInfo.getLoadBalancing();
        } // getLoadBalancing

        /**
         * Returns the maximum connections.
         * 
         * @return the maximum connections
         */
        public long getMaxConnections() {
                return maxConnections;
        }

        /**
         * Returns the maximum connections per user data hash code.
         * 
         * @return the maximum connections per user data hash code
         */
        public int getMaxConnectionsPerUserDataHashCode() {
                return maxConnectionsPerUserDataHashCode;
        }

        /**
         * Returns the minimum connections.
         * 
         * @return the minimum connections
         */
        public long getMinConnections() {
                return minConnections;
        }

        /**
         * Returns the connect parameter mshost.
         * 
         * @return value of the mshost connection parameter.
         */
        public String getMsgServer() {
                return fieldConnectInfo.getMsgServer();
        }

        /**
         * Returns the Realm of the SAP connection.
         * 
         * @return the reaml of the SAP connection.
         */
        public String getRealm() {
                return realm;
        }

        /**
         * Returns the reap time.
         * 
         * @return the reap time
         */
        public long getReapTime() {
                return reapTime;
        } // getReapTime

        /**
         * Returns the RFC mode.
         * 
         * @return the connect parameter rfc mode
         */
        public int getRfcMode() {
                return fieldConnectInfo.getRfcMode();
        }

        /**
         * Returns the connect parameter sysid.
         * 
         * @return value of the sysid connection parameter.
         */
        public String getSystemName() {
                return fieldConnectInfo.getSystemName();
        }

        /**
         * Returns the connect parameter sysnr.
         * 
         * @return value of the sysnr connection parameters.
         */
        public int getSystemNo() {
                return fieldConnectInfo.getSystemNo();
        }

        /**
         * Returns the unused connection timeout.
         * 
         * @return the unused timeout
         */
        public long getUnusedTimeout() {
                return unusedTimeout;
        }

        /**
         * This methods signals the ConnectionManager to always call the
         * getUserDataHashCode method.
         * 
         * @see ConnectionSpecManagementProperties#getUseUserDataHashCode
         * @return true
         */
        public boolean getUseUserDataHashCode() {
                // Always true, so the connection manager always asks getUserDataHashCode to tell
                // users apart.
                return true;
        } // getUseUserDataHashCode

        /**
         * This method returns the SAP UserInfo object that contains all the
         * authentication data of the SAP user.
         */
        public UserInfo getUserData() {
                // A null result is only traced, never replaced, so callers must handle null
                // themselves.
                if (fieldUserInfo == null) {
                        /*
                         * If an application does not specify user data, then the user data container
                         * does not contain a user name and a password.
                         */
                        if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 1) {
                                RuntimeContext.getCurrent().getRASService().logTraceInfo("SAPConnectionSpec.getUserData(): SAP UserInfo == null !");
                        }
                }

                return fieldUserInfo;
        } // getUserData

        /**
         * This methods returns the hashcode of the user data.
         * 
         * @see ConnectionSpecManagementProperties#getUserDataHashCode
         */
        public Integer getUserDataHashCode() {
                // 0 is returned when there is no UserInfo, so such specs share one hash with any
                // user whose fields XOR to 0.
                int userHashCode = 0;
                if (fieldUserInfo == null) {
                        /*
                         * If an application does not specify user data, then the user data container
                         * does not contain a user name and a password.
                         */
                        if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 1) {
                                RuntimeContext.getCurrent().getRASService().logTraceInfo("SAPConnectionSpec.getUserDataHashCode(): SAP UserInfo == null !");
                        }
                } else {
                        if (fieldUserInfo.getClient() != null) {
                                // XOR of the field hashes, so swapping equal values between
                                // fields, or two fields with the same hash cancelling each other,
                                // gives the same result.
                                userHashCode ^= fieldUserInfo.getClient().hashCode();
                        }
                        if (fieldUserInfo.getUserName() != null) {
                                userHashCode ^= fieldUserInfo.getUserName().hashCode();
                        }
                        if (fieldUserInfo.getPassword() != null) {
                                userHashCode ^= fieldUserInfo.getPassword().hashCode();
                        }
                        if (fieldUserInfo.getLanguage() != null) {
                                userHashCode ^= fieldUserInfo.getLanguage().hashCode();
                        }
                        // The codepage is XORed in directly as an int; a codepage of 0 adds
                        // nothing.
                        userHashCode ^= fieldUserInfo.getCodePage();
                }

                return new Integer(userHashCode);
        } // getUserDataHashCode

        /**
         * Provides access to UserInfo which holds all credentials used for logging on to
         * the SAP server.
         * 
         * @return the UserInfo object.
         */
        public UserInfo getUserInfo() {
                return this.fieldUserInfo;
        }

        /**
         * {@inheritDoc}.
         * 
         * @see com.ibm.connector.ConnectionSpec#hashCode()
         */
        public int hashCode() {

                // Start from rfcMode XOR systemNo, for example 3 ^ 0 = 3, then fold in each
                // non-null string.
                int hashCode = fieldConnectInfo.getRfcMode() ^ fieldConnectInfo.getSystemNo();

                if (fieldConnectInfo.getDestination() != null)
                        hashCode ^= fieldConnectInfo.getDestination().hashCode();

                if (fieldConnectInfo.getHostName() != null)
                        hashCode ^= fieldConnectInfo.getHostName().hashCode();

                if (fieldConnectInfo.getGatewayHost() != null)
                        hashCode ^= fieldConnectInfo.getGatewayHost().hashCode();

                if (fieldConnectInfo.getGatewayService() != null)
                        hashCode ^= fieldConnectInfo.getGatewayService().hashCode();

                if (fieldConnectInfo.getSystemName() != null)
                        hashCode ^= fieldConnectInfo.getSystemName().hashCode();

                if (fieldConnectInfo.getMsgServer() != null)
                        hashCode ^= fieldConnectInfo.getMsgServer().hashCode();

                if (fieldConnectInfo.getGroupName() != null)
                        hashCode ^= fieldConnectInfo.getGroupName().hashCode();

                // Negation rather than XOR marks load balancing; for example 3 becomes -3.
                if (fieldConnectInfo.getLoadBalancing())
                        hashCode = -hashCode;

                // Two different constants make the authorization flag change the hash either way.
                if (fieldConnectInfo.getCheckAuthorization())
                        hashCode ^= 103725;
                else
                        hashCode ^= 103726;

                // The int maxConnectionsPerUserDataHashCode widens to long before the XOR.
                long connSpecHashCodeLong = connectionTimeout ^ maxConnections ^ minConnections ^ unusedTimeout ^ reapTime ^ maxConnectionsPerUserDataHashCode;

                if (realm != null)
                        connSpecHashCodeLong ^= realm.hashCode();

                if (language != null)
                        connSpecHashCodeLong ^= language.hashCode();

                if (clientNo != null)
                        connSpecHashCodeLong ^= clientNo.hashCode();

                // fold the upper and lower 32 bits into one int
                int connSpecHashCodeInt = (int) (connSpecHashCodeLong >> 32) ^ (int) (connSpecHashCodeLong & 0xFFFFFFFFL);

                // The folded pool and extension hash is mixed into the ConnectInfo hash last.
                hashCode ^= connSpecHashCodeInt;

                return hashCode;
        } // hashCode

        /**
         * Indicates whether authorization should be checked.
         */
        public void setCheckAuthorization(boolean check) {
                fieldConnectInfo.setCheckAuthorization(check);
        } // setCheckAuthorization

        /**
         * Sets the Client No of the SAP connection.
         * 
         * @param the
         * Client No of the SAP connection.
         */
        public void setClientNo(String clientNo) {
                this.clientNo = clientNo;
        }

        /**
         * Sets the Codepage of the SAP connection.
         * 
         * @param the
         * Codepage of the SAP connection.
         */
        public void setCodepage(int codepage) {
                this.codepage = codepage;
        }

        /**
         * Sets the connection timeout.
         * 
         * @param the
         * connection timeout to set
         */
        public void setConnectionTimeout(long connectionTimeout) {
                this.connectionTimeout = connectionTimeout;
        } // setConnectionTimeout

        /**
         * Defines the destination.
         * 
         * @param destination
         * the destination to set
         */
        public void setDestination(String destination) {
                fieldConnectInfo.setDestination(destination);
        }

        /**
         * Defines the connect parameter gwhost.
         * 
         * @param gatewayHost
         * value of the gwhost connection parameter.
         */
        public void setGatewayHost(String gatewayHost) {
                fieldConnectInfo.setGatewayHost(gatewayHost);
        }

        /**
         * Defines the connect parameter gwserv.
         * 
         * @param gatewayService
         * value of the gwserv connection parameter.
         */
        public void setGatewayService(String gatewayService) {
                fieldConnectInfo.setGatewayService(gatewayService);
        }

        /**
         * Defines the connect parameter group.
         * 
         * @param groupName
         * value of the group connection parameter.
         */
        public void setGroupName(String groupName) {
                fieldConnectInfo.setGroupName(groupName);
        }

        /**
         * Defines the connect parameter host.
         * 
         * @param hostName
         * value of the host connection parameter.
         */
        public void setHostName(String hostName) {
                fieldConnectInfo.setHostName(hostName);
        }

        /**
         * Defines the logon language.
         * 
         * @param language
         * the language to set
         */
        public void setLanguage(String language) {
                this.language = language;
        }

        /**
         * Defines true if load balancing is enabled.
         * 
         * @param loadBalancing
         * true if load balancing is enabled
         */
        public void setLoadBalancing(boolean loadBalancing) {
                fieldConnectInfo.setLoadBalancing(loadBalancing);
        } // setLoadBalancing

        /**
         * Defines the maximum connections.
         * 
         * @param the
         * maxConnections to set
         */
        public void setMaxConnections(long maxConnections) {
                this.maxConnections = maxConnections;
        }

        /**
         * Defines the maximum connections per user data hash code.
         * 
         * @param the
         * maximum connections per user data hash code to set
         */
        public void setMaxConnectionsPerUserDataHashCode(int maxConnectionsPerUserDataHashCode) {
                this.maxConnectionsPerUserDataHashCode = maxConnectionsPerUserDataHashCode;
        }

        /**
         * Defines the minimum connections.
         * 
         * @param the
         * minConnections to set
         */
        public void setMinConnections(long minConnections) {
                this.minConnections = minConnections;
        }

        /**
         * Defines the connect parameter mshost.
         * 
         * @param msgServer
         * value of the mshost connection parameters.
         */
        public void setMsgServer(String msgServer) {
                fieldConnectInfo.setMsgServer(msgServer);
        }

        /**
         * Defines the Realm of the SAP connection.
         * 
         * @param the
         * reaml of the SAP connection.
         */
        public void setRealm(String realm) {
                this.realm = realm;
        }

        /**
         * Defines the reap time.
         * 
         * @param the
         * reap time to set
         */
        public void setReapTime(long reapTime) {
                this.reapTime = reapTime;
        } // setReapTime

        /**
         * Defines the RFC mode.
         * 
         * @param rfcMode
         * the connect parameter rfc mode
         */
        public void setRfcMode(int rfcMode) {
                fieldConnectInfo.setRfcMode(rfcMode);
        }

        /**
         * Defines the connect parameter sysid.
         * 
         * @param systemName
         * value of the sysid connection parameter.
         */
        public void setSystemName(String systemName) {
                fieldConnectInfo.setSystemName(systemName);
        }

        /**
         * Defines the connect parameter sysnr.
         * 
         * @param systemNo
         * value of the sysnr connection parameter.
         */
        public void setSystemNo(int systemNo) {
                fieldConnectInfo.setSystemNo(systemNo);
        }

        /**
         * Defines the unused connection timeout.
         * 
         * @param the
         * unusedTimeout to set
         */
        public void setUnusedTimeout(long unusedTimeout) {
                this.unusedTimeout = unusedTimeout;
        }

        /**
         * Defines the UserInfo data.
         * 
         * @param userInfo
         * the UserInfo to set
         */
        public void setUserInfo(UserInfo userInfo) {
                this.fieldUserInfo = userInfo;
        }

        /**
         * Returns a string containing a description of this
         * <code>SAPConnectionSpec</code> instance.
         * 
         * @return a string containing a description of this SAPConnectionSpec instance.
         */
        public String toString() {

                StringBuffer messages = new StringBuffer();
                messages.append("\nConnectionTimeout: ").append(getConnectionTimeout());
                messages.append("\nMaxConnections: ").append(getMaxConnections());
                messages.append("\nMinConnections: ").append(getMinConnections());
                messages.append("\nUnusedTimeout: ").append(getUnusedTimeout());
                messages.append("\nReapTime: ").append(getReapTime());
                // User data and the extension fields are left out of this text.
                messages.append("\nConnectInfo: ").append(this.fieldConnectInfo.toString());

                return messages.toString();
        } // toString

}
