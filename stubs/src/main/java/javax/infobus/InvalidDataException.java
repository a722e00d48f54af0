package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A value is not valid for the item it is set on.
 */
public class InvalidDataException extends Exception {

	public InvalidDataException(String message) {
		super(message);
	}
}
