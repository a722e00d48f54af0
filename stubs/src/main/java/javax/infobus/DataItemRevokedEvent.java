package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A data item is no longer available.
 */
public class DataItemRevokedEvent extends DataItemChangeEvent {

	public DataItemRevokedEvent(Object source, Object changedItem, InfoBusPropertyMap properties) {
		super(source, changedItem, properties);
	}
}
