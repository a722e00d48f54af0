package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * No connection could be made or reserved. Unchecked, because it leaves
 * ManagedFactory.createManaged, which declares no exceptions.
 */
public class NoConnectionAvailableException extends RuntimeException {

	public NoConnectionAvailableException(String msg) {
		super(msg);
	}
}
