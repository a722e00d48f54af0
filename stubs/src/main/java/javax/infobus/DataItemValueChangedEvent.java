package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * The value of a data item changed.
 */
public class DataItemValueChangedEvent extends DataItemChangeEvent {

	public DataItemValueChangedEvent(Object source, Object changedItem, InfoBusPropertyMap properties) {
		super(source, changedItem, properties);
	}
}
