package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * No column has the given name.
 */
public class ColumnNotFoundException extends Exception {

	public ColumnNotFoundException(String message) {
		super(message);
	}
}
