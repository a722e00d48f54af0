package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * A member joins a bus while already on one, or leaves while on none.
 */
public class InfoBusMembershipException extends Exception {

	public InfoBusMembershipException(String message) {
		super(message);
	}
}
