/*
 * Holds the parameter metadata of a function module: import and export parameters as
 * IFieldParamInfo arrays and table parameters as ComplexParamInfo arrays. Each list is a JavaBean
 * property that notifies PropertyChangeListeners when it is replaced. Every constructor and setter
 * replaces a null argument with an empty array, so the count methods and toString read .length
 * without a null check. The listener support is transient and is rebuilt in readObject, so a
 * deserialized object works but starts with no listeners. toString reports the three counts, then
 * lists each parameter under a 1-based number.
 */
package com.ibm.sap.bapi.rfcserver;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A <code>RfcModuleParameterInfo</code> object contains the meta data of the
 * import, export and table parameters of a function module.
 *
 * @see  IFieldParamInfo
 * @see  ComplexParamInfo
 */
public class RfcModuleParameterInfo implements Serializable {

    /**
     * The version ID is used by the JVM to match the serialized and deserialized
     * instance. The version ID is used only within the scope of serialization.
     */
    public static final long serialVersionUID  = 3500L;

    /**
     * Once a constructor has run this is not null, because every path that stores into it
     * substitutes an empty array for null; the same holds for the two fields below.
     */
    private IFieldParamInfo[] fieldImportParamInfos = null;

    private IFieldParamInfo[] fieldExportParamInfos = null;

    private ComplexParamInfo[] fieldTableParamInfos = null;

    /**
     * Transient, so listeners are not serialized; this initializer runs on normal construction but
     * is skipped by deserialization, which is why readObject recreates it.
     */
    protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport( this );

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

        in.defaultReadObject();
        // Without this line propertyChange would be null after deserialization, and every setter
        // would throw NullPointerException inside firePropertyChange.
        this.propertyChange = new PropertyChangeSupport( this );
    }

    /**
     * Creates an object without any parameters.
     */
    public RfcModuleParameterInfo() {

        // Empty arrays rather than null, so the count getters return 0 and toString prints only
        // the three count lines.
        this.fieldImportParamInfos = new IFieldParamInfo[ 0 ];
        this.fieldExportParamInfos = new IFieldParamInfo[ 0 ];
        this.fieldTableParamInfos = new ComplexParamInfo[ 0 ];
    }

    /**
     * Creates an object with the given parameters; <code>null</code> arrays
     * are replaced by empty ones.
     */
    public RfcModuleParameterInfo( IFieldParamInfo[] fieldImpParamInfos,
                                   IFieldParamInfo[] fieldExpParamInfos,
                                   ComplexParamInfo[] fieldTblParamInfos ) {

        if( fieldImpParamInfos == null )
            fieldImpParamInfos = new IFieldParamInfo[ 0 ];

        if( fieldExpParamInfos == null )
            fieldExpParamInfos = new IFieldParamInfo[ 0 ];

        if( fieldTblParamInfos == null )
            fieldTblParamInfos = new ComplexParamInfo[ 0 ];

        // The caller's arrays are stored as given, not copied, so later writes into their elements
        // show up here without any property change event.
        this.fieldImportParamInfos = fieldImpParamInfos;
        this.fieldExportParamInfos = fieldExpParamInfos;
        this.fieldTableParamInfos = fieldTblParamInfos;
    }

    public void addPropertyChangeListener( PropertyChangeListener listener ) {

        this.propertyChange.addPropertyChangeListener( listener );
    }

    /**
     * Delegates to PropertyChangeSupport, which sends no event when old and new are equal and
     * non-null; passing the array that is already stored to a setter therefore notifies nobody.
     */
    protected void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {

        this.propertyChange.firePropertyChange( propertyName, oldValue, newValue );
    }

    /**
     * Reads .length directly and relies on the empty-array rule kept by the constructors and
     * setters.
     */
    public int getExportParamCount() {

        return this.fieldExportParamInfos.length;
    }

    /**
     * Returns the stored array itself; writing into it changes this object without firing an
     * event.
     */
    public IFieldParamInfo[] getExportParamInfos() {

        return this.fieldExportParamInfos;
    }

    public int getImportParamCount() {

        return this.fieldImportParamInfos.length;
    }

    public IFieldParamInfo[] getImportParamInfos() {

        return this.fieldImportParamInfos;
    }

    public int getTableParamCount() {

        return this.fieldTableParamInfos.length;
    }

    public ComplexParamInfo[] getTableParamInfos() {

        return this.fieldTableParamInfos;
    }

    public void removePropertyChangeListener( PropertyChangeListener listener ) {

        this.propertyChange.removePropertyChangeListener( listener );
    }

    public void setExportParamInfos( IFieldParamInfo[] fieldExpParamInfos ) {

        // Same null-to-empty substitution as the constructor, so getExportParamCount never meets a
        // null field.
        if( fieldExpParamInfos == null )
            fieldExpParamInfos = new IFieldParamInfo[ 0 ];

        // The old array is captured before the field is overwritten so the event carries both
        // values; when null was passed, listeners see an empty array as the new value, not null.
        IFieldParamInfo[] fieldExpParamInfosOld = this.fieldExportParamInfos;
        this.fieldExportParamInfos = fieldExpParamInfos;
        firePropertyChange( "exportParamInfos", fieldExpParamInfosOld, fieldExpParamInfos );
    }

    public void setImportParamInfos( IFieldParamInfo[] fieldImpParamInfos ) {

        if( fieldImpParamInfos == null )
            fieldImpParamInfos = new IFieldParamInfo[ 0 ];

        IFieldParamInfo[] fieldImpParamInfosOld = this.fieldImportParamInfos;
        this.fieldImportParamInfos = fieldImpParamInfos;
        firePropertyChange( "importParamInfos", fieldImpParamInfosOld, fieldImpParamInfos );
    }

    public void setTableParamInfos( ComplexParamInfo[] fieldTblParamInfos ) {

        if( fieldTblParamInfos == null )
            fieldTblParamInfos = new ComplexParamInfo[ 0 ];

        ComplexParamInfo[] fieldTblParamInfosOld = this.fieldTableParamInfos;
        this.fieldTableParamInfos = fieldTblParamInfos;
        firePropertyChange( "tableParamInfos", fieldTblParamInfosOld, fieldTblParamInfos );
    }

    public String toString() {

        // 1000 is only the initial capacity; the buffer grows as needed.
        StringBuffer strBuffer = new StringBuffer( 1000 );

        int numImportParams = getImportParamCount();
        int numExportParams = getExportParamCount();
        int numTableParams = getTableParamCount();

        // construct the generic information snippet
        strBuffer.append( "Number of import parameters: " ).append( numImportParams );
        strBuffer.append( "\nNumber of export parameters: " ).append( numExportParams );
        strBuffer.append( "\nNumber of table parameters: " ).append( numTableParams );

        // construct the parameter information snippet for the import parameters
        for( int no=0; no<numImportParams; no++ ) {

            // Numbering is 1-based: with 2 import parameters the loop writes "Import parameter No.
            // 1: ..." and "Import parameter No. 2: ...", each element rendered by its own
            // toString, or "null" for a null element.
            strBuffer.append( "\nImport parameter No. " ).append( no+1 );
            strBuffer.append( ": " ).append( this.fieldImportParamInfos[ no ] );
        }

        // construct the parameter information snippet for the export parameters
        for( int no=0; no<numExportParams; no++ ) {

            strBuffer.append( "\nExport parameter No. " ).append( no+1 );
            strBuffer.append( ": " ).append( this.fieldExportParamInfos[ no ] );
        }

        // construct the parameter information snippet for the table parameters
        for( int no=0; no<numTableParams; no++ ) {

            strBuffer.append( "\nTable parameter No. " ).append( no+1 );
            strBuffer.append( ": " ).append( this.fieldTableParamInfos[ no ] );
        }

        return strBuffer.toString();
    }
}
