package javax.infobus;

import java.util.EventObject;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * An event on a bus about one named data item.
 */
public class InfoBusEvent extends EventObject {

	private final String fieldDataItemName;

	public InfoBusEvent(Object source, String dataItemName) {
		super(source);
		fieldDataItemName = dataItemName;
	}

	public String getDataItemName() {
		return fieldDataItemName;
	}
}
