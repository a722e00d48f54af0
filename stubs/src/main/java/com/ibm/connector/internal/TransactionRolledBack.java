package com.ibm.connector.internal;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * A commit was asked for, but the work was rolled back.
 */
public class TransactionRolledBack extends Exception {

	public TransactionRolledBack() {
		super();
	}
}
