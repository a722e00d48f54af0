package javax.infobus;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Fires the change events of one data item. Each event has the owner given to the constructor as
 * its source, and goes to a snapshot of the listeners, so a listener may remove itself meanwhile.
 */
public class DataItemChangeSupport {

	private final Object fieldOwner;

	private final List<DataItemChangeListener> fieldListeners = new ArrayList<>();

	public DataItemChangeSupport(Object owner) {
		fieldOwner = owner;
	}

	/**
	 * A listener already registered is not added twice.
	 */
	public synchronized void addDataItemChangeListener(DataItemChangeListener listener) {
		if (!fieldListeners.contains(listener)) {
			fieldListeners.add(listener);
		}
	}

	public synchronized void removeDataItemChangeListener(DataItemChangeListener listener) {
		fieldListeners.remove(listener);
	}

	public synchronized void removeAllListeners() {
		fieldListeners.clear();
	}

	private synchronized DataItemChangeListener[] listeners() {
		return fieldListeners.toArray(new DataItemChangeListener[0]);
	}

	public void fireItemValueChanged(Object changedItem, InfoBusPropertyMap properties) {
		DataItemValueChangedEvent event = new DataItemValueChangedEvent(fieldOwner, changedItem, properties);
		for (DataItemChangeListener listener : listeners()) {
			listener.dataItemValueChanged(event);
		}
	}

	/**
	 * The collection is not kept in the event: no caller reads it.
	 */
	public void fireItemAdded(Object changedItem, Object changedCollection, InfoBusPropertyMap properties) {
		DataItemAddedEvent event = new DataItemAddedEvent(fieldOwner, changedItem, properties);
		for (DataItemChangeListener listener : listeners()) {
			listener.dataItemAdded(event);
		}
	}

	/**
	 * The collection is not kept in the event: no caller reads it.
	 */
	public void fireItemDeleted(Object changedItem, Object changedCollection, InfoBusPropertyMap properties) {
		DataItemDeletedEvent event = new DataItemDeletedEvent(fieldOwner, changedItem, properties);
		for (DataItemChangeListener listener : listeners()) {
			listener.dataItemDeleted(event);
		}
	}

	public void fireItemRevoked(Object changedItem, InfoBusPropertyMap properties) {
		DataItemRevokedEvent event = new DataItemRevokedEvent(fieldOwner, changedItem, properties);
		for (DataItemChangeListener listener : listeners()) {
			listener.dataItemRevoked(event);
		}
	}

	public void fireRowsetCursorMoved(Object rowset, InfoBusPropertyMap properties) {
		RowsetCursorMovedEvent event = new RowsetCursorMovedEvent(fieldOwner, rowset, properties);
		for (DataItemChangeListener listener : listeners()) {
			listener.rowsetCursorMoved(event);
		}
	}
}
