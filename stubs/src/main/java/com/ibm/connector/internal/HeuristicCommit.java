package com.ibm.connector.internal;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * A rollback was asked for, but the work was committed.
 */
public class HeuristicCommit extends Exception {

	public HeuristicCommit() {
		super();
	}
}
