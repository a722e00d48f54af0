package javax.infobus;

import java.awt.datatransfer.DataFlavor;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A request for a named item, passed to each producer of a bus. Producers that cannot serve it
 * answer null, so the first non-null answer is kept and later answers are ignored.
 */
public class InfoBusItemRequestedEvent extends InfoBusEvent {

	private final DataFlavor[] fieldDataFlavors;

	private Object fieldDataItem = null;

	/**
	 * Null flavors mean no restriction.
	 */
	public InfoBusItemRequestedEvent(Object source, String dataItemName, DataFlavor[] flavors) {
		super(source, dataItemName);
		fieldDataFlavors = flavors;
	}

	public DataFlavor[] getDataFlavors() {
		return fieldDataFlavors;
	}

	public synchronized void setDataItem(Object item) {
		if (fieldDataItem == null) {
			fieldDataItem = item;
		}
	}

	synchronized Object getDataItem() {
		return fieldDataItem;
	}
}
