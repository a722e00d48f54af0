package javax.infobus;

import java.awt.datatransfer.DataFlavor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A bus is a rendezvous between producers and consumers of named data items. Members reach it
 * through {@link InfoBusMemberSupport}, which shares one bus per name. Producers may register and
 * leave from any thread, a finalizer included.
 */
public class InfoBus {

	/** The buses by name (or by root component); a bus lives as long as the VM. */
	private static final Map<Object, InfoBus> fieldBuses = new HashMap<>();

	private final CopyOnWriteArrayList<InfoBusDataProducer> fieldProducers = new CopyOnWriteArrayList<>();

	private InfoBus() {
	}

	/**
	 * The bus for a key, created on first use: equal names share one bus.
	 */
	static synchronized InfoBus get(Object key) {
		return fieldBuses.computeIfAbsent(key, k -> new InfoBus());
	}

	/**
	 * A producer registered twice is asked once.
	 */
	public void addDataProducer(InfoBusDataProducer producer) throws StaleInfoBusException {
		fieldProducers.addIfAbsent(producer);
	}

	public void removeDataProducer(InfoBusDataProducer producer) {
		fieldProducers.remove(producer);
	}

	/**
	 * A consumer's request: each producer is asked in turn, in the order they registered, until
	 * one answers with a non-null item.
	 * @param flavors the acceptable flavors, null for no restriction
	 * @return the first non-null answer, or null when no producer has the item
	 */
	public Object findDataItem(String dataItemName, DataFlavor[] flavors) {
		InfoBusItemRequestedEvent event = new InfoBusItemRequestedEvent(this, dataItemName, flavors);
		for (InfoBusDataProducer producer : fieldProducers) {
			producer.dataItemRequested(event);
			if (event.getDataItem() != null) {
				break;
			}
		}
		return event.getDataItem();
	}

	/**
	 * Announces a name. This stand-in keeps no consumers to tell, so nothing happens; the item is
	 * found through {@link #findDataItem(String, DataFlavor[])}.
	 */
	public void fireItemAvailable(String dataItemName, DataFlavor[] flavors, InfoBusDataProducer source) {
	}

	/**
	 * Withdraws a name; as with {@link #fireItemAvailable}, there are no consumers to tell.
	 */
	public void fireItemRevoked(String dataItemName, InfoBusDataProducer source) {
	}
}
