package com.ibm.connector.infrastructure;

import com.ibm.connector.internal.HeuristicHazard;
import com.ibm.connector.internal.Resource;
import com.ibm.connector.internal.TransactionRolledBack;
import java.util.Vector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * The coordinator of one runtime context; its coordination id is the session id of that
 * context. A registered resource takes part in the unit of work until the connection manager
 * releases it: then the coordinator ends its unit of work with a one-phase commit, since the
 * unit holds that one resource. A commit that fails leaves the resource as it made itself
 * (in heuristic hazard), so it refuses reuse and the connection manager destroys it.
 */
public class Coordinator {

	private Identifier coordinationID;
	private Vector resources = new Vector();

	Coordinator(Identifier coordinationID) {
		this.coordinationID = coordinationID;
	}

	public synchronized void register(Resource resource) {
		resources.addElement(resource);
	}

	/** Ends the unit of work of a registered resource; does nothing for any other. */
	synchronized void complete(Resource resource) {
		if (!resources.removeElement(resource))
			return;
		try {
			resource.commitOnePhase();
		} catch (HeuristicHazard | TransactionRolledBack e) {
			// the resource keeps the state it gave itself and refuses reuse
		}
	}

	public Identifier getCoordinationID() {
		return coordinationID;
	}
}
