package javax.infobus;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * The members every data item of this project shares.
 */
public interface DataItem {

	/**
	 * The key "Name" gives the data item name.
	 */
	public Object getProperty(String key);

	public InfoBusEventListener getSource();

	public void release();
}
