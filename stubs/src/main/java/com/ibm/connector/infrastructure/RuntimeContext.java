package com.ibm.connector.infrastructure;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * The context of the current thread: each thread gets its own context (with its own session
 * id, coordinator and logon items) on first use, so {@link #getCurrent()} is never null. The
 * connection manager and the RAS service are shared. It is public because the project reaches
 * it by reflection.
 */
public class RuntimeContext {

	private static final ConnectionManager connectionManager = new ConnectionManager();
	private static final RASService rasService = new RASService();
	private static int sessionCount = 0;
	private static final ThreadLocal current = ThreadLocal.withInitial(RuntimeContext::new);

	private Identifier sessionID;
	private Coordinator coordinator;
	private LogonInfo logonInfo = new LogonInfo();

	private RuntimeContext() {
		synchronized (RuntimeContext.class) {
			sessionID = new Identifier("session-" + (++sessionCount));
		}
		coordinator = new Coordinator(sessionID);
	}

	public static RuntimeContext getCurrent() {
		return (RuntimeContext) current.get();
	}

	/** Binds a context, for example one captured on another thread, to the current thread. */
	public static void setCurrent(RuntimeContext context) {
		current.set(context);
	}

	public RASService getRASService() {
		return rasService;
	}

	public ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	public Coordinator getCoordinator() {
		return coordinator;
	}

	public Identifier getSessionID() {
		return sessionID;
	}

	public LogonInfo getLogonInfo() {
		return logonInfo;
	}
}
