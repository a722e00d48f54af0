package javax.infobus;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

/**
 * Stand-in for the outside javax.infobus API: only what this project calls.
 * Something that sits on one bus and reports changes of its "InfoBus" property.
 */
public interface InfoBusMember {

	public InfoBus getInfoBus();

	public void setInfoBus(InfoBus infoBus) throws PropertyVetoException;

	public void addInfoBusPropertyListener(PropertyChangeListener listener);

	public void removeInfoBusPropertyListener(PropertyChangeListener listener);

	public void addInfoBusVetoableListener(VetoableChangeListener listener);

	public void removeInfoBusVetoableListener(VetoableChangeListener listener);
}
