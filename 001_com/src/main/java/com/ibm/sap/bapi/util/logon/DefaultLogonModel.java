/*
 * Opens and closes one RFC connection built from the model's ConnectInfo and UserInfo. Each step
 * is reported to listeners as logon/logoff events and as "connected", "connection" and "state"
 * property changes. logon moves the state 2 → 3 → 1, logoff moves it to 4 and then 2, and a caught
 * failure returns it to 2. run picks logon or logoff from the logon mode. The connection and
 * connected flag are set only after open succeeds, and are cleared on logoff, on a failed close,
 * and on cancel.
 */
package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * The default LogonModel.
 * 
 */
public class DefaultLogonModel extends AbstractLogonModel {
    // ---------------------------------------------------------------------------
    // Property definitions
    // ---------------------------------------------------------------------------
    // (property): logonMode 
    //----------------------------------------------------------------------------
    private int aLogonMode = 0;
     //----------------------------------------------------------------------------
    // (property): connected 
    //----------------------------------------------------------------------------
    private transient boolean  aConnected = false;
    
    /**
     * Each model keeps its own connection, as it keeps aConnected.
     */
    private transient IRfcConnection aConnection = null;
    /**
    * Resource bundle
    */
    private transient LogonResources rb = null;
    /**
     * Starts at 0, but the constructor moves it to 2; every later change goes through setState and
     * is announced as a "state" property change.
     */
    private int state = 0;

    /**
     * DefaultLogonModel constructor comment.
     */
    public DefaultLogonModel() 
	{
        super();
        // Goes through setState, so a "state" change from 0 to 2 is fired here.
        setState( 2 );
    }

    // ---------------------------------------------------------------------------
    // (property) connection 
    //----------------------------------------------------------------------------
    public IRfcConnection getConnection() { return aConnection; }

	/**
	* To query the current logon mode 
	* @see LogonModel#setLogonMode
	* @see LogonModel#run
	*/
	public int getLogonMode() {
		// Stays 0 until setLogonMode is called; run does nothing for any value other than 1 or 2.
		return aLogonMode;
	}
    // ---------------------------------------------------------------------------
    // (property) state 
    //----------------------------------------------------------------------------    

    public int getState() { return state; }
    
     //----------------------------------------------------------------------------
      // (property) connected 
      //----------------------------------------------------------------------------
      public boolean isConnected() {
          return aConnected;
      }

    public void logoff()
            throws JRfcRfcConnectionException 
	{

        // On a model that is not connected this is a no-op: no event, no state change, no
        // exception.
        if ( !isConnected() )
            return;

        // Both the success and the failure path below set the state back to 2.
        setState( 4 );

        String message = LogonResources.getSingleInstance().
        				getLocalizedString( "LogoffStarted", null );
        fireLogoffStarted( new LogoffEvent( this, message ) );

    	try 
		{
            IRfcConnection connection = getConnection();
            
            // When the connection is null, none of the steps below run.
            if ( connection != null ) 
            {
             // The field is cleared only after close returns normally; if close throws, the catch
             // block clears it instead.
             connection.close();
                setConnection(null);
                aConnected = false;
                setState( 2 );
                // Fired after the connection and flag are cleared and the state is back at 2, so
                // listeners see the logged-off model.
                firePropertyChange("connected", Boolean.valueOf(true), Boolean.valueOf(false));
                message = LogonResources.getSingleInstance().
                			getLocalizedString( "LoggedOff", null );
                fireLogoffSucceeded( new LogoffEvent( this, message ) );
            }
        }
		catch (JRfcMiddlewareException ex) 
		{	
			// Four arguments feed the "LBLogoffFailed" pattern: class name, method name, the
			// model's text form with the password masked, and the localized "LogoffFailed" text.
			message = LogonResources.getSingleInstance().
							getLocalizedString( "LogoffFailed", null );
			String[] args = new String[4];
			args[0] = this.getClass().getName();
			args[1] = "logoff()";
			args[2] = this.toString();
			args[3] = message ;
			message = ExceptionResourceBundle.
					getSingleInstance().getLocalizedString("LBLogoffFailed", args);

			setConnection( null );
			aConnected = false;
			// Listeners get the raw exception text, while the thrown exception carries the
			// localized message and wraps the original.
			fireLogoffFailed( new LogoffEvent( this, ex.toString() ) );
            JRfcRfcConnectionException e = 
            	new com.sap.rfc.exception.JRfcRfcConnectionException( message, ex );

			// Set after the LogoffFailed event, so listeners handling it still see state 4.
			setState( 2 );

            throw e;
        }
    }

    
    public void logon() throws com.sap.rfc.exception.JRfcRfcConnectionException,
                        LogonAlreadyConnectedException 
    {
        // A logon on a connected model is refused before any state change or event.
        if ( isConnected() ) 
        {
            String[] args = new String[3];
            args[0] = this.getClass().getName();
            args[1] = "logon()";
            args[2] = this.toString();
            throw new LogonAlreadyConnectedException(ExceptionResourceBundle.
            		getSingleInstance().getLocalizedString( "LBExceptionAlreadyConnected", args));
        }

        // Becomes 1 on success and 2 on either caught failure.
        setState( 3 );

        String message = LogonResources.getSingleInstance().
        				getLocalizedString( "LogonStarted", null );
        fireLogonStarted( new LogonEvent( this, message ) );

        Object exception = null;

        try 
        {
        	
            // Built from the ConnectInfo and UserInfo current at call time, so later changes to
            // them apply only on the next logon.
            IRfcConnection connection = 
            	FactoryManager.getSingleInstance().getRfcConnectionFactory().
            								   createRfcConnection( getConnectInfo(), 
            											   	getUserInfo() );
            connection.open();
            	
            // Stored only after open succeeds; if open throws, the model keeps no connection and
            // aConnected stays false.
            setConnection(connection);
            
            aConnected = true;
            firePropertyChange("connected", Boolean.valueOf(false), Boolean.valueOf(true));

            // The order is connection, flag, "connected" change, state 1, then LogonSucceeded. A
            // listener handling that event therefore sees getConnection non-null and getState
            // equal to 1.
            setState( 1 );

            message = LogonResources.getSingleInstance().
            			getLocalizedString( "LoggedOn", null );
            fireLogonSucceeded( new LogonEvent( this, message ) );
        }
        catch( JRfcRemoteException ex ) 
        {
			// Remote and middleware errors are handled the same way: a localized "LBLogonFailed"
			// message, a LogonFailed event, state back to 2, and a JRfcRfcConnectionException
			// wrapping the original.
			message = LogonResources.getSingleInstance().
							getLocalizedString( "LogonFailed", null );
							
			String[] args = new String[4];
			args[0] = this.getClass().getName();
			args[1] = "logon()";
			args[2] = this.toString();
			args[3] = message ;
			message = ExceptionResourceBundle.
					getSingleInstance().getLocalizedString("LBLogonFailed", args);

			fireLogonFailed( new LogonEvent( this, message ) );
			
            JRfcRfcConnectionException e = 
            	new com.sap.rfc.exception.JRfcRfcConnectionException( message, ex );

			// Set after the event, so LogonFailed listeners still see state 3.
			setState( 2 );
            throw e;
        }     
        catch( JRfcMiddlewareException ex ) 
        {
			message = LogonResources.getSingleInstance().
							getLocalizedString( "LogonFailed", null );
							
			String[] args = new String[4];
			args[0] = this.getClass().getName();
			args[1] = "logon()";
			args[2] = this.toString();
			args[3] = message ;
			message = ExceptionResourceBundle.
					getSingleInstance().getLocalizedString("LBLogonFailed", args);
			
			fireLogonFailed( new LogonEvent( this, message ) );
			
            JRfcRfcConnectionException e = 
            new com.sap.rfc.exception.JRfcRfcConnectionException( message, ex );

			setState( 2 );
			throw e;
        }
    }

    public void logonCancel() 
	{
    	// The field is cleared directly rather than through setConnection, so no
    	// "connection" property change is fired.
    	aConnection = null;
    	aConnected = false;

        String message = LogonResources.getSingleInstance().
        				getLocalizedString( "LogonCancelled", null );
        fireLogonCancelled( new LogonEvent( this, message ) );

        // The state returns to 2 only after the LogonCancelled event.
        setState(2);
    }

    /**
	* Start a the connection establishment (login) or termination (logoff) according to the 
	* logon mode (1 = logon, 2 = logoff)
	* @see LogonModel#setLogonMode
	*/
	public void run() 
	{
        	// Exceptions from logon and logoff are logged and not rethrown, so a caller of run
        	// learns of a failure only through events and the state.
        	try 
        	{
	    		if(aLogonMode == 1)
	    			logon();
	    		if(aLogonMode == 2)
	    			logoff();
	    			
        	}
			catch (JRfcRfcConnectionException ex) 
			{
				LogManager.logException(ex); 
			}
			catch (LogonAlreadyConnectedException ex) 
			{
				LogManager.logException(ex);
			}
    }

    protected void setConnected(boolean flag)
	        throws com.sap.rfc.exception.JRfcRfcConnectionException, Exception 
	{
        // With false on a disconnected model nothing happens; with true on a connected one,
        // LogonAlreadyConnectedException is thrown.
        if(flag)
                logon();
        else
                logoff();
    }

    /**
     * Each assignment made through here is announced as a "connection" change carrying the old and
     * new connection.
     */
    protected void setConnection( IRfcConnection connection ) 
	{
		IRfcConnection oldConnection = aConnection;
    	aConnection = connection;
    	firePropertyChange( "connection", oldConnection, connection );
    }
    
    /**
	* To set the logon mode
	* @see LogonModel#run
	*/
	public void setLogonMode(int anewLogonMode){
		aLogonMode = anewLogonMode;
	}
    // ---------------------------------------------------------------------------
    // (property) state 
    //----------------------------------------------------------------------------  
    protected void setState( int newState ) 
	{
        // Setting the current state again is ignored; for example, setState(2) while at 2 fires
        // nothing, so listeners see only real transitions.
        if( state == newState )
        		return;
        int oldState = state;
        state = newState;
        firePropertyChange( "state", new Integer( oldState ), new Integer( state ) );
    }

    /**
     * Gibt die Beschreibung des Objekts als String zurück, 
     * d.h. seine Anmelde- und Verbindungsdaten.
     * 
     * @return String beschreibt das Objekt.
     */
    public String toString() 
	{
		// Produces four lines of user and connection settings. The password always appears as
		// sixteen asterisks whatever its length, so this text can go into the exception messages
		// built by logon and logoff.
		StringBuffer buffer = new StringBuffer( "logonModel: " );
		// # UserInfo
		buffer.append("client=");
		buffer.append(getUserInfo().getClient());
		buffer.append(" user=");
		buffer.append(getUserInfo().getUserName());
		buffer.append(" password=");
		buffer.append("****************");
		buffer.append(" lang=");
		buffer.append(getUserInfo().getLanguage());
		buffer.append(" cp=");
		buffer.append(getUserInfo().getCodePage());
		// # ConnectInfo
		buffer.append("\n");
		buffer.append("  loadBalancing=");
		buffer.append(getConnectInfo().getLoadBalancing()); 
		buffer.append(" hostName=");
		buffer.append(getConnectInfo().getHostName());
		buffer.append(" systemNo=");
		buffer.append(getConnectInfo().getSystemNo());
		buffer.append("\n");
		buffer.append("  systemName=");
		buffer.append(getConnectInfo().getSystemName()); 
		buffer.append(" msgServer=");
		buffer.append(getConnectInfo().getMsgServer());
		buffer.append(" groupName=");
		buffer.append(getConnectInfo().getGroupName());
		buffer.append("\n");
		buffer.append("  gatewayHost=");
		buffer.append(getConnectInfo().getGatewayHost());
		buffer.append(" gatewayService=");
		buffer.append(getConnectInfo().getGatewayService());
		buffer.append(" rfcMode=");
		buffer.append(getConnectInfo().getRfcMode());
		return buffer.toString();
    }   
}
