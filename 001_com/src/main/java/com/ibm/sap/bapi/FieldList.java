/*
 * Holds an ordered array of FieldListElement children and gives index, name and user-name lookup,
 * with typed accessors for simple and complex children. It can also publish itself on an InfoBus.
 * joinInfoBusAsMemberAndProducer creates and joins an InfoBusMemberSupport, then hands off to
 * joinInfoBusAsProducer. That method adopts the parent member, listens for its property changes
 * and activates the list as a data item, registering itself as a producer before announcing the
 * item. As a data item the list subscribes to every child and re-fires their change events as its
 * own, and leaveInfoBus undoes these steps. As a Transferable it hands out itself under a flavor
 * whose representation class is FieldList.
 */
package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IComplexField;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructure;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcComplexDataNoSuchFieldException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.Serializable;

import javax.infobus.DataItem;
import javax.infobus.DataItemAddedEvent;
import javax.infobus.DataItemChangeEvent;
import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeManager;
import javax.infobus.DataItemChangeSupport;
import javax.infobus.DataItemDeletedEvent;
import javax.infobus.DataItemRevokedEvent;
import javax.infobus.DataItemValueChangedEvent;
import javax.infobus.InfoBus;
import javax.infobus.InfoBusDataProducer;
import javax.infobus.InfoBusEvent;
import javax.infobus.InfoBusEventListener;
import javax.infobus.InfoBusItemRequestedEvent;
import javax.infobus.InfoBusMember;
import javax.infobus.InfoBusMemberSupport;
import javax.infobus.InfoBusMembershipException;
import javax.infobus.RowsetCursorMovedEvent;
import javax.infobus.StaleInfoBusException;

/**
 * Subclasses supply getComplexInfo, getFieldInfo and getFieldName, and the list keeps the child
 * array plus the InfoBus state. Being a data item is tracked apart from being joined to a bus: the
 * first depends on fieldDataItemSource, the second on fieldParentInfoBusMember.
 */
public abstract class FieldList
  implements IComplexField, InfoBusMember, InfoBusDataProducer, 
     DataItem, DataItemChangeListener, DataItemChangeManager, Transferable, Serializable
{
  /**
   * Fixed so serialized lists stay readable across builds. Every InfoBus field below is transient,
   * so a deserialized list starts unjoined and is not a data item, because its source field is
   * null.
   */
  public static final long serialVersionUID = 1200L;

  //internal list of fields of the list
  protected FieldListElement[] fieldFields = null;

  /**
   * Null means the list has not joined a bus. It holds either an InfoBusMemberSupport created by
   * this list or a member passed to joinInfoBusAsProducer, and the InfoBus listener methods
   * delegate to it or do nothing while it is null.
   */
  protected transient InfoBusMember fieldParentInfoBusMember = null;

  /**
   * True only when this list created the member itself, so leaveInfoBus takes a bus member off the
   * bus only if it belongs to this list, never a borrowed parent.
   */
  private transient boolean fieldOwnsParentInfoBusMember = false;

  /**
   * Published name of the item, and the prefix for child names: a list named "Header" with a child
   * field "Id" activates that child as "Header.Id".
   */
  protected transient String fieldDataItemName = null;

  /**
   * A non-null value is exactly what isDataItem tests, so setting and clearing this field switches
   * data-item behaviour across the whole class.
   */
  protected transient InfoBusEventListener fieldDataItemSource = null;

  /**
   * Created on first activation and kept afterwards; deactivation only strips its listeners. It is
   * non-null whenever isDataItem is true, which is why the listener methods may dereference it
   * after that check.
   */
  protected transient DataItemChangeSupport fieldDataItemChangeSupport = null;

  public void activateAsDataItem(String dataItemName, InfoBusEventListener source)
    throws JRfcNullPointerException
  {
    // Both arguments are checked before any state changes, so a rejected call leaves the list as
    // it was.
    if (dataItemName == null)
    {
      String[] args = { this.getClass().getName(), "activateAsDataItem(java.lang.String, javax.infobus.InfoBusEventListener)", toString(), "java.lang.String" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    if (source == null)
    {
      String[] args = { this.getClass().getName(), "activateAsDataItem(java.lang.String, javax.infobus.InfoBusEventListener)", toString(), "javax.infobus.InfoBusEventListener" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    //set instance variables
    this.fieldDataItemName = dataItemName;
    this.fieldDataItemSource = source;
    //activate and listen to enclosed fields
    for (int i = 0; i < this.fieldFields.length; ++i)
    {
      // Each child is activated under the qualified name and with the same source, then subscribed
      // to. This requires every element to also be a DataItemChangeManager, or the cast throws
      // ClassCastException. setFields calls this method again to register newly installed
      // children.
      fieldFields[i].activateAsDataItem(fieldDataItemName + "." + fieldFields[i].getFieldName(), fieldDataItemSource);
      ((DataItemChangeManager) fieldFields[i]).addDataItemChangeListener(this);
    }
    //create on-demand DataItemChangeSupport here!
    if (fieldDataItemChangeSupport == null)
      fieldDataItemChangeSupport = new DataItemChangeSupport(this);
  }

  /**
   * Listeners offered while the list is not a data item are dropped silently, so they must be
   * added after activation. Deactivation removes all listeners, so they must also be added again
   * after a re-activation.
   */
  public void addDataItemChangeListener(DataItemChangeListener l)
  {
    //if list is not registered in the infobus don't add listener
    if (!isDataItem())
      return;
    this.fieldDataItemChangeSupport.addDataItemChangeListener(l);
  }

  /**
   * Property and vetoable listeners live on the parent member, not on the list, and are ignored
   * until the list has joined a bus.
   */
  public void addInfoBusPropertyListener(PropertyChangeListener l)
  {
    if (this.fieldParentInfoBusMember == null)
      return;
    this.fieldParentInfoBusMember.addInfoBusPropertyListener(l);
  }

  public void addInfoBusVetoableListener(VetoableChangeListener vl)
  {
    if (this.fieldParentInfoBusMember == null)
      return;
    this.fieldParentInfoBusMember.addInfoBusVetoableListener(vl);
  }

  /**
   * Caches the Class object used to build the transfer flavor. getTransferDataFlavors fills it on
   * first use through classForName.
   */
  static Class fieldListClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lookup
   * can sit inside an expression.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  public void clear()
  {
    // Outside data-item mode each child is simply cleared.
    if (!isDataItem())
    {
      for (int i = 0; i < this.fieldFields.length; ++i)
        ((IField) fieldFields[i]).clear();
    }
    else
    {
      // Each child is unsubscribed before it is cleared and subscribed again afterwards. Any
      // change event a child raises while clearing is therefore not relayed to this list one field
      // at a time.
      for (int i = 0; i < this.fieldFields.length; ++i)
      {
        ((DataItemChangeManager) fieldFields[i]).removeDataItemChangeListener(this);
        ((IField) this.fieldFields[i]).clear();
        ((DataItemChangeManager) fieldFields[i]).addDataItemChangeListener(this);
      }
      // Listeners get one value-changed event for the whole list, with null as the changed item.
      this.fieldDataItemChangeSupport.fireItemValueChanged(null, null);
    }
  }

  /**
   * Gives a deep copy: the element array and each element are cloned, and the copy is detached
   * from the bus and is not a data item. It returns null if Object.clone refuses to copy.
   */
  public Object clone()
  {
    try
    {
      final FieldList result = (FieldList) super.clone();

      if (this.fieldFields != null)
      {
        // Cloning the array copies only the references, so each slot is replaced with a clone of
        // its element right after.
        result.fieldFields = (FieldListElement[]) this.fieldFields.clone();

        for (int i = 0; i < this.fieldFields.length; ++i)
        {
          result.fieldFields[i] = (FieldListElement) ((IField) this.fieldFields[i]).clone();
        }
      }

      //set list not registered as data item
      result.fieldParentInfoBusMember = null;
      // Clearing the source makes isDataItem false on the copy, so it neither relays events nor
      // shares the original's listeners.
      result.fieldDataItemName = null;
      result.fieldDataItemSource = null;
      result.fieldDataItemChangeSupport = null;

      return result;
    }
    catch (CloneNotSupportedException ex)
    {
      return null;
    }
  }

  /**
   * A child's added event is re-fired with this list given as the collection that changed.
   */
  public void dataItemAdded(DataItemAddedEvent event)
  {
    if (isDataItem())
      this.fieldDataItemChangeSupport.fireItemAdded(event.getChangedItem(), this, null);
  }

  public void dataItemDeleted(DataItemDeletedEvent event)
  {
    if (isDataItem())
      this.fieldDataItemChangeSupport.fireItemDeleted(event.getChangedItem(), this, null);
  }

  /**
   * Answers only requests for this list's own name. An unsupported flavor yields a null data item
   * rather than an exception, so the requester just gets nothing.
   */
  public void dataItemRequested(InfoBusItemRequestedEvent event)
  {
    String itemName = event.getDataItemName();
    if (itemName != null && itemName.equals(this.fieldDataItemName))
    {
      try
      {
        // getObject returns this list for a null flavor array, and null when no requested flavor
        // fits.
        event.setDataItem(getObject(event.getDataFlavors()));
      }
      catch (UnsupportedFlavorException ufe)
      {
        //can not assign object => set null
        event.setDataItem(null);
      }
    }
  }

  /**
   * A revoke from any child deactivates the whole list, so no child stays published alone.
   */
  public void dataItemRevoked(DataItemRevokedEvent event)
  {
    if (isDataItem())
      deactivateAsDataItem();
  }

  /**
   * A value change in any child is relayed as a value change of this list, naming the child as the
   * changed item.
   */
  public void dataItemValueChanged(DataItemValueChangedEvent event)
  {
    if (isDataItem())
      this.fieldDataItemChangeSupport.fireItemValueChanged(event.getChangedItem(), null);
  }

  /**
   * Does nothing when not a data item, so calling it twice, as finalize may do after leaveInfoBus,
   * is harmless.
   */
  public void deactivateAsDataItem()
  {
    //exit if field is not a dataitem
    if (!isDataItem())
      return;
    //deactivate dataitem action
    for (int i = 0; i < this.fieldFields.length; ++i)
    {
      ((DataItemChangeManager) fieldFields[i]).removeDataItemChangeListener(this);
      // The list unsubscribes before deactivating each child. The child's revoke event then does
      // not reach dataItemRevoked, which would call this method again while the source is still
      // set.
      fieldFields[i].deactivateAsDataItem();
    }
    //fire revoke event
    this.fieldDataItemChangeSupport.fireItemRevoked(this, null);
    // The list's own revoke is fired while its listeners are still attached, and only then are
    // they dropped. Clearing the source next makes isDataItem false.
    this.fieldDataItemChangeSupport.removeAllListeners();
    this.fieldDataItemName = null;
    this.fieldDataItemSource = null;
  }

  /**
   * For meta data caching
   * Removes the field infos from all fields of the list
   */
  protected void deleteFieldInfosFromFields()
  {
    // Nulls the info on every element. setFieldInfosIntoFields falls back on this whenever the
    // cached infos don't fit.
    int count = getFieldCount();
    for (int i = 0; i < count; i++)
    {
      this.fieldFields[i].setFieldInfo(null);
    }
  }

  public boolean equals(Object obj)
  {
    // Compares only the children, pairwise and in order; a null slot matches only a null slot. The
    // concrete subclass is not compared, so two different FieldList subclasses with equal children
    // are equal.
    if (obj == null || !(obj instanceof FieldList))
      return false;

    int count = getFieldCount();
    if (count != ((FieldList) obj).getFieldCount())
      return false;

    for (int i = 0; i < count; i++)
    {
      if (fieldFields[i] != null)
      {
        if (!fieldFields[i].equals(((FieldList) obj).fieldFields[i]))
          return false;
      }
      else
      {
        if (((FieldList) obj).fieldFields[i] != null)
          return false;
      }
    }
    return true;
  }

  /**
   * leaveInfoBus already deactivates the list, but the extra deactivateAsDataItem covers a list
   * that was activated directly without ever joining a bus.
   */
  protected void finalize() throws Throwable
  {
    //if field is participating in InfoBus terminate first
    leaveInfoBus();
    //requires deregistration of enclosed fields too
    deactivateAsDataItem();
    //call super at the very end
    super.finalize();
  }

  /**
   * Puts the InfoBus flavors first and then the transfer flavors. With the base getDataFlavors,
   * which is empty, and the single transfer flavor, the result has 0 + 1 = 1 entry.
   */
  public DataFlavor[] getAllDataFlavors()
  {
    DataFlavor[] trFlavors = null;
    DataFlavor[] flavors = getDataFlavors();

    //determine size of combined data flavors array
    if (flavors != null)
    {
      trFlavors = getTransferDataFlavors();
      if (trFlavors != null)
      {
        int totalFlavors = flavors.length + trFlavors.length;
        DataFlavor[] allFlavors = new DataFlavor[totalFlavors];
        //copy flavors into one array
        for (int i = 0; i < flavors.length; ++i)
          allFlavors[i] = flavors[i];
        for (int i = 0, index = flavors.length; i < trFlavors.length; ++i, ++index)
          allFlavors[index] = trFlavors[i];
        flavors = allFlavors;
      }
    }
    else
      //flavours == null. Set directly all possible transfer data flavors
      flavors = getTransferDataFlavors();

    return flavors;
  }

  /**
   * Typed accessors first look up the child, so range and missing-name errors come from getField.
   * A child of the wrong kind raises JRfcClassCastException.
   */
  public IComplexField getComplexField(int index)
    throws JRfcIndexOutOfBoundsException, JRfcClassCastException
  {
    IField field = getField(index);
    if (!(field instanceof IComplexField))
    {
      String[] args = { this.getClass().getName(), "getComplexField(int)", toString(), "com.sap.rfc.IComplexField", "[" + index + "]" };
      throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
    }
    return (IComplexField) field;
  }

  public IComplexField getComplexField(String fieldName)
    throws JRfcComplexDataNoSuchFieldException, JRfcClassCastException
  {
    IField field = getField(fieldName);
    if (!(field instanceof IComplexField))
    {
      String[] args = { this.getClass().getName(), "getSimpleField(String)", toString(), "com.sap.rfc.IComplexField", fieldName };
      throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
    }
    return (IComplexField) field;
  }

  public IComplexField getComplexFieldByUserName(String UserName)
    throws JRfcComplexDataNoSuchFieldException, JRfcClassCastException
  {
    IField field = getFieldByUserName(UserName);
    if (!(field instanceof IComplexField))
    {
      String[] args = { this.getClass().getName(), "getComplexFieldByUserName(java.lang.String)", toString(), "com.sap.rfc.IComplexField", UserName };
      throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectName", args));
    }
    return (IComplexField) field;
  }

  public abstract ComplexInfo getComplexInfo();

  /**
   * The base list advertises no InfoBus-specific flavors, so getAllDataFlavors returns only the
   * transfer flavor unless a subclass overrides this.
   */
  public DataFlavor[] getDataFlavors()
  {
    DataFlavor[] resultFlavors = new DataFlavor[0];
    return resultFlavors;
  }

  /**
   * The valid range is 0 to getFieldCount()-1. A list with no array has a count of 0, so every
   * index is rejected.
   */
  public IField getField(int index) throws JRfcIndexOutOfBoundsException
  {
    if ((index < 0) || (index >= this.getFieldCount()))
    {
      String[] args = { this.getClass().getName(), "getField(int)", toString(), "[" + index + "]" };
      throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
    }
    return this.fieldFields[index];
  }

  public IField getField(String name) throws JRfcComplexDataNoSuchFieldException
  {
    // A linear search that returns the first child whose field name matches and skips null slots.
    // A null name matches nothing and ends in the exception.
    for (int i = 0; i < this.fieldFields.length; ++i)
    {
      if ((this.fieldFields[i] != null) && (((IField) this.fieldFields[i]).getFieldName().equals(name)))
        return this.fieldFields[i];
    }
    String[] args = { this.getClass().getName(), "getField(java.lang.String)", toString(), name };
    throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
  }

  public IField getFieldByUserName(String UserName) throws JRfcComplexDataNoSuchFieldException
  {
    // The same search as getField(String), but by user name.
    for (int i = 0; i < this.fieldFields.length; ++i)
    {
      if ((this.fieldFields[i] != null) && (this.fieldFields[i].getUserName().equals(UserName)))
        return this.fieldFields[i];
    }
    String[] args = { this.getClass().getName(), "getFieldByUserName(java.lang.String)", toString(), UserName };
    throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
  }

  public int getFieldCount()
  {
    // An unset array counts as zero fields.
    if (this.fieldFields != null)
      return this.fieldFields.length;
    else
      return 0;
  }

  public abstract IFieldInfo getFieldInfo();

  /**
   * For meta data Caching
   * We create a temporary array of field infos from the list
   * @return array of field meta data
   */
  public IFieldInfo[] getFieldInfosFromFields()
  {
    // Takes the infos in child order, so the array can later go back through
    // setFieldInfosIntoFields with matching indexes.
    int count = getFieldCount();
    IFieldInfo[] result = new IFieldInfo[count];
    for (int i = 0; i < count; i++)
      result[i] = this.fieldFields[i].getFieldInfo();
    return result;
  }

  public abstract String getFieldName();

  public IField[] getFields()
  {
    // Returns the list's own array, not a copy, so writing into it replaces children without the
    // data-item registration that setField does.
    return this.fieldFields;
  }

  public InfoBus getInfoBus()
  {
    // Null while the list has not joined a bus; otherwise this is whatever bus the parent member
    // reports, possibly null.
    if (this.fieldParentInfoBusMember == null)
      return null;
    return this.fieldParentInfoBusMember.getInfoBus();
  }

  public Object getObject(DataFlavor[] flavors) throws UnsupportedFlavorException
  {
    // A null flavor array is read as "any form", so the list itself is returned.
    if (flavors == null)
      return this;

    for (int i = 0; i < flavors.length; ++i)
    {
      //if we have a infobus mime type try it
      if (flavors[i].getMimeType().startsWith("x-infobus/"))
      {
        if (flavors[i].isMimeTypeEqual("x-InfoBus/AnyAccess"))
          return this;
      }
      //if mime type is not of infobus, check transfer type interface
      else
        try
        {
          // Other flavors go through the Transferable path. An unsupported flavor ends the whole
          // search with the exception instead of trying the next flavor, while other failures just
          // move on.
          return getTransferData(flavors[i]);
        }
        catch (UnsupportedFlavorException ufex)
        {
          //don't handle it here, it should be caught in the caller method
          throw ufex;
        }
        catch (Exception ex1)
        {
          //ignore all other exceptions and continue the loop
        }
    }
    // No flavor matched and none threw UnsupportedFlavorException.
    return null;
  }

  /**
   * Recognises "Name", "FieldName", "UserName", "ParameterName" and "FieldInfo". The two name
   * lookups work only on a Structure and give "" for other lists, while a null or unknown property
   * name gives null.
   */
  public Object getProperty(String propName)
  {
    if (propName == null)
      return null;

    if (propName.equals("Name"))
      return this.fieldDataItemName;
    else if (propName.equals("FieldName"))
      return this.getFieldName();
    else if (propName.equals("UserName"))
    {
      if (this instanceof Structure)
        return ((Structure) this).getUserName();
      else
        return "";
    }
    else if (propName.equals("ParameterName"))
    {
      if (this instanceof Structure)
        return ((Structure) this).getParameterName();
      else
        return "";
    }
    else if (propName.equals("FieldInfo"))
      return this.getFieldInfo();
    else
      return null;
  }

  public ISimpleField getSimpleField(int index)
    throws JRfcIndexOutOfBoundsException, JRfcClassCastException
  {
    // Same pattern as getComplexField, but requires an ISimpleField.
    IField field = getField(index);
    if (!(field instanceof ISimpleField))
    {
      String[] args = { this.getClass().getName(), "getSimpleField(int)", toString(), "com.sap.rfc.ISimpleField", "[" + index + "]" };
      throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
    }
    return (ISimpleField) field;
  }

  public ISimpleField getSimpleField(String fieldName)
    throws JRfcComplexDataNoSuchFieldException, JRfcClassCastException
  {
    IField field = getField(fieldName);
    if (!(field instanceof ISimpleField))
    {
      String[] args = { this.getClass().getName(), "getSimpleField(String)", toString(), "com.sap.rfc.ISimpleField", fieldName };
      throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
    }
    return (ISimpleField) field;
  }

  public ISimpleField getSimpleFieldByUserName(String UserName)
    throws JRfcComplexDataNoSuchFieldException, JRfcClassCastException
  {
    IField field = getFieldByUserName(UserName);
    if (!(field instanceof ISimpleField))
    {
      String[] args = { this.getClass().getName(), "getSimpleFieldByUserName(java.lang.String)", toString(), "com.sap.rfc.ISimpleField", UserName };
      throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectName", args));
    }
    return (ISimpleField) field;
  }

  public InfoBusEventListener getSource()
  {
    return this.fieldDataItemSource;
  }

  /**
   * Returns this list when the flavor's representation class is FieldList or any supertype of the
   * runtime class. A null flavor gives null, and a JRfcBaseRuntimeException during the check is
   * reported as IOException.
   */
  public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException, IOException
  {
    if (df == null)
      return null;

    Class reprClass = df.getRepresentationClass();

    if (reprClass != null)
    {
      try
      {
        if (reprClass.isAssignableFrom(this.getClass()))
          return this;
      }
      catch (JRfcBaseRuntimeException ex)
      {
        throw new IOException();
      }
    }

    //flavour can not be handled by this object
    throw new UnsupportedFlavorException(df);
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    DataFlavor[] resultFlavors = new DataFlavor[1];
    // Builds a fresh one-element array on each call, so callers may change it. The Class is cached
    // in fieldListClass after the first lookup.
    resultFlavors[0] = new DataFlavor((fieldListClass != null) ? fieldListClass : (fieldListClass = classForName("com.ibm.sap.bapi.FieldList")), "com.ibm.sap.bapi.FieldList");
    return resultFlavors;
  }

  /**
   * Only the single transfer flavor counts; InfoBus flavors from getDataFlavors are not
   * considered.
   */
  public boolean isDataFlavorSupported(DataFlavor df)
  {
    DataFlavor[] dfAvail = this.getTransferDataFlavors();
    for (int i = 0; i < dfAvail.length; ++i)
    {
      if (dfAvail[i].equals(df))
        return true;
    }
    return false;
  }

  /**
   * Check if the list is registered as a data item
   * @return true if dataitem 
   */
  public boolean isDataItem()
  {
    return (this.fieldDataItemSource != null);
  }

  public boolean isEmpty()
  {
    // True only when every child is empty, and so also true for a list with zero fields.
    int C = getFieldCount();
    for (int i = 0; i < C; i++)
    {
      if (!fieldFields[i].isEmpty())
        return false;
    }
    return true;
  }

  public boolean isInfoBusDataProducer()
  {
    // Returns true as soon as a parent member is set, whether or not that member is currently on a
    // bus.
    if (this.fieldParentInfoBusMember != null)
      return true;
    return false;
  }

  public void joinInfoBusAsMemberAndProducer(Component comp, String dataItemName)
    throws JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException
  {
    if (comp == null)
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(), "java.awt.component" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    if (dataItemName == null)
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(), "java.lang.String" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    // A second join is refused. leaveInfoBus must run first, since it clears the parent.
    if (this.fieldParentInfoBusMember != null)
    {
      //Object already registered in InfoBus! Exception should be thrown.
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString() };
      throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("InfoBusNoMultipleJoin", args));
    }
    this.fieldParentInfoBusMember = new InfoBusMemberSupport(this);
    // Marks the new member as owned, so leaveInfoBus will later take it off the bus.
    this.fieldOwnsParentInfoBusMember = true;
    try
    {
      //join InfoBus Members
      ((InfoBusMemberSupport) this.fieldParentInfoBusMember).joinInfoBus(comp);
    }
    catch (InfoBusMembershipException ex)
    {
      // The parent is reset on failure, so a failed join still leaves the list free to try again.
      this.fieldParentInfoBusMember = null;
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(), ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.awt.Component)" };
      throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }
    catch (PropertyVetoException ex)
    {
      this.fieldParentInfoBusMember = null;
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(), ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.awt.Component)" };
      throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }
    //make new object data producer
    joinInfoBusAsProducer(this.fieldParentInfoBusMember, dataItemName);
  }

  /**
   * Same sequence as the Component variant, except that the bus is found by name.
   */
  public void joinInfoBusAsMemberAndProducer(String busName, String dataItemName)
    throws JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException
  {
    if ((busName == null) || (dataItemName == null))
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString(), "java.lang.String" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    if (this.fieldParentInfoBusMember != null)
    {
      //Object already registered in InfoBus! Exception should be thrown.
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString() };
      throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("InfoBusNoMultipleJoin", args));
    }
    // Creates the member support and marks it as owned, exactly as the Component variant does.
    this.fieldParentInfoBusMember = new InfoBusMemberSupport(this);
    this.fieldOwnsParentInfoBusMember = true;
    try
    {
      //join member to the specified InfoBus
      ((InfoBusMemberSupport) this.fieldParentInfoBusMember).joinInfoBus(busName);
    }
    catch (InfoBusMembershipException ex)
    {
      this.fieldParentInfoBusMember = null;
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString(), ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.lang.String)" };
      throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }
    catch (PropertyVetoException ex)
    {
      this.fieldParentInfoBusMember = null;
      String[] args = { this.getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString(), ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.lang.String)" };
      throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }
    //make new object data producer
    joinInfoBusAsProducer(this.fieldParentInfoBusMember, dataItemName);
  }

  /**
   * May be called directly with a member owned elsewhere, or again with the same parent. A
   * different parent is rejected while one is set.
   */
  public void joinInfoBusAsProducer(InfoBusMember parent, String dataItemName)
    throws JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException
  {
    if (parent == null)
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), "javax.infobus.InfoBusMember" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    if (dataItemName == null)
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), "java.lang.String" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }

    if ((this.fieldParentInfoBusMember != null) && (this.fieldParentInfoBusMember != parent))
    {
      //Object already registered in InfoBus! Exception should be thrown.
      String[] args = { this.getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString() };
      throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("InfoBusNoMultipleJoin", args));
    }
    //join a specific InfoBusMember  
    if (this.fieldParentInfoBusMember == null)
      this.fieldOwnsParentInfoBusMember = false;
    // Ownership is cleared only when no parent was set before, so the owned member stored by
    // joinInfoBusAsMemberAndProducer keeps its flag.
    this.fieldParentInfoBusMember = parent;
    // Listening to the parent lets propertyChange move the producer registration when the parent's
    // bus changes.
    this.fieldParentInfoBusMember.addInfoBusPropertyListener(this);
    //activate field as a data item
    activateAsDataItem(dataItemName, this);
    //add it as producer
    InfoBus bus = this.fieldParentInfoBusMember.getInfoBus();
    // A parent member that is not on a bus reports null. This check runs after activation, so the
    // list is already a data item when the exception is thrown.
    if (bus == null)
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), "javax.infobus.InfoBusMember" };
      throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument2", args));
    }
    try
    {
      // A stale bus raises StaleInfoBusException, which is rethrown as
      // JRfcIllegalArgumentException.
      bus.addDataProducer(this);
    }
    catch (StaleInfoBusException ex)
    {
      String[] args = { this.getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), ex.getClass().getName(), "InfoBus.addDataProducer(javax.infobus.InfoBusDataProducer)" };
      throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }
    //publish object in the InfoBus
    bus.fireItemAvailable(this.fieldDataItemName, this.getAllDataFlavors(), this);
  }

  /**
   * Does nothing if the list never joined.
   */
  public void leaveInfoBus() throws JRfcIllegalStateException
  {
    if (this.fieldParentInfoBusMember == null)
      return;

    // Teardown order: revoke the item, stop producing, unsubscribe from the parent, leave the bus
    // if this list created its member and it is on one, and only then deactivate the fields and
    // drop the parent.
    InfoBus b = this.fieldParentInfoBusMember.getInfoBus();
    //revoke field from InfoBus
    if (b != null)
    {
      // The data item name is still set here, because deactivateAsDataItem, which clears it, runs
      // only at the end.
      b.fireItemRevoked(this.fieldDataItemName, this);
      b.removeDataProducer(this);
    }
    // Unsubscribing here means the parent's InfoBus property changes no longer reach
    // propertyChange.
    this.fieldParentInfoBusMember.removeInfoBusPropertyListener(this);
    //leave InfoBus
    if (this.fieldOwnsParentInfoBusMember && b != null)
    try
    {
      ((InfoBusMemberSupport) this.fieldParentInfoBusMember).leaveInfoBus();
    }
    catch (InfoBusMembershipException ex)
    {
      String[] args = { this.getClass().getName(), "leaveInfoBus()", toString(), ex.getClass().getName(), "InfoBusMemberSupport.leaveInfoBus()" };
      throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }
    catch (PropertyVetoException ex)
    {
      String[] args = { this.getClass().getName(), "leaveInfoBus()", toString(), ex.getClass().getName(), "InfoBusMemberSupport.leaveInfoBus()" };
      throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", args), ex);
    }

    //deactivate data item
    deactivateAsDataItem();
    // Clearing parent and ownership together leaves the list ready for a fresh join.
    this.fieldParentInfoBusMember = null;
    this.fieldOwnsParentInfoBusMember = false;
  }

  /**
   * Reacts only to the "InfoBus" property of its own parent. It moves the producer registration
   * from the old bus to the new one without announcing the item there again, and a stale new bus
   * is ignored.
   */
  public void propertyChange(PropertyChangeEvent ev)
  {
    String propName = ev.getPropertyName();
    Object source = ev.getSource();
    //if property that has changed is InfoBus
    if (propName.equals("InfoBus") && (source == this.fieldParentInfoBusMember))
    {
      Object oldValue = ev.getOldValue();
      Object newValue = ev.getNewValue();
      if (oldValue == newValue)
        return;
      if ((oldValue != null) && (oldValue instanceof InfoBus))
        ((InfoBus) oldValue).removeDataProducer(this);
      if ((newValue != null) && (newValue instanceof InfoBus))
        try
        {
          ((InfoBus) newValue).addDataProducer(this);
        }
        catch (StaleInfoBusException stex)
        {
        }
    }
  }

  /**
   * Nothing to release; the list holds no resources beyond its fields.
   */
  public void release()
  {
  }

  public void removeDataItemChangeListener(DataItemChangeListener l)
  {
    //if list is not registered in the infobus don't remove listener
    if (!isDataItem())
      return;
    this.fieldDataItemChangeSupport.removeDataItemChangeListener(l);
  }

  public void removeInfoBusPropertyListener(PropertyChangeListener l)
  {
    if (this.fieldParentInfoBusMember == null)
      return;
    this.fieldParentInfoBusMember.removeInfoBusPropertyListener(l);
  }

  public void removeInfoBusVetoableListener(VetoableChangeListener vl)
  {
    if (this.fieldParentInfoBusMember == null)
      return;
    this.fieldParentInfoBusMember.removeInfoBusVetoableListener(vl);
  }

  /**
   * Cursor movement has no meaning for a field list and is ignored.
   */
  public void rowsetCursorMoved(RowsetCursorMovedEvent e)
  {
  }

  /**
   * An empty count means the structure was never set, so setFields must run first; that is
   * reported as an illegal state rather than a bad index. The argument must be a FieldListElement
   * or the cast throws ClassCastException.
   */
  public void setField(int index, IField newField)
    throws JRfcIndexOutOfBoundsException, JRfcNullPointerException, JRfcIllegalStateException
  {
    //check if field is null
    if (newField == null)
    {
      String[] args = { this.getClass().getName(), "setField(int, com.sap.rfc.IField)", toString(), "com.sap.rfc.IField" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }
    //check if meta data is set
    if (this.getFieldCount() == 0)
    {
      String[] args = { this.getClass().getName(), "setField(int, com.sap.rfc.IField)", toString(), "setFields(com.sap.rfc.IFieldInfo[])" };
      throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateNoInit", args));
    }
    //check if index is valid
    if ((index < 0) || (index >= this.getFieldCount()))
    {
      String[] args = { this.getClass().getName(), "setField(int, com.sap.rfc.IField)", toString(), "[" + index + "]" };
      throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
    }
    //switch required if field is dataitem - deactivate it first
    if (isDataItem())
    {
      ((DataItemChangeManager) this.fieldFields[index]).removeDataItemChangeListener(this);
      // The old child is unsubscribed and deactivated before it is replaced, so it stops
      // publishing under this list's name.
      fieldFields[index].deactivateAsDataItem();
    }
    //set new field
    this.fieldFields[index] = (FieldListElement) newField;
    //activate new field if container is a dataitem
    if (isDataItem())
    {
      // The new child is published under the same qualified name scheme and with the same source
      // as its siblings.
      fieldFields[index].activateAsDataItem(fieldDataItemName + "." + fieldFields[index].getFieldName(), this.fieldDataItemSource);
      ((DataItemChangeManager) this.fieldFields[index]).addDataItemChangeListener(this);
    }
  }

  /**
   * For meta data Caching
   * @param infos: field metadata
   */
  protected void setFieldInfosIntoFields(IFieldInfo[] infos)
  {
    // Any mismatch wipes every element's info instead of leaving some set: a null array, a length
    // that differs, a null entry, or an info whose kind does not match its element. For example,
    // with three fields and two infos, all three end up null. Infos that are neither SimpleInfo
    // nor ComplexInfo are skipped.
    if (infos == null || getFieldCount() != infos.length)
    {
      deleteFieldInfosFromFields();
      return;
    }

    for (int i = 0; i < getFieldCount(); i++)
    {
      if (infos[i] == null)
      {
        deleteFieldInfosFromFields();
        return;
      }
      if (infos[i] instanceof SimpleInfo)
      {
        if (!(getField(i) instanceof ISimple))
        {
          deleteFieldInfosFromFields();
          return;
        }
        ((ISimple) this.getField(i)).setSimpleInfo((SimpleInfo) infos[i]);
      }
      else if (infos[i] instanceof ComplexInfo)
      {
        if (!(getField(i) instanceof IStructure))
        {
          deleteFieldInfosFromFields();
          return;
        }
        ((IStructure) this.getField(i)).setComplexInfo((ComplexInfo) infos[i]);
      }
    }
  }

  /**
   * Null entries are rejected before anything changes. The array is used as-is, not copied, and
   * its runtime type must be FieldListElement[] or a subtype, or the cast fails even when every
   * element fits.
   */
  public void setFields(IField[] fields) throws JRfcNullPointerException
  {
    if (fields == null)
    {
      String[] args = { this.getClass().getName(), "setFields(com.sap.rfc.IField[])", toString(), "com.sap.rfc.IField[]" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }
    for (int i = 0; i < fields.length; ++i)
    {
      if (fields[i] == null)
      {
        String[] args = { this.getClass().getName(), "setFields(com.sap.rfc.IField[])", toString(), "com.sap.rfc.IField[]", "[" + i + "]" };
        throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointerIndex", args));
      }
    }
    this.fieldFields = (FieldListElement[]) fields;
    //register fields if data item
    if (isDataItem())
      activateAsDataItem(this.fieldDataItemName, this.fieldDataItemSource);
  }

  public void setFields(IFieldInfo[] fieldInfos)
    throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcNullPointerException
  {
    if (fieldInfos == null)
    {
      String[] args = { this.getClass().getName(), "setFields(com.sap.rfc.IFieldInfo[])", toString(), "com.sap.rfc.IFieldInfo[]" };
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
    }
    //create new fields
    FieldListElement[] tmpFields = new FieldListElement[fieldInfos.length];
    for (int i = 0; i < fieldInfos.length; ++i)
    {
      if (fieldInfos[i] == null)
      {
        String[] args = { this.getClass().getName(), "setFields(com.sap.rfc.IFieldInfo[])", toString(), "com.sap.rfc.IFieldInfo[]", "[" + i + "]" };
        throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointerIndex", args));
      }

      // A SimpleInfo becomes a Simple and a ComplexInfo becomes a Structure. Any other info type
      // is rejected with its class name in the message.
      if (fieldInfos[i] instanceof SimpleInfo)
        tmpFields[i] = new Simple((SimpleInfo) fieldInfos[i]);
      else
        if (fieldInfos[i] instanceof ComplexInfo)
          tmpFields[i] = new Structure((ComplexInfo) fieldInfos[i]);
        else
        {
          String[] args = { this.getClass().getName(), "setFields(com.sap.rfc.IFieldInfo[])", toString(), "com.sap.rfc.IFieldInfo[]", "[" + i + "]", fieldInfos[i].getClass().getName() };
          throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastIndex", args));
        }
    }
    this.fieldFields = tmpFields;
    //register fields if data item
    if (isDataItem())
      activateAsDataItem(this.fieldDataItemName, this.fieldDataItemSource);
  }

  /**
   * Does nothing before the list has joined. Otherwise the parent handles the change, and
   * propertyChange then moves the producer registration.
   */
  public void setInfoBus(InfoBus b) throws PropertyVetoException
  {
    if (this.fieldParentInfoBusMember == null)
      return;
    fieldParentInfoBusMember.setInfoBus(b);
  }

  /**
   * Every exception message in this class passes this text as an argument, so it walks all
   * children each time.
   */
  public String toString()
  {
    int nFields;
    StringBuffer buf = null;
    IField field = null;

    // Starts from Object's class-and-hash text, then adds indexed entries: two children give "{0:
    // (a),\n 1: (b)}".
    buf = new StringBuffer(super.toString());
    buf.append("\nContents:\n");
    buf.append("{");
    nFields = this.getFieldCount();
    for (int i = 0; i < nFields; i++)
    {
      field = this.getField(i);
      if (i > 0)
        buf.append(",\n ");
      buf.append("" + i + ": (");
      if (field != null)
        buf.append(field.toString());
      else
        buf.append("null");
      buf.append(")");
    }
    buf.append("}");
    return buf.toString();
  }
}
