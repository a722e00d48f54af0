package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 */
public interface DataItemChangeManager {

	public void addDataItemChangeListener(DataItemChangeListener listener);

	public void removeDataItemChangeListener(DataItemChangeListener listener);
}
