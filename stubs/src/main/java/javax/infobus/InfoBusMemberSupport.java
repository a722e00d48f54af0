package javax.infobus;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Holds one member's bus. Every change of the bus goes to the vetoable listeners first and then,
 * as the property "InfoBus" with this support as the source, to the property listeners.
 */
public class InfoBusMemberSupport implements InfoBusMember {

	private InfoBus fieldInfoBus = null;

	private final PropertyChangeSupport fieldPropertySupport = new PropertyChangeSupport(this);

	private final VetoableChangeSupport fieldVetoableSupport = new VetoableChangeSupport(this);

	/**
	 * The owner is not needed by this stand-in: the events name this support as their source.
	 */
	public InfoBusMemberSupport(InfoBusMember owner) {
	}

	/**
	 * Joins the bus shared by all components under the same top-level component.
	 */
	public void joinInfoBus(Component component) throws InfoBusMembershipException, PropertyVetoException {
		Component root = component;
		while (root.getParent() != null) {
			root = root.getParent();
		}
		join(root);
	}

	/**
	 * Joins the bus of that name, which is created on first use.
	 */
	public void joinInfoBus(String busName) throws InfoBusMembershipException, PropertyVetoException {
		join(busName);
	}

	private void join(Object key) throws InfoBusMembershipException, PropertyVetoException {
		if (fieldInfoBus != null) {
			throw new InfoBusMembershipException("The member is already on a bus.");
		}
		setInfoBus(InfoBus.get(key));
	}

	public void leaveInfoBus() throws InfoBusMembershipException, PropertyVetoException {
		if (fieldInfoBus == null) {
			throw new InfoBusMembershipException("The member is on no bus.");
		}
		setInfoBus(null);
	}

	public InfoBus getInfoBus() {
		return fieldInfoBus;
	}

	/**
	 * A vetoed change leaves the bus as it was.
	 */
	public void setInfoBus(InfoBus infoBus) throws PropertyVetoException {
		InfoBus old = fieldInfoBus;
		fieldVetoableSupport.fireVetoableChange("InfoBus", old, infoBus);
		fieldInfoBus = infoBus;
		fieldPropertySupport.firePropertyChange("InfoBus", old, infoBus);
	}

	public void addInfoBusPropertyListener(PropertyChangeListener listener) {
		fieldPropertySupport.addPropertyChangeListener(listener);
	}

	public void removeInfoBusPropertyListener(PropertyChangeListener listener) {
		fieldPropertySupport.removePropertyChangeListener(listener);
	}

	public void addInfoBusVetoableListener(VetoableChangeListener listener) {
		fieldVetoableSupport.addVetoableChangeListener(listener);
	}

	public void removeInfoBusVetoableListener(VetoableChangeListener listener) {
		fieldVetoableSupport.removeVetoableChangeListener(listener);
	}
}
