package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.connector.CommunicationException;
import com.ibm.connector.NoConnectionAvailableException;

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
}
