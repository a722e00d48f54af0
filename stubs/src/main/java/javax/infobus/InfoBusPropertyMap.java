package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * The extra properties an event carries.
 */
public interface InfoBusPropertyMap {

	public Object get(Object key);
}
