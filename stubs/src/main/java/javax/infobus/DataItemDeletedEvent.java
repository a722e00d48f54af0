package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * An item was deleted from a collection.
 */
public class DataItemDeletedEvent extends DataItemChangeEvent {

	public DataItemDeletedEvent(Object source, Object changedItem, InfoBusPropertyMap properties) {
		super(source, changedItem, properties);
	}
}
