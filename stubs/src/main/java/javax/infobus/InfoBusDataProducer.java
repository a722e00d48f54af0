package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A producer answers the requests for named items that reach its bus.
 */
public interface InfoBusDataProducer extends InfoBusEventListener {

	/**
	 * Answers with {@link InfoBusItemRequestedEvent#setDataItem(Object)} when the name is its own.
	 */
	public void dataItemRequested(InfoBusItemRequestedEvent event);
}
