package com.ibm.sap.bapi.util.logon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.UserInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The logon models as the logon frame joins them: logon and logoff on the model's own thread with
 * the state and events the frame listens to, and the password jobs of the extended model.
 */
public class LogonModelTest {

	/**
	 * Logoff: state 4 while running, then 2, and connected=false comes before logoffSucceeded.
	 */
	private static final List<String> LOGOFF = Arrays.asList("state=4", "logoffStarted", "state=2", "connected=false",
			"logoffSucceeded");

	/** The events the frame listens to, and the changes of "state" and "connected", in order. */
	private final List<String> events = new ArrayList<>();

	/** The listener that records them. */
	private Object recorder;

	/** The model with the user's logon data of the data file, listened to as the frame does. */
	private <M extends DefaultLogonModel> M model(M model, String user) throws Exception {
		model.setConnectInfo(JniTestSupport.connectInfo());
		// The data file entry holds the password as its first space-separated word.
		String password = JniTestSupport.data().getProperty("user." + JniTestSupport.CLIENT + "." + user).split(" ")[0];
		model.setUserInfo(new UserInfo(user, password, JniTestSupport.CLIENT, "E"));
		recorder = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LogonListener.class,
			LogoffListener.class, PasswordChangeListener.class, PropertyChangeListener.class}, (proxy, method, args) -> {
			PropertyChangeEvent change = (args[0] instanceof PropertyChangeEvent) ? (PropertyChangeEvent) args[0] : null;
			// equals is answered by identity so the remove methods find this proxy. Returning null
			// here would fail when it is unboxed to boolean.
			if (method.getName().equals("equals")) {
				return proxy == args[0];
			} else if (change == null) {
				// Listener calls are recorded by method name.
				events.add(method.getName());
			} else if (change.getPropertyName().matches("state|connected")) {
				events.add(change.getPropertyName() + "=" + change.getNewValue());
			}
			return null;
		});
		model.addLogonListener((LogonListener) recorder);
		model.addLogoffListener((LogoffListener) recorder);
		model.addPropertyChangeListener((PropertyChangeListener) recorder);
		if (model instanceof ExtendedLogonModel) {
			((ExtendedLogonModel) model).addPasswordChangeListener((PasswordChangeListener) recorder);
		}
		return model;
	}

	/** Logs on (mode 1) or off (mode 2) on the model's own thread, as the frame starts it. */
	private static void run(LogonModel model, int mode) throws InterruptedException {
		model.setLogonMode(mode);
		// join makes the test see the state only after the run has finished.
		Thread thread = new Thread(model);
		thread.start();
		thread.join();
	}

	@Test
	public void defaultModelLogsOnAndOffOnItsThread() throws Exception {
		DefaultLogonModel model = model(new DefaultLogonModel(), JniTestSupport.USER);
		run(model, LogonModel.MODE_LOGON);
		assertTrue(model.isConnected());
		assertEquals(LogonModel.LOGGED_ON, model.getState());
		run(model, LogonModel.MODE_LOGOFF);
		// The default model sets state 3 before logonStarted, and connected=true before state 1.
		List<String> expected = new ArrayList<>(Arrays.asList("state=3", "logonStarted", "connected=true", "state=1",
				"logonSucceeded"));
		expected.addAll(LOGOFF);
		assertEquals(expected, events);
	}

	/** The first logon runs with the events off; they follow extendedLogonSucceeded. */
	@Test
	public void extendedModelLogsOnAndOffOnItsThread() throws Exception {
		ExtendedLogonModel model = model(new ExtendedLogonModel(), JniTestSupport.USER);
		run(model, LogonModel.MODE_LOGON);
		assertEquals(LogonModel.LOGGED_ON, model.getState());
		run(model, LogonModel.MODE_LOGOFF);
		// The extended model fires logonStarted first. The state and connected changes come only
		// after extendedLogonSucceeded.
		List<String> expected = new ArrayList<>(Arrays.asList("logonStarted", "extendedLogonSucceeded", "state=1",
				"connected=true", "logonSucceeded"));
		expected.addAll(LOGOFF);
		assertEquals(expected, events);
		// After logoff the model holds no connection.
		assertEquals(null, model.getConnection());
	}

	/**
	 * Two models, as of two logon frames: the one not logged on has no connection. A removed logon
	 * listener hears no more logon events.
	 */
	@Test
	public void eachModelKeepsItsConnectionAndListeners() throws Exception {
		// This model is never logged on, so it must not share the other's connection.
		ExtendedLogonModel other = new ExtendedLogonModel();
		ExtendedLogonModel model = model(new ExtendedLogonModel(), JniTestSupport.USER);
		// Only the logon listener goes; the logoff and property events are still recorded.
		model.removeLogonListener((LogonListener) recorder);
		model.logon();
		assertEquals(null, other.getConnection());
		model.logoff();
		assertFalse(events.toString(), events.contains("logonStarted"));
	}

	/** A second extendedLogon while connected is refused and leaves the logon events on. */
	@Test
	public void secondExtendedLogonKeepsTheEventsOn() throws Exception {
		ExtendedLogonModel model = model(new ExtendedLogonModel(), JniTestSupport.USER);
		model.extendedLogon();
		try {
			// Whether or not this throws, the logon events must stay on afterwards.
			model.extendedLogon();
		} catch (LogonAlreadyConnectedException expected) {
		}
		// Clearing the list leaves only the logoff's events, which must be the full logoff
		// sequence.
		events.clear();
		model.logoff();
		assertEquals(LOGOFF, events);
	}

	@Test
	public void wrongPasswordFailsTheLogon() throws Exception {
		ExtendedLogonModel model = model(new ExtendedLogonModel(), JniTestSupport.USER);
		model.setPassword("wrong");
		run(model, LogonModel.MODE_LOGON);
		// A failed logon fires no state or connected change.
		assertEquals(Arrays.asList("logonStarted", "logonFailed"), events);
		assertFalse(model.isConnected());
		assertEquals(LogonModel.LOGGED_OFF, model.getState());
	}

	@Test
	public void passwordHasExpiredOnlyForTheExpiredUser() throws Exception {
		ExtendedLogonModel expired = model(new ExtendedLogonModel(), "EXPIRED");
		expired.logon();
		assertTrue(expired.isPasswordExpired());
		expired.logoff();
		ExtendedLogonModel developer = model(new ExtendedLogonModel(), JniTestSupport.USER);
		developer.logon();
		assertFalse(developer.isPasswordExpired());
		developer.logoff();
	}

	@Test
	public void changedPasswordLogsOnNextTime() throws Exception {
		// This user is used by no other test here, since its password changes and the new one must
		// work at the next logon.
		ExtendedLogonModel model = model(new ExtendedLogonModel(), "PWMODEL");
		model.logon();
		model.setNewPassword("renewed");
		model.changePassword();
		model.logoff();
		model.setPassword("renewed");
		model.logon();
		assertTrue(model.isConnected());
		model.logoff();
		assertTrue(events.toString(), events.contains("passwordChangeSucceeded"));
	}

	@Test
	public void logonLanguageIsTheOneLoggedOnWith() throws Exception {
		ExtendedLogonModel model = model(new ExtendedLogonModel(), JniTestSupport.USER);
		// The language is set before logon and must be reported back as the logon language.
		model.setLanguage("D");
		model.logon();
		assertEquals("D", model.getLogonLanguage());
		model.logoff();
	}
}
