package com.ibm.connector.infrastructure;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * An id that is only printed; equal ids print equally.
 */
public class Identifier {

	private String id;

	Identifier(String id) {
		this.id = id;
	}

	public String toString() {
		return id;
	}
}
