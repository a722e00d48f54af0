package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * Add password expiration capabilities to the <code>DefaultLogonModel</code> adding 
 * password expiration properties and 
 * extending the logon and logoff methods.
 */

public class ExtendedLogonModel extends DefaultLogonModel {
    // ---------------------------------------------------------------------------
    // Property definitions
    // ---------------------------------------------------------------------------
    // (property): newPassword 
    //----------------------------------------------------------------------------
    private String fieldNewPassword = new String();
/**
	* To enable or disable fire the logon events
	* @see ExtendedLogonModel#setLogonEventEnabled
	*/
	private boolean aLogonEventsEnabled = true;
	/**
	* To identify if extendedLogon was successful.
	*/
	private boolean aCallbackExtendedLogonSuccessful = false;
	/**
	 * Created lazily. While it is null there are no listeners, and every fire method returns at
	 * once.
	 */
	protected transient Vector aPasswordChangeListener = null;

/**
 * ExtendedLogonModel constructor comment.
 */
public ExtendedLogonModel() {
    // During super(), DefaultLogonModel calls setState, which reaches the overriding
    // firePropertyChange. aLogonEventsEnabled has not been initialized yet and reads false, so
    // that first state change is not fired.
    super();
}

/**
 * Add an element to the list of PasswordChange listener.
 * @param PasswordChangeListener a <code>PasswordChangeListener</code>.
 */
public void addPasswordChangeListener( PasswordChangeListener listener )
{
    	if ( aPasswordChangeListener == null )
    	{
    		aPasswordChangeListener = new Vector();
    	}
    	// Vector allows duplicates: a listener added twice is notified twice, and each removal
    	// takes out only one entry.
    	aPasswordChangeListener.addElement( listener );
}

        
/**
* Set to enable or disable the callbackExtendedLogonSuccessful
* property.
* @param Boolean to enable or disable callbackExtendedLogonSuccessful
* @see ExtendedLogonModel#fireLogonSucceeded
*/
public void callbackExtendedLogonSuccessful( boolean aCallbackExtendedLogonSuccessful)
{
	// A listener of extendedLogonSucceeded can pass false here to cancel the logon that is in
	// progress.
	this.aCallbackExtendedLogonSuccessful = aCallbackExtendedLogonSuccessful;
}

/**
 * changePassword - changes the password
 * @exception PasswordChangeException if cannot change password nor log on
 */
public void changePassword() throws PasswordChangeException 
{
    String errorMessage;
    // Check if it is online and report otherwise

    if ( getConnection() == null ) 
    {
        errorMessage =
            LogonResources.getSingleInstance().getLocalizedString(
				"NoRfcConnection", null);
        throw new PasswordChangeException( errorMessage );        
    }
    // Execute the password change RFC
    SUSR_USER_CHANGE_PASSWORD_RFC rfc = 
        new SUSR_USER_CHANGE_PASSWORD_RFC();
        
    // The user name and both passwords are upper-cased before they are sent.
    rfc.setBname( this.getUserName().toUpperCase() );
    rfc.setPassword( this.getPassword().toUpperCase() );
    rfc.setNewPassword( this.getNewPassword().toUpperCase() );
    
    try {
        // The plain Exception thrown here is caught just below and reported like any RFC failure.
        if ( this. isPasswordChangeSupported() == false ) 
        {
            errorMessage =
                LogonResources.getSingleInstance().getLocalizedString(
                      "ChangePasswordWrongR3System", null);
            throw new Exception( errorMessage );
        }
        rfc.execute( getConnection() );                    
        // When the password was changed report the result
        errorMessage =
            LogonResources.getSingleInstance().getLocalizedString(
            "PasswordChangedSuccess", null);
        firePasswordChangeSucceeded(
       			new PasswordChangeEvent( this, errorMessage ) );
        // Exit with no error
        return;
        
    } 
    catch (Exception ex ) 
    {
        // Every failure fires passwordChangeFailed and becomes a PasswordChangeException. The
        // original exception survives only as text in the message.
        String[] args = new String[1];
        args[0] = ex.toString();
        errorMessage =
             LogonResources.getSingleInstance().getLocalizedString(
                "PasswordChangeFailure", args);
        firePasswordChangeFailed(
       			new PasswordChangeEvent( this, errorMessage ) );
        throw new PasswordChangeException( errorMessage );        
    }
}
/**
 * changePasswordCancel - cancel the changes in the password
 */
public void changePasswordCancel(String stringMessage) 
{
    // Only notifies listeners; nothing about the connection or the passwords changes.
    firePasswordChangeCancelled(
    		new PasswordChangeEvent( this, stringMessage ) );
    return;
}
        
/**
* Logs on with the logon events disabled and then fires extendedLogonSucceeded.
* A listener may call callbackExtendedLogonSuccessful(false) to cancel the logon;
* otherwise the logon events are enabled again and the successful logon is reported.
* @exception JRfcRfcConnectionException, LogonAlreadyConnectedException
*/
public void extendedLogon() 
            throws JRfcRfcConnectionException, LogonAlreadyConnectedException
{
	// With events off, logon still fires LogonStarted, which is not overridden here. Its state
	// changes, "connected" change and LogonSucceeded are suppressed.
	String message = null;
    // Disable the logon events for the first logon
    setLogonEventEnabled(false); 
    try  
    {
    		// log on without firing events
    		logon();
    		// The state goes back to 3 (not fired, since events are still off). Listeners
    		// therefore see the logon as still in progress until the callback step decides.
    		setState( 3 );
    }
    catch (JRfcRfcConnectionException | LogonAlreadyConnectedException ex) 
    {
	    // Events are re-enabled before rethrowing, so later calls fire normally.
	    setLogonEventEnabled(true);
		throw ex;
    }

	// Reset to true before notifying, so a listener that does nothing lets the logon complete.
	callbackExtendedLogonSuccessful(true);
    message = LogonResources.getSingleInstance().
   	 getLocalizedString( "LoggedOn", null );

	// Listeners may call callbackExtendedLogonSuccessful(false) from inside this call. With no
	// password listeners, the logon simply completes.
	fireExtendedLogonSucceeded(
			new PasswordChangeEvent( this, message ) );

    if (!aCallbackExtendedLogonSuccessful)
    {
    	setLogonEventEnabled(true); 
    	// Events are back on, so LogonCancelled and the state change from 3 to 2 reach listeners.
    	// The model's connection reference is dropped.
    	logonCancel();
    	return;
    }

    setLogonEventEnabled(true); 
    // This fires the state change from 3 to 1, which listeners now receive.
    setState( 1 );
    
    // When the connection was established, report the result
    firePropertyChange("connected", Boolean.valueOf(false), Boolean.valueOf(true));
	message = LogonResources.getSingleInstance().
            getLocalizedString( "LoggedOn", null );
	fireLogonSucceeded( new LogonEvent( this, message ) );
 	
}


/**
 * To fire extendedLogonSucceeded events.
 * @param PasswordChangeEvent PasswordChangeEvent
 * @see ExtendedLogonModel#fireLogonSucceeded
 */
protected void fireExtendedLogonSucceeded(PasswordChangeEvent event)
{
	if ( aPasswordChangeListener == null ) {
		return;
	}
	// The size is read once before the loop. Null entries are skipped.
	int size = aPasswordChangeListener.size();
	PasswordChangeListener target = null;
	for (int i = 0; i < size; i++) 
	{
   		target = (PasswordChangeListener) aPasswordChangeListener.elementAt( i );
   		if ( target != null ) 
		{
			target.extendedLogonSucceeded( event );
		}
	}
}


/**
 * To fire LogonCancelled events.
 * @param LogonEvent LogonEvent
 */
public void fireLogonCancelled(LogonEvent event)
{
  // if aLogonEventEnabled is disabled, don't fire this logon event
  if ( !isLogonEventEnabled() )
    return;
  // When events are disabled the event is dropped, not queued for later.
  super.fireLogonCancelled(event);
}

/**
 * To fire LogonSucceeded events.
 * @param LogonEvent LogonEvent
 * @see ExtendedLogonModel#callbackExtendedLogonSuccessful
 */
protected void fireLogonSucceeded(LogonEvent event)
{
	// if aLogonEventEnabled is disabled, don't fire this logon event
  if ( !isLogonEventEnabled() )
    return;
  // Suppressed during the first step of extendedLogon. extendedLogon fires it itself once the
  // logon is confirmed.
  super.fireLogonSucceeded(event);
}

/**
 * To fire passwordChangeCancelled events.
 * @param PasswordChangeEvent PasswordChangeEvent
 * @see PasswordChangeListener#passwordChangeCancelled
 */
protected void firePasswordChangeCancelled(PasswordChangeEvent event)
{
	if ( aPasswordChangeListener == null ) {
		return;
	}
	int size = aPasswordChangeListener.size();
	PasswordChangeListener target = null;
	for (int i = 0; i < size; i++) 
	{
   		target = (PasswordChangeListener) aPasswordChangeListener.elementAt( i );
   		if ( target != null ) 
		{
			target.passwordChangeCancelled( event );
		}
	}
}

/**
 * To fire passwordChangeFailed events.
 * @param PasswordChangeEvent PasswordChangeEvent
 * @see PasswordChangeListener#passwordChangeFailed
 */
protected void firePasswordChangeFailed(PasswordChangeEvent event)
{
	if ( aPasswordChangeListener == null ) {
		return;
	}
	int size = aPasswordChangeListener.size();
	PasswordChangeListener target = null;
	for (int i = 0; i < size; i++) 
	{
   		target = (PasswordChangeListener) aPasswordChangeListener.elementAt( i );
   		if ( target != null ) 
		{
			target.passwordChangeFailed( event );
		}
	}
}

/**
 * To fire passwordChangeSucceeded events.
 * @param PasswordChangeEvent PasswordChangeEvent
 * @see PasswordChangeListener#passwordChangeSucceeded
 */
protected void firePasswordChangeSucceeded(PasswordChangeEvent event)
{
	if ( aPasswordChangeListener == null ) {
		return;
	}
	int size = aPasswordChangeListener.size();
	PasswordChangeListener target = null;
	for (int i = 0; i < size; i++) 
	{
   		target = (PasswordChangeListener) aPasswordChangeListener.elementAt( i );
   		if ( target != null ) 
		{
			target.passwordChangeSucceeded( event );
		}
	}
}

/**
 * To fire passwordExpired events.
 * @param PasswordChangeEvent PasswordChangeEvent
 * @see PasswordChangeListener#passwordExpired
 */
protected void firePasswordExpired(PasswordChangeEvent event)
{
	if ( aPasswordChangeListener == null ) {
		return;
	}
	int size = aPasswordChangeListener.size();
	PasswordChangeListener target = null;
	for (int i = 0; i < size; i++)
	{
   		target = (PasswordChangeListener) aPasswordChangeListener.elementAt( i );
   		if ( target != null ) 
		{
			target.passwordExpired( event );
		}
	}
}

/**
 * To fire property changes. 
 * @param name java.lang.String name of the property
 * @param old java.lang.Object old of the property
 * @param newValue java.lang.Object The value the property changed to.
 * @see java.beans.PropertyChangeEvent
 */
protected void firePropertyChange(String name, Object old, Object newValue)
{
	// if aLogonEventEnabled is disabled, don't fire any property change
  if ( !isLogonEventEnabled() )
    return;
	// Covers every property fired through this model, including state, connection and newPassword.
	// While events are disabled, changes are lost rather than deferred.
	if ( aPropertyChangeListener == null ) {
		return;
	}
	int size = aPropertyChangeListener.size();
	PropertyChangeListener target = null;
	for (int i = 0; i < size; i++)
{
   		target = (PropertyChangeListener) aPropertyChangeListener.elementAt( i );
   		if ( target != null ) 
		{
			// A new event object is built for each listener.
			target.propertyChange( new PropertyChangeEvent(this, name, old, newValue) );
		}
	}
}

/**
 * New Password
 */
public String getNewPassword() {
	return fieldNewPassword;
}
/**
* Get the logon language
* @see LogonModel#logon
* @throws Exception The RFC request failed.
*/
public String getLogonLanguage()
    throws Exception 
{
	String language;
    IRfcModule rfcModule = null;
    
	// Needs an open connection. Any failure creating or calling the module propagates to the
	// caller.
	rfcModule = 
		FactoryManager.getSingleInstance().getRfcModuleFactory().
						autoCreateRfcModule(getConnection(), 
								"RFC_GET_SAP_SYSTEM_PARAMETERS");
 	rfcModule.callReceive();
    // Get exporting parameter language(s)
    language = rfcModule.getSimpleExportParam("LANGUAGE").getString();    
	return language;
}		

/**
* To query if logon fire events enabled or disabled. 
* @see ExtendedLogonModel#setLogonEventEnabled
*/	
public boolean isLogonEventEnabled() {
	return aLogonEventsEnabled;
}


        
/**
 * isPasswordChangeSupported - determines if password change is supported.
 *      Note that password change is supported only if the RFC modules
 *      SUSR_USER_CHANGE_PASSWORD_RFC and SUSR_LOGIN_CHECK_RFC can be
 *      created on the connected system.
 * @return true if extended functionality is supported
 * @exception PasswordChangeException if there is no connection
 */
public boolean isPasswordChangeSupported() throws PasswordChangeException {
    // Set default behavior
    boolean support = false;
    
    // First check if we have a connection
    if ( getConnection() == null ) {
        throw new PasswordChangeException(LogonResources.getSingleInstance().
                getLocalizedString( "NoConnectionToSAPSystem", null ) );
    }

    // The modules are supported if they can be created.
    try {
                 
    	IRfcModule rfcModule = null;
		// Support means both modules could be created. Any exception while creating either one
		// yields false rather than an exception.
		rfcModule = 
			FactoryManager.getSingleInstance().getRfcModuleFactory().
				autoCreateRfcModule(getConnection(), "SUSR_LOGIN_CHECK_RFC");
		rfcModule = 
			FactoryManager.getSingleInstance().getRfcModuleFactory().
				autoCreateRfcModule(getConnection(), "SUSR_USER_CHANGE_PASSWORD_RFC");
        support = true;

    } 
    catch (Exception e) {
        PasswordChangeException pce = 
            new PasswordChangeException(LogonResources.getSingleInstance().
                    getLocalizedString( "CheckR3ReleaseFailure", null ));
    }
    return support;
}
/**
 * isPasswordExpired - determines if the password has expired 
 * @return true if password has expired
 * @exception PasswordChangeException if condition could not be tested
 */
public boolean isPasswordExpired() throws PasswordChangeException {
    
    String errorMessage;
    
    // Check if it is online and report otherwise properly
    if ( getConnection() == null ) {
        errorMessage =
            LogonResources.getSingleInstance().
            	getLocalizedString("NoRfcConnection", null);
        throw new PasswordChangeException( errorMessage );
    }
    // Check if the RFC module is implemented
    if ( this.isPasswordChangeSupported() == false ) {
        // Without support, the expiry check fails instead of answering false.
        errorMessage = LogonResources.getSingleInstance().
            	getLocalizedString("CheckExpirationWrongR3System", null);
        throw new PasswordChangeException( errorMessage );        
    }
    // Exec the R/3 function module
    SUSR_LOGIN_CHECK_RFC rfc = new SUSR_LOGIN_CHECK_RFC();
    rfc.setBname( this.getUserName().toUpperCase() );
    rfc.setPassword( this.getUserInfo().getPassword().toUpperCase() );
    // An expired password is reported as a PASSWORD_EXPIRED exception
    try {
        rfc.execute( this.getConnection() );
    } catch ( Exception ex ) {
        // Expiry is detected only by the text PASSWORD_EXPIRED in the exception. Any other failure
        // reports the password as not expired.
        if ( ex.toString().indexOf( "PASSWORD_EXPIRED" ) != -1 ) {
            // An exception has been thrown, so the password has expired
            return true;    
        }
        // other failures are ignored,
        //    because we intend only to notify if expired
    }

    // The password has not expired.
    return false;
}
/**
 * Remove an element from the list of LogonListener
 * @param LogonListener <code>LogonListener</code>.
 */
public void removeLogonListener( LogonListener listener ) {
    if ( aLogonListener != null ) {
    	aLogonListener.removeElement( listener );
    }        
}

/**
 * Remove an element from the list of PasswordChangeListeners
 * @param PasswordChangeListener a <code>PasswordChangeListener</code>.
 */
public void removePasswordChangeListener( PasswordChangeListener listener ) {
    if ( aPasswordChangeListener != null ) {
    	aPasswordChangeListener.removeElement( listener );
    }        
}


/**
* Start a the connection establishment (login) or termination (logout) according to the 
* logon mode (1 = logon, 2 = logoff)
* @see LogonModel#setLogonMode
*/
public void run() {
    	try 
    	{
    		// Mode 1 goes through extendedLogon, so listeners get the chance to cancel before the
    		// logon is reported.
    		if(getLogonMode() == 1)
    			extendedLogon();
    		if(getLogonMode() == 2)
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
/**
* To disable or enable to fire the logon events
* @see ExtendedLogonModel#fireLogonSucceeded
* @see ExtendedLogonModel#fireLogonCancelled
* @see ExtendedLogonModel#firePropertyChange
*/
public void setLogonEventEnabled(boolean b)
{
  // Controls LogonSucceeded, LogonCancelled and all property changes fired by this model.
  aLogonEventsEnabled = b;
}

/**
 * Set new Password
 */
public void setNewPassword( String newPassword )
{
	// The field starts as an empty string, not null. The change is fired only while logon events
	// are enabled.
	String oldValue = fieldNewPassword;
	fieldNewPassword = newPassword;
	firePropertyChange( "newPassword", oldValue, newPassword );
}
}
