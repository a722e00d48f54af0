/*
 * Keeps RFC server connection settings (destination, program ID, gateway host, gateway service and
 * a trace flag) in one Hashtable keyed by their two-character command-line prefixes. The same
 * table serves the typed getters and setters and the conversion to and from argument arrays.
 * setCommandLineArgs parses "-Xvalue" strings by routing known prefixes through the setters and
 * storing unknown two-character prefixes as they are, and getCommandLineArgs rebuilds
 * prefix-plus-value strings from the table. Each setter fires a PropertyChangeEvent through a
 * transient PropertyChangeSupport, which readObject recreates after deserialization. A null value
 * removes its key, so an absent key means the setting is unset.
 */
package com.ibm.sap.bapi.rfcserver;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A <code>RfcServerInfo</code> object contains the connection information
 * of an RFC server. It may be constructed from an array of command line
 * arguments.
 */
public class RfcServerInfo implements Serializable {

    /**
     * The version ID is used by the JVM to match the serialized and deserialized
     * instance. The version ID is used only within the scope of serialization.
     */
    public static final long serialVersionUID  = 3500L;


    /* Constants for the command line prefixes */
    private static final int CMDLINE_PREFIXLENGTH = 2;

    /**
     * Prefixes are matched with startsWith and stripped with substring of their length; all five
     * are two characters long, the same width CMDLINE_PREFIXLENGTH cuts for unknown prefixes.
     */
    private static final String CMDLINE_PREFIX_DESTINATION = "-D";

    private static final String CMDLINE_PREFIX_GATEWAYHOST = "-g";

    private static final String CMDLINE_PREFIX_GATEWAYSERVICE = "-x";

    private static final String CMDLINE_PREFIX_PROGRAMID = "-a";

    /**
     * The trace flag carries no value; only the presence of this key matters.
     */
    private static final String CMDLINE_PREFIX_TRACEMODE = "-t";

    /**
     * Maps each command line prefix to its value
     */
    private Hashtable fieldPropertyHashtable = new Hashtable( 5 );

    /**
     * Created by the field initializer before any constructor body runs, so the setters called
     * from the constructors can already fire events, which reach no listener at that point.
     */
    protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport( this );

    /**
     * Creates an empty object.
     */
    public RfcServerInfo() {
    }

    public RfcServerInfo( String destination ) {

        setDestination( destination );
    }

    /**
     * Each setter call fires its own event; null arguments leave the matching key absent, and a
     * false trace mode adds nothing.
     */
    public RfcServerInfo( String programId, String gatewayHost,
                          String gatewayService, boolean traceMode ) {

        setProgramId( programId );
        setGatewayHost( gatewayHost );
        setGatewayService( gatewayService );
        setTraceMode( traceMode );
    }

    /**
     * A null array yields an empty object, as setCommandLineArgs treats it as no arguments.
     */
    public RfcServerInfo( String[] cmdLineArgs ) {

        setCommandLineArgs( cmdLineArgs );
    }

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

        in.defaultReadObject();
        // Without this line propertyChange would be null after deserialization, and every setter
        // would throw NullPointerException.
        this.propertyChange = new PropertyChangeSupport( this );
    }

    public void addPropertyChangeListener( PropertyChangeListener listener ) {

        this.propertyChange.addPropertyChangeListener( listener );
    }

    public void clear() {

        // Old values are read before the table is cleared so each event reports what was removed.
        String destinationOld = getDestination();
        String gatewayHostOld = getGatewayHost();
        String gatewayServiceOld = getGatewayService();
        String programIdOld = getProgramId();
        boolean traceModeOld = getTraceMode();

        this.fieldPropertyHashtable.clear();

        // PropertyChangeSupport skips an event only when old and new are equal and non-null, so
        // these null-to-null events still fire for unset properties, while the trace event is
        // dropped if the flag was already off.
        firePropertyChange( "destination", destinationOld, null );
        firePropertyChange( "gatewayHost", gatewayHostOld, null );
        firePropertyChange( "gatewayService", gatewayServiceOld, null );
        firePropertyChange( "programId", programIdOld, null );
        firePropertyChange( "traceMode", new Boolean( traceModeOld ), new Boolean( false ));
    }

    protected void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {

        this.propertyChange.firePropertyChange( propertyName, oldValue, newValue );
    }

    /**
     * Constructs a command line argument array from the content of this
     * <code>RfcServerInfo</code> object; each element is a prefix followed
     * by its value.
     */
    public String[] getCommandLineArgs() {

        // Sized by the whole table, so unknown prefixes stored by setCommandLineArgs are returned
        // as well.
        String[] propertyArr = new String[ this.fieldPropertyHashtable.size() ];

        int index = 0;
        // Element order follows the Hashtable's enumeration, not insertion order.
        for( Enumeration keys = this.fieldPropertyHashtable.keys(); keys.hasMoreElements(); ) {

            String property = (String) keys.nextElement();
            // Prefix and value are concatenated: destination "D1" becomes "-DD1", and trace mode,
            // stored as "", becomes just "-t".
            propertyArr[ index++ ] = new StringBuffer( property ).append( this.fieldPropertyHashtable.get( property )).toString();
        }

        return propertyArr;
    }

    public String getDestination() {

        return (String) this.fieldPropertyHashtable.get( CMDLINE_PREFIX_DESTINATION );
    }

    public String getGatewayHost() {

        return (String) this.fieldPropertyHashtable.get( CMDLINE_PREFIX_GATEWAYHOST );
    }

    public String getGatewayService() {

        return (String) this.fieldPropertyHashtable.get( CMDLINE_PREFIX_GATEWAYSERVICE );
    }

    public String getProgramId() {

        return (String) this.fieldPropertyHashtable.get( CMDLINE_PREFIX_PROGRAMID );
    }

    public boolean getTraceMode() {

        // True whenever the key is present, whatever value it holds.
        return this.fieldPropertyHashtable.containsKey( CMDLINE_PREFIX_TRACEMODE );
    }

    public void removePropertyChangeListener( PropertyChangeListener listener ) {

        this.propertyChange.removePropertyChangeListener( listener );
    }

    public void setCommandLineArgs( String[] propertyArr ) {

        // Clearing first fires per-property events with the old values and drops unknown prefixes
        // left by an earlier call; an already empty table skips it.
        if( !this.fieldPropertyHashtable.isEmpty() )
            clear();

        // A null array counts as no arguments, but a null element would throw NullPointerException
        // at startsWith.
        int propertyArrLength = (propertyArr != null) ? propertyArr.length : 0;

        for( int index=0; index<propertyArrLength; index++ ) {

            // Example: "-Dprod" sets destination "prod" and "-ghost1" sets gateway host "host1"; a
            // repeated prefix overwrites the earlier value, and "-t" followed by anything enables
            // tracing and ignores the rest. Any other string is split after its second character
            // into key and value with no event fired, and a string shorter than two characters
            // makes substring throw StringIndexOutOfBoundsException.
            if( propertyArr[ index ].startsWith( CMDLINE_PREFIX_DESTINATION ))
                setDestination( propertyArr[ index ].substring( CMDLINE_PREFIX_DESTINATION.length() ));

            else if( propertyArr[ index ].startsWith( CMDLINE_PREFIX_PROGRAMID ))
                setProgramId( propertyArr[ index ].substring( CMDLINE_PREFIX_PROGRAMID.length() ));

            else if( propertyArr[ index ].startsWith( CMDLINE_PREFIX_GATEWAYHOST ))
                setGatewayHost( propertyArr[ index ].substring( CMDLINE_PREFIX_GATEWAYHOST.length() ));

            else if( propertyArr[ index ].startsWith( CMDLINE_PREFIX_GATEWAYSERVICE ))
                setGatewayService( propertyArr[ index ].substring( CMDLINE_PREFIX_GATEWAYSERVICE.length() ));

            else if( propertyArr[ index ].startsWith( CMDLINE_PREFIX_TRACEMODE ))
                setTraceMode( true );

            else
                this.fieldPropertyHashtable.put( propertyArr[ index ].substring( 0, CMDLINE_PREFIXLENGTH ),
                                                 propertyArr[ index ].substring( CMDLINE_PREFIXLENGTH ));
        }

        // The old value is null, so PropertyChangeSupport always delivers this event, even when
        // the array itself is null.
        firePropertyChange( "commandLineArgs", null, propertyArr );
    }

    public void setDestination( String destination ) {

        String destinationOld = null;

        // Hashtable.put returns the previous value, so storing and reading the old value is one
        // step; null goes through remove because Hashtable rejects null values, which is what
        // makes null mean unset.
        if( destination != null )
            destinationOld = (String) this.fieldPropertyHashtable.put( CMDLINE_PREFIX_DESTINATION, destination );

        else
            destinationOld = (String) this.fieldPropertyHashtable.remove( CMDLINE_PREFIX_DESTINATION );

        firePropertyChange( "destination", destinationOld, destination );
    }

    /**
     * Same put-or-remove pattern as setDestination.
     */
    public void setGatewayHost( String gatewayHost ) {

        String gatewayHostOld = null;

        if( gatewayHost != null )
            gatewayHostOld = (String) this.fieldPropertyHashtable.put( CMDLINE_PREFIX_GATEWAYHOST, gatewayHost );

        else
            gatewayHostOld = (String) this.fieldPropertyHashtable.remove( CMDLINE_PREFIX_GATEWAYHOST );

        firePropertyChange( "gatewayHost", gatewayHostOld, gatewayHost );
    }

    /**
     * Same put-or-remove pattern as setDestination.
     */
    public void setGatewayService( String gatewayService ) {

        String gatewayServiceOld = null;

        if( gatewayService != null )
            gatewayServiceOld = (String) this.fieldPropertyHashtable.put( CMDLINE_PREFIX_GATEWAYSERVICE, gatewayService );

        else
            gatewayServiceOld = (String) this.fieldPropertyHashtable.remove( CMDLINE_PREFIX_GATEWAYSERVICE );

        firePropertyChange( "gatewayService", gatewayServiceOld, gatewayService );
   }

    /**
     * Same put-or-remove pattern as setDestination.
     */
    public void setProgramId( String programId ) {

        String programIdOld = null;

        if( programId != null )
            programIdOld = (String) this.fieldPropertyHashtable.put( CMDLINE_PREFIX_PROGRAMID, programId );

        else
            programIdOld = (String) this.fieldPropertyHashtable.remove( CMDLINE_PREFIX_PROGRAMID );

        firePropertyChange( "programId", programIdOld, programId );
    }

    public void setTraceMode( boolean traceMode ) {

        boolean traceModeOld = this.fieldPropertyHashtable.containsKey( CMDLINE_PREFIX_TRACEMODE );

        // The table changes only when the state differs; the event below is still requested, but
        // PropertyChangeSupport drops it when both Booleans are equal.
        if( traceModeOld != traceMode ) {

            // the trace flag has no value; Hashtable does not accept null values
            if( traceMode )
                this.fieldPropertyHashtable.put( CMDLINE_PREFIX_TRACEMODE, "" );

            else
                this.fieldPropertyHashtable.remove( CMDLINE_PREFIX_TRACEMODE );
        }

        firePropertyChange( "traceMode", new Boolean( traceModeOld ), new Boolean( traceMode ));
    }

    public String toString() {

        StringBuffer strBuffer = new StringBuffer( 200 );

        // Unset properties print as "null"; unknown prefixes kept in the table do not appear here.
        strBuffer.append( "Destination: " ).append( getDestination() );
        strBuffer.append( "\nProgramId: " ).append( getProgramId() );
        strBuffer.append( "\nGatewayHost: " ).append( getGatewayHost() );
        strBuffer.append( "\nGatewayService: " ).append( getGatewayService() );
        strBuffer.append( "\nTraceMode: " ).append( getTraceMode() );

        return strBuffer.toString();
    }
}
