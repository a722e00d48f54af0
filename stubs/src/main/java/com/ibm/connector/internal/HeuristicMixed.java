package com.ibm.connector.internal;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Part of the unit of work was committed and part rolled back.
 */
public class HeuristicMixed extends Exception {

	public HeuristicMixed() {
		super();
	}
}
