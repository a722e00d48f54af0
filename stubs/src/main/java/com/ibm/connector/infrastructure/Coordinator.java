package com.ibm.connector.infrastructure;

import com.ibm.connector.internal.Resource;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * The coordinator of one runtime context; its coordination id is the session id of that
 * context. This stand-in never ends a unit of work, so it keeps no resources: a registered
 * connection refuses reuse on release and is destroyed by the connection manager.
 */
public class Coordinator {

	private Identifier coordinationID;

	Coordinator(Identifier coordinationID) {
		this.coordinationID = coordinationID;
	}

	public void register(Resource resource) {
	}

	public Identifier getCoordinationID() {
		return coordinationID;
	}
}
