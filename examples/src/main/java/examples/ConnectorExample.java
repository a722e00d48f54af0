package examples;

import com.ibm.connector.Communication;
import com.ibm.connector.CommunicationException;
import com.ibm.connector.NoConnectionAvailableException;
import com.ibm.connector.sap.SAPConnectionSpec;
import com.ibm.connector.sap.SAPInteractionSpec;
import com.ibm.sap.bapi.util.logon.SUSR_LOGIN_CHECK_RFC;
import com.sap.rfc.UserInfo;

/**
 * The application's part of a connector job; the connector framework runtime that hosts it is
 * played by the stubs module. A connection spec for the stand-in ABAP system (host stubhost,
 * client 800), a communication that connects, executes SUSR_LOGIN_CHECK_RFC for the spec's user
 * and disconnects.
 * <p>
 * Arguments: [password [user]], by default the password stand-in of the user DEVELOPER. A wrong
 * password prints the connector's logon error; for the user EXPIRED, whose password has expired,
 * SUSR_LOGIN_CHECK_RFC raises PASSWORD_EXPIRED and the execution fails (the runtime's error
 * output names the key).
 */
public class ConnectorExample {

	public static void main(String[] args) throws Exception {
		// With no arguments, DEVELOPER logs on with the default password.
		String password = (args.length > 0) ? args[0] : "stand-in";
		String user = (args.length > 1) ? args[1] : "DEVELOPER";
		try {
			checkLogon(user, password);
			System.out.println("SUSR_LOGIN_CHECK_RFC came back without an exception: user " + user
				+ " may log on to client 800");
		} catch (NoConnectionAvailableException e) {
			System.out.println("The connector refused the logon: " + e.getMessage());
		} catch (CommunicationException e) {
			System.out.println("The execution failed: " + e.getMessage());
		}
	}

	/** Connects with the user's logon, has SUSR_LOGIN_CHECK_RFC check it, and disconnects. */
	static void checkLogon(String user, String password) throws Exception {
		SAPConnectionSpec spec = new SAPConnectionSpec();
		spec.setHostName("stubhost");
		spec.setSystemNo(0);
		spec.setUserInfo(new UserInfo(user, password, "800", "E"));
		Communication communication = spec.createCommunication();
		// connect stays outside the try, so disconnect runs only after a successful connect.
		communication.connect();
		try {
			SUSR_LOGIN_CHECK_RFC command = new SUSR_LOGIN_CHECK_RFC();
			command.setBname(user);
			command.setPassword(password);
			SAPInteractionSpec interaction = new SAPInteractionSpec();
			interaction.setMethodToCall("SUSR_LOGIN_CHECK_RFC");
			// The command is both the input and the output record of the interaction.
			communication.execute(interaction, command, command);
		} finally {
			communication.disconnect();
		}
	}
}
