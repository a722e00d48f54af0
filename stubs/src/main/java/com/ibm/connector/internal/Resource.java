package com.ibm.connector.internal;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * A participant in a unit of work, registered with the coordinator of the runtime context.
 */
public interface Resource {

	int prepare() throws HeuristicMixed, HeuristicHazard;

	void commit();

	void commitOnePhase() throws HeuristicHazard, TransactionRolledBack;

	void rollback() throws HeuristicMixed, HeuristicHazard, HeuristicCommit;

	void forget();

	boolean isTwoPhaseCapable();
}
