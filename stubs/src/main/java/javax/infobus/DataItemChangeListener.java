package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Receives the events that {@link DataItemChangeSupport} fires.
 */
public interface DataItemChangeListener {

	public void dataItemAdded(DataItemAddedEvent event);

	public void dataItemDeleted(DataItemDeletedEvent event);

	public void dataItemRevoked(DataItemRevokedEvent event);

	public void dataItemValueChanged(DataItemValueChangedEvent event);

	public void rowsetCursorMoved(RowsetCursorMovedEvent event);
}
