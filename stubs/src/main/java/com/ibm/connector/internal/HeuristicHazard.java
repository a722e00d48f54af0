package com.ibm.connector.internal;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * The outcome of a commit or rollback is unknown.
 */
public class HeuristicHazard extends Exception {

	public HeuristicHazard() {
		super();
	}
}
