/*
 * Holds one scalar RFC value tagged by a type code in fieldType: -1 empty, 0 string, 1 char, 2
 * byte array, 3 boolean, 4 byte, 5 short, 6 int, 7 long, 8 float, 9 double, 10 BigInteger, 11
 * BigDecimal, 12 date, 13 time, 14 timestamp, and 15 as set by setAbap4Object. The value lives
 * mainly in one of a string, byte array, long or double slot. Each typed setter clears the slots,
 * stores the value, validates it against the optional SimpleInfo through checkConvertability and,
 * while this object is a data item, fires a value-changed event. Each typed getter converts from
 * whatever type is stored or throws a cast exception, and setType and setTypedValue chain these
 * getters and setters to convert between types. The same value is published on InfoBus: a join
 * creates or adopts a parent member, registers this object as producer and announces the item,
 * requests are answered through getObject and getTransferData, and leaveInfoBus undoes the join.
 */
package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.ISimple;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcSimpleDataAbapConversionException;
import com.sap.rfc.exception.JRfcSimpleDataCastException;
import com.sap.rfc.exception.JRfcSimpleDataDateTimeFormatException;
import com.sap.rfc.exception.JRfcSimpleDataNumberFormatException;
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
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.infobus.DataItem;
import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeManager;
import javax.infobus.DataItemChangeSupport;
import javax.infobus.ImmediateAccess;
import javax.infobus.InfoBus;
import javax.infobus.InfoBusDataProducer;
import javax.infobus.InfoBusEvent;
import javax.infobus.InfoBusEventListener;
import javax.infobus.InfoBusItemRequestedEvent;
import javax.infobus.InfoBusMember;
import javax.infobus.InfoBusMemberSupport;
import javax.infobus.InfoBusMembershipException;
import javax.infobus.InvalidDataException;
import javax.infobus.StaleInfoBusException;

public class Simple
		implements ISimple, FieldListElement, InfoBusMember, InfoBusDataProducer, DataItem,
				DataItemChangeManager, ImmediateAccess, Transferable, Serializable {

	/**
	 * Fixed serial version for the stored form; the InfoBus fields are transient and come back
	 * null after deserialization, so a restored object is neither joined nor a data item.
	 */
	public static final long serialVersionUID = 1200L;

	/**
	 * Describes the RFC field this value must fit; while it is null or not filled,
	 * checkConvertability accepts any value.
	 */
	private SimpleInfo fieldSimpleInfo = null;

	/**
	 * Starts as the empty string; setParameterName rejects null and copies the name into
	 * fieldUserName while that is still empty, and toString prints it only when it is non-empty.
	 */
	private String fieldParameterName = "";

	/**
	 * Starts as the empty string, which setParameterName treats as not yet set; setUserName
	 * rejects null, so the equals call in setParameterName always has a string to work on.
	 */
	private String fieldUserName = "";

	/**
	 * Type code of the stored value; -1 marks an empty object, and the code decides which of the
	 * storage fields below the getters read.
	 */
	private int fieldType = -1;

	/**
	 * Holds the text for types 0, 1, 10, 11, 12, 13, 14 and 15; numbers of types 10 and 11 are
	 * kept in their toString form.
	 */
	private String fieldString = null;

	/**
	 * Holds the value for type 2; setByteArray stores a private copy and getByteArray hands out a
	 * copy.
	 */
	private byte[] fieldByteArray = null;

	/**
	 * Holds types 3 to 7, with a boolean kept as 1 or 0, and also the epoch milliseconds that the
	 * Date setters keep for types 12 to 14.
	 */
	private long fieldLong = 0;

	/**
	 * Holds types 8 and 9; a float is widened to double when it is stored.
	 */
	private double fieldDouble = 0.0;

	/**
	 * Member through which this object sits on a bus; it is non-null while joined, and the
	 * listener and bus accessors below do nothing while it is null.
	 */
	protected transient InfoBusMember fieldParentInfoBusMember = null;

	/**
	 * True while the parent member is one that this object created and joined to its bus.
	 */
	private transient boolean fieldOwnsParentInfoBusMember = false;

	/**
	 * Name under which the value is offered; dataItemRequested answers only requests for exactly
	 * this name.
	 */
	protected transient String fieldDataItemName = null;

	/**
	 * Returned by getSource; isDataItem tests only this field, and activateAsDataItem and
	 * deactivateAsDataItem set and clear it together with fieldDataItemChangeSupport.
	 */
	protected transient InfoBusEventListener fieldDataItemSource = null;

	/**
	 * Delivers value-changed and revoked events; it is created on the first activation and
	 * discarded, with its listeners, on deactivation.
	 */
	protected transient DataItemChangeSupport fieldDataItemChangeSupport = null;

	// Lazily loaded classes used for the data flavors.
	static Class stringClass;

	static Class characterClass;

	/**
	 * Looked up by the JVM name "[B", which Class.forName accepts for byte[].
	 */
	static Class byteArrayClass;

	static Class booleanClass;

	static Class byteClass;

	static Class shortClass;

	static Class integerClass;

	static Class longClass;

	static Class floatClass;

	static Class doubleClass;

	static Class bigIntegerClass;

	static Class bigDecimalClass;

	static Class dateClass;

	/**
	 * Creates an empty object of type -1 with no SimpleInfo, so no conversion check applies until
	 * setSimpleInfo is called.
	 */
	public Simple() {
	}

	/**
	 * Without a SimpleInfo the setter's conversion check returns at once, so the constructors that
	 * take only a value never reject it for size.
	 */
	public Simple(byte value) {
		setByte(value);
	}

	public Simple(byte value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		// The info is installed while the object is still empty, when checkConvertability returns
		// early; the setter that follows is what validates the value against it.
		setSimpleInfo(info);
		setByte(value);
	}

	public Simple(char value) {
		setChar(value);
	}

	public Simple(char value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setChar(value);
	}

	public Simple(double value) {
		setDouble(value);
	}

	public Simple(double value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setDouble(value);
	}

	public Simple(float value) {
		setFloat(value);
	}

	public Simple(float value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setFloat(value);
	}

	public Simple(int value) {
		setInt(value);
	}

	public Simple(int value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setInt(value);
	}

	/**
	 * Installs the info, then converts the value to the requested type code through setTypedValue;
	 * for example type 6 with the string "42" ends as the int 42.
	 */
	public Simple(int type, Object value, SimpleInfo info)
			throws JRfcSimpleDataUnknownTypeException, JRfcSimpleDataNumberFormatException,
			JRfcSimpleDataDateTimeFormatException, JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException, JRfcIllegalArgumentException {
		setSimpleInfo(info);
		setTypedValue(type, value);
	}

	public Simple(long value) {
		setLong(value);
	}

	public Simple(long value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setLong(value);
	}

	public Simple(SimpleInfo info) throws JRfcSimpleDataUnknownTypeException {
		setSimpleInfo(info);
	}

	public Simple(Object value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		// The target type is derived from the info's RFC type code through Converter; info is
		// dereferenced here, so a null info fails with NullPointerException.
		setTypedValue(Converter.rfcTypeToSimpleType(info.getType()), value);
	}

	public Simple(String value) throws JRfcNullPointerException {
		setString(value);
	}

	public Simple(String value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setString(value);
	}

	public Simple(BigDecimal value) throws JRfcNullPointerException {
		setBigDecimal(value);
	}

	public Simple(BigDecimal value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setBigDecimal(value);
	}

	public Simple(BigInteger value) throws JRfcNullPointerException {
		setBigInteger(value);
	}

	public Simple(BigInteger value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setBigInteger(value);
	}

	public Simple(Date value) throws JRfcNullPointerException {
		setTimestamp(value);
	}

	public Simple(Date value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		// A null info, or any RFC type other than the two named below, stores the date as a full
		// timestamp.
		if (info != null) {
			// RFC types: 1 is a date, 3 is a time.
			switch (info.getType()) {
				case 1:
					setDate(value);
					break;
				case 3:
					setTime(value);
					break;
				default:
					setTimestamp(value);
					break;

			}
		} else {
			setTimestamp(value);
		}
	}

	public Simple(short value) {
		setShort(value);
	}

	public Simple(short value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException {
		setSimpleInfo(info);
		setShort(value);
	}

	public Simple(byte[] value) throws JRfcNullPointerException {
		setByteArray(value);
	}

	public Simple(byte[] value, SimpleInfo info) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		setSimpleInfo(info);
		setByteArray(value);
	}

	/**
	 * Makes this object a data item under the given name; both arguments are required, and an
	 * existing change-support object is kept, so listeners registered under an earlier activation
	 * stay attached.
	 */
	public void activateAsDataItem(String name, InfoBusEventListener source)
			throws JRfcNullPointerException {
		if (name == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"activateAsDataItem(java.lang.String, javax.infobus.InfoBusEventListener)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		if (source == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"activateAsDataItem(java.lang.String, javax.infobus.InfoBusEventListener)",
					toString(),
					"javax.infobus.InfoBusEventListener"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		fieldDataItemName = name;
		fieldDataItemSource = source;

		if (fieldDataItemChangeSupport == null) {
			fieldDataItemChangeSupport = new DataItemChangeSupport(this);
		}
	}

	/**
	 * Listeners are silently ignored until activateAsDataItem has run, because the change support
	 * does not exist before then.
	 */
	public void addDataItemChangeListener(DataItemChangeListener listener) {
		if (!isDataItem()) {
			return;
		}
		fieldDataItemChangeSupport.addDataItemChangeListener(listener);
	}

	/**
	 * Property and veto listeners live on the parent member, so they are dropped silently while
	 * this object is not joined.
	 */
	public void addInfoBusPropertyListener(PropertyChangeListener listener) {
		if (fieldParentInfoBusMember == null) {
			return;
		}
		fieldParentInfoBusMember.addInfoBusPropertyListener(listener);
	}

	public void addInfoBusVetoableListener(VetoableChangeListener listener) {
		if (fieldParentInfoBusMember == null) {
			return;
		}

		fieldParentInfoBusMember.addInfoBusVetoableListener(listener);
	}

	/**
	 * Checks that the current value fits into the RFC type described by the simple info.
	 */
	private void checkConvertability(String methodName) throws JRfcSimpleDataAbapConversionException {
		// Nothing is checked without filled type information or for an empty value, so setting the
		// info on an empty object always succeeds.
		if (fieldSimpleInfo == null || !fieldSimpleInfo.isFilled() || isEmpty()) {
			return;
		}

		try {
			String tmpString;
			int i, j;
			// Each case returns when the value fits the info's RFC type code; a case that breaks,
			// a cast exception from a getter, or a type code not listed here all reach the throw
			// at the end.
			switch (fieldSimpleInfo.getType()) {
				case 0:
					// Length is measured on getString, so numbers count their decimal text; for
					// example the int 12345 needs a length of at least 5.
					if (getStringLength() <= fieldSimpleInfo.getLength()) {
						return;
					}
					break;
				case 1:
					if (getStringLength() <= fieldSimpleInfo.getLength()) {
						return;
					}
					break;
				case 2:
					// Packed number: two digits per byte plus the sign.
					i = 0;
					// i counts digits after the point and j ends as the characters before it, sign
					// included; for "-123.45" with 2 decimals, i is 2 and j becomes 4, then 6
					// after adding the decimals, which gives 3 bytes.
					tmpString = getBigDecimal().toString();
					j = tmpString.length();

					int dotIndex = tmpString.indexOf('.');
					if (dotIndex >= 0) {
						i = j - dotIndex - 1;
						j = j - (i + 1);
					}

					j += fieldSimpleInfo.getDecimals();
					// Without a leading sign one position is added for the sign; "123.45" with 2
					// decimals gives j of 5 plus 1, so 3 bytes, and more fraction digits than the
					// info's decimals are rejected.
					if (tmpString.charAt(0) != '-' && tmpString.charAt(0) != '+') {
						j++;
					}
					// j / 2 + j % 2 rounds the digit count up to whole bytes, so 7 positions need
					// 4 bytes.
					if ((j / 2 + j % 2) <= fieldSimpleInfo.getLength()
							&& i <= fieldSimpleInfo.getDecimals()) {
						return;
					}
					break;
				case 3:
					if (getStringLength() <= fieldSimpleInfo.getLength()) {
						return;
					}
					break;
				case 4:
					// Raw data is measured in bytes; a string value is first turned into bytes
					// with the platform charset.
					if (getByteArray().length <= fieldSimpleInfo.getLength()) {
						return;
					}
					break;
				case 6:
					// Also requires a non-negative integer; getBigInteger throws for text or
					// fractions, which lands in the catch below.
					if (getStringLength() <= fieldSimpleInfo.getLength()
							&& getBigInteger().signum() >= 0) {
						return;
					}
					break;
				case 7:

					// For these codes only the conversion itself is checked: the getter throws
					// when the value cannot be represented, for example getInt on the long
					// 3000000000.
					getDouble();
					return;
				case 8:

					getInt();
					return;
				case 9:

					getShort();
					return;
				case 10:

					getByte();
					return;
				case 17:

					// getAbap4Object accepts only type 15 or an empty value, so any other stored
					// type is rejected here before the length is compared.
					getAbap4Object();
					if (getStringLength() <= fieldSimpleInfo.getLength()) {
						return;
					}
					break;
			}
		} catch (JRfcSimpleDataCastException ex) {
			// Not convertible; reported below.
		}

		// The message shows the rejected value through toString, which catches cast failures from
		// getString, together with the info it was checked against.
		String[] pars = new String[] {this.getClass().getName(),
				methodName,
				toString(),
				fieldSimpleInfo.toString()
		};
		throw new JRfcSimpleDataAbapConversionException(ExceptionResourceBundle
				.getSingleInstance().getLocalizedString("ConversionObject", pars));
	}

	/**
	 * Resolves a class for the flavor caches; a missing class becomes NoClassDefFoundError, an
	 * unchecked error, so callers need no checked-exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfex) {
			throw new java.lang.NoClassDefFoundError(cnfex.getMessage());
		}

	}

	/**
	 * Empties the value and, while a data item, notifies listeners; no conversion check runs, and
	 * that check would accept an empty value anyway.
	 */
	public void clear() {
		clearInternal();
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	/**
	 * Resets every storage slot so the getters of the next type never see leftovers from the
	 * previous one; each setter calls it first.
	 */
	private void clearInternal() {
		fieldType = -1;
		fieldString = null;
		fieldByteArray = null;
		fieldLong = 0;
		fieldDouble = 0.0;
	}

	/**
	 * Deep-copies the info and the byte array; the copy is detached from InfoBus and is not a data
	 * item, so it fires no events until it is activated itself. Returns null if cloning is not
	 * supported.
	 */
	public Object clone() {
		try {
			Simple retval = (Simple) super.clone();
			if (fieldSimpleInfo != null) {
				retval.fieldSimpleInfo = (SimpleInfo) fieldSimpleInfo.clone();
			}
			if (fieldByteArray != null) {
				retval.fieldByteArray = (byte[]) fieldByteArray.clone();
			}
			retval.fieldParentInfoBusMember = null;
			retval.fieldDataItemName = null;
			retval.fieldDataItemSource = null;
			retval.fieldDataItemChangeSupport = null;
			return retval;
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

	public void copyValueFrom(ISimple source) {
		// Copies the source's value with the source's own type, reading it through the matching
		// getter; the source is cast to Simple, so any other ISimple implementation fails with
		// ClassCastException.
		switch (((Simple) source).getType()) {
			case -1:
				clear();
				break;
			case 0:
				setString(source.getString());
				break;
			case 1:
				setChar(source.getChar());
				break;
			case 2:
				setByteArray(source.getByteArray());
				break;
			case 3:
				setBoolean(source.getBoolean());
				break;
			case 4:
				setByte(source.getByte());
				break;
			case 5:
				setShort(source.getShort());
				break;
			case 6:
				setInt(source.getInt());
				break;
			case 7:
				setLong(source.getLong());
				break;
			case 8:
				setFloat(source.getFloat());
				break;
			case 9:
				setDouble(source.getDouble());
				break;
			case 10:
				setBigInteger(source.getBigInteger());
				break;
			case 11:
				setBigDecimal(source.getBigDecimal());
				break;
			// Date, time and timestamp are copied as their stored text, so the source's
			// millisecond value is not carried over.
			case 12:
				setDate(source.getString());
				break;
			case 13:
				setTime(source.getString());
				break;
			case 14:
				setTimestamp(source.getString());
				break;
			case 15:
				setAbap4Object(((Simple) source).getAbap4Object());
				break;
			// Any other type code is handed to setTypedValue, whose getTypedValue call throws for
			// unknown codes.
			default:
				setTypedValue(((Simple) source).getType(), source.getTypedValue(((Simple) source).getType()));
				break;
		}
	}

	public void dataItemRequested(InfoBusItemRequestedEvent event) {
		// If we have nothing, skip it.
		String tmpString = ((InfoBusEvent) event).getDataItemName();
		// Answers a bus request only when the requested name equals this item's name; other names
		// are left to other producers.
		if (tmpString == null || !tmpString.equals(fieldDataItemName)) {
			return;
		}

		// Provide the data in one of the requested flavors.
		try {
			// getObject picks the first requested flavor this value can supply, or this object
			// itself when the request lists no flavors.
			event.setDataItem(getObject(event.getDataFlavors()));
		} catch (UnsupportedFlavorException ex) {
			event.setDataItem(null);
		}
	}

	public void deactivateAsDataItem() {
		if (!isDataItem()) {
			return;
		}
		// The item is revoked before the listeners are removed so they still receive the revoked
		// event; clearing the source afterwards makes isDataItem false.
		fieldDataItemChangeSupport.fireItemRevoked(this, null);

		fieldDataItemChangeSupport.removeAllListeners();
		fieldDataItemChangeSupport = null;

		fieldDataItemName = null;
		fieldDataItemSource = null;
	}

	/**
	 * Compares the info, parameter and user names, the type code and every storage slot; the data
	 * item name and bus membership are not part of equality.
	 */
	public boolean equals(Object other) {
		if (other == null || !(other instanceof Simple)) {
			return false;
		}

		if (fieldSimpleInfo != null) {
			if (!fieldSimpleInfo.equals(((Simple) other).fieldSimpleInfo)) {
				return false;
			}
		} else if (((Simple) other).fieldSimpleInfo != null) {
			return false;
		}

		if (fieldParameterName != null) {
			if (!fieldParameterName.equals(((Simple) other).fieldParameterName)) {
				return false;
			}
		} else if (((Simple) other).fieldParameterName != null) {
			return false;
		}

		if (fieldUserName != null) {
			if (!fieldUserName.equals(((Simple) other).fieldUserName)) {
				return false;
			}
		} else if (((Simple) other).fieldUserName != null) {
			return false;
		}

		if (fieldType != ((Simple) other).fieldType) {
			return false;
		}

		if (fieldString != null) {
			if (!fieldString.equals(((Simple) other).fieldString)) {
				return false;
			}
		} else if (((Simple) other).fieldString != null) {
			return false;
		}

		if (fieldByteArray != null) {
			if (!Arrays.equals(fieldByteArray, ((Simple) other).fieldByteArray)) {
				return false;
			}
		} else if (((Simple) other).fieldByteArray != null) {
			return false;
		}

		if (fieldLong != ((Simple) other).fieldLong) {
			return false;
		}

		if (fieldDouble != ((Simple) other).fieldDouble) {
			return false;
		}

		return true;
	}

	protected void finalize() throws Throwable {
		// Leaves the bus and deactivates when the object is collected; each call returns at once
		// when there is nothing to undo.
		leaveInfoBus();
		deactivateAsDataItem();
		super.finalize();
	}

	public String getAbap4Object()
			throws JRfcSimpleDataCastException {
		// Returns the text only for type 15; an empty object yields "" and any other type throws a
		// cast exception, plain strings included.
		switch (fieldType) {
			case 15:
				if (fieldString != null) {
					return fieldString;
				}

				return "";
			case -1:
				return "";
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getAbap4Object()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	/**
	 * Concatenates the InfoBus access flavor with the type-dependent transfer flavors; this is the
	 * list announced by fireItemAvailable in joinInfoBusAsProducer.
	 */
	public DataFlavor[] getAllDataFlavors() {
		DataFlavor[] tmpFlavor1, tmpFlavor2;

		tmpFlavor1 = getDataFlavors();
		if (tmpFlavor1 != null) {
			tmpFlavor2 = getTransferDataFlavors();
			if (tmpFlavor2 != null) {
				DataFlavor[] tmpFlavor3 = new DataFlavor[tmpFlavor1.length + tmpFlavor2.length];
				int i, j;

				for (i = 0; i < tmpFlavor1.length; i++) {
					tmpFlavor3[i] = tmpFlavor1[i];
				}

				for (i = 0, j = tmpFlavor1.length; i < tmpFlavor2.length; i++, j++) {
					tmpFlavor3[j] = tmpFlavor2[i];
				}

				return tmpFlavor3;
			} else {
				return tmpFlavor1;
			}
		} else {
			tmpFlavor2 = getTransferDataFlavors();
			return tmpFlavor2;
		}
	}

	public BigDecimal getBigDecimal()
			throws JRfcSimpleDataCastException {
		// Converts any numeric or numeric-text type to BigDecimal; byte arrays, dates, times,
		// timestamps and type 15 throw, as does text that is not a number.
		switch (fieldType) {
			case -1:
				// An empty object reads as zero, and so does empty text below.
				return BigDecimal.valueOf(0);
			case 0:
			case 1:
				try {
					if (fieldString != null && fieldString.length() > 0) {
						return new BigDecimal(fieldString);
					} else {
						return BigDecimal.valueOf(0);
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				// Booleans read as 1 or 0.
				return BigDecimal.valueOf(fieldLong);
			case 8:
			case 9:
				// BigDecimal.valueOf goes through Double.toString, so a float 0.1 stored as double
				// becomes 0.10000000149011612, not 0.1.
				return BigDecimal.valueOf(fieldDouble);
			case 10:
				return new BigDecimal(fieldString);
			case 11:
				return new BigDecimal(fieldString);
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getBigDecimal()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public BigInteger getBigInteger()
			throws JRfcSimpleDataCastException {
		// Accepts only whole numbers; text must parse as an integer, so "12.5" and also "12.0"
		// throw.
		switch (fieldType) {
			case -1:
				return BigInteger.valueOf(0);
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return new BigInteger(fieldString);
					} else {
						return BigInteger.valueOf(0);
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				return BigInteger.valueOf(fieldLong);
			case 10:
				return new BigInteger(fieldString);
			case 8:
			case 9:
				// A double is accepted only when converting it to long loses nothing: 42.0 gives
				// 42 while 42.5 throws.
				if (fieldDouble == (long) fieldDouble) {
					return BigInteger.valueOf((long) fieldDouble);
				} else {
					break;
				}
			// BigDecimal text with a fraction or an exponent fails to parse and falls through to
			// the exception.
			case 11:
				try {
					return new BigInteger(fieldString);
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getBigInteger()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public boolean getBoolean()
			throws JRfcSimpleDataCastException {
		BigInteger tmpBI;
		BigDecimal tmpBD;
		// Empty is false, one-character text is false only for a space, and numbers are true when
		// non-zero; longer text, byte arrays and the date or time types throw.
		switch (fieldType) {
			case -1:
				return false;
			case 0:
				// Text of two or more characters, such as "true", cannot be read as a flag and
				// falls through to the exception.
				if (fieldString.length() == 0) {
					return false;
				}
				if (fieldString.length() == 1) {
					if (fieldString.charAt(0) == ' ') {
						return false;
					} else {
						return true;
					}
				}
				break;
			case 1:
				if (fieldString.charAt(0) == ' ') {
					return false;
				} else {
					return true;
				}
			case 3:
				if (fieldLong == 0) {
					return false;
				} else {
					return true;
				}
			case 4:
			case 5:
			case 6:
			case 7:
				if (fieldLong == 0) {
					return false;
				} else {
					return true;
				}
			case 8:
			case 9:
				if (fieldDouble == 0.0) {
					return false;
				} else {
					return true;
				}
			case 10:
				try {
					tmpBI = new BigInteger(fieldString);
				} catch (NumberFormatException ex) {
					break;
				}
				if (tmpBI.equals(BigInteger.valueOf(0))) {
					return false;
				} else {
					return true;
				}
			case 11:
				try {
					tmpBD = new BigDecimal(fieldString);
				} catch (NumberFormatException ex) {
					break;
				}
				// signum is used instead of equals because BigDecimal equals also compares scale,
				// so "0.00" would not equal zero.
				if (tmpBD.signum() == 0) {
					return false;
				} else {
					return true;
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getBoolean()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public byte getByte()
			throws JRfcSimpleDataCastException {
		// Returns a byte only when the value fits without loss; otherwise a cast exception is
		// thrown.
		switch (fieldType) {
			case -1:
				return 0;
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return Byte.parseByte(fieldString);
					} else {
						return 0;
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 2:
				// A byte array converts only when it has exactly one element.
				if (fieldByteArray.length == 1) {
					return fieldByteArray[0];
				}
				break;
			// Booleans give 1 or 0, and a stored byte is returned as it is.
			case 3:
				return (byte) fieldLong;
			case 4:
				return (byte) fieldLong;
			case 5:
			case 6:
			case 7:
				// The cast round trip detects overflow: a short of 200 casts to -56, which
				// differs, so it throws.
				if (fieldLong == (byte) fieldLong) {
					return (byte) fieldLong;
				}
				break;
			case 8:
			case 9:
				// A double must be a whole number within byte range; 3.0 gives 3, while 3.5 or
				// 300.0 throw.
				if (fieldDouble == (byte) fieldDouble) {
					return (byte) fieldDouble;
				}
				break;
			case 10:
			case 11:
				try {
					// Text of the big number types must parse as a byte, so "1.5" and "128" throw.
					return Byte.parseByte(fieldString);
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getByte()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public byte[] getByteArray()
			throws JRfcSimpleDataCastException {
		// Only text and raw bytes convert; numbers, booleans and the date or time types throw.
		switch (fieldType) {
			case -1:
				return new byte[0];
			case 0:
			case 1:
				// Text is encoded with the platform default charset, so the length can differ from
				// the character count.
				return fieldString.getBytes();
			case 2:
				// A fresh copy is returned so callers cannot change the stored array.
				byte[] tmpBytes = new byte[fieldByteArray.length];
				System.arraycopy(fieldByteArray, 0, tmpBytes, 0, fieldByteArray.length);
				return tmpBytes;
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getByteArray()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public char getChar()
			throws JRfcSimpleDataCastException {
		// Empty text becomes a space, booleans become ' ' or 'X', and integer types become the
		// character with that code.
		switch (fieldType) {
			case -1:
				return (char) 0;
			case 0:
				if (fieldString.length() == 0) {
					return ' ';
				} else if (fieldString.length() == 1) {
					return fieldString.charAt(0);
				}
				break;
			case 1:
				return fieldString.charAt(0);
			case 3:
				if (fieldLong == 0) {
					return ' ';
				}
				return 'X';
			case 4:
			case 5:
			case 6:
			case 7:
				// Integers convert by character code only inside 0 to 65535, so 65 gives 'A' and
				// -1 throws.
				if (fieldLong == (char) fieldLong) {
					return (char) fieldLong;
				}
				break;
			case 10:
			case 11:
				// The big number types convert by text instead, so the BigInteger 7 gives the
				// digit '7' while the int 7 gives the character with code 7.
				if (fieldString.length() == 1) {
					return fieldString.charAt(0);
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getChar()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	/**
	 * Offers only the InfoBus immediate-access flavor; a new array is built on every call.
	 */
	public DataFlavor[] getDataFlavors() {
		DataFlavor[] retval = new DataFlavor[1];
		retval[0] = new DataFlavor("x-InfoBus/ImmediateAccess",
				"ImmediateAccess");
		return retval;
	}

	public java.util.Date getDate()
			throws JRfcSimpleDataCastException {
		String tmpStr = null;
		// An empty object or empty text gives Date(Long.MIN_VALUE), and the all-zero and all-nine
		// strings map to the minimum and maximum Date, mirroring setDate(Date).
		switch (fieldType) {
			case -1:
				return (new Date(Long.MIN_VALUE));
			case 12:
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				if (fieldString.length() == 8) {
					// Test for special values.
					if (fieldString.equals("00000000")) {
						return (new Date(Long.MIN_VALUE));
					}
					if (fieldString.equals("99999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal date value.
					tmpStr = fieldString.substring(0, 4) + " " + fieldString.substring(4, 6) + " "
							+ fieldString.substring(6, 8);
				} else if (fieldString.length() > 8 && fieldLong != 0) {
					// Longer text is usable only through the milliseconds that the Date setters
					// keep; a zero millisecond value falls through to the exception.
					return (new Date(fieldLong));
				}
				break;
			case 14:
				// For a timestamp only the first eight characters are used, so the result is
				// midnight of that day in the default time zone.
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				if (fieldString.length() == 14) {
					// Test for special values.
					if (fieldString.equals("00000000000000")) {
						return (new Date(Long.MIN_VALUE));
					}
					if (fieldString.equals("99999999999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal date value.
					tmpStr = fieldString.substring(0, 4) + " " + fieldString.substring(4, 6) + " "
							+ fieldString.substring(6, 8);
				} else if (fieldString.length() > 14 && fieldLong != 0) {
					return (new Date(fieldLong));
				}
				break;
		}

		// Parsing is lenient by default, so the parsed date is formatted back and compared; a
		// month of 13 rolls into the next year, the text differs and the value is rejected.
		if (tmpStr != null) {
			DateFormat df = new SimpleDateFormat("yyyy MM dd");
			Date tmpDate;
			try {
				tmpDate = df.parse(tmpStr);
				if (tmpStr.equals(df.format(tmpDate))) {
					return tmpDate;
				}
			} catch (Exception ex) {
			}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getDate()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public double getDouble()
			throws JRfcSimpleDataCastException {
		// Converts numbers and numeric text to double; byte arrays and the date or time types
		// throw.
		switch (fieldType) {
			case -1:
				return 0.0;
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return Double.valueOf(fieldString).doubleValue();
					} else {
						return 0.0;
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				return (double) fieldLong;
			case 8:
				return fieldDouble;
			case 9:
				return fieldDouble;
			case 10:
				try {
					return Double.valueOf(fieldString).doubleValue();
				} catch (NumberFormatException ex) {
				}
				break;
			case 11:
				try {
					return Double.valueOf(fieldString).doubleValue();
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getDouble()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	/**
	 * Returns the same object as getSimpleInfo, typed as the interface.
	 */
	public IFieldInfo getFieldInfo() {
		return getSimpleInfo();
	}

	public String getFieldName() {
		// Falls back to the empty string when no info is set.
		if (fieldSimpleInfo != null) {
			return fieldSimpleInfo.getFieldName();
		} else {
			return "";
		}

	}

	public float getFloat()
			throws JRfcSimpleDataCastException {
		// A stored float is returned directly, while doubles and big number text are narrowed and
		// can lose precision or fail to parse.
		switch (fieldType) {
			case -1:
				return (float) 0.0;
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return Float.valueOf(fieldString).floatValue();
					} else {
						return (float) 0.0;
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				return (float) fieldLong;
			case 7:
				if ((float) fieldLong == fieldLong) {
					return (float) fieldLong;
				} else {
					break;
				}
			case 8:
				return (float) fieldDouble;
			case 9:
				// A double is accepted only when its float form prints the same digits: 0.5
				// passes, while 0.123456789 prints as 0.12345679 and 1.0E40 becomes Infinity, so
				// both throw.
				if (String.valueOf(fieldDouble).equals(String.valueOf((float) fieldDouble))) {
					return (float) fieldDouble;
				} else {
					break;
				}
			case 10:
			case 11:
				try {
					return Float.valueOf(fieldString).floatValue();
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getFloat()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public InfoBus getInfoBus() {
		// The bus belongs to the parent member, so this is null while not joined.
		if (fieldParentInfoBusMember == null) {
			return null;
		}

		return fieldParentInfoBusMember.getInfoBus();
	}

	public int getInt()
			throws JRfcSimpleDataCastException {
		// Converts to int only when no value is lost; floats and doubles must be whole, so 2.5
		// throws.
		switch (fieldType) {
			case -1:
				return 0;
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return Integer.parseInt(fieldString);
					} else {
						return 0;
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				return (int) fieldLong;
			case 7:
				// The long 3000000000 casts to a negative int, which differs, so it throws.
				if (fieldLong == (int) fieldLong) {
					return (int) fieldLong;
				} else {
					break;
				}
			case 8:
			case 9:
				if (fieldDouble == (int) fieldDouble) {
					return (int) fieldDouble;
				} else {
					break;
				}
			case 10:
			case 11:
				try {
					return Integer.parseInt(fieldString);
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getInt()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public long getLong()
			throws JRfcSimpleDataCastException {
		// Fractional doubles throw, and text must be an integer within long range.
		switch (fieldType) {
			case -1:
				return 0;
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return Long.parseLong(fieldString);
					} else {
						return 0;
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				return fieldLong;
			case 7:
				return fieldLong;
			case 8:
			case 9:
				// The comparison promotes the truncated long back to double, so 2.5 against 2.0
				// fails and throws.
				if (fieldDouble == (long) fieldDouble) {
					return (long) fieldDouble;
				} else {
					break;
				}
			case 10:
			case 11:
				try {
					return Long.parseLong(fieldString);
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getLong()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public Object getObject(DataFlavor[] flavors) throws UnsupportedFlavorException {
		// If there are no data flavor restrictions given, provide ImmediateAccess.
		if (flavors == null) {
			return this;
		}

		String tmpString;
		// InfoBus specific flavors are handled here; all other flavors go through Transferable.
		for (int i = 0; i < flavors.length; i++) {
			tmpString = flavors[i].getMimeType();
			// InfoBus flavors other than AnyAccess and ImmediateAccess are skipped without error.
			if (tmpString.startsWith("x-infobus/")) {
				if (flavors[i].isMimeTypeEqual("x-InfoBus/AnyAccess") || flavors[i].isMimeTypeEqual(
						"x-InfoBus/ImmediateAccess")) {
					return this;
				}
			} else {
				// Try to give the object as Object of the defined class.
				try {
					// An unsupported representation class ends the search with the exception
					// instead of trying later flavors; a failed conversion, reported as
					// IOException, lets the loop try the next flavor.
					return getTransferData(flavors[i]);
				} catch (UnsupportedFlavorException ex) {
					throw ex;
				} catch (Exception ex) {
				}
			}
		}
		// No flavor matched, so the requester gets null.
		return null;
	}

	public String getParameterName() {
		return fieldParameterName;
	}

	public String getPresentationString(Locale locale)
			throws IllegalStateException {
		// The locale is not used; a filled value returns its string form.
		if (fieldType == -1) {
			throw new IllegalStateException("The DataItem does not contain any data.");
		}

		return getString();
	}

	public Object getProperty(String name) {
		// Maps InfoBus property names to this object's names and info; unknown or null names give
		// null.
		if (name == null) {
			return null;
		} else if (name.equals("Name")) {
			return fieldDataItemName;
		} else if (name.equals("FieldName")) {
			return getFieldName();
		} else if (name.equals("UserName")) {
			return getUserName();
		} else if (name.equals("ParameterName")) {
			return getParameterName();
		} else if (name.equals("FieldInfo")) {
			return getFieldInfo();
		}
		return null;
	}

	public short getShort()
			throws JRfcSimpleDataCastException {
		// Converts to short when the value fits; the int 40000 casts to -25536 and throws.
		switch (fieldType) {
			case -1:
				return (short) 0;
			case 0:
			case 1:
				try {
					if (fieldString.length() > 0) {
						return Short.parseShort(fieldString);
					} else {
						return (short) 0;
					}
				} catch (NumberFormatException ex) {
				}
				break;
			case 3:
			case 4:
				return (short) fieldLong;
			case 5:
				return (short) fieldLong;
			case 6:
			case 7:
				if (fieldLong == (short) fieldLong) {
					return (short) fieldLong;
				} else {
					break;
				}
			case 8:
			case 9:
				if (fieldDouble == (short) fieldDouble) {
					return (short) fieldDouble;
				} else {
					break;
				}
			case 10:
			case 11:
				try {
					return Short.parseShort(fieldString);
				} catch (NumberFormatException ex) {
				}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getShort()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public SimpleInfo getSimpleInfo() {
		return (fieldSimpleInfo);
	}

	public InfoBusEventListener getSource() {
		return fieldDataItemSource;
	}

	public java.lang.String getString()
			throws JRfcSimpleDataCastException {
		// Raw bytes decode with the default charset, booleans give " " or "X", and floats print
		// through Double.toString, so a float 0.1 shows as 0.10000000149011612.
		switch (fieldType) {
			case -1:
				return "";
			case 0:
				if (fieldString != null) {
					return fieldString;
				}

				return "";
			case 1:
				if (fieldString != null) {
					return fieldString;
				}

				return "";
			case 2:
				return new String(fieldByteArray);
			case 3:
				if (fieldLong == 0) {
					return " ";
				}
				return "X";
			case 4:
			case 5:
			case 6:
			case 7:
				return Long.toString(fieldLong);
			case 8:
			case 9:
				return Double.toString(fieldDouble);
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				if (fieldString != null) {
					return fieldString;
				}

				return "";
		}

		// The message avoids toString because toString calls this method; for an unknown type code
		// that would recurse without end.
		String[] pars = new String[] {this.getClass().getName(),
				"getString()",
				getUserName()
						+ "|"
						+ Converter.simpleFieldTypeToString(getType())
						+ "|"
						+ "INVALID DATA"
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public int getStringLength()
			throws JRfcSimpleDataCastException {
		// Length of the string form, which checkConvertability compares against the info's length
		// for the text-like RFC types.
		return getString().length();
	}

	public Date getTime()
			throws JRfcSimpleDataCastException {
		String tmpStr = null;
		// The result lies on the epoch day in the default time zone; empty values give
		// Date(Long.MIN_VALUE), matching setTime(Date), which stores the minimum as empty text.
		switch (fieldType) {
			case -1:
				return (new Date(Long.MIN_VALUE));
			case 13:
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				// Only the all-nine text is special here, because setTime(Date) stores the minimum
				// as empty text rather than zeros.
				if (fieldString.length() == 6) {
					// Test for special values.
					if (fieldString.equals("999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal time value.
					tmpStr = fieldString.substring(0, 2) + " " + fieldString.substring(2, 4) + " "
							+ fieldString.substring(4, 6);
				} else if (fieldString.length() > 6 && fieldLong != 0) {
					return (new Date(fieldLong));
				}
				break;
			case 14:
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				// For a timestamp the last six of the fourteen characters hold the time.
				if (fieldString.length() == 14) {
					// Test for special values.
					if (fieldString.equals("00000000000000")) {
						return (new Date(Long.MIN_VALUE));
					}
					if (fieldString.equals("99999999999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal time value.
					tmpStr = fieldString.substring(8, 10) + " " + fieldString.substring(10, 12) + " "
							+ fieldString.substring(12, 14);
				} else if (fieldString.length() > 14 && fieldLong != 0) {
					return (new Date(fieldLong));
				}
				break;
		}

		// As in getDate, the parsed value is formatted back; "12 60 00" leniently becomes
		// 13:00:00, differs from the input and is rejected.
		if (tmpStr != null) {
			DateFormat df = new SimpleDateFormat("HH mm ss");
			Date tmpDate;
			try {
				tmpDate = df.parse(tmpStr);
				if (tmpStr.equals(df.format(tmpDate))) {
					return tmpDate;
				}
			} catch (Exception ex) {
			}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getTime()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public Date getTimestamp()
			throws JRfcSimpleDataCastException {
		String tmpStr = null;
		// Fills the missing half of the three date or time types: a date gets midnight in the
		// default time zone and a time the fixed day written in the literal below.
		switch (fieldType) {
			case -1:
				return (new Date(Long.MIN_VALUE));
			case 12:
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				if (fieldString.length() == 8) {
					// Test for special values.
					if (fieldString.equals("00000000")) {
						return (new Date(Long.MIN_VALUE));
					}
					if (fieldString.equals("99999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal date value.
					tmpStr = fieldString.substring(0, 4) + " " + fieldString.substring(4, 6) + " "
							+ fieldString.substring(6, 8) + " " + "00" + " " + "00" + " "
							+ "00";
				} else if (fieldString.length() > 8 && fieldLong != 0) {
					return (new Date(fieldLong));
				}
				break;
			case 13:
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				if (fieldString.length() == 6) {
					// Test for special values.
					if (fieldString.equals("999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal date and time value.
					tmpStr = "1970 01 01 " + fieldString.substring(0, 2) + " " + fieldString.substring(2, 4) + " "
							+ fieldString.substring(4, 6);
				} else if (fieldString.length() > 6 && fieldLong != 0) {
					return (new Date(fieldLong));
				}
				break;
			case 14:
				if (fieldString == null || fieldString.length() == 0) {
					return (new Date(Long.MIN_VALUE));
				}
				if (fieldString.length() == 14) {
					// Test for special values.
					if (fieldString.equals("00000000000000")) {
						return (new Date(Long.MIN_VALUE));
					}
					if (fieldString.equals("99999999999999")) {
						return (new Date(Long.MAX_VALUE));
					}
					// Normal date and time value.
					tmpStr = fieldString.substring(0, 4) + " " + fieldString.substring(4, 6) + " "
							+ fieldString.substring(6, 8) + " " + fieldString.substring(8, 10)
							+ " " + fieldString.substring(10, 12) + " "
							+ fieldString.substring(12, 14);
				} else if (fieldString.length() > 14 && fieldLong != 0) {
					return (new Date(fieldLong));
				}
				break;
		}

		// The same round-trip check as in getDate rejects fields that lenient parsing rolled over.
		if (tmpStr != null) {
			DateFormat df = new SimpleDateFormat("yyyy MM dd HH mm ss");
			Date tmpDate;
			try {
				tmpDate = df.parse(tmpStr);
				if (tmpStr.equals(df.format(tmpDate))) {
					return tmpDate;
				}
			} catch (Exception ex) {
			}
		}

		String[] pars = new String[] {this.getClass().getName(),
				"getTimestamp()",
				toString()
		};
		throw new JRfcSimpleDataCastException(ExceptionResourceBundle.getSingleInstance()
				.getLocalizedString("FieldCastObject", pars));
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		// A null flavor gives null instead of an exception.
		if (flavor == null) {
			return null;
		}

		Class tmpClass = flavor.getRepresentationClass();

		if (tmpClass != null) {
			try {
				// Candidates are tested in a fixed order and the first assignable one wins: Object
				// or Serializable gets this object, and Number gets a Byte because Byte is tested
				// before the wider types.
				if (tmpClass.isAssignableFrom(this.getClass())) {
					return this;
				}
				if (tmpClass.isAssignableFrom(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))) {
					return getString();
				}
				if (tmpClass.isAssignableFrom(characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character")))) {
					return (Object) (new Character(getChar()));
				}
				if (tmpClass.isAssignableFrom(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")))) {
					return getByteArray();
				}
				if (tmpClass.isAssignableFrom(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")))) {
					return (Object) (new Boolean(getBoolean()));
				}
				if (tmpClass.isAssignableFrom(byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte")))) {
					return (Object) (new Byte(getByte()));
				}
				if (tmpClass.isAssignableFrom(shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")))) {
					return (Object) (new Short(getShort()));
				}
				if (tmpClass.isAssignableFrom(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))) {
					return (Object) (new Integer(getInt()));
				}
				if (tmpClass.isAssignableFrom(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))) {
					return (Object) (new Long(getLong()));
				}
				if (tmpClass.isAssignableFrom(floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float")))) {
					return (Object) (new Float(getFloat()));
				}
				if (tmpClass.isAssignableFrom(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")))) {
					return (Object) (new Double(getDouble()));
				}
				if (tmpClass.isAssignableFrom(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = loadClass("java.math.BigInteger")))) {
					return getBigInteger();
				}
				if (tmpClass.isAssignableFrom(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")))) {
					return getBigDecimal();
				}
				if (tmpClass.isAssignableFrom(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))) {
					return getTimestamp();
				}
			} catch (JRfcBaseRuntimeException e) {
				throw new IOException();
			}
		}

		// Reached when no candidate class is assignable or the flavor has no representation class.
		throw new UnsupportedFlavorException(flavor);
	}

	public DataFlavor[] getTransferDataFlavors() {
		DataFlavor[] retval;
		// Each list starts with a free slot 0 for this class, followed by the Java types whose
		// getters accept the current type.
		switch (getType()) {
			case 0:
				retval = new DataFlavor[2];
				retval[1] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				break;
			case 1:
				retval = new DataFlavor[4];
				retval[1] = new DataFlavor(characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character")),
						"java.lang.Character");
				retval[2] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[3] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 2:
				retval = new DataFlavor[3];
				retval[1] = new DataFlavor(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")),
						"byte[]");
				retval[2] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				break;
			case 3:
				retval = new DataFlavor[3];
				retval[1] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				retval[2] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				break;
			case 4:
				retval = new DataFlavor[8];
				retval[1] = new DataFlavor(byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte")),
						"java.lang.Byte");
				retval[2] = new DataFlavor(shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")),
						"java.lang.Short");
				retval[3] = new DataFlavor(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")),
						"java.lang.Integer");
				retval[4] = new DataFlavor(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
						"java.lang.Long");
				retval[5] = new DataFlavor(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = loadClass(
						"java.math.BigInteger")), "java.math.BigInteger");
				retval[6] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[7] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 5:
				retval = new DataFlavor[7];
				retval[1] = new DataFlavor(shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")),
						"java.lang.Short");
				retval[2] = new DataFlavor(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")),
						"java.lang.Integer");
				retval[3] = new DataFlavor(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
						"java.lang.Long");
				retval[4] = new DataFlavor(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = loadClass(
						"java.math.BigInteger")), "java.math.BigInteger");
				retval[5] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[6] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 6:
				retval = new DataFlavor[6];
				retval[1] = new DataFlavor(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")),
						"java.lang.Integer");
				retval[2] = new DataFlavor(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
						"java.lang.Long");
				retval[3] = new DataFlavor(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = loadClass(
						"java.math.BigInteger")), "java.math.BigInteger");
				retval[4] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[5] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 7:
				retval = new DataFlavor[5];
				retval[1] = new DataFlavor(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
						"java.lang.Long");
				retval[2] = new DataFlavor(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass = loadClass(
						"java.math.BigInteger")), "java.math.BigInteger");
				retval[3] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[4] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 8:
				retval = new DataFlavor[6];
				retval[1] = new DataFlavor(floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float")),
						"java.lang.Float");
				retval[2] = new DataFlavor(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")),
						"java.lang.Double");
				retval[3] = new DataFlavor(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass(
						"java.math.BigDecimal")), "java.math.BigDecimal");
				retval[4] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[5] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 9:
				retval = new DataFlavor[5];
				retval[1] = new DataFlavor(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")),
						"java.lang.Double");
				retval[2] = new DataFlavor(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass(
						"java.math.BigDecimal")), "java.math.BigDecimal");
				retval[3] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[4] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 10:
				retval = new DataFlavor[4];
				retval[1] = new DataFlavor(bigIntegerClass != null ? bigIntegerClass : (bigIntegerClass =
						loadClass("java.math.BigInteger")), "java.math.BigInteger");
				retval[2] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[3] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 11:
				retval = new DataFlavor[4];
				retval[1] = new DataFlavor(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass(
						"java.math.BigDecimal")), "java.math.BigDecimal");
				retval[2] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				retval[3] = new DataFlavor(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
						"java.lang.Boolean");
				break;
			case 12:
			case 13:
			case 14:
				retval = new DataFlavor[3];
				retval[1] = new DataFlavor(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")),
						"java.util.Date");
				retval[2] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				break;
			// Type 15 and any other code, the empty -1 included, offer only this class and String.
			case 15:
				retval = new DataFlavor[2];
				retval[1] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
			default:
				retval = new DataFlavor[2];
				retval[1] = new DataFlavor(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
						"java.lang.String");
				break;
		}
		// Set last because every branch leaves slot 0 free for it.
		retval[0] = new DataFlavor(this.getClass(), this.getClass().getName());
		return (retval);
	}

	public int getType() {
		return fieldType;
	}

	public Object getTypedValue(int type) throws JRfcSimpleDataUnknownTypeException,
			JRfcSimpleDataCastException {
		// Boxes the result of the getter for the requested type code; conversion failures
		// propagate as cast exceptions, and unknown codes throw an unknown-type exception.
		switch (type) {
			case 0:
				return ((Object) (getString()));
			case 1:
				return ((Object) (new Character(getChar())));
			case 2:
				return ((Object) (getByteArray()));
			case 3:
				return ((Object) (new Boolean(getBoolean())));
			case 4:
				return ((Object) (new Byte(getByte())));
			case 5:
				return ((Object) (new Short(getShort())));
			case 6:
				return ((Object) (new Integer(getInt())));
			case 7:
				return ((Object) (new Long(getLong())));
			case 8:
				return ((Object) (new Float(getFloat())));
			case 9:
				return ((Object) (new Double(getDouble())));
			case 10:
				return ((Object) (getBigInteger()));
			case 11:
				return ((Object) (getBigDecimal()));
			case 12:
				return ((Object) (getDate()));
			case 13:
				return ((Object) (getTime()));
			case 14:
				return ((Object) (getTimestamp()));
			case 15:
				return ((Object) (getAbap4Object()));

			default:

				String[] pars = new String[] {this.getClass().getName(),
						"getTypedValue(int)",
						toString(),
						String.valueOf(type)
				};
				throw new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle
						.getSingleInstance().getLocalizedString("UnknownType", pars));
		}
	}

	public String getUserName() {
		return fieldUserName;
	}

	public Object getValueAsObject() throws IllegalStateException {
		// Unlike getTypedValue, an empty object throws IllegalStateException here instead of
		// returning a zero value.
		if (fieldType == -1) {
			throw new IllegalStateException("The DataItem does not contain any data.");
		}
		return getTypedValue(getType());
	}

	public String getValueAsString() {
		if (fieldType == -1) {
			throw new IllegalStateException("The DataItem does not contain any data.");
		}
		return getString();
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		// Only transfer flavors are checked, so the InfoBus immediate-access flavor reports false
		// here even though getObject serves it.
		DataFlavor[] tmpFlavors = getTransferDataFlavors();
		for (int i = 0; i < tmpFlavors.length; i++) {
			if (tmpFlavors[i].equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	public boolean isDataItem() {
		// Being a data item is tied to the source; the change support is set alongside it, so the
		// methods guarded by this test can use it.
		return (fieldDataItemSource != null);
	}

	public boolean isEmpty() {
		// An object counts as empty only by its type code, so the text "" of type 0 is not empty.
		return (fieldType == -1);
	}

	public boolean isInfoBusDataProducer() {
		// Joined as InfoBusDataProducer?
		if (fieldParentInfoBusMember != null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isShareable() {
		return true;
	}

	public void joinInfoBusAsMemberAndProducer(Component component, String dataItemName)
			throws JRfcIllegalStateException, JRfcIllegalArgumentException,
			JRfcNullPointerException {
		// Creates and owns an InfoBusMemberSupport, joins it to the bus of the component, then
		// registers as producer through joinInfoBusAsProducer; joining twice throws.
		if (component == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)",
					toString(),
					"java.awt.component"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		if (dataItemName == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		if (fieldParentInfoBusMember != null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)",
					toString()
			};
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("InfoBusNoMultipleJoin", pars));
		}

		fieldParentInfoBusMember = new InfoBusMemberSupport(this);
		// Ownership is recorded so that leaveInfoBus knows it must take the member off the bus.
		fieldOwnsParentInfoBusMember = true;

		try {
			((InfoBusMemberSupport) fieldParentInfoBusMember).joinInfoBus(component);
		} catch (InfoBusMembershipException ex) {
			// The member is dropped on failure so a later join attempt is not refused as a second
			// join.
			fieldParentInfoBusMember = null;
			String[] pars = new String[] {
					this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)",
					toString(),
					ex.getClass().getName(),
					"InfoBusMemberSupport.joinInfoBus(java.awt.Component)"
			};
			throw new JRfcIllegalArgumentException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
							"ExceptionInMethod", pars), ex);
		} catch (PropertyVetoException ex) {
			fieldParentInfoBusMember = null;
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)",
					toString(),
					ex.getClass().getName(),
					"InfoBusMemberSupport.joinInfoBus(java.awt.Component)"
			};
			throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("ExceptionInMethod", pars), ex);
		}

		// The same member is passed on, which joinInfoBusAsProducer accepts because it is already
		// the parent.
		joinInfoBusAsProducer(fieldParentInfoBusMember, dataItemName);

	}

	public void joinInfoBusAsMemberAndProducer(String busName, String dataItemName)
			throws JRfcIllegalStateException, JRfcIllegalArgumentException,
			JRfcNullPointerException {
		// Same as the component variant, but the bus is found by name; both names are required.
		if (busName == null || dataItemName == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		if (fieldParentInfoBusMember != null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)",
					toString()
			};
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("InfoBusNoMultipleJoin", pars));
		}

		fieldParentInfoBusMember = new InfoBusMemberSupport(this);
		fieldOwnsParentInfoBusMember = true;

		try {
			((InfoBusMemberSupport) fieldParentInfoBusMember).joinInfoBus(busName);
		} catch (InfoBusMembershipException ex) {
			fieldParentInfoBusMember = null;
			String[] pars = new String[] {
					this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)",
					toString(),
					ex.getClass().getName(),
					"InfoBusMemberSupport.joinInfoBus(java.lang.String)"
			};
			throw new JRfcIllegalArgumentException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
							"ExceptionInMethod", pars), ex);
		} catch (PropertyVetoException ex) {
			fieldParentInfoBusMember = null;
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)",
					toString(),
					ex.getClass().getName(),
					"InfoBusMemberSupport.joinInfoBus(java.lang.String)"
			};
			throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("ExceptionInMethod", pars), ex);
		}

		joinInfoBusAsProducer(fieldParentInfoBusMember, dataItemName);

	}

	public void joinInfoBusAsProducer(InfoBusMember member, String dataItemName)
			throws JRfcIllegalStateException, JRfcIllegalArgumentException,
			JRfcNullPointerException {
		// Adopts the given member, or reuses the one set by the member-and-producer methods, then
		// listens to it, activates as data item with itself as source, registers as producer and
		// announces the item with all flavors.
		if (member == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)",
					toString(),
					"javax.infobus.InfoBusMember"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		if (dataItemName == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}

		if (fieldParentInfoBusMember != null) {
			// A different member means the object is already joined elsewhere, which is refused.
			if (fieldParentInfoBusMember != member) {
				String[] pars = new String[] {this.getClass().getName(),
						"joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)",
						toString()
				};
				throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance()
						.getLocalizedString("InfoBusNoMultipleJoin", pars));
			}
		} else {
			fieldParentInfoBusMember = member;
			// An adopted member belongs to the caller, so leaveInfoBus will not take it off its
			// bus.
			fieldOwnsParentInfoBusMember = false;
		}

		// Listening on the member lets propertyChange move the producer registration when the
		// member switches buses.
		fieldParentInfoBusMember.addInfoBusPropertyListener(this);
		activateAsDataItem(dataItemName, this);

		InfoBus tmpInfoBus = fieldParentInfoBusMember.getInfoBus();
		// A member that is on no bus cannot host a producer and is rejected.
		if (tmpInfoBus == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)",
					toString(),
					"javax.infobus.InfoBusMember"
			};
			throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("IllegalArgument2", pars));
		}

		try {
			tmpInfoBus.addDataProducer(this);
		} catch (StaleInfoBusException ex) {
			String[] pars = new String[] {
					this.getClass().getName(),
					"joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)",
					toString(),
					ex.getClass().getName(),
					"InfoBus.addDataProducer(javax.infobus.InfoBusDataProducer)"
			};
			throw new JRfcIllegalArgumentException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
							"ExceptionInMethod", pars), ex);
		}

		// Announced last, after registration, so a consumer reacting to the announcement can
		// already reach this producer with a request.
		tmpInfoBus.fireItemAvailable(fieldDataItemName, getAllDataFlavors(), this);

	}

	/**
	 * Undoes a join in reverse order: revoke the item, unregister as producer, stop listening,
	 * leave the bus, deactivate, then drop the member. The bus is left only by a member that this
	 * object created and that is still on a bus; a member passed to joinInfoBusAsProducer stays.
	 */
	public void leaveInfoBus()
			throws JRfcIllegalStateException {
		if (fieldParentInfoBusMember == null) {
			return;
		}

		InfoBus tmpInfoBus = fieldParentInfoBusMember.getInfoBus();

		// Revocation and producer removal need the bus; they are skipped when the member has
		// already left it.
		if (tmpInfoBus != null) {
			tmpInfoBus.fireItemRevoked(fieldDataItemName, this);

			tmpInfoBus.removeDataProducer(this);
		}

		fieldParentInfoBusMember.removeInfoBusPropertyListener(this);

		// If leaving fails, the rewrapped exception propagates before deactivation, so the member
		// and the data item stay in place.
		if (fieldOwnsParentInfoBusMember && tmpInfoBus != null)
		try {
			((InfoBusMemberSupport) fieldParentInfoBusMember).leaveInfoBus();
		} catch (InfoBusMembershipException ex) {
			String[] pars = new String[] {this.getClass().getName(),
					"leaveInfoBus()",
					toString(),
					ex.getClass().getName(),
					"InfoBusMemberSupport.leaveInfoBus()"
			};
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("ExceptionInMethod", pars), ex);
		} catch (PropertyVetoException ex) {
			String[] pars = new String[] {this.getClass().getName(),
					"leaveInfoBus()",
					toString(),
					ex.getClass().getName(),
					"InfoBusMemberSupport.leaveInfoBus()"
			};
			throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("ExceptionInMethod", pars), ex);
		}

		deactivateAsDataItem();

		// Clearing the member last makes isInfoBusDataProducer false and lets a later join pass
		// its second-join check.
		fieldParentInfoBusMember = null;
	}

	public void propertyChange(PropertyChangeEvent event) {
		String tmpProp = event.getPropertyName();
		Object tmpSrc = event.getSource();

		// Reacts only to InfoBus changes of the parent member: the registration moves from the old
		// bus to the new one, and a stale new bus is ignored.
		if (tmpProp.equals("InfoBus") && tmpSrc == fieldParentInfoBusMember) {
			Object oldValue = event.getOldValue();
			Object newValue = event.getNewValue();
			// The same bus before and after means there is nothing to move.
			if (oldValue == newValue) {
				return;
			}

			if (oldValue != null && oldValue instanceof InfoBus) {
				((InfoBus) oldValue).removeDataProducer(this);
			}

			if (newValue != null && newValue instanceof InfoBus) {
				try {
					((InfoBus) newValue).addDataProducer(this);
				} catch (StaleInfoBusException ex) {
				}
			}
		}
	}

	public void release() {
	}

	public void removeDataItemChangeListener(DataItemChangeListener listener) {
		// Removal, like adding, is ignored while not a data item.
		if (!isDataItem()) {
			return;
		}
		fieldDataItemChangeSupport.removeDataItemChangeListener(listener);
	}

	public void removeInfoBusPropertyListener(PropertyChangeListener listener) {
		if (fieldParentInfoBusMember == null) {
			return;
		}
		fieldParentInfoBusMember.removeInfoBusPropertyListener(listener);
	}

	public void removeInfoBusVetoableListener(VetoableChangeListener listener) {
		if (fieldParentInfoBusMember == null) {
			return;
		}

		fieldParentInfoBusMember.removeInfoBusVetoableListener(listener);
	}

	public void setAbap4Object(String value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		// Clears the value before the null check, as the other setters do, so a rejected null
		// leaves the object empty, and a failed conversion check leaves the new value stored
		// without an event.
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setAbap4Object(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 15;
		fieldString = value;

		checkConvertability("setAbap4Object(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setBigDecimal(String value)
			throws JRfcSimpleDataAbapConversionException, JRfcSimpleDataNumberFormatException,
			JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setBigDecimal(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		// Empty text stores "0.0"; other text is parsed and normalized through BigDecimal, so
		// "1e2" is stored as 1E+2 and non-numeric text throws a number-format exception.
		if (value.length() == 0) {
			fieldString = "0.0";
		} else {
			try {
				fieldString = new BigDecimal(value).toString();
			} catch (NumberFormatException ex) {
				String[] pars = new String[] {this.getClass().getName(),
						"setBigDecimal(java.lang.String)",
						toString(),
						value
				};
				throw new JRfcSimpleDataNumberFormatException(
						ExceptionResourceBundle.getSingleInstance().getLocalizedString("NumberFormat", pars), ex);
			}
		}
		fieldType = 11;
		checkConvertability("setBigDecimal(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setBigDecimal(java.math.BigDecimal value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setBigDecimal(java.math.BigDecimal)",
					toString(),
					"java.math.BigDecimal"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 11;
		fieldString = value.toString();
		checkConvertability("setBigDecimal(java.math.BigDecimal)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setBigInteger(String value)
			throws JRfcSimpleDataNumberFormatException, JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setBigInteger(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		// Empty text stores "0"; other text is normalized through BigInteger, so "007" is stored
		// as "7", and non-numeric text throws a number-format exception.
		if (value.length() == 0) {
			fieldString = "0";
		} else {
			try {
				fieldString = new BigInteger(value).toString();
			} catch (NumberFormatException ex) {
				String[] pars = new String[] {this.getClass().getName(),
						"setBigInteger(java.lang.String)",
						toString(),
						value
				};
				throw new JRfcSimpleDataNumberFormatException(
						ExceptionResourceBundle.getSingleInstance().getLocalizedString("NumberFormat", pars), ex);
			}
		}
		fieldType = 10;
		checkConvertability("setBigInteger(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setBigInteger(BigInteger value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setBigInteger(java.math.BigInteger)",
					toString(),
					"java.math.BigInteger"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 10;
		fieldString = value.toString();
		checkConvertability("setBigInteger(java.math.BigInteger)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setBoolean(boolean value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		// The flag goes into the long slot as 1 or 0, which getString shows as "X" or a space.
		fieldType = 3;
		if (value) {
			fieldLong = 1;
		} else {
			fieldLong = 0;
		}
		checkConvertability("setBoolean(byte)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setByte(byte value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 4;
		// The byte is widened into the long slot, as setShort, setInt and setLong do for their
		// types.
		fieldLong = value;
		checkConvertability("setByte(byte)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setByteArray(byte[] value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setByteArray(byte[])",
					toString(),
					"byte[]"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 2;
		// Stores a copy so later changes to the caller's array do not alter this value.
		fieldByteArray = new byte[value.length];
		System.arraycopy(value, 0, fieldByteArray, 0, value.length);

		checkConvertability("setByteArray(byte[])");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setChar(char value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 1;
		// Stored as a one-character string, which is what getChar and getBoolean read for type 1.
		fieldString = String.valueOf(value);

		checkConvertability("setChar(char)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setDate(String value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setDate(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		// The text is stored without any date format check; getDate later expects eight digits or
		// one of the special strings.
		fieldType = 12;
		fieldString = value;
		checkConvertability("setDate(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setDate(java.util.Date value) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setDate(java.util.Date)",
					toString(),
					"java.util.Date"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 12;
		// Keeps the milliseconds and an eight-digit text in the default time zone; the extreme
		// Date values become the all-zero and all-nine strings that getDate maps back.
		fieldLong = value.getTime();
		if (fieldLong == Long.MIN_VALUE) {
			fieldString = "00000000";
		} else if (fieldLong == Long.MAX_VALUE) {
			fieldString = "99999999";
		} else {
			DateFormat tmpDateFormat = new SimpleDateFormat("yyyyMMdd");
			fieldString = tmpDateFormat.format(value);
		}

		checkConvertability("setDate(java.util.Date)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setDouble(double value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 9;
		fieldDouble = value;
		checkConvertability("setDouble(double)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setFieldInfo(IFieldInfo info) throws JRfcClassCastException {
		// Accepts null or a SimpleInfo; any other IFieldInfo implementation throws a class-cast
		// exception.
		if (info != null && !(info instanceof SimpleInfo)) {
			String[] pars = new String[] {this.getClass().getName(),
					"setFieldInfo(com.sap.rfc.IFieldInfo)",
					toString(),
					"com.sap.rfc.IFieldInfo",
					info.getClass().getName()
			};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("ClassCast", pars));
		}
		setSimpleInfo((SimpleInfo) info);
	}

	public void setFloat(float value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 8;
		// The float is widened into the double slot, which getFloat narrows back without loss.
		fieldDouble = value;
		checkConvertability("setFloat(float)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setInfoBus(InfoBus infoBus) throws PropertyVetoException {
		if (fieldParentInfoBusMember == null) {
			return;
		}

		// Delegates to the parent member; without one the call is ignored.
		fieldParentInfoBusMember.setInfoBus(infoBus);
	}

	public void setInt(int value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 6;
		fieldLong = value;
		checkConvertability("setInt(int)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setLong(long value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 7;
		fieldLong = value;
		checkConvertability("setLong(long)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setParameterName(String name) throws JRfcNullPointerException {
		if (name == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setParameterName(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldParameterName = name;
		// The name also becomes the user name while no user name has been set; a later parameter
		// name does not overwrite it.
		if (fieldUserName.equals("")) {
			setUserName(name);
		}
	}

	public void setShort(short value) throws JRfcSimpleDataAbapConversionException {
		clearInternal();
		fieldType = 5;
		fieldLong = value;
		checkConvertability("setShort(short)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setSimpleInfo(SimpleInfo info) throws JRfcSimpleDataAbapConversionException {
		fieldSimpleInfo = info;
		// The info is kept even when the current value does not fit it, because the check runs
		// after the assignment.
		checkConvertability("setSimpleInfo(SimpleInfo)");
	}

	public void setString(String value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setString(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 0;
		fieldString = value;
		checkConvertability("setString(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setTime(String value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setTime(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 13;
		fieldString = value;
		checkConvertability("setTime(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setTime(java.util.Date value) throws JRfcSimpleDataAbapConversionException,
			JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setTime(java.util.Date)",
					toString(),
					"java.util.Date"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 13;
		fieldLong = value.getTime();
		if (fieldLong == Long.MIN_VALUE) {
			fieldString = "";
		} else if (fieldLong == Long.MAX_VALUE) {
			fieldString = "999999";
		} else {
			DateFormat tmpDateFormat = new SimpleDateFormat("HHmmss");
			fieldString = tmpDateFormat.format(value);
		}

		checkConvertability("setTime(java.util.Date)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setTimestamp(String value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setTimestamp(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 14;
		fieldString = value;
		checkConvertability("setTimestamp(java.lang.String)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setTimestamp(java.util.Date value)
			throws JRfcSimpleDataAbapConversionException, JRfcNullPointerException {
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setTimestamp(java.util.Date)",
					toString(),
					"java.util.Date"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldType = 14;
		fieldLong = value.getTime();
		if (fieldLong == Long.MIN_VALUE) {
			fieldString = "00000000000000";
		} else if (fieldLong == Long.MAX_VALUE) {
			fieldString = "99999999999999";
		} else {
			DateFormat tmpDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			fieldString = tmpDateFormat.format(value);
		}

		checkConvertability("setTimestamp(java.util.Date)");
		if (isDataItem()) {
			fieldDataItemChangeSupport.fireItemValueChanged(this, null);
		}
	}

	public void setType(int type)
			throws JRfcSimpleDataUnknownTypeException, JRfcSimpleDataAbapConversionException {
		// An empty object just gets zeroed storage for the new type, while a filled object is
		// converted through the new type's getter and setter.
		if (isEmpty()) {
			// Empty value: only initialise the storage for the new type.
			switch (type) {
				case -1:
					break;
				case 0:
				case 1:
					fieldString = "";
					break;
				case 2:
					fieldByteArray = new byte[0];
					break;
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					fieldLong = 0;
					break;
				case 8:
				case 9:
					fieldDouble = 0.0;
					break;
				case 10:
					fieldString = BigInteger.valueOf(0).toString();
					break;
				case 11:
					fieldString = BigDecimal.valueOf(0).toString();
					break;
				case 12:
				case 13:
				case 14:
				case 15:
					fieldString = "";
					break;
				default:

					String[] pars = new String[] {this.getClass().getName(),
							"setType(int)",
							toString(),
							String.valueOf(type)
					};
					throw new JRfcSimpleDataUnknownTypeException(
							ExceptionResourceBundle.getSingleInstance().getLocalizedString("UnknownType", pars));
			}
			// The code is assigned only after the switch, so an unknown type throws without
			// changing anything.
			fieldType = type;
			// The object is no longer empty, so the zeroed value is checked now; for type 10 the
			// text "0" must fit the info.
			checkConvertability("setType(int)");
			return;
		}

		// Convert the current value to the new type.
		switch (type) {
			case -1:
				clear();
				break;
			case 0:
				// Each argument is read before the setter clears storage, so a failed conversion
				// throws and leaves the old value unchanged; for example an int 5 becomes the text
				// "5".
				setString(getString());
				break;
			case 1:
				setChar(getChar());
				break;
			case 2:
				setByteArray(getByteArray());
				break;
			case 3:
				setBoolean(getBoolean());
				break;
			case 4:
				setByte(getByte());
				break;
			case 5:
				setShort(getShort());
				break;
			case 6:
				setInt(getInt());
				break;
			case 7:
				setLong(getLong());
				break;
			case 8:
				setFloat(getFloat());
				break;
			case 9:
				setDouble(getDouble());
				break;
			case 10:
				setBigInteger(getBigInteger());
				break;
			case 11:
				setBigDecimal(getBigDecimal());
				break;
			case 12:
				// The date and time types take the current string form as it is, without format
				// validation.
				setDate(getString());
				break;
			case 13:
				setTime(getString());
				break;
			case 14:
				setTimestamp(getString());
				break;
			case 15:
				setAbap4Object(getAbap4Object());
				break;
			default:

				String[] pars = new String[] {this.getClass().getName(),
						"setType(int)",
						toString(),
						String.valueOf(type)
				};
				throw new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle.getSingleInstance()
						.getLocalizedString("UnknownType", pars));
		}

	}

	public void setTypedValue(int type, Object value)
			throws JRfcSimpleDataUnknownTypeException, JRfcIllegalArgumentException,
			JRfcSimpleDataNumberFormatException, JRfcSimpleDataDateTimeFormatException,
			JRfcSimpleDataAbapConversionException, JRfcSimpleDataCastException,
			JRfcNullPointerException {
		// When the value's class already matches the requested type, the matching setter runs
		// directly; otherwise the value is stored raw with its own type and converted at the end.
		clearInternal();
		if (value == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setTypedValue(int, java.lang.Object)",
					toString(),
					"java.lang.Object"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		if (value instanceof ISimple) {
			// Another Simple is read through its getter for the requested type and then stored by
			// the recursion; other ISimple implementations fail with ClassCastException.
			setTypedValue(type, ((Simple) value).getTypedValue(type));
			return;
		}
		// Store the value with its own type, then convert it to the requested type.
		if (value instanceof String) {
			switch (type) {
				case 0:
					setString((String) value);
					return;
				case 10:
					setBigInteger((String) value);
					return;
				case 11:
					setBigDecimal((String) value);
					return;
				case 12:
					setDate((String) value);
					return;
				case 13:
					setTime((String) value);
					return;
				case 14:
					setTimestamp((String) value);
					return;
				default:
					// Text for other types is stored raw as type 0 and converted by setType at the
					// end; for example type 6 with "42" ends as setInt(42).
					fieldType = 0;
					fieldString = (String) value;
					break;
			}
		} else if (value instanceof Character) {
			if (type == 1) {
				setChar(((Character) value).charValue());
				return;
			}
			fieldType = 1;
			fieldString = ((Character) value).toString();
		} else if (value instanceof byte[]) {
			if (type == 2) {
				setByteArray((byte[]) value);
				return;
			}
			fieldType = 2;
			fieldByteArray = (byte[]) value;
		} else if (value instanceof Boolean) {
			if (type == 3) {
				setBoolean(((Boolean) value).booleanValue());
				return;
			}
			fieldType = 3;
			if (((Boolean) value).booleanValue()) {
				fieldLong = 1;
			} else {
				fieldLong = 0;
			}
		} else if (value instanceof Long) {
			if (type == 7) {
				setLong(((Long) value).longValue());
				return;
			}
			fieldType = 7;
			fieldLong = ((Long) value).longValue();
		} else if (value instanceof Integer) {
			if (type == 6) {
				setInt(((Integer) value).intValue());
				return;
			}
			fieldType = 6;
			fieldLong = ((Integer) value).intValue();
		} else if (value instanceof Short) {
			if (type == 5) {
				setShort(((Short) value).shortValue());
				return;
			}
			fieldType = 5;
			fieldLong = ((Short) value).shortValue();
		} else if (value instanceof Byte) {
			if (type == 4) {
				setByte(((Byte) value).byteValue());
				return;
			}
			fieldType = 4;
			fieldLong = ((Byte) value).byteValue();
		} else if (value instanceof Double) {
			if (type == 9) {
				setDouble(((Double) value).doubleValue());
				return;
			}
			fieldType = 9;
			fieldDouble = ((Double) value).doubleValue();
		} else if (value instanceof Float) {
			if (type == 8) {
				setFloat(((Float) value).floatValue());
				return;
			}
			fieldType = 8;
			fieldDouble = ((Float) value).floatValue();
		} else if (value instanceof BigInteger) {
			if (type == 10) {
				setBigInteger((BigInteger) value);
				return;
			}
			fieldType = 10;
			fieldString = (value).toString();
		} else if (value instanceof BigDecimal) {
			if (type == 11) {
				setBigDecimal((BigDecimal) value);
				return;
			}
			fieldType = 11;
			fieldString = (value).toString();
		} else if (value instanceof Date) {
			switch (type) {
				case 12:
					setDate((Date) value);
					return;
				case 13:
					setTime((Date) value);
					return;
				case 14:
					setTimestamp((Date) value);
					return;
				default:
					// A Date for a non-date type is kept as a timestamp, with both milliseconds
					// and fourteen-digit text, before conversion.
					fieldType = 14;
					fieldLong = ((Date) value).getTime();
					fieldString = new SimpleDateFormat("yyyyMMddHHmmss").format((Date) value);
					break;
			}
		} else {
			// Classes outside the supported list throw an illegal-argument exception.
			String[] pars = new String[] {this.getClass().getName(),
					"setTypedValue(int, java.lang.Object)",
					toString(),
					value.getClass().getName()
			};
			throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("ClassNotSupported", pars));
		}
		// The raw value stored above makes the object non-empty, so setType converts it through
		// the getter and setter of the requested type, which also runs the conversion check and
		// fires the change event.
		setType(type);
	}

	public void setUserName(String name) throws JRfcNullPointerException {
		if (name == null) {
			String[] pars = new String[] {this.getClass().getName(),
					"setUserName(java.lang.String)",
					toString(),
					"java.lang.String"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance()
					.getLocalizedString("NullPointer", pars));
		}
		fieldUserName = name;
	}

	public void setValue(Object value) throws InvalidDataException, IllegalArgumentException {
		// InfoBus entry point for writing: the value keeps its own Java type, a Date becomes a
		// timestamp, and JRfc failures are reported as InvalidDataException.
		clearInternal();
		try {
			// ISimple is tested first because Simple itself implements ImmediateAccess; its own
			// type code is kept.
			if (value instanceof ISimple) {
				Simple tmpObj = (Simple) value;
				setTypedValue(tmpObj.getType(), tmpObj.getTypedValue(tmpObj.getType()));
				return;
			}
			// Other ImmediateAccess items are unwrapped to their value object and set recursively.
			if (value instanceof ImmediateAccess) {
				setValue( ((ImmediateAccess) value).getValueAsObject() );
				return;
			}
			if (value instanceof String) {
				setString((String) value);
			}
			else if (value instanceof Character) {
				setChar(((Character) value).charValue());
			}
			else if (value instanceof byte[]) {
				setByteArray((byte[]) value);
			}
			else if (value instanceof Boolean) {
				setBoolean(((Boolean) value).booleanValue());
			}
			else if (value instanceof Long) {
				setLong(((Long) value).longValue());
			}
			else if (value instanceof Integer) {
				setInt(((Integer) value).intValue());
			}
			else if (value instanceof Short) {
				setShort(((Short) value).shortValue());
			}
			else if (value instanceof Byte) {
				setByte(((Byte) value).byteValue());
			}
			else if (value instanceof Double) {
				setDouble(((Double) value).doubleValue());
			}
			else if (value instanceof Float) {
				setFloat(((Float) value).floatValue());
			}
			else if (value instanceof BigInteger) {
				setBigInteger((BigInteger) value);
			}
			else if (value instanceof BigDecimal) {
				setBigDecimal((BigDecimal) value);
			} else if (value instanceof Date) {
				setTimestamp((Date) value);
			}
			else {
			throw new IllegalArgumentException(  "The given object of the class <"+ value.getClass().getName()+"> is not supported in this context.");
			}
		} catch (JRfcBaseRuntimeException cmpex) {
			throw new InvalidDataException( "The value given with the object of the class <"+ value.getClass().getName()+"> is not valid in this context.");
		}
	}

	public String toString() {
		// Builds "Param:name|Type:type|Value:text|Info:info", leaving out the parameter part when
		// the name is empty; most exception messages in this class embed it.
		StringBuffer tmpString = new StringBuffer("");
		String tmpStr;
		if (fieldParameterName != null && !fieldParameterName.equals("")) {
			tmpString.append("Param:");
			tmpString.append(new StringBuffer().append(fieldParameterName).append('|').toString());
		}
		tmpString.append("Type:");
		tmpString.append(new StringBuffer().append(Converter.simpleFieldTypeToString(getType())).append('|').toString());
		tmpString.append("Value:");
		try {
			// An unconvertible value prints as INVALID DATA, so toString does not fail with a cast
			// exception.
			tmpStr = getString();
		} catch (JRfcSimpleDataCastException ex1) {
			tmpStr = "INVALID DATA";
		}
		tmpString.append(new StringBuffer().append(tmpStr).append('|').toString());
		tmpString.append("Info:");
		if (fieldSimpleInfo != null) {
			tmpString.append(fieldSimpleInfo.toString());
		}
		return tmpString.toString();
	}
}
