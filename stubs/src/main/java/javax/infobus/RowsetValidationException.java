package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A rowset refuses an operation. Only the message is kept; no caller reads the rowset or the map.
 */
public class RowsetValidationException extends Exception {

	public RowsetValidationException(String message, ScrollableRowsetAccess rowset,
			InfoBusPropertyMap properties) {
		super(message);
	}
}
