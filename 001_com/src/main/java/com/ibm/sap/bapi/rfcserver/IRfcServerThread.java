package com.ibm.sap.bapi.rfcserver;

import java.beans.PropertyChangeListener;

/**
 * The interface of the RfcServerThread class contains the
 * (transactional) RFC module and a separate thread, which will execute the runnable object.
 */
public interface IRfcServerThread extends Runnable
{
  /**
   * Register a listener for the PropertyChangeEvents.
   * The object that registers a listener can call this method multiple times to register multiple times.
   * The listeners will then be called in the order in which they where registered.
   * Duplicated entries are possible.
   *
   * @param listener
   *        The PropertyChangeListener, which will then be called in a foreach-loop.
   *        Can't be null. Duplicate listeners can register several times.
   */
  public void addPropertyChangeListener( PropertyChangeListener listener );
  /**
   * Provides all current information about the RFC.
   */
  public RfcAttributeInfo getRfcAttributeInfo();
  /**
   * Provide the object of the RFC server or null, if it already stopped.
   */
  public IRfcServer getRfcServer() ;
  /**
   * Provide the index of this thread.
   *
   * @return
   *        The object's current, immutable index at runtime.
   */
  public int getRfcServerThreadId();
  /**
   * Provide the actual state the thread is in.
   *
   * @return
   *        The object's current state.
   */
  public byte getState_2();
  /**
   * Provides the Java thread.
   */
  public Thread getThread();
  /** Provides the thread group of the thread. */
  public ThreadGroup getThreadGroup();
  /**
   * Unregister a listener for the PropertyChangeEvents.
   * This will remove the first occurred entry of the listener in the list of subscribing listeners.
   * The object that wants to remove a listener has to call this method multiple times as often as it
   * was registered before to totally remove it.
   *
   * @param listener
   *        The PropertyChangeListener to remove. Can't be null.
   */
  public void removePropertyChangeListener( PropertyChangeListener listener );
}
