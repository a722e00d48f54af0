package javax.infobus;

import java.util.EventObject;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A change of a data item. The source is the owner of the {@link DataItemChangeSupport} that fired
 * it.
 */
public class DataItemChangeEvent extends EventObject {

	private final Object fieldChangedItem;

	private final InfoBusPropertyMap fieldProperties;

	public DataItemChangeEvent(Object source, Object changedItem, InfoBusPropertyMap properties) {
		super(source);
		fieldChangedItem = changedItem;
		fieldProperties = properties;
	}

	public Object getChangedItem() {
		return fieldChangedItem;
	}

	/**
	 * Null when the event carries no property map.
	 */
	public Object getProperty(String key) {
		return fieldProperties == null ? null : fieldProperties.get(key);
	}
}
