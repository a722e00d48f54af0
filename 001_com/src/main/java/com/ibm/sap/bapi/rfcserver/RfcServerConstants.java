package com.ibm.sap.bapi.rfcserver;

/**
 * The interface <code>RfcServerConstants</code> centralizes some constants
 * of the RFC server. The common values defined here provide the following:<br>
 *
 * <dl>
 *      <dt>- States of the <i>RFC server</i></dt>
 *      <dd>Several finals defining the state of the RFC server</dd>
 *      <dt>- Time constants</dt>
 *          <dd>The constants for <i>infinite timeouts</i>, </dd>
 *      <dt>- Strings for exception handling</dt>
 *          <dd>A number of strings holding error texts for use in
 *          exception processing</dd>
 * </dl>
 */
public interface RfcServerConstants {

    /*
     * Finals for the <i>RFC server</i> implementation states
     */

    /**
     * The final of the RFC server implementation state <i>stopped</i>;
     * value 0
     */
    public static final byte STATE_STOPPED = 0;

    /**
     * The final of the RFC server implementation state <i>stopping</i>;
     * value 1
     */
    public static final byte STATE_STOPPING = 1;

    /**
     * The final of the RFC server implementation state <i>starting</i>;
     * value 2
     */
    public static final byte STATE_STARTING = 2;

    /**
     * The final of the RFC server implementation state <i>running</i>;
     * value 3
     */
    public static final byte STATE_RUNNING = 3;

    /**
     * The final of the RFC server implementation state <i>waiting</i>;
     * value 4
     */
    public static final byte STATE_WAITING = 4;

    /**
     * The final of the RFC server implementation state <i>busy</i>;
     * value 5
     */
    public static final byte STATE_BUSY = 5;


    /*
     * Finals for the defined infinite timeouts
     */

    /**
     * The final of an <i>infinite timeout</i>;
     * value -1
     */
    public static final int TIME_INFINITE = -1;


    /*
     * Strings for the RfcException handling
     */

    /**
     * The string holding the error text <i>function not available</i>;
     * value &quot;Function {0} is not available&quot;
     */
    public static final String STR_FUNCTION_NOT_AVAILABLE = "Function {0} is not available";

    /**
     * The string holding the error text <i>Access denial</i>;
     * value &quot;ACCESS_DENIED&quot;
     */
    public static final String STR_ACCESS_DENIED = "ACCESS_DENIED";

    /**
     * The string holding the error text <i>internal error</i>;
     * value &quot;INTERNAL_ERROR&quot;
     */
    public static final String STR_INTERNAL_ERROR = "INTERNAL_ERROR";

}
