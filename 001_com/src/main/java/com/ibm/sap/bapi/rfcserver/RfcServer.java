package com.ibm.sap.bapi.rfcserver;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.jni.JRfcJniException;
import com.ibm.sap.bapi.jni.JniSettings;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * RfcServer is an implementation of the IRfcServer interface.
 * 
 * <p>
 * <table border="2" width="17%">
 * <tr>
 * <td align="center">
 * <font size="+1"><b>Purpose</b></font></td>
 * </tr>
 * 
 * <tr>
 * <td>Provides the framework of the RFC server. RfcServer is responsible for
 * starting and stopping the server threads.</td>
 * </tr>
 * </table>
 * 
 * @see IRfcServer
 * @see java.lang.Exception
 * @see java.beans.PropertyChangeSupport
 * @see java.beans.PropertyChangeEvent
 * @see java.util.Enumeration
 * @see java.util.Hashtable
 * @see java.util.Vector
 *  
 */
public class RfcServer implements IRfcServer, PropertyChangeListener {
	/**
	 * RfcServerModuleHashtableElement is implementation detail class that
	 * encapsulates information required to create the IRfcServerModule object.
	 */
	protected class RfcServerModuleHashtableElement {
		/**
		 * Set only by the deferred-creation constructor; the other constructors leave it null and
		 * read module info from the held module instead.
		 */
		private IRfcServerModuleInfo rfcServerModuleInfo = null;

		/**
		 * When non-null, this single instance is handed out for every call, so all server threads
		 * share it.
		 */
		private IRfcServerModule rfcServerModule = null;

		/**
		 * Only set by the deferred-creation constructor; a new module is then built on each
		 * createRfcServerModule call.
		 */
		private IRfcServerModuleFactory rfcServerModuleFactory = null;

		private IRfcServerModuleFactoryCreateParam createParam = null;

		/**
		 * Read by the server threads to decide whether the security manager's
		 * isExecutionAuthorized is consulted before the module runs.
		 */
		private boolean checkExecutionAuthorization = false;

		/**
		 * Constructs a RfcServerModuleHashtableElement for passed
		 * {@link IRfcServerModule}
		 * 
		 * @param rfcServerModule
		 *            the IRfcServerModule
		 * @param checkExecutionAuthorization
		 *            whether to call
		 *            {@link com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager}'s
		 *            method isExecutionAuthorized for this function module
		 */
		protected RfcServerModuleHashtableElement(IRfcServerModule rfcServerModule, boolean checkExecutionAuthorization) {
			this.rfcServerModule = rfcServerModule;
			this.checkExecutionAuthorization = checkExecutionAuthorization;
		}

		/**
		 * Constructs a RfcServerModuleHashtableElement for passed
		 * {@link IRfcServerModuleFactory}, module name, and
		 * {@link IRfcServerModuleFactoryCreateParam}
		 * 
		 * @param rfcServerModuleFactory
		 *            the IRfcServerModuleFactory
		 * @param rfcModuleName
		 *            the IRfcServerModule's function module name
		 * @param createParam
		 *            the IRfcServerModuleFactoryCreateParam
		 * @param checkExecutionAuthorization
		 *            whether to call
		 *            {@link com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager}'s
		 *            method isExecutionAuthorized for this function module
		 */
		protected RfcServerModuleHashtableElement(IRfcServerModuleFactory rfcServerModuleFactory, String rfcModuleName, IRfcServerModuleFactoryCreateParam createParam, boolean checkExecutionAuthorization) {
			// The factory is called at construction time, not per request, so the resulting module
			// is reused for every call like a directly passed module.
			this.rfcServerModule = rfcServerModuleFactory.createRfcServerModule(rfcModuleName, createParam);
			this.checkExecutionAuthorization = checkExecutionAuthorization;
		}

		/**
		 * Constructs a RfcServerModuleHashtableElement for passed
		 * {@link IRfcServerModuleInfo},
		 * {@link com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactory}, and
		 * {@link com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactoryCreateParam}
		 * 
		 * @param rfcServerModuleInfo
		 *            the IRfcServerModuleInfo
		 * @param rfcServerModuleFactory
		 *            the IRfcServerModuleFactory
		 * @param createParam
		 *            the IRfcServerModuleFactoryCreateParam
		 * @param checkExecutionAuthorization
		 *            whether to call
		 *            {@link com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager}'s
		 *            method isExecutionAuthorized for this function module
		 */
		protected RfcServerModuleHashtableElement(IRfcServerModuleInfo rfcServerModuleInfo, IRfcServerModuleFactory rfcServerModuleFactory, IRfcServerModuleFactoryCreateParam createParam, boolean checkExecutionAuthorization) {
			// Nothing is created here; the factory runs later, once per createRfcServerModule
			// call, using the name supplied by that call.
			this.rfcServerModuleInfo = rfcServerModuleInfo;
			this.rfcServerModuleFactory = rfcServerModuleFactory;
			this.createParam = createParam;
			this.checkExecutionAuthorization = checkExecutionAuthorization;
		}

		/**
		 * Method createRfcServerModule creates an IRfcServerModule for the
		 * passed <code>functionModuleName</code>, or returns the
		 * IRfcServerModule passed on the constructor if there is one.
		 * 
		 * @param functionModuleName
		 *            String - the function module name
		 * @return IRfcServerModule - the IRfcServerModule
		 * 
		 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
		 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactory
		 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactoryCreateParam
		 */
		public IRfcServerModule createRfcServerModule(String functionModuleName) {
			// A held module takes precedence, so the factory and createParam are ignored for
			// elements built by the first two constructors.
			if (rfcServerModule != null) {
				return rfcServerModule;
			}
			// Returns a new module for each call, built with the createParam stored at
			// registration.
			return rfcServerModuleFactory.createRfcServerModule(functionModuleName, createParam);
		}

		/**
		 * Method getCreateParam returns a
		 * {@link IRfcServerModuleFactoryCreateParam}
		 * 
		 * @return IRfcServerModuleFactoryCreateParam - the
		 *         IRfcServerModuleFactoryCreateParam passed on the
		 *         RfcServerModuleHashtableElement's constructor
		 */
		public IRfcServerModuleFactoryCreateParam getCreateParam() {
			return createParam;
		}

		/**
		 * Method getRfcServerModule returns the
		 * {@link com.ibm.sap.bapi.rfcserver.IRfcServerModule} this class
		 * encapsulates.
		 * 
		 * @return IRfcServerModule - the IRfcServerModule passed on the
		 *         RfcServerModuleHashtableElement's constructor
		 * 
		 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
		 */
		public IRfcServerModule getRfcServerModule() {
			return rfcServerModule;
		}

		/**
		 * Method getRfcServerModuleFactory returns the
		 * {@link IRfcServerModuleFactory}
		 * 
		 * @return IRfcServerModuleFactory - the IRfcServerModuleFactory passed
		 *         on the RfcServerModuleHashtableElement's constructor
		 */
		public IRfcServerModuleFactory getRfcServerModuleFactory() {
			return rfcServerModuleFactory;
		}

		/**
		 * Method getRfcServerModuleInfo returns the
		 * {@link com.ibm.sap.bapi.rfcserver.IRfcServerModuleInfo} of the
		 * {@link com.ibm.sap.bapi.rfcserver.IRfcServerModule} if one is held
		 * (obtained by issuing
		 * <code>IRfcServerModule->getRfcModuleInfo</code>), otherwise the
		 * <code>rfcServerModuleInfo</code> passed on the constructor.
		 * 
		 * @return IRfcServerModuleInfo - an RfcServerModuleInfo for the
		 *         {@link com.ibm.sap.bapi.rfcserver.IRfcServerModule} the
		 *         RfcServerModuleHashtableElement encapsulates
		 * 
		 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
		 * @see com.ibm.sap.bapi.rfcserver.func.RfcServerModuleInfo
		 */
		public IRfcServerModuleInfo getRfcServerModuleInfo() {
			// A held module's own info wins over any stored info, so its current rfcModuleName and
			// description are what get registered natively.
			if (rfcServerModule != null) {
				return rfcServerModule.getRfcModuleInfo();
			}
			return rfcServerModuleInfo;
		}

		/**
		 * Method isExecutionAuthorizationChecked returns whether to call
		 * {@link com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager}.isExecutionAuthorized
		 * for this function module
		 * 
		 * @return boolean - whether to call isExecutionAuthorized for this
		 *         function module
		 */
		public boolean isExecutionAuthorizationChecked() {
			return checkExecutionAuthorization;
		}
	}

	/**
	 * RfcServerThreadStarter is an implementation detail Runnable class that
	 * encapsulates the information required to create all the RFC server
	 * Threads and start them.
	 */
	private class RfcServerThreadStarter implements Runnable {
		/**
		 * Always zero or positive after construction, so the thread array below can be sized with
		 * it directly.
		 */
		private int numThreads = 0;

		/**
		 * Constructs a RfcServerThreadStarter for the passed number of Threads
		 * to start.
		 * 
		 * @param numThreads
		 *            int - the number of Threads to start
		 */
		protected RfcServerThreadStarter(int numThreads) {
			// Negative counts are clamped to zero; the server then starts with no worker threads
			// but still reaches the started state.
			if (numThreads > 0) {
				this.numThreads = numThreads;
			} else {
				this.numThreads = 0;
			}
		}

		/**
		 * Method run creates and starts the RFC server Threads. It is the run
		 * method required of all Runnable objects. It should not be called
		 * directly by any class.
		 * 
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			// The array is sized before the idle processor is created because the idle processor
			// compares waitingThreadCount against its length.
			rfcServerThreads = new RfcServerThread[numThreads];
			// create IdleEventProcessor thread.
			idleEventProcessorThread = new Thread(rfcServerThreadGroup, new IdleEventProcessor(), new StringBuffer("RfcServer-").append(rfcServerId).append(" IdleEventProcessor").toString());
			// start IdleEventProcessor thread if need be
			if (idleEventTime != -1) {
				// The idle processor thread is created even when the idle event is disabled, so
				// setIdleEventTime can start it later while the server is starting or started.
				idleEventProcessorThread.start();
			}
			for (int i = 0; i < numThreads; ++i) {
				// Each thread gets the id rfcServerId * 10000 + i; with rfcServerId 0, thread 3
				// gets id 3, with rfcServerId 1 it would get 10003.
				rfcServerThreads[i] = new RfcServerThread(rfcServerThreadGroup, new StringBuffer("RfcServer-").append(rfcServerId).append(" Thread-").append(i).toString(), rfcServerId * 10000 + i, RfcServer.this, rfcServerWaitTime, rfcServerModuleHashtable);
				// The listener is added before start so the thread's first state change is counted
				// in runningThreadCount and waitingThreadCount.
				rfcServerThreads[i].addPropertyChangeListener(RfcServer.this);
				rfcServerThreads[i].start();
			}
			// The started state is set only after every thread has been started, so start()
			// returns while the state is still starting.
			setState((byte) 3); // started
		}
	}

	/**
	 * RfcServerThreadStopper is an implementation detail Runnable class that
	 * encapsulates the information required to stop all the RFC server Threads
	 * and cleanup.
	 */
	private class RfcServerThreadStopper implements Runnable {
		private int maxShutdownTime = 0;

		/**
		 * Constructs a RfcServerThreadStopper for the passed maximum shutdown
		 * time.
		 * 
		 * @param maxShutdownTime
		 *            int - the maximum shutdown time (in milliseconds) to wait
		 *            for the Threads to stop before they are closed and
		 *            interrupted; values less than zero are stored as -1, which
		 *            means wait as long as needed for all the Threads to stop
		 */
		protected RfcServerThreadStopper(int maxShutdownTime) {
			// Zero is kept as zero, which skips the graceful wait below and closes the threads at
			// once; any negative value becomes -1, meaning wait without limit.
			if (maxShutdownTime >= 0) {
				this.maxShutdownTime = maxShutdownTime;
			} else {
				this.maxShutdownTime = -1;
			}
		}

		/**
		 * Method run waits for all the threads to cease running (up to the
		 * specified maximum time in milliseconds), then closes and interrupts
		 * the RFC server threads still running and waits for them to stop, it
		 * then cleans up RfcServer resources, it is the run method required of
		 * all Runnable objects, it should not be called directly by any class.
		 * 
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			// The deadline is fixed before any waiting; for example, maxShutdownTime 5000 gives a
			// deadline five seconds from now however the waits below are split.
			long endTime = System.currentTimeMillis() + maxShutdownTime;
			long waitTime = 0;
			// Wakes the idle processor so it sees the stopping state and returns instead of
			// waiting out the idle event time.
			synchronized (idleEventProcessorThread) {
				idleEventProcessorThread.notifyAll();
			}
			// With no limit waitTime stays 0, and wait(0) below waits until notified rather than
			// timing out.
			if (maxShutdownTime != -1) {
				waitTime = endTime - System.currentTimeMillis();
			}
			synchronized (RfcServer.this) {
				// runningThreadCount is only changed under this monitor in propertyChange, which
				// notifies it when the count reaches zero.
				while (runningThreadCount > 0 && (maxShutdownTime == -1 || waitTime > 0)) {
					try {
						RfcServer.this.wait(waitTime);
					} catch (InterruptedException e) {
						// ignored
					}
					// The remaining time is recomputed after every wake-up so spurious or
					// interrupted wakes do not extend the total wait beyond the deadline.
					if (maxShutdownTime != -1) {
						waitTime = endTime - System.currentTimeMillis();
					}
				}
			}
			// Reaching here with threads still running means the deadline passed; those threads
			// are forced down.
			if (runningThreadCount > 0) { // maxShutdownTime has expired
				for (int i = 0; i < rfcServerThreads.length; ++i) {
					if (rfcServerThreads[i].getState_2() != 0) { // not stopped
						// Each thread that is not stopped is closed first and then interrupted, so
						// a thread blocked in a wait is also woken.
						rfcServerThreads[i].close();
						try {
							rfcServerThreads[i].interrupt(); // interrupt if
																// waiting
						} catch (SecurityException e) {
							// ignored
						}
					}
				}
				synchronized (RfcServer.this) {
					// After forcing, this waits without a time limit until every thread reports
					// the stopped state.
					while (runningThreadCount > 0) {
						try {
							RfcServer.this.wait();
						} catch (InterruptedException e) {
							// ignored
						}
					}
				}
			}
			// Listeners are removed only after all threads are stopped so no final state change is
			// missed in the counts.
			for (int i = 0; i < rfcServerThreads.length; ++i) { // remove
																// PropertyChangeListener
																// from
																// RfcServerThread
																// objects
				rfcServerThreads[i].removePropertyChangeListener(RfcServer.this);
			}
			// Clearing these resets the server so a later start builds a new idle processor and
			// thread array.
			idleEventProcessorThread = null;
			rfcServerThreads = new RfcServerThread[0];
			// Native resources are released only after all Java-side threads are stopped.
			cleanup_n(); // release resources allocated in native JNI methods
			// Stopped is set last, so adding modules or changing settings is only allowed once
			// cleanup has finished.
			setState((byte) 0); // stopped
		}
	}

	/**
	 * IdleEventProcessor is an implementation detail Runnable class that fires
	 * <code>IdleEvent</code>s according to the idle event time, and thread
	 * state of the RFC server Threads.
	 */
	private class IdleEventProcessor implements Runnable {

		/**
		 * Constructs an IdleEventProcessor with no arguments.
		 */
		protected IdleEventProcessor() {
			super();
		}

		/**
		 * Method run monitors the state of the RFC server Threads and fires
		 * <code>IdleEvent</code>s according to the idle event time. It is the
		 * run method required of all Runnable objects, it should not be called
		 * directly by any class.
		 * 
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			// The initial idle test is taken under the same monitor that propertyChange uses to
			// update waitingThreadCount. The monitor is this thread itself, as the field is cleared
			// by the stopper.
			Thread monitor = Thread.currentThread();
			boolean serverIdle = false;
			synchronized (monitor) {
				// A stop, or a stop and a new start, may come before this thread first runs.
				if (state == 1 || state == 0 || idleEventProcessorThread != monitor) {
					return;
				}
				if (waitingThreadCount == rfcServerThreads.length) {
					serverIdle = true;
				} else {
					serverIdle = false;
				}
			}
			do {
				// at this point, server is in one of three states:
				// not idle, serverIdle = false, state = started (either run
				// forever or went idle during last wait period)
				// not idle, serverIdle = false, state = stopping/stopped (server
				// was stopped during last wait period)
				// idle, serverIdle = true
				synchronized (monitor) {
					while (!serverIdle) { // if not idle, wait for it to go idle
						try {
							monitor.wait();
						} catch (InterruptedException e) {
							// ignored
						}
						// A stop, or disabling the idle event time, notifies this monitor;
						// checking here lets the thread end on that wake-up.
						if (state == 1 || state == 0 || idleEventTime == -1) { // if
																				// stopping
																				// or
																				// idleEventTime
																				// disabled
																				// thread
																				// needs
																				// to
																				// die
							return;
						}
						// The server counts as idle only when every worker thread is in the
						// waiting state.
						if (waitingThreadCount == rfcServerThreads.length) {
							serverIdle = true;
						}
					}
				}
				do {
					// at this point, server is in state idle, serverIdle = true
					long endTime = System.currentTimeMillis() + idleEventTime;
					long waitTime = endTime - System.currentTimeMillis();
					// wait for requests or shutdown
					synchronized (monitor) {
						while (waitTime > 0) {
							try {
								// Any notify ends the wait because waitTime is set to 0; only an
								// interrupt resumes waiting with the remaining time.
								monitor.wait(waitTime);
								waitTime = 0;
							} catch (InterruptedException e) {
								waitTime = endTime - System.currentTimeMillis();
							}
						}
						if (state == 1 || state == 0 || idleEventTime == -1) { // if
																				// stopping
																				// or
																				// idleEventTime
																				// disabled
																				// thread
																				// needs
																				// to
																				// die
							return;
						}
						// A notify during the wait can come from a thread leaving the waiting
						// state; in that case no event is fired and the outer loop waits for
						// idleness again.
						if (waitingThreadCount < rfcServerThreads.length) { // false
																			// idle,
																			// back
																			// to
																			// outer
																			// loop
							serverIdle = false;
						}
					}
					// at this point, server is in one of these states:
					// idle, serverIdle = true (went idle before idle event time)
					// not idle, serverIdle = false (ceased being idle before idle
					// event time)
					// still idle, serverIdle = true (after idle event time passed)
					if (serverIdle) { // still idle, call fireIdleEvent
						// Called outside the monitor so listeners that take long do not block
						// propertyChange from updating the counts.
						fireIdleEvent();
						synchronized (monitor) {
							if (state == 1 || state == 0 || idleEventTime == -1) { // if
																					// stopping
																					// or
																					// idleEventTime
																					// disabled
																					// thread
																					// needs
																					// to
																					// die
								return;
							}
							// After firing, the server is checked again; while it stays idle, the
							// inner loop fires again every idleEventTime milliseconds.
							if (waitingThreadCount < rfcServerThreads.length) { // false
																				// idle,
																				// back
																				// to
																				// outer
																				// loop
								serverIdle = false;
							}
						}
					} else { // ceased being idle, back to outer loop
						break;
					}
				} while (serverIdle); // still idle, back to inner loop
			} while (state != 1 && state != 0 && idleEventTime != -1);
		}
	}

	/**
	 * Shared by all instances and fetched once; it supplies the character encoding used when
	 * passing strings to the native library.
	 */
	private static JniSettings jniSettings = null;

	/**
	 * Static across the JVM; once an RfcServer has been constructed it is 0 or more, and
	 * initialize then rejects any further instance.
	 */
	private static int lastRfcServerId = -1;

	private int rfcServerId = -1;

	private RfcServerInfo rfcServerInfo = null;

	private IRfcServerTransactionManager transactionManager = null;

	private IRfcServerSecurityManager securityManager = null;

	private ThreadGroup rfcServerThreadGroup = null;

	private RfcServerThread[] rfcServerThreads = null;

	private Thread idleEventProcessorThread = null;

	private Hashtable rfcServerModuleHashtable = null;

	private Vector idleEventListenerVector = null;

	/**
	 * Also used as the monitor value checked by the idle processor and fireIdleEvent to stop early
	 * while stopping or stopped.
	 */
	private byte state = 0; // 0 stopped, 1 stopping, 2 starting, 3 started

	private int idleEventTime = -1; // in milliseconds, a value less than zero
									// disables the IdleEvent idleEvent

	private int rfcServerWaitTime = 5; // passed to each RfcServerThread, can be
										// set by the system property
										// rfcServerWaitTime, lowest value -1

	private int runningThreadCount = 0; // number of running Threads

	/**
	 * Updated only while holding the idleEventProcessorThread monitor, so it must not be read for
	 * idle decisions outside it.
	 */
	private int waitingThreadCount = 0; // number of waiting Threads

	/**
	 * Listeners of this server, separate from the server's own registration as listener on each
	 * RfcServerThread.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

	/**
	 * Constructs an RfcServer with no arguments<br>
	 * The RfcServerInfo, security manager and transaction manager can be set
	 * after construction, but before the RfcServer is started. Optionally, the
	 * idle event time may be specified.
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer() {
		// initialize also enforces the single-instance rule, so every constructor can throw
		// JRfcIllegalStateException.
		super();
		initialize();
	}

	/**
	 * Constructs an RfcServer with the passed IRfcServerSecurityManager<br>
	 * The IRfcServerTransactionManager can be set after construction, but
	 * before the RfcServer is started. Optionally, the idle event time may be
	 * specified.
	 * 
	 * @param securityManager
	 *            IRfcServerSecurityManager - the IRfcServerSecurityManager to
	 *            use
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(IRfcServerSecurityManager securityManager) {
		super();
		initialize();
		setSecurityManager(securityManager);
	}

	/**
	 * Constructs an RfcServer with the passed IRfcServerTransactionManager<br>
	 * The IRfcServerSecurityManager can be set after construction, but before
	 * the RfcServer is started. Optionally, the idle event time may be
	 * specified.
	 * 
	 * @param transactionManager
	 *            IRfcServerTransactionManager - the
	 *            IRfcServerTransactionManager to use
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(IRfcServerTransactionManager transactionManager) {
		super();
		initialize();
		setTransactionManager(transactionManager);
	}

	/**
	 * Constructs an RfcServer with the passed IRfcServerTransactionManager and
	 * IRfcServerSecurityManager Optionally, the idle event time may be
	 * specified.
	 * 
	 * @param transactionManager
	 *            IRfcServerTransactionManager - the
	 *            IRfcServerTransactionManager to use
	 * @param securityManager
	 *            IRfcServerSecurityManager - the IRfcServerSecurityManager to
	 *            use
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(IRfcServerTransactionManager transactionManager, IRfcServerSecurityManager securityManager) {
		super();
		initialize();
		setTransactionManager(transactionManager);
		setSecurityManager(securityManager);
	}

	/**
	 * Constructs an RfcServer with the passed RfcServerInfo<br>
	 * The security manager and transaction manager can be set after
	 * construction, but before the RfcServer is started. Optionally, the idle
	 * event time may be specified.
	 * 
	 * @param rfcServerInfo
	 *            RfcServerInfo - the RfcServerInfo to use
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(RfcServerInfo rfcServerInfo) {
		super();
		initialize();
		setRfcServerInfo(rfcServerInfo);
	}

	/**
	 * Constructs an RfcServer with the passed RfcServerInfo and
	 * IRfcServerSecurityManager<br>
	 * The IRfcServerTransactionManager can be set after construction, but
	 * before the RfcServer is started. Optionally, the idle event time may be
	 * specified.
	 * 
	 * @param rfcServerInfo
	 *            RfcServerInfo - the RfcServerInfo to use
	 * @param securityManager
	 *            IRfcServerSecurityManager - the IRfcServerSecurityManager to
	 *            use
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(RfcServerInfo rfcServerInfo, IRfcServerSecurityManager securityManager) {
		super();
		initialize();
		setRfcServerInfo(rfcServerInfo);
		setSecurityManager(securityManager);
	}

	/**
	 * Constructs an RfcServer with the passed RfcServerInfo and
	 * IRfcServerTransactionManager<br>
	 * The IRfcServerSecurityManager can be set after construction, but before
	 * the RfcServer is started. Optionally, the idle event time may be
	 * specified.
	 * 
	 * @param rfcServerInfo
	 *            RfcServerInfo - the RfcServerInfo to use
	 * @param transactionManager
	 *            IRfcServerTransactionManager - the
	 *            IRfcServerTransactionManager to use
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(RfcServerInfo rfcServerInfo, IRfcServerTransactionManager transactionManager) {
		super();
		initialize();
		setRfcServerInfo(rfcServerInfo);
		setTransactionManager(transactionManager);
	}

	/**
	 * Constructs an RfcServer with the passed RfcServerInfo,
	 * IRfcServerTransactionManager, and IRfcServerSecurityManager Optionally,
	 * the idle event time may be specified.
	 * 
	 * @param rfcServerInfo
	 *            RfcServerInfo - the RfcServerInfo to use
	 * @param transactionManager
	 *            IRfcServerTransactionManager - the
	 *            IRfcServerTransactionManager to use
	 * @param securityManager
	 *            IRfcServerSecurityManager - the IRfcServerSecurityManager to
	 *            use
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public RfcServer(RfcServerInfo rfcServerInfo, IRfcServerTransactionManager transactionManager, IRfcServerSecurityManager securityManager) {
		super();
		initialize();
		setRfcServerInfo(rfcServerInfo);
		setTransactionManager(transactionManager);
		setSecurityManager(securityManager);
	}

	/**
	 * Method addIdleEventListener adds the passed IdleEventListener to this
	 * RfcServer.
	 * 
	 * @param idleEventListener
	 *            IdleEventListener - the IdleEventListener to be added
	 *  
	 */
	public void addIdleEventListener(IdleEventListener idleEventListener) {
		// Guarded by the vector so fireIdleEvent can clone a consistent snapshot.
		synchronized (idleEventListenerVector) {
			idleEventListenerVector.addElement(idleEventListener);
		}
	}

	/**
	 * Method addPropertyChangeListener adds the passed PropertyChangeListener
	 * to this RfcServer.
	 * 
	 * @param propertyChangeListener
	 *            PropertyChangeListener - the PropertyChangeListener to be
	 *            added
	 * 
	 */
	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChange.addPropertyChangeListener(propertyChangeListener);
	}

	/**
	 * <code>addRfcServerModule</code> adds the passed IRfcServerModule to
	 * this RfcServer. This RfcServer must be in a stopped state for this method
	 * to succeed. <br>
	 * 
	 * Note: This method calls addRfcServerModule(IRfcServerModule rfcModule,
	 * true).
	 * 
	 * @param rfcServerModule
	 *            IRfcServerModule - an IRfcServerModule to add to this
	 *            RfcServer
	 * @exception JRfcIllegalArgumentException
	 *                if passed IRfcServerModule did not return
	 *                IRfcServerModuleInfo or if the rfcModuleName was null or
	 *                longer than 31 characters or if its value already was in
	 *                use in this RfcServer
	 * @exception JRfcIllegalStateException
	 *                if this RfcServer is not stopped
	 * @exception JRfcNullPointerException
	 *                if passed IRfcServerModule was null
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
	 */
	public void addRfcServerModule(IRfcServerModule rfcServerModule) throws JRfcIllegalArgumentException, JRfcIllegalStateException, JRfcNullPointerException {
		// Execution authorization checking is on by default.
		addRfcServerModule(rfcServerModule, true);
	}

	/**
	 * <code>addRfcServerModule</code> adds the passed IRfcServerModule to
	 * this RfcServer. This RfcServer must be in a stopped state for this method
	 * to succeed. The module is registered under the rfcModuleName of its
	 * IRfcServerModuleInfo.
	 * 
	 * @param rfcServerModule
	 *            IRfcServerModule - an IRfcServerModule to add to this
	 *            RfcServer
	 * @param checkExecutionAuthorization
	 *            boolean
	 * @exception JRfcIllegalArgumentException
	 *                if passed IRfcServerModule did not return
	 *                IRfcServerModuleInfo or if the rfcModuleName was null or
	 *                longer than 31 characters or if its value already was in
	 *                use in this RfcServer
	 * @exception JRfcIllegalStateException
	 *                if this RfcServer is not stopped
	 * @exception JRfcNullPointerException
	 *                if passed IRfcServerModule was null
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
	 * @see com.ibm.sap.bapi.rfcserver.func.RfcServerModuleInfo#setRfcModuleName(String)
	 */
	public void addRfcServerModule(IRfcServerModule rfcServerModule, boolean checkExecutionAuthorization) throws JRfcIllegalArgumentException, JRfcIllegalStateException, JRfcNullPointerException {
		// Checks run in this order: null module, then state, then module info, then name; so a
		// null module is reported even when the server is running.
		if (rfcServerModule == null) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModule, boolean)", this.toString(), "IRfcServerModule" };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", excArgs);
			JRfcNullPointerException exception = new JRfcNullPointerException(message);
			LogManager.logException(exception);
			throw exception;
		}
		// Modules can only be added while stopped because the names are registered with the native
		// library at start.
		if (getState() != 0) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModule, boolean)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateDataChange", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		IRfcServerModuleInfo rfcServerModuleInfo = rfcServerModule.getRfcModuleInfo();
		if (rfcServerModuleInfo == null) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModule, boolean)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", excArgs);
			JRfcIllegalArgumentException exception = new JRfcIllegalArgumentException(message);
			LogManager.logException(exception);
			throw exception;
		}
		String rfcModuleName = rfcServerModuleInfo.getRfcModuleName();
		// A null name, a name over 31 characters, or a name already registered all fail with the
		// same IllegalArgument message; an empty name passes.
		if (rfcModuleName == null || rfcModuleName.length() > 31 || rfcServerModuleHashtable.containsKey(rfcModuleName)) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModule, boolean)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", excArgs);
			JRfcIllegalArgumentException exception = new JRfcIllegalArgumentException(message);
			LogManager.logException(exception);
			throw exception;
		}
		synchronized (rfcServerModuleHashtable) {
			// The element keeps the module itself, so the same instance serves every call to this
			// name.
			rfcServerModuleHashtable.put(rfcModuleName, new RfcServerModuleHashtableElement(rfcServerModule, checkExecutionAuthorization));
		}
	}

	/**
	 * <code>addRfcServerModule</code> adds the passed IRfcServerModuleInfo to
	 * this RfcServer. This RfcServer must be in a stopped state for this method
	 * to succeed. <br>
	 * 
	 * Note: This method calls addRfcServerModule(IRfcServerModuleInfo
	 * rfcModuleInfo, IRfcServerModuleFactory rfcModuleFactory,
	 * IRfcServerModuleFactoryCreateParam createParam, true).
	 * 
	 * @param rfcServerModuleInfo
	 *            IRfcServerModuleInfo - an IRfcServerModuleInfo to add to this
	 *            RfcServer
	 * @param rfcServerModuleFactory
	 *            IRfcServerModuleFactory - IRfcServerModuleFactory used to
	 *            create the IRfcServerModule object that services the RFC
	 * @param createParam
	 *            IRfcServerModuleFactoryCreateParam - IRfcServerModuleFactoryCreateParam
	 *            used to create the IRfcServerModule object that services the
	 *            RFC
	 * @exception JRfcIllegalArgumentException
	 *                if passed IRfcServerModuleInfo object's rfcModuleName was
	 *                null or longer than 31 characters or if its value already
	 *                was in use in this RfcServer
	 * @exception JRfcIllegalStateException
	 *                if this RfcServer is not stopped
	 * @exception JRfcNullPointerException
	 *                if passed IRfcServerModuleInfo or passed
	 *                IRfcServerModuleFactory was null
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactory
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactoryCreateParam
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
	 */
	public void addRfcServerModule(IRfcServerModuleInfo rfcServerModuleInfo, IRfcServerModuleFactory rfcServerModuleFactory, IRfcServerModuleFactoryCreateParam createParam) throws JRfcIllegalArgumentException, JRfcIllegalStateException, JRfcNullPointerException {
		addRfcServerModule(rfcServerModuleInfo, rfcServerModuleFactory, createParam, true);
	}

	/**
	 * <code>addRfcServerModule</code> adds the passed IRfcServerModuleInfo to
	 * this RfcServer. This RfcServer must be in a stopped state for this method
	 * to succeed. The module is registered under the rfcModuleName of the
	 * passed IRfcServerModuleInfo.
	 * 
	 * @param rfcServerModuleInfo
	 *            IRfcServerModuleInfo - an IRfcServerModuleInfo to add to this
	 *            RfcServer
	 * @param rfcServerModuleFactory
	 *            IRfcServerModuleFactory - IRfcServerModuleFactory used to
	 *            create the IRfcServerModule object that services the RFC
	 * @param createParam
	 *            IRfcServerModuleFactoryCreateParam - IRfcServerModuleFactoryCreateParam
	 *            used to create the IRfcServerModule object that services the
	 *            RFC
	 * @param checkExecutionAuthorization
	 *            boolean
	 * @exception JRfcIllegalArgumentException
	 *                if passed IRfcServerModuleInfo object's rfcModuleName was
	 *                null or longer than 31 characters or if its value already
	 *                was in use in this RfcServer
	 * @exception JRfcIllegalStateException
	 *                if this RfcServer is not stopped
	 * @exception JRfcNullPointerException
	 *                if passed IRfcServerModuleInfo or passed
	 *                IRfcServerModuleFactory was null
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.func.RfcServerModuleInfo#setRfcModuleName(String)
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactory
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactoryCreateParam
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
	 */
	public void addRfcServerModule(IRfcServerModuleInfo rfcServerModuleInfo, IRfcServerModuleFactory rfcServerModuleFactory, IRfcServerModuleFactoryCreateParam createParam, boolean checkExecutionAuthorization) throws JRfcIllegalArgumentException, JRfcIllegalStateException, JRfcNullPointerException {
		// Both the info and the factory are required; createParam may be null and is passed to the
		// factory as given.
		if (rfcServerModuleInfo == null) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModuleInfo, IRfcServerModuleFactory, IRfcServerModuleFactoryCreateParam, boolean)", this.toString(), "RfcServerModuleInfo" };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", excArgs);
			JRfcNullPointerException exception = new JRfcNullPointerException(message);
			LogManager.logException(exception);
			throw exception;
		}
		if (rfcServerModuleFactory == null) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModuleInfo, IRfcServerModuleFactory, IRfcServerModuleFactoryCreateParam, boolean)", this.toString(), "IRfcServerModuleFactory" };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", excArgs);
			JRfcNullPointerException exception = new JRfcNullPointerException(message);
			LogManager.logException(exception);
			throw exception;
		}
		if (getState() != 0) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModuleInfo, IRfcServerModuleFactory, IRfcServerModuleFactoryCreateParam, boolean)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateDataChange", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		String rfcModuleName = rfcServerModuleInfo.getRfcModuleName();
		// Same name rules as for directly added modules: non-null, at most 31 characters and not
		// yet registered.
		if (rfcModuleName == null || rfcModuleName.length() > 31 || rfcServerModuleHashtable.containsKey(rfcModuleName)) {
			String[] excArgs = { this.getClass().getName(), "addRfcServerModule(IRfcServerModuleInfo, IRfcServerModuleFactory, IRfcServerModuleFactoryCreateParam, boolean)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", excArgs);
			JRfcIllegalArgumentException exception = new JRfcIllegalArgumentException(message);
			LogManager.logException(exception);
			throw exception;
		}
		synchronized (rfcServerModuleHashtable) {
			// No module is created here; the factory is used later for each call.
			rfcServerModuleHashtable.put(rfcModuleName, new RfcServerModuleHashtableElement(rfcServerModuleInfo, rfcServerModuleFactory, createParam, checkExecutionAuthorization));
		}
	}

	/**
	 * cleanup_n is a native method that is implemented in the C JNI library
	 * that frees resources allocated in the JNI library.
	 * 
	 * <p>
	 * This is an implementation detail method, it should never be called
	 * directly by any class.
	 */
	private native void cleanup_n();

	/**
	 * Method fireIdleEvent fires the <code>IdleEvent</code> to all the
	 * registered listeners.
	 */
	protected void fireIdleEvent() {
		// The listeners are copied so listeners can be added or removed, even from inside onIdle,
		// without holding the vector lock during callbacks.
		Vector clonedIdleEventListenerVector = null;
		synchronized (idleEventListenerVector) {
			// With no listeners nothing is allocated and no event is built.
			if (idleEventListenerVector.size() == 0) {
				return;
			} else {
				clonedIdleEventListenerVector = (Vector) idleEventListenerVector.clone();
			}
		}
		IdleEvent event = new IdleEvent(this);
		IdleEventListener listener = null;
		Enumeration enumeration = clonedIdleEventListenerVector.elements();
		while (enumeration.hasMoreElements()) {
			// Checked before each listener so a stop during firing skips the remaining listeners.
			if (state == 1 || state == 0) { // if stopping or stopped, just stop
											// firing idle event
				return;
			}
			listener = (IdleEventListener) enumeration.nextElement();
			// A failing listener is logged and the remaining listeners still receive the event.
			try {
				listener.onIdle(event);
			} catch (Exception exception) {
				String[] excArgs = { this.getClass().getName(), "fireIdleEvent()", this.toString(), exception.getClass().getName(), "IdleEventListener.onIdle(IdleEvent)" };
				String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("UnexpectedUserException", excArgs);
				LogManager.logException(new JRfcBaseRuntimeException(message, exception));
			}
		}
	}

	/**
	 * Method firePropertyChange fires the <code>PropertyChangeEvent</code> and
	 * appropriate properties to all the registered listeners.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		// Listener failures are logged rather than propagated, so a setter or state change never
		// fails because of a listener.
		try {
			propertyChange.firePropertyChange(propertyName, oldValue, newValue);
		} catch (Exception exception) {
			String[] excArgs = { this.getClass().getName(), "firePropertyChange(String, Object, Object)", this.toString(), exception.getClass().getName(), "PropertyChangeListener.propertyChange(PropertyChangeEvent)" };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("UnexpectedUserException", excArgs);
			LogManager.logException(new JRfcBaseRuntimeException(message, exception));
		} catch (Throwable error) {
			String[] excArgs = { this.getClass().getName(), "firePropertyChange(String, Object, Object)", this.toString(), error.getClass().getName(), "PropertyChangeListener.propertyChange(PropertyChangeEvent)" };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("UnexpectedUserException", excArgs);
			LogManager.logException(new JRfcBaseRuntimeException(message));
		}
	}

	/**
	 * Method getIdleEventTime returns the time, in milliseconds, after which
	 * the <code>IdleEvent</code> is fired. The time is set by calling
	 * setIdleEventTime. A value less than zero signifies that the
	 * <code>idleEvent</code> is disabled.
	 * 
	 * @return int - idle event time (in milliseconds) at which the idleEvent is
	 *         fired
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IdleEvent
	 * @see com.ibm.sap.bapi.rfcserver.IdleEventListener
	 */
	public int getIdleEventTime() {
		return idleEventTime;
	}

	/**
	 * Method getRfcServerId returns the RfcServer's ID.
	 * 
	 * @return int - the ID of this RfcServer
	 */
	public int getRfcServerId() {
		return rfcServerId;
	}

	/**
	 * Method getRfcServerInfo returns the RfcServerInfo object associated with
	 * this RfcServer.
	 * 
	 * @return RfcServerInfo - the RfcServerInfo associated with this RfcServer
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 */
	public RfcServerInfo getRfcServerInfo() {
		return rfcServerInfo;
	}

	/**
	 * Method getRfcServerModuleCount returns the count of function modules
	 * added to this RfcServer.
	 * 
	 * @return int - the count of external function modules this RfcServer
	 *         services
	 */
	public int getRfcServerModuleCount() {
		int rfcModuleCount = 0;
		// Guards against use before initialize has created the table, such as toString during
		// construction.
		if (rfcServerModuleHashtable != null) {
			synchronized (rfcServerModuleHashtable) {
				rfcModuleCount = rfcServerModuleHashtable.size();
			}
		}
		return rfcModuleCount;
	}

	/**
	 * Method getRfcServerThread returns the RfcServerThread with the specified
	 * index in this RfcServer.
	 * 
	 * @param rfcServerThreadIndex
	 *            int - the index of the RfcServerThread to retrieve
	 * @return IRfcServerThread - the requested IRfcServerThread
	 * @exception JRfcIndexOutOfBoundsException
	 *                if rfcServerThreadIndex is invalid
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerThread
	 * @see com.ibm.sap.bapi.rfcserver.RfcServerThread
	 */
	public IRfcServerThread getRfcServerThread(int rfcServerThreadIndex) throws JRfcIndexOutOfBoundsException {
		// After a stop the array is empty, so every index is rejected until the next start.
		if (rfcServerThreadIndex < 0 || rfcServerThreads == null || rfcServerThreadIndex >= rfcServerThreads.length) {
			String[] excArgs = { this.getClass().getName(), "getRfcServerThread(int)", this.toString(), String.valueOf(rfcServerThreadIndex) };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", excArgs);
			JRfcIndexOutOfBoundsException exception = new JRfcIndexOutOfBoundsException(message);
			LogManager.logException(exception);
			throw exception;
		}
		return rfcServerThreads[rfcServerThreadIndex];
	}

	/**
	 * Method getRfcServerThreadGroup returns the ThreadGroup
	 * <code>rfcServerThreadGroup</code> associated wit this RfcServer.
	 * 
	 * @return ThreadGroup - the ThreadGroup <code>rfcServerThreadGroup</code>
	 */
	public ThreadGroup getRfcServerThreadGroup() {
		return rfcServerThreadGroup;
	}

	/**
	 * Method getSecurityManager returns the IRfcServerSecurityManager
	 * associated with this RfcServer.
	 * 
	 * @return IRfcServerSecurityManager - the IRfcServerSecurityManager
	 *         associated with this RfcServer
	 */
	public IRfcServerSecurityManager getSecurityManager() {
		return securityManager;
	}

	/**
	 * Method getState returns the state of the RfcServer: 0 (stopped), 1
	 * (stopping), 2 (starting) or 3 (started).
	 * 
	 * @return byte - the state of this RfcServer
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServer
	 * @see com.ibm.sap.bapi.rfcserver.RfcServer
	 */
	public byte getState() {
		return state;
	}

	/**
	 * Method getTransactionManager returns the IRfcServerTransactionManager
	 * associated with this RfcServer.
	 * 
	 * @return IRfcServerTransactionManager - the IRfcServerTransactionManage
	 *         associated with this RfcServer
	 */
	public IRfcServerTransactionManager getTransactionManager() {
		return transactionManager;
	}

	/**
	 * Method initialize sets the default values used by various attributes,
	 * sets up the Threads, the hash table, and the idle event vector.
	 */
	private void initialize() {
		// Fetched once for the class and reused by every later use.
		if (jniSettings == null) {
			jniSettings = JniSettings.getSingleInstance();
		}
		// Only one RfcServer may exist per JVM; the first one gets id 0 and any later construction
		// throws.
		if (lastRfcServerId >= 0) {
			String[] excArgs = { this.getClass().getName(), "initialize()", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateMultipleRfcServers", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		// The id appears in thread names and in the per-thread ids computed in the thread starter.
		rfcServerId = ++lastRfcServerId;
		rfcServerThreadGroup = new ThreadGroup("RfcServerThreadGroup");
		// An empty array, not null, so idle counts and stop-time loops work before the first
		// start.
		rfcServerThreads = new RfcServerThread[0];
		// rfcServerModuleHashtable initialized to 100 modules since the default
		// is only 11.
		rfcServerModuleHashtable = new Hashtable(100);
		idleEventListenerVector = new Vector(5, 5);
		try {
			// An optional system property overrides the default of 5; values below -1 are raised
			// to -1, and a value that does not parse leaves the default.
			String value = System.getProperty("rfcServerWaitTime");
			if (value != null) {
				rfcServerWaitTime = Integer.parseInt(value);
				if (rfcServerWaitTime < -1) {
					rfcServerWaitTime = -1;
				}
			}
		} catch (Exception exception) {
			// ignored
		}
	}

	/**
	 * installTransActionControl_n is a native method that is implemented in the
	 * C JNI library that installs the transaction control.
	 * 
	 * <p>
	 * This is an implementation detail method, it should never be called
	 * directly by any class.
	 */
	private native void installTransactionControl_n() throws JRfcJniException;

	/**
	 * Method propertyChange is called when a <code>PropertyChangeEvent</code>
	 * is fired. It manages the firing of IdleEvent by tracking the state of the
	 * RfcServerThread objects.
	 * 
	 * @param propertyChangeEvent
	 *            PropertyChangeEvent - the PropertyChangeEvent whose setting
	 *            caused this method to be called
	 * 
	 * @see java.beans.PropertyChangeEvent
	 * @see java.beans.PropertyChangeListener
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		// Only "state" events from the RfcServerThread objects are counted; any other property is
		// ignored.
		if (propertyChangeEvent.getPropertyName().equals("state")) {
			int newState = ((Integer) propertyChangeEvent.getNewValue()).intValue();
			int oldState = ((Integer) propertyChangeEvent.getOldValue()).intValue();
			if (newState != oldState) {
				// State 4 is counted as waiting; the idle processor is woken only when the last
				// thread starts waiting, that is when the server becomes idle.
				if (newState == 4) { // thread is waiting
					synchronized (idleEventProcessorThread) {
						++waitingThreadCount;
						if (waitingThreadCount == rfcServerThreads.length) {
							idleEventProcessorThread.notifyAll();
						}
					}
				} else if (oldState == 4) { // thread stopped waiting
					synchronized (idleEventProcessorThread) {
						--waitingThreadCount;
						// Wakes the idle processor only on the first thread leaving the waiting
						// state, e.g. with 4 threads when the count drops from 4 to 3.
						if (waitingThreadCount == rfcServerThreads.length - 1) {
							idleEventProcessorThread.notifyAll();
						}
					}
				}
				// Leaving state 0 counts a thread as running; entering state 0 uncounts it, and
				// reaching zero wakes the stopper.
				if (oldState == 0) { // thread left the stopped state
					synchronized (RfcServer.this) {
						++runningThreadCount;
					}
				} else if (newState == 0) { // thread stopped
					synchronized (RfcServer.this) {
						--runningThreadCount;
						if (runningThreadCount == 0) {
							RfcServer.this.notifyAll();
						}
					}
				}
			}
		}
	}

	/**
	 * Method removeIdleEventListener removes the passed IdleEventListener from
	 * this RfcServer.
	 * 
	 * @param idleEventListener
	 *            IdleEventListener - the IdleEventListener to be removed
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IdleEventListener
	 */
	public void removeIdleEventListener(IdleEventListener idleEventListener) {
		synchronized (idleEventListenerVector) {
			idleEventListenerVector.removeElement(idleEventListener);
		}
	}

	/**
	 * Method removePropertyChangeListener removes the passed
	 * PropertyChangeListener from this RfcServer.
	 * 
	 * @param propertyChangeListener
	 *            PropertyChangeListener - the PropertyChangeListener to be
	 *            removed
	 * 
	 * @see java.beans.PropertyChangeListener
	 */
	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChange.removePropertyChangeListener(propertyChangeListener);
	}

	/**
	 * setAcceptArgument_n is a native method that is implemented in the C JNI
	 * library that passes one command line argument to the JNI library.
	 * 
	 * <p>
	 * This is an implementation detail method, it should never be called
	 * directly by any class.
	 */
	private native void setAcceptArgument_n(byte[] commandLineArgs) throws JRfcJniException;

	/**
	 * Method setAcceptArguments passes all command line arguments in
	 * rfcServerInfo to the native setAcceptArgument_n.
	 * 
	 * @exception JRfcIllegalStateException
	 *                if this RfcServer does not have an associated RfcServerInfo
	 *                object
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 */
	protected void setAcceptArguments() throws JRfcIllegalStateException, JRfcJniException {
		// Start fails with an illegal state if no RfcServerInfo was set, before anything is passed
		// to the native library.
		if (rfcServerInfo == null) {
			String[] excArgs = { this.getClass().getName(), "setAcceptArguments()", this.toString(), "setRfcServerInfo(RfcServerInfo)" };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateNoInit", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		String jniCharEncoding = jniSettings.getJniCharEncoding();
		String commandLineArgs[] = rfcServerInfo.getCommandLineArgs();
		// Without a configured encoding the platform default encoding is used for the bytes.
		if (jniCharEncoding == null) {
			for (int i = 0; i < commandLineArgs.length; ++i) {
				// Each argument is terminated with a NUL character so the native side can read it
				// as a C string; a null argument is sent as the text "null".
				setAcceptArgument_n((new StringBuffer(String.valueOf(commandLineArgs[i]))).append("\0").toString().getBytes());
			}
		} else {
			try {
				for (int i = 0; i < commandLineArgs.length; ++i) {
					setAcceptArgument_n((new StringBuffer(String.valueOf(commandLineArgs[i]))).append("\0").toString().getBytes(jniCharEncoding));
				}
			} catch (UnsupportedEncodingException exception) {
				// ignored
			}
		}
	}

	/**
	 * Method setIdleEventTime sets the time, in milliseconds, after which the
	 * <code>IdleEvent</code> is fired. A value less than zero signifies that
	 * the <code>idleEvent</code> is disabled.
	 * 
	 * @param idleEventTime
	 *            int - idle event time (in milliseconds) at which the idleEvent
	 *            is fired
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IdleEvent
	 * @see com.ibm.sap.bapi.rfcserver.IdleEventListener
	 */
	public void setIdleEventTime(int idleEventTime) {
		Integer oldIdleEventTime = new Integer(this.idleEventTime);
		// All negative values are stored as -1, so -1 is the only disabled value other code needs
		// to test.
		if (idleEventTime < 0) {
			this.idleEventTime = -1;
		} else {
			this.idleEventTime = idleEventTime;
		}
		// The idle processor only exists between a start and the end of a stop; before that only
		// the value is stored.
		if (idleEventProcessorThread != null) {
			byte state = getState();
			// Enabling the idle event while starting or started launches the idle processor if it
			// is not already running.
			if (this.idleEventTime != -1 && // if idle event time enabled
												// thread needs to be alive and
					!idleEventProcessorThread.isAlive() && // if idle event
															// thread not
															// running...
					(state == 3 || state == 2)) { // and if started or starting
													// start thread
				idleEventProcessorThread = new Thread(rfcServerThreadGroup, new IdleEventProcessor(), new StringBuffer("RfcServer-").append(rfcServerId).append(" IdleEventProcessor").toString());
				idleEventProcessorThread.start();
			} else if (this.idleEventTime == -1 && // if idle event time
													// disabled thread needs to
													// stop
					idleEventProcessorThread.isAlive()) { // and if idle event
															// thread is still
															// running...
				synchronized (idleEventProcessorThread) {
					// Wakes the idle processor so it sees the -1 value and returns.
					idleEventProcessorThread.notify(); // notify in case it was
														// waiting
				}
			}
		}
		// The event is fired even when the value did not change; PropertyChangeSupport then
		// suppresses it only if old and new are equal.
		firePropertyChange("idleEventTime", oldIdleEventTime, new Integer(this.idleEventTime));
	}

	/**
	 * Method setRfcServerInfo sets the RfcServerInfo object associated with
	 * this RfcServer.
	 * 
	 * @param rfcServerInfo
	 *            RfcServerInfo - the new RfcServerInfo associated with this
	 *            RfcServer
	 * @exception JRfcIllegalStateException
	 *                if the current RfcServer state isn't stopped
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 */
	public void setRfcServerInfo(RfcServerInfo rfcServerInfo) throws JRfcIllegalStateException {
		// Setting the same object again is a no-op and is allowed in any state.
		if (rfcServerInfo == this.rfcServerInfo) {
			return;
		}
		// The server info can only change while stopped since its arguments are passed to the
		// native library at start.
		if (getState() != 0) {
			String[] excArgs = { this.getClass().getName(), "setRfcServerInfo(RfcServerInfo)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateDataChange", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		RfcServerInfo oldRfcServerInfo = this.rfcServerInfo;
		this.rfcServerInfo = rfcServerInfo;
		firePropertyChange("rfcServerInfo", oldRfcServerInfo, this.rfcServerInfo);
	}

	/**
	 * setRfcServerModule_n is a native method that is implemented in the C JNI
	 * library that registers a function module by its rfcModuleName and
	 * rfcModuleDescription.
	 * 
	 * <p>
	 * This is an implementation detail method, it should never be called
	 * directly by any class.
	 */
	private native void setRfcServerModule_n(byte[] rfcModuleName, byte[] rfcModuleDescription) throws JRfcJniException;

	/**
	 * Method setRfcServerModules calls the native setRfcServerModule_n for
	 * each function module added to this RfcServer.
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.func.RfcServerModuleInfo
	 */
	protected void setRfcServerModules() throws JRfcIllegalStateException, JRfcJniException {
		// The table lock is held while every module is registered, so no module can be added
		// during registration.
		synchronized (rfcServerModuleHashtable) {
			Enumeration enumeration = rfcServerModuleHashtable.keys();
			String rfcModuleName = null;
			String jniCharEncoding = jniSettings.getJniCharEncoding();
			if (jniCharEncoding == null) {
				while (enumeration.hasMoreElements()) {
					rfcModuleName = (String) enumeration.nextElement();
					// Names and descriptions are passed NUL-terminated; a null description is sent
					// as the text "null".
					setRfcServerModule_n((new StringBuffer(String.valueOf(rfcModuleName))).append("\0").toString().getBytes(), (new StringBuffer(String.valueOf(((RfcServerModuleHashtableElement) rfcServerModuleHashtable.get(rfcModuleName)).getRfcServerModuleInfo().getRfcModuleDescription()))).append("\0").toString().getBytes());
				}
			} else {
				try {
					while (enumeration.hasMoreElements()) {
						rfcModuleName = (String) enumeration.nextElement();
						setRfcServerModule_n((new StringBuffer(String.valueOf(rfcModuleName))).append("\0").toString().getBytes(jniCharEncoding), (new StringBuffer(String.valueOf(((RfcServerModuleHashtableElement) rfcServerModuleHashtable.get(rfcModuleName)).getRfcServerModuleInfo().getRfcModuleDescription()))).append("\0").toString().getBytes(jniCharEncoding));
					}
				} catch (UnsupportedEncodingException exception) {
					// ignored
				}
			}
		}
	}

	/**
	 * Method setSecurityManager sets the security manager for this RfcServer to
	 * the specified object.
	 * 
	 * @param securityManager
	 *            IRfcServerSecurityManager - the new IRfcServerSecurityManager
	 *            to use
	 * @exception JRfcIllegalStateException
	 *                if the current RfcServer state isn't stopped
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 */
	public void setSecurityManager(IRfcServerSecurityManager securityManager) throws JRfcIllegalStateException {
		// Setting the same object again is a no-op and is allowed in any state.
		if (securityManager == this.securityManager) {
			return;
		}
		// The security manager can only change while the server is stopped.
		if (getState() != 0) {
			String[] excArgs = { this.getClass().getName(), "setSecurityManager(IRfcServerSecurityManager)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateDataChange", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		IRfcServerSecurityManager oldSecurityManager = this.securityManager;
		this.securityManager = securityManager;
		firePropertyChange("securityManager", oldSecurityManager, this.securityManager);
	}

	/**
	 * setShutdownFlag_n is a native method that is implemented in the C JNI
	 * library that flags this RfcServer to shut down.
	 * 
	 * <p>
	 * This is an implementation detail method, it should never be called
	 * directly by any class.
	 */
	private native void setShutdownFlag_n();

	/**
	 * Method setState sets the state of the RfcServer to the specified state.
	 */
	protected void setState(byte state) {
		Integer oldState = null;
		Integer newState = null;
		// Compare and set happen under this monitor so two callers cannot fire the same
		// transition; the event is fired outside it so listeners do not hold the lock.
		synchronized (this) {
			if (state == this.state) {
				return;
			}
			oldState = new Integer(this.state);
			this.state = state;
			newState = new Integer(this.state);
			// Wakes a stop that is waiting for the starting state to end.
			notifyAll();
		}
		firePropertyChange("state", oldState, newState);
	}

	/**
	 * Method setTransactionManager sets the transaction manager for this
	 * RfcServer to the specified object.
	 * 
	 * @param transactionManager
	 *            IRfcServerTransactionManager - the new
	 *            IRfcServerTransactionManager to use
	 * @exception JRfcIllegalStateException
	 *                if the current RfcServer state isn't stopped
	 * 
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerTransactionManager
	 */
	public void setTransactionManager(IRfcServerTransactionManager transactionManager) throws JRfcIllegalStateException {
		// Setting the same object again is a no-op and is allowed in any state.
		if (transactionManager == this.transactionManager) {
			return;
		}
		// The transaction manager can only change while the server is stopped.
		if (getState() != 0) {
			String[] excArgs = { this.getClass().getName(), "setTransactionManager(IRfcServerTransactionManager)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateDataChange", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		IRfcServerTransactionManager oldTransactionManager = this.transactionManager;
		this.transactionManager = transactionManager;
		firePropertyChange("transactionManager", oldTransactionManager, this.transactionManager);
	}

	/**
	 * <code>start</code> creates the number of RfcServerThread objects passed
	 * by <code>rfcServerThreadCount</code>, associates this RfcServer with
	 * those RfcServerThread objects, and starts the threads according to the
	 * RfcServerInfo associated with this RfcServer object. This method sets
	 * the state to starting and then calls the native methods to initialize
	 * the JNI side. After that succeeds, it creates a thread starter and then
	 * exits.
	 * 
	 * @exception JRfcIllegalStateException
	 *                if the state of this RfcServer isn't stopped
	 * @exception JRfcMiddlewareException
	 *                if an error occurs in middleware (JNI processing or
	 *                transaction control)
	 * 
	 * @see com.ibm.sap.bapi.RfcServerInfo
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactory
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModuleFactoryCreateParam
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerModule
	 */
	public void start(int rfcServerThreadCount) throws JRfcIllegalStateException, JRfcMiddlewareException {
		// Only a stopped server can be started; starting, started and stopping all throw.
		if (getState() != 0) {
			String[] excArgs = { this.getClass().getName(), "start(int)", this.toString() };
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateOperation", excArgs);
			JRfcIllegalStateException exception = new JRfcIllegalStateException(message);
			LogManager.logException(exception);
			throw exception;
		}
		// Setting starting first makes all the stopped-only setters and module additions reject
		// changes during native setup.
		setState((byte) 2); // starting
		try {
			// The order matters: arguments and modules are given to the native side before
			// transaction control is installed and the native server is started.
			setAcceptArguments();
			setRfcServerModules();
			installTransactionControl_n();
			start_n(rfcServerThreadCount);
		} catch (JRfcJniException jniException) {
			// On failure the state passes through stopping to stopped so listeners see the same
			// sequence as a normal stop.
			setState((byte) 1); // stopping
			String[] jniExceptionExcArgs = jniException.getJniExceptionParams();
			// The message arguments are the class, method and this server first, followed by the
			// native parameters; e.g. two native parameters give five arguments.
			String[] excArgs = new String[jniExceptionExcArgs.length + 3];
			excArgs[0] = this.getClass().getName();
			excArgs[1] = "start(int)";
			excArgs[2] = this.toString();
			System.arraycopy(jniExceptionExcArgs, 0, excArgs, 3, jniExceptionExcArgs.length);
			String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString(jniException.getJniExceptionKey(), excArgs);
			JRfcMiddlewareException middlewareException = new JRfcMiddlewareException(message, jniException);
			LogManager.logException(middlewareException);
			setState((byte) 0); // stopped
			throw middlewareException;
		}
		// Threads are created on a separate thread, so this method returns while the state is
		// still starting.
		new Thread(rfcServerThreadGroup, new RfcServerThreadStarter(rfcServerThreadCount), new StringBuffer("RfcServer-").append(rfcServerId).append(" ThreadStarter").toString()).start();
	}

	/**
	 * start_n is a native method that is implemented in the C JNI library that
	 * starts the RFC server on the JNI side.
	 * 
	 * <p>
	 * This is an implementation detail method, it should never be called
	 * directly by any class.
	 */
	private native void start_n(int rfcServerThreadCount) throws JRfcJniException;

	/**
	 * Method stop calls setShutdownFlag_n and starts the RfcServerThreadStopper
	 * which does all the processing required to bring the RfcServer down.
	 */
	public void stop(int maxShutdownTime) {
		// While starting, the thread starter has not finished yet, so wait until it has.
		synchronized (this) {
			while (state == 2) {
				try {
					wait();
				} catch (InterruptedException e) {
					// ignored
				}
			}
		}
		// Calling stop while stopped or stopping does nothing, so the stopper runs at most once
		// per start.
		if (getState() == 0 || getState() == 1) { // already stopped or stopping
			return;
		}
		// Stopping is set before the native shutdown flag so the idle processor and fireIdleEvent
		// stop as soon as they check the state.
		setState((byte) 1); // stopping
		setShutdownFlag_n();
		// The shutdown wait happens on a separate thread, so stop returns immediately and the
		// state turns stopped later.
		new Thread(rfcServerThreadGroup, new RfcServerThreadStopper(maxShutdownTime), new StringBuffer("RfcServer-").append(rfcServerId).append(" ThreadStopper").toString()).start();
	}

	/**
	 * Method toString returns a string describing the important attributes of
	 * the RfcServer.
	 * 
	 * @return String - a representation of this RfcServer suitable for dump
	 */
	public String toString() {
		// Also used in every exception message of this class, so it must not throw.
		StringBuffer description = new StringBuffer(400);
		description.append("RfcServerId: ");
		description.append(getRfcServerId());
		description.append("\nState: ");
		description.append(getState());
		description.append("\nRfcServerInfo: ");
		description.append(getRfcServerInfo());
		description.append("\nTransactionManager: ");
		description.append(getTransactionManager());
		description.append("\nSecurityManager: ");
		description.append(getSecurityManager());
		description.append("\nRfcServerModuleCount: ");
		description.append(getRfcServerModuleCount());
		description.append("\nIdleEventTime: ");
		description.append(getIdleEventTime());
		return description.toString();
	}
}
