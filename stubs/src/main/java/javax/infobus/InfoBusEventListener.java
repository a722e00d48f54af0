package javax.infobus;

import java.beans.PropertyChangeListener;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * The type of a data item's source. It is a PropertyChangeListener because producers listen to
 * their member's "InfoBus" property without naming that interface themselves.
 */
public interface InfoBusEventListener extends PropertyChangeListener {
}
