package com.ibm.connector.infrastructure;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Trace and error output to System.out. Callers check {@link #getTraceLevel()} themselves:
 * 1 = errors, 2 = trace. It is public because the project reaches it by reflection.
 */
public class RASService {

	private int traceLevel = 1;

	public int getTraceLevel() {
		return traceLevel;
	}

	public void logTraceInfo(String msg) {
		System.out.println(msg);
	}

	public void logError(String msg) {
		System.out.println(msg);
	}
}
