package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * The cursor of a rowset moved; the changed item is the rowset.
 */
public class RowsetCursorMovedEvent extends DataItemChangeEvent {

	public RowsetCursorMovedEvent(Object source, Object changedItem, InfoBusPropertyMap properties) {
		super(source, changedItem, properties);
	}
}
