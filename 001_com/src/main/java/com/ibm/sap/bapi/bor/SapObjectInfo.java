/*
 * Holds the description of one object type: four ordered lists of key, attribute, method and event
 * descriptors, plus its object type, release, description, parent type and a key-processing flag.
 * Package-private add and set methods fill the lists. Public getters hand the lists out as fresh
 * arrays or by checked index. getKey builds the cache key from release and object type, and the
 * static save and restore methods move a whole instance to and from a file with Java object
 * serialization. The last-change and parent-type fields are transient, so restore fills the
 * last-change value from the file's modification date and leaves the parent type null.
 */
package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.cache.ICacheable;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class SapObjectInfo extends FeatureDescriptor implements ICacheable {
    /**
     * Kept fixed so that .ser files written by saveInstance still deserialize after recompilation,
     * as long as the stored fields stay compatible; changing it makes every existing file fail in
     * restoreInstance.
     */
    public static final long serialVersionUID = 35003500;
    /**
     * Each list starts with capacity 32 and grows in steps of 32. The element order here is the
     * order callers see through the indexed and array getters.
     */
    protected Vector fieldKeyDescriptors = new Vector(32, 32);
    protected Vector fieldAttributeDescriptors = new Vector(32, 32);
    protected Vector fieldMethodDescriptors = new Vector(32, 32);
    protected Vector fieldEventDescriptors = new Vector(32, 32);
    /**
     * Type and release start as empty strings rather than null, so getKey sees "" on a fresh
     * instance, and saveInstance rejects an instance whose type is still empty.
     */
    private String fieldObjectType = "";
    private String fieldR3Release = "";
    private String fieldObjectDescription = null;
    /**
     * Transient, so Java serialization skips it. A restored instance gets it from the file's
     * modification date in restoreInstance, as eight digits: year, then month, then day.
     */
    protected transient String fieldLastR3Change = null;
    /**
     * Also transient, so it is null after restoreInstance and must be set again by whoever needs
     * it.
     */
    protected transient String fieldParentObjectType = null;
    /**
     * Unlike the two fields above, this one is serialized. It is only read and written through
     * getProcessedKeyDescriptorsYet and setProcessedKeyDescriptorsYet.
     */
    private boolean fieldProcessedKeyDescriptorsYet = false;

    /**
     * Appends at the end with no duplicate check. A null descriptor is rejected with a
     * BorNullPointerException whose message includes this object's full toString dump.
     */
    void addAttributeDescriptor(AttributeDescriptor attributeDescriptor) {
        if (attributeDescriptor == null) {
            String[] values = {getClass().getName(), "addAttributeDescriptor(AttributeDescriptor)", toString(), "attributeDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        // The list is recreated with the same 32-element capacity and step as the field
        // initializer if the field has been left null, so adding never fails on a missing list.
        if (this.fieldAttributeDescriptors == null) {
            this.fieldAttributeDescriptors = new Vector(32, 32);
        }
        this.fieldAttributeDescriptors.addElement(attributeDescriptor);
    }

    /**
     * Same rules as addAttributeDescriptor, applied to the event list.
     */
    void addEventDescriptor(EventDescriptor eventDescriptor) {
        if (eventDescriptor == null) {
            String[] values = {getClass().getName(), "addEventDescriptor(EventDescriptor)", toString(), "eventDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        if (this.fieldEventDescriptors == null) {
            this.fieldEventDescriptors = new Vector(32, 32);
        }
        this.fieldEventDescriptors.addElement(eventDescriptor);
    }

    /**
     * Appends to the end of the key list without the name check done by the two-argument overload
     * below.
     */
    void addKeyDescriptor(KeyDescriptor keyDescriptor) {
        if (keyDescriptor == null) {
            String[] values = {getClass().getName(), "addKeyDescriptor(KeyDescriptor)", toString(), "keyDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        if (this.fieldKeyDescriptors == null) {
            this.fieldKeyDescriptors = new Vector(32, 32);
        }
        this.fieldKeyDescriptors.addElement(keyDescriptor);
    }

    // Inserts the descriptor at the given index unless one with the same name exists; returns the next insert index.
    int addKeyDescriptor(KeyDescriptor keyDescriptor, int index) {
        // Returns index plus one when the descriptor was inserted, and index unchanged when a
        // same-named one was found, so a caller can feed a run of descriptors through the returned
        // value and keep them in order. Example: with keys [A, B], inserting C at 0 returns 1 and
        // gives [C, A, B]; then inserting A at 1 finds the duplicate and returns 1 again.
        int newIndex = index;
        if (keyDescriptor == null) {
            String[] values = {getClass().getName(), "addKeyDescriptor(KeyDescriptor)", toString(), "keyDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        if (this.fieldKeyDescriptors == null) {
            this.fieldKeyDescriptors = new Vector(32, 32);
        }
        boolean foundDupe = false;
        int max = this.fieldKeyDescriptors.size();
        String keyDescName = keyDescriptor.getName();
        // Scans the whole list, not just from index onward, comparing names with equals; an
        // element whose name is null would throw here.
        for (int i = 0; i < max; i++) {
            KeyDescriptor tmp = (KeyDescriptor) this.fieldKeyDescriptors.elementAt(i);
            if (tmp.getName().equals(keyDescName)) {
                foundDupe = true;
                break;
            }
        }
        if (!foundDupe) {
            // Vector.insertElementAt shifts later elements right and throws
            // ArrayIndexOutOfBoundsException when index is negative or above the current size; no
            // range check is made before it.
            this.fieldKeyDescriptors.insertElementAt(keyDescriptor, index);
            newIndex++;
        }
        return newIndex;
    }

    void addMethodDescriptor(MethodDescriptor methodDescriptor) {
        if (methodDescriptor == null) {
            String[] values = {getClass().getName(), "addMethodDescriptor(MethodDescriptor)", toString(), "methodDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        if (this.fieldMethodDescriptors == null) {
            this.fieldMethodDescriptors = new Vector(32, 32);
        }
        this.fieldMethodDescriptors.addElement(methodDescriptor);
    }

    /**
     * Empties the four lists in place rather than replacing them, so the same Vector objects
     * remain; type, release, description and the flag are left untouched.
     */
    void clearDescriptors() {
        if (this.fieldAttributeDescriptors != null) {
            this.fieldAttributeDescriptors.removeAllElements();
        }
        if (this.fieldEventDescriptors != null) {
            this.fieldEventDescriptors.removeAllElements();
        }
        if (this.fieldKeyDescriptors != null) {
            this.fieldKeyDescriptors.removeAllElements();
        }
        if (this.fieldMethodDescriptors != null) {
            this.fieldMethodDescriptors.removeAllElements();
        }
    }

    /**
     * Starts from the superclass copy, then gives the copy its own four lists, each a new Vector
     * holding the clone() of every descriptor, so inserting into or clearing the copy's lists
     * leaves this object's lists alone. A null list is not replaced. The new Vectors are sized
     * exactly and use Vector's default growth rather than the 32-step growth of the fields.
     */
    @Override
    public Object clone() {
        // The cast succeeds only if the superclass clone returns an instance of this class.
        SapObjectInfo sapObjectInfo = (SapObjectInfo) super.clone();
        int max = 0;
        if (this.fieldMethodDescriptors != null) {
            sapObjectInfo.fieldMethodDescriptors = new Vector(this.fieldMethodDescriptors.size());
            max = this.fieldMethodDescriptors.size();
            for (int i = 0; i < max; i++) {
                MethodDescriptor temp = (MethodDescriptor) this.fieldMethodDescriptors.elementAt(i);
                sapObjectInfo.fieldMethodDescriptors.addElement(temp.clone());
            }
        }
        if (this.fieldKeyDescriptors != null) {
            sapObjectInfo.fieldKeyDescriptors = new Vector(this.fieldKeyDescriptors.size());
            max = this.fieldKeyDescriptors.size();
            for (int i2 = 0; i2 < max; i2++) {
                KeyDescriptor temp2 = (KeyDescriptor) this.fieldKeyDescriptors.elementAt(i2);
                sapObjectInfo.fieldKeyDescriptors.addElement(temp2.clone());
            }
        }
        if (this.fieldAttributeDescriptors != null) {
            sapObjectInfo.fieldAttributeDescriptors = new Vector(this.fieldAttributeDescriptors.size());
            max = this.fieldAttributeDescriptors.size();
            for (int i3 = 0; i3 < max; i3++) {
                AttributeDescriptor temp3 = (AttributeDescriptor) this.fieldAttributeDescriptors.elementAt(i3);
                sapObjectInfo.fieldAttributeDescriptors.addElement(temp3.clone());
            }
        }
        if (this.fieldEventDescriptors != null) {
            sapObjectInfo.fieldEventDescriptors = new Vector(this.fieldEventDescriptors.size());
            max = this.fieldEventDescriptors.size();
            for (int i4 = 0; i4 < max; i4++) {
                EventDescriptor temp4 = (EventDescriptor) this.fieldEventDescriptors.elementAt(i4);
                sapObjectInfo.fieldEventDescriptors.addElement(temp4.clone());
            }
        }
        return sapObjectInfo;
    }

    /**
     * Returns a new array filled by copyInto, so resizing or reordering it does not touch the
     * list, but the descriptors in it are the same objects. A null list would throw here, as it
     * would in the counting methods below; only toString and the add and clear methods check the
     * lists for null.
     */
    public AttributeDescriptor[] getAttributeDescriptors() {
        AttributeDescriptor[] attDescrs = new AttributeDescriptor[this.fieldAttributeDescriptors.size()];
        this.fieldAttributeDescriptors.copyInto(attDescrs);
        return attDescrs;
    }

    /**
     * Valid indexes run from 0 to size minus 1. Anything else, such as 3 on a list of three,
     * throws BorIndexOutOfBoundsException whose message carries the index as "[3]".
     */
    public AttributeDescriptor getAttributeDescriptors(int index) throws BorIndexOutOfBoundsException {
        if (index < 0 || index >= this.fieldAttributeDescriptors.size()) {
            String[] values = {getClass().getName(), "getAttributeDescriptors(int)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values));
        }
        return (AttributeDescriptor) this.fieldAttributeDescriptors.elementAt(index);
    }

    /**
     * Same copy behaviour as getAttributeDescriptors(), for the event list.
     */
    public EventDescriptor[] getEventDescriptors() {
        EventDescriptor[] eventDescrs = new EventDescriptor[this.fieldEventDescriptors.size()];
        this.fieldEventDescriptors.copyInto(eventDescrs);
        return eventDescrs;
    }

    /**
     * Same bounds rule as getAttributeDescriptors(int).
     */
    public EventDescriptor getEventDescriptors(int index) throws BorIndexOutOfBoundsException {
        if (index < 0 || index >= this.fieldEventDescriptors.size()) {
            String[] values = {getClass().getName(), "getEventDescriptors(int)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values));
        }
        return (EventDescriptor) this.fieldEventDescriptors.elementAt(index);
    }

    /**
     * Passes release first and object type second to RfcFunctionInfo.getKey, not to this class's
     * own static getKey, so the key format is whatever that method produces for the pair. The key
     * changes whenever setR3Release or setObjectType changes either value.
     */
    @Override
    public String getKey() {
        String[] keyArray = {this.fieldR3Release, this.fieldObjectType};
        return RfcFunctionInfo.getKey(keyArray);
    }

    /**
     * Returns null for any array whose length is not two, and a null array throws
     * NullPointerException. Otherwise it joins the first token, an underscore, and the second
     * token passed through Util.replaceChar with '/' and "_SLASH_". String.valueOf writes a null
     * first token as "null".
     */
    public static String getKey(String[] tokens) {
        if (tokens.length != 2) {
            return null;
        }
        return new StringBuffer(String.valueOf(tokens[0])).append("_").append(Util.replaceChar(tokens[1], '/', "_SLASH_")).toString();
    }

    /**
     * Same copy behaviour as getAttributeDescriptors(), for the key list.
     */
    public KeyDescriptor[] getKeyDescriptors() {
        KeyDescriptor[] keyDescrs = new KeyDescriptor[this.fieldKeyDescriptors.size()];
        this.fieldKeyDescriptors.copyInto(keyDescrs);
        return keyDescrs;
    }

    /**
     * Same bounds rule as getAttributeDescriptors(int).
     */
    public KeyDescriptor getKeyDescriptors(int index) throws BorIndexOutOfBoundsException {
        if (index < 0 || index >= this.fieldKeyDescriptors.size()) {
            String[] values = {getClass().getName(), "getKeyDescriptors(int)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values));
        }
        return (KeyDescriptor) this.fieldKeyDescriptors.elementAt(index);
    }

    /**
     * Null until setLastR3Change or restoreInstance sets it; after a restore it holds the file's
     * modification date as yyyyMMdd.
     */
    public String getLastR3Change() {
        return this.fieldLastR3Change;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] methodDescrs = new MethodDescriptor[this.fieldMethodDescriptors.size()];
        this.fieldMethodDescriptors.copyInto(methodDescrs);
        return methodDescrs;
    }

    public MethodDescriptor getMethodDescriptors(int index) throws BorIndexOutOfBoundsException {
        if (index < 0 || index >= this.fieldMethodDescriptors.size()) {
            String[] values = {getClass().getName(), "getMethodDescriptors(int)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values));
        }
        return (MethodDescriptor) this.fieldMethodDescriptors.elementAt(index);
    }

    public int getNumberOfAttributeDescriptors() {
        return this.fieldAttributeDescriptors.size();
    }

    public int getNumberOfEventDescriptors() {
        return this.fieldEventDescriptors.size();
    }

    public int getNumberOfKeyDescriptors() {
        return this.fieldKeyDescriptors.size();
    }

    public int getNumberOfMethodDescriptors() {
        return this.fieldMethodDescriptors.size();
    }

    public String getObjectDescription() {
        return this.fieldObjectDescription;
    }

    /**
     * The object name lives in the inherited FeatureDescriptor name, so getName and getObjectName
     * return the same value, and setObjectName writes through setName.
     */
    public String getObjectName() {
        return getName();
    }

    public String getObjectType() {
        return this.fieldObjectType;
    }

    public String getParentObjectType() {
        return this.fieldParentObjectType;
    }

    /**
     * Nothing in this class acts on this flag; it only carries the value the setter last stored.
     */
    boolean getProcessedKeyDescriptorsYet() {
        return this.fieldProcessedKeyDescriptorsYet;
    }

    public String getR3Release() {
        return this.fieldR3Release;
    }

    /**
     * Reads one serialized object from exactly the path given and casts it; no file name is built
     * from the object type here. The null check runs before the try, so a null path escapes as
     * BorNullPointerException instead of being wrapped.
     */
    public static SapObjectInfo restoreInstance(String path) throws BorSerializationRestoreException {
        if (path == null) {
            String[] values = {"SapObjectInfo", "restoreInstance(String,String)", "null", "fileName"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        ObjectInputStream objectIn = null;
        FileInputStream fileIn = null;
        try {
            File f = new File(path);
            fileIn = new FileInputStream(path);
            objectIn = new ObjectInputStream(fileIn);
            // A file holding some other class fails the cast with ClassCastException, which the
            // catch below turns into a BorSerializationRestoreException like any read error.
            SapObjectInfo functionInfo = (SapObjectInfo) objectIn.readObject();
            // The file was opened just above, so it exists and its modification time supplies the
            // last-change date that the transient field could not carry through serialization.
            long lastModified = f.lastModified();
            // SimpleDateFormat uses the default time zone, so the same file time can give a
            // different day on machines set to different zones.
            functionInfo.setLastR3Change(new SimpleDateFormat("yyyyMMdd").format(new Date(lastModified)));
            objectIn.close();
            fileIn.close();
            return functionInfo;
        } catch (Exception e) {
            LogManager.logMessage("RestoreSerFailed", new String[]{"SapObjectInfo ", path});
            String[] values2 = {"SapObjectInfo", "restoreInstance(String,String)", "null", e.getClass().getName()};
            throw new BorSerializationRestoreException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RestorationException", values2), e);
        }
    }

    /**
     * Builds the file name by plain concatenation: serializePath, then the object type passed
     * through Util.replaceChar with '/' and "_SLASH_", then ".ser". No separator is inserted, so
     * serializePath must already end with one. It is the same name saveInstance2 writes, so the
     * two methods round-trip an instance by type. An empty type is rejected as an invalid
     * parameter before any file access.
     */
    public static SapObjectInfo restoreInstance(String sapObjectType, String serializePath) throws BorSerializationRestoreException {
        if (sapObjectType == null) {
            String[] values = {"SapObjectInfo", "restoreInstance(String,String)", "null", "sapObjectType"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values));
        }
        if (sapObjectType.length() == 0) {
            String[] values2 = {"SapObjectInfo", "restoreInstance(String,String)", "null", "sapObjectType"};
            throw new BorIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionInvalidParameter", values2));
        }
        if (serializePath == null) {
            String[] values3 = {"SapObjectInfo", "restoreInstance(String,String)", "null", "serializePath"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", values3));
        }
        ObjectInputStream objectIn = null;
        FileInputStream fileIn = null;
        // Built before the try so the catch below can log the same name it tried to open.
        String fileName = new StringBuffer(String.valueOf(serializePath)).append(Util.replaceChar(sapObjectType, '/', "_SLASH_")).append(".ser").toString();
        try {
            File f = new File(fileName);
            fileIn = new FileInputStream(fileName);
            objectIn = new ObjectInputStream(fileIn);
            SapObjectInfo functionInfo = (SapObjectInfo) objectIn.readObject();
            long lastModified = f.lastModified();
            functionInfo.setLastR3Change(new SimpleDateFormat("yyyyMMdd").format(new Date(lastModified)));
            objectIn.close();
            fileIn.close();
            return functionInfo;
        } catch (Exception e) {
            LogManager.logMessage("RestoreSerFailed", new String[]{"SapObjectInfo ", fileName});
            String[] values4 = {"SapObjectInfo", "restoreInstance(String,String)", "null", e.getClass().getName()};
            throw new BorSerializationRestoreException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RestorationException", values4), e);
        }
    }

    /**
     * Writes the instance to exactly fileName; FileOutputStream replaces any existing file. The
     * object type must still be non-null and non-empty even though the name does not use it. All
     * checks happen before the try and throw unwrapped. Any failure while writing is logged under
     * StoreSerFailed and rethrown as BorSerializationSaveException with the cause attached.
     */
    public static void saveInstance(SapObjectInfo sapObjectInfo, String fileName) throws BorSerializationSaveException {
        if (sapObjectInfo == null) {
            String[] values = {"SapObjectInfo", "saveInstance(String,BapiSettings)", "null", "sapObjectInfo"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values));
        }
        String sapObjectType = sapObjectInfo.getObjectType();
        if (sapObjectType == null) {
            String[] values2 = {"SapObjectInfo", "saveInstance(String,BapiSettings)", "null", "sapObjectType"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values2));
        }
        if (sapObjectType.length() == 0) {
            String[] values3 = {"SapObjectInfo", "saveInstance(String,BapiSettings)", "null", "sapObjectType"};
            throw new BorIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument2", values3));
        }
        if (fileName == null) {
            String[] values4 = {"SapObjectInfo", "saveInstance(String,BapiSettings)", "null", "fileName"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values4));
        }
        FileOutputStream fileOut = null;
        ObjectOutputStream objectOut = null;
        try {
            fileOut = new FileOutputStream(fileName);
            objectOut = new ObjectOutputStream(fileOut);
            // Only non-transient state is written; the last-change and parent-type values are
            // dropped and must be rebuilt after reading.
            objectOut.writeObject(sapObjectInfo);
            objectOut.flush();
            objectOut.close();
            fileOut.close();
        } catch (Exception e) {
            LogManager.logMessage("StoreSerFailed", new String[]{"SapObjectInfo ", fileName});
            String[] values5 = {"SapObjectInfo", "saveInstance(String,BapiSettings)", "null", e.getClass().getName()};
            throw new BorSerializationSaveException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("SerializationException", values5), e);
        }
    }

    /**
     * Derives the file name from serializePath and the object type exactly as
     * restoreInstance(String, String) does, then delegates to saveInstance, which repeats the type
     * checks made here.
     */
    static void saveInstance2(SapObjectInfo sapObjectInfo, String serializePath) throws BorSerializationSaveException {
        if (sapObjectInfo == null) {
            String[] values = {"SapObjectInfo", "saveInstance2(String,BapiSettings)", "null", "sapObjectInfo"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values));
        }
        String sapObjectType = sapObjectInfo.getObjectType();
        if (sapObjectType == null) {
            String[] values2 = {"SapObjectInfo", "saveInstance2(String,BapiSettings)", "null", "sapObjectType"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values2));
        }
        if (sapObjectType.length() == 0) {
            String[] values3 = {"SapObjectInfo", "saveInstance2(String,BapiSettings)", "null", "sapObjectType"};
            throw new BorIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument2", values3));
        }
        if (serializePath == null) {
            String[] values4 = {"SapObjectInfo", "saveInstance2(String,BapiSettings)", "null", "serializePath"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values4));
        }
        saveInstance(sapObjectInfo, new StringBuffer(String.valueOf(serializePath)).append(Util.replaceChar(sapObjectType, '/', "_SLASH_")).append(".ser").toString());
    }

    /**
     * Inserts rather than replaces: the element at index and all after it move up one. The index
     * may equal the size, which appends. For a list of three, index 3 appends and index 4 throws
     * BorIndexOutOfBoundsException.
     */
    void setAttributeDescriptors(int index, AttributeDescriptor attributeDescriptor) throws BorNullPointerException {
        if (attributeDescriptor == null) {
            String[] values = {getClass().getName(), "setAttributeDescriptors(int, AttributeDescriptor)", toString(), "attributeDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values));
        }
        if (index < 0 || index > this.fieldAttributeDescriptors.size()) {
            String[] values2 = {getClass().getName(), "setAttributeDescriptors(int, AttributeDescriptor)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values2));
        }
        this.fieldAttributeDescriptors.insertElementAt(attributeDescriptor, index);
    }

    /**
     * Replaces the list with a new Vector holding the array's elements in order; the array itself
     * is not kept. Null elements are not checked, and a null array throws NullPointerException.
     */
    void setAttributeDescriptors(AttributeDescriptor[] attributeDescrs) {
        this.fieldAttributeDescriptors = new Vector(attributeDescrs.length);
        for (int i = 0; i < attributeDescrs.length; i++) {
            this.fieldAttributeDescriptors.addElement(attributeDescrs[i]);
        }
    }

    /**
     * Same insert and bounds rules as setAttributeDescriptors(int, AttributeDescriptor), for the
     * event list.
     */
    void setEventDescriptors(int index, EventDescriptor eventDescriptor) throws BorNullPointerException {
        if (eventDescriptor == null) {
            String[] values = {getClass().getName(), "setEventDescriptors(int, EventDescriptor)", toString(), "eventDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values));
        }
        if (index < 0 || index > this.fieldEventDescriptors.size()) {
            String[] values2 = {getClass().getName(), "setEventDescriptors(int, EventDescriptor)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values2));
        }
        this.fieldEventDescriptors.insertElementAt(eventDescriptor, index);
    }

    /**
     * Same replacement behaviour as setAttributeDescriptors(AttributeDescriptor[]), for the event
     * list.
     */
    void setEventDescriptors(EventDescriptor[] eventDescrs) {
        this.fieldEventDescriptors = new Vector(eventDescrs.length);
        for (int i = 0; i < eventDescrs.length; i++) {
            this.fieldEventDescriptors.addElement(eventDescrs[i]);
        }
    }

    /**
     * Same insert and bounds rules as setAttributeDescriptors(int, AttributeDescriptor). Unlike
     * the two-argument addKeyDescriptor, it does not skip a descriptor whose name is already
     * present.
     */
    void setKeyDescriptors(int index, KeyDescriptor keyDescriptor) {
        if (keyDescriptor == null) {
            String[] values = {getClass().getName(), "setKeyDescriptors(int, KeyDescriptor)", toString(), "keyDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values));
        }
        if (index < 0 || index > this.fieldKeyDescriptors.size()) {
            String[] values2 = {getClass().getName(), "setKeyDescriptors(int, KeyDescriptor)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values2));
        }
        this.fieldKeyDescriptors.insertElementAt(keyDescriptor, index);
    }

    /**
     * Same replacement behaviour as setAttributeDescriptors(AttributeDescriptor[]), for the key
     * list; no duplicate names are filtered.
     */
    void setKeyDescriptors(KeyDescriptor[] keyDescrs) {
        this.fieldKeyDescriptors = new Vector(keyDescrs.length);
        for (int i = 0; i < keyDescrs.length; i++) {
            this.fieldKeyDescriptors.addElement(keyDescrs[i]);
        }
    }

    /**
     * restoreInstance calls this after reading so the transient value is filled from the file
     * date.
     */
    void setLastR3Change(String lastR3Change) {
        this.fieldLastR3Change = lastR3Change;
    }

    /**
     * Same insert and bounds rules as setAttributeDescriptors(int, AttributeDescriptor), for the
     * method list.
     */
    void setMethodDescriptors(int index, MethodDescriptor methodDescriptor) {
        if (methodDescriptor == null) {
            String[] values = {getClass().getName(), "setMethodDescriptors(int, MethodDescriptor)", toString(), "methodDescriptor"};
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", values));
        }
        if (index < 0 || index > this.fieldMethodDescriptors.size()) {
            String[] values2 = {getClass().getName(), "setMethodDescriptors(int, MethodDescriptor)", toString(), new StringBuffer("[").append(index).append("]").toString()};
            throw new BorIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", values2));
        }
        this.fieldMethodDescriptors.insertElementAt(methodDescriptor, index);
    }

    /**
     * Same replacement behaviour as setAttributeDescriptors(AttributeDescriptor[]), for the method
     * list.
     */
    void setMethodDescriptors(MethodDescriptor[] methodDescrs) {
        this.fieldMethodDescriptors = new Vector(methodDescrs.length);
        for (int i = 0; i < methodDescrs.length; i++) {
            this.fieldMethodDescriptors.addElement(methodDescrs[i]);
        }
    }

    void setObjectDescription(String description) {
        this.fieldObjectDescription = description;
    }

    void setObjectName(String name) {
        setName(name);
    }

    void setObjectType(String objectType) {
        this.fieldObjectType = objectType;
    }

    void setParentObjectType(String parentObjectType) {
        this.fieldParentObjectType = parentObjectType;
    }

    void setProcessedKeyDescriptorsYet(boolean processedKeyDescriptorsYet) {
        this.fieldProcessedKeyDescriptorsYet = processedKeyDescriptorsYet;
    }

    void setR3Release(String r3Release) {
        this.fieldR3Release = r3Release;
    }

    /**
     * Writes a header, the superclass text, then name, type and release, then each list's elements
     * through their own toString with no separator between them, writing "null" for a missing
     * list. Description, parent type, last change and the flag are not included. The exception
     * messages built in this class pass toString() as one value, so each such message embeds this
     * whole dump.
     */
    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("\n****** Begin SapObjectInfo ******              ");
        result.append(super.toString());
        result.append(new StringBuffer("\nobjectName = ").append(getName()).toString());
        result.append(new StringBuffer("\nobjectType = ").append(this.fieldObjectType).toString());
        result.append(new StringBuffer("\nr3Release  = ").append(this.fieldR3Release).toString());
        int max = 0;
        FeatureDescriptor item = null;
        result.append("\nkey descriptors : ");
        if (this.fieldKeyDescriptors != null) {
            max = this.fieldKeyDescriptors.size();
            for (int i = 0; i < max; i++) {
                item = (FeatureDescriptor) this.fieldKeyDescriptors.elementAt(i);
                result.append(item.toString());
            }
        } else {
            result.append("null");
        }
        result.append("\nattribute descriptors : ");
        if (this.fieldAttributeDescriptors != null) {
            max = this.fieldAttributeDescriptors.size();
            for (int i2 = 0; i2 < max; i2++) {
                item = (FeatureDescriptor) this.fieldAttributeDescriptors.elementAt(i2);
                result.append(item.toString());
            }
        } else {
            result.append("null");
        }
        result.append("\nmethod descriptors : ");
        if (this.fieldMethodDescriptors != null) {
            max = this.fieldMethodDescriptors.size();
            for (int i3 = 0; i3 < max; i3++) {
                item = (FeatureDescriptor) this.fieldMethodDescriptors.elementAt(i3);
                result.append(item.toString());
            }
        } else {
            result.append("null");
        }
        result.append("\nevent descriptors : ");
        if (this.fieldEventDescriptors != null) {
            max = this.fieldEventDescriptors.size();
            for (int i4 = 0; i4 < max; i4++) {
                item = (FeatureDescriptor) this.fieldEventDescriptors.elementAt(i4);
                result.append(item.toString());
            }
        } else {
            result.append("null");
        }
        result.append("\n****** End SapObjectInfo ******");
        return result.toString();
    }
}
