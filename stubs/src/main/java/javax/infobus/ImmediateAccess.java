package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Access to a single value.
 */
public interface ImmediateAccess {

	public Object getValueAsObject();

	public void setValue(Object value) throws InvalidDataException;
}
