package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.connector.Communication;
import com.ibm.connector.CommunicationException;
import com.ibm.connector.NoConnectionAvailableException;
import com.ibm.connector.infrastructure.LogonInfo;
import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.connector.internal.LogonInfoItems;
import com.ibm.connector.sap.SAPConnectionSpec;
import com.ibm.connector.sap.SAPInteractionSpec;
import com.ibm.sap.bapi.util.logon.SUSR_LOGIN_CHECK_RFC;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;

import org.junit.Test;

/**
 * The connector's connect, execute and disconnect in the stand-in runtime, as the application
 * part of ConnectorExample does them.
 */
public class ConnectorTest {

	/** SUSR_LOGIN_CHECK_RFC runs over the connection: it passes a valid logon, raises for an expired one. */
	@Test
	public void connectExecuteDisconnect() throws Exception {
		ConnectorExample.checkLogon("DEVELOPER", "stand-in");
		try {
			ConnectorExample.checkLogon("EXPIRED", "expired");
			fail("SUSR_LOGIN_CHECK_RFC passed an expired password");
		} catch (CommunicationException e) {
			// raised by the function module; the connection was released
		}
	}

	@Test
	public void wrongPasswordIsRefusedOnConnect() throws Exception {
		try {
			ConnectorExample.checkLogon("DEVELOPER", "wrong");
			fail("the connector logged on with a wrong password");
		} catch (NoConnectionAvailableException e) {
			assertEquals("LOGON_FAILURE", e.getMessage());
		}
	}

	/** Specs that differ in an extension field are not equal, as their hashes differ; missing user data compares. */
	@Test
	public void specsCompareAsTheyHash() {
		SAPConnectionSpec spec = new SAPConnectionSpec();
		SAPConnectionSpec other = new SAPConnectionSpec();
		assertTrue(spec.equals(other) && spec.equalsUserData(other));
		other.setClientNo("800");
		assertFalse(spec.equals(other));
	}

	/** With user and password from the runtime's logon items, the connection logs on in the spec's language. */
	@Test
	public void specLanguageIsTheLogonLanguage() throws Exception {
		LogonInfo logonInfo = RuntimeContext.getCurrent().getLogonInfo();
		logonInfo.setItem(null, LogonInfoItems.USER, "DEVELOPER");
		logonInfo.setItem(null, LogonInfoItems.PASSWORD, "stand-in");
		try {
			SAPConnectionSpec spec = new SAPConnectionSpec();
			spec.setHostName("stubhost");
			spec.setSystemNo(0);
			spec.setClientNo("800");
			spec.setLanguage("D");
			Communication communication = spec.createCommunication();
			communication.connect();
			IRfcConnection[] connection = new IRfcConnection[1];
			SUSR_LOGIN_CHECK_RFC command = new SUSR_LOGIN_CHECK_RFC() {
				@Override
				public void execute(IRfcConnection executing) {
					connection[0] = executing;
				}
			};
			communication.execute(new SAPInteractionSpec(), command, command);
			IRfcModule module = FactoryManager.getSingleInstance().getRfcModuleFactory()
				.autoCreateRfcModule(connection[0], "RFC_GET_SAP_SYSTEM_PARAMETERS");
			module.callReceive();
			communication.disconnect();
			assertEquals("D", module.getSimpleExportParam("LANGUAGE").getString());
		} finally {
			logonInfo.setItem(null, LogonInfoItems.USER, null);
			logonInfo.setItem(null, LogonInfoItems.PASSWORD, null);
		}
	}
}
