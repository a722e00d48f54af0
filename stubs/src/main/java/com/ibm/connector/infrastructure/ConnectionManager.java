package com.ibm.connector.infrastructure;

import com.ibm.connector.CommunicationException;
import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.ConnectionSpecManagementProperties;
import com.ibm.connector.internal.Managed;
import com.ibm.connector.internal.ManagedFactory;
import com.ibm.connector.internal.Resource;
import java.util.Vector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * One pool for all runtime contexts. reserve() hands out a pooled, clean connection made for an
 * equal spec with the same user data, or else one made by the caller's factory; release()
 * has the coordinator of the current context end the connection's unit of work, then pools
 * the connection again, or destroys it when it is dirty.
 */
public class ConnectionManager {

	private Vector pool = new Vector();

	public synchronized Managed reserve(ManagedFactory factory, ConnectionSpec connectionSpec) {
		for (int i = 0; i < pool.size(); i++) {
			Managed managed = (Managed) pool.elementAt(i);
			if (!managed.isDirty() && sameUser(managed.getConnectionSpec(), connectionSpec)) {
				pool.removeElementAt(i);
				return managed;
			}
		}
		return factory.createManaged(connectionSpec);
	}

	public synchronized void release(Managed managed) {
		if (managed == null)
			return;
		if (managed instanceof Resource)
			RuntimeContext.getCurrent().getCoordinator().complete((Resource) managed);
		try {
			if (!managed.isDirty())
				managed.prepareManagedForReuse();
		} catch (CommunicationException e) {
			// the connection has made itself dirty
		}
		if (managed.isDirty())
			managed.destroyManaged();
		else
			pool.addElement(managed);
	}

	/** The pooled spec is asked, since it always holds user data. */
	private static boolean sameUser(ConnectionSpec pooled, ConnectionSpec wanted) {
		if (!pooled.equals(wanted))
			return false;
		if (pooled instanceof ConnectionSpecManagementProperties
				&& ((ConnectionSpecManagementProperties) pooled).getUseUserDataHashCode()
				&& !((ConnectionSpecManagementProperties) pooled).getUserDataHashCode().equals(
					((ConnectionSpecManagementProperties) wanted).getUserDataHashCode()))
			return false;
		return pooled.equalsUserData(wanted);
	}
}
