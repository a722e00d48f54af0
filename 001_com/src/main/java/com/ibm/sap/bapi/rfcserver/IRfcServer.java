package com.ibm.sap.bapi.rfcserver;

import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.beans.PropertyChangeListener;

/**
 * The interface of an RFC server, which listens for incoming RFC requests.
 * This interface offers the following methods to control an RFC server:
 *    -addRfcServerModule( IRfcServerModule ) - add a user defined RFC module
 *    -start() - start the RFC server
 *    -stop() - stop the RFC server
 */
public interface IRfcServer
{
  /**
   * Provide the accepted System-ID (RFC Server-ID).
   * @return - the accepted System-ID (RFC Server-ID)
   */
  public int getRfcServerId();
  /**
   * Provide the RFC server info.
   * @return - the RFC server info
   */
  public RfcServerInfo getRfcServerInfo();
  /**
   * Provide the number of instantiated RFC modules that can be executed by RFC threads.
   * @return - the number of instantiated RFC modules that can be executed by RFC threads
   */
  public int getRfcServerModuleCount();
  /**
   * Provide the number of milliseconds the reception of an RFC is blocked.
   * @return - the number of milliseconds to wait after an RFC packet has been successfully received before listening for the next one
   */
  public int getIdleEventTime();
  /**
   * Provide the state the RFC server is actually in.
   * @return - the state the RFC server is actually in
   */
  public byte getState();
  /**
   * Provide the object of the class that implements the security check of RFC requests.
   * @return - the object of the class that implements the security check of RFC requests
   */
  public IRfcServerSecurityManager getSecurityManager();
  /**
   * Provide the object of the class that implements the transaction control methods.
   * @return - the object of the class that implements the transaction control methods
   */
  public IRfcServerTransactionManager getTransactionManager();
  /**
   * Add a PropertyChangeListener for a specific property or all properties.
   * @param - listener the PropertyChangeListener
   */
  public void addPropertyChangeListener( PropertyChangeListener listener );
  /**
   * Add a RfcServerModule.
   * @param - rfcServerModule the RfcServerModule
   */
  public void addRfcServerModule( IRfcServerModule rfcServerModule ) throws JRfcIllegalArgumentException, JRfcIllegalStateException , JRfcNullPointerException;
  /**
   * Add a RfcServerModule and set the flag if it works as kernel module.
   * @param - rfcServerModule the RfcServerModule
   * @param - kernelModule flag indicating if it works as kernel function
   */
  public void addRfcServerModule( IRfcServerModule rfcServerModule, boolean kernelModule )throws JRfcIllegalArgumentException, JRfcIllegalStateException , JRfcNullPointerException;
  /**
   * Add a RfcServerModule.
   * @param - rfcServerModuleInfo RFC server module info
   * @param - rfcServerModuleFactory RFC server module factory
   * @param - rfcServerModuleFactoryCreateParam RFC server module factory "create" parameter
   */
  public void addRfcServerModule( IRfcServerModuleInfo rfcServerModuleInfo, IRfcServerModuleFactory rfcServerModuleFactory, IRfcServerModuleFactoryCreateParam rfcServerModuleFactoryCreateParam ) throws JRfcIllegalArgumentException, JRfcIllegalStateException, JRfcNullPointerException;
  /**
   * Add a RfcServerModule.
   * @param - rfcServerModuleInfo RFC server module info
   * @param - rfcServerModuleFactory RFC server module factory
   * @param - rfcServerModuleFactoryCreateParam RFC server module factory "create" parameter
   * @param - kernelModule flag indicating if it works as kernel function
   */
  public void addRfcServerModule( IRfcServerModuleInfo rfcServerModuleInfo, IRfcServerModuleFactory rfcServerModuleFactory, IRfcServerModuleFactoryCreateParam rfcServerModuleFactoryCreateParam, boolean kernelModule ) throws JRfcIllegalArgumentException, JRfcIllegalStateException, JRfcNullPointerException;
  /**
   * Provide a specific RfcServerThread.
   * @param rfcServerThreadId the index of the RfcServerThread
   * @return - the specific RfcServerThread
   */
  public IRfcServerThread getRfcServerThread( int rfcServerThreadId ) throws JRfcIndexOutOfBoundsException;

  /**
   * Provides the thread group that holds the server's RFC threads.
   */
  public ThreadGroup getRfcServerThreadGroup();

  /**
   * Remove a PropertyChangeListener.
   * @param - listener the PropertyChangeListener to remove
   */
  public void removePropertyChangeListener( PropertyChangeListener listener );
  /**
   * Set the number of milliseconds the reception of an RFC is blocked.
   * @param - idleEventTime the number of milliseconds to wait after an RFC packet has been successfully received before listening for the next one
   */
  public void setIdleEventTime( int idleEventTime );
  /**
   * Set the RFC server info.
   * @param - rfcServerInfo the RFC server info
   * @exception - JRfcIllegalStateException
   */
  public void setRfcServerInfo( RfcServerInfo rfcServerInfo ) throws JRfcIllegalStateException;
  /**
   * Set the object of the class that implements the security check of RFC requests.
   * @param - securityManager the object of the class that implements the security check of RFC requests
   * @exception - JRfcIllegalStateException
   */
  public void setSecurityManager( IRfcServerSecurityManager securityManager ) throws JRfcIllegalStateException;
  /**
   * Set the class that implements the transaction control methods.
   * @param - transactionManager the class that implements the transaction control methods
   * @exception - JRfcIllegalStateException
   */
  public void setTransactionManager( IRfcServerTransactionManager transactionManager ) throws JRfcIllegalStateException;
  /**
   * Start the server with the given System-ID (RFC Server-ID),
   * @param - rfcServerId System-ID (RFC Server-ID)
   * @exception - JRfcIllegalStateException
   * @exception - JRfcMiddlewareException
   */
  public void start( int rfcServerId ) throws JRfcIllegalStateException, JRfcMiddlewareException;
  /**
   * Stop the server.
   */
  public void stop( int stopLevel );

  /**
   * Registers a listener that is told through IdleEvent when the server has no work.
   */
  public void addIdleEventListener( IdleEventListener idleEventListener );
  /**
   * Unregisters a listener added with addIdleEventListener.
   */
  public void removeIdleEventListener( IdleEventListener idleEventListener );
}
