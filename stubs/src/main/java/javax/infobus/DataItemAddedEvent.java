package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * An item was added to a collection.
 */
public class DataItemAddedEvent extends DataItemChangeEvent {

	public DataItemAddedEvent(Object source, Object changedItem, InfoBusPropertyMap properties) {
		super(source, changedItem, properties);
	}
}
