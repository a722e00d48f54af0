/*
 * Wraps one import or export parameter block held by the ABAP JNI layer. The constructor fixes the
 * direction, initialize(int) asks native code for a block and keeps the returned handle, and the
 * typed get/set methods read or write field i through a handle the caller passes in, normally the
 * one from getJniHandle(). A Java array, indexed like the fields, holds the Table objects of
 * nested structure fields, so initialize must run before getStruct or setStruct. Native failures
 * arrive as JRfcJniException and are rethrown as RfcMiddlewareException, with class, method and
 * instance placed in front of the message inserts. The native block is released from finalize,
 * after which the handle is zero.
 */
package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;

import java.io.UnsupportedEncodingException;

/**
 * Internal representation of one RFC parameter.
 */
public class RfcParameter
{
    /**
     * Method signatures passed as message inserts so that errors name the Java method where they
     * arose; the _N constants name the native call instead.
     */
    private static final String METH_GETSTRUCT = "getStruct(int)";
    private static final String METH_GETEXPORT = "getExport(long, int)";
    private static final String METH_SETSTRUCT = "setStruct(int, Table)";
    private static final String METH_GETHEX_N = "getHex(long, int)";
    private static final String METH_CTOR = "RfcParameter(int)";
    private static final String METH_INITIALIZE = "initialize(int)";
    private static final String METH_INITIALIZE_N = "initialize(long, int, int)";
    
    public static final int RFC_PARAMETER_IMPORT = 1;
    public static final int RFC_PARAMETER_EXPORT = 2;
    
    /**
     * Zero before initialize and again after delete; delete tests it so the native block is
     * released at most once.
     */
    private long abRfcParameter = 0; /* Pointer to the corresponding structure of the ABAP-JNI. */
    private int fieldImpExp; /* RFC_PARAMETER_IMPORT or RFC_PARAMETER_EXPORT */
    /**
     * Holds the size given to initialize, not the size+1 passed to native code; getStruct and
     * setStruct check indexes against it.
     */
    private int fieldCount = 0; /* Number of fields in this parameter */
    /**
     * Stays null unless initialize is called with a size above zero; with size 0 the bounds checks
     * reject every index before the array is read.
     */
    private Table[] fieldStructs = null; /* Array of objects, where the structures are stored */
    /**
     * Shared by all instances and fetched in the first constructor call; getString and setString
     * read the character encoding from it on every call.
     */
    private static JniSettings fieldJniSettings = null;
    
    /**
     * Constructor.
     */
    public RfcParameter(int impExp)
    {
        if(fieldJniSettings == null) 
            fieldJniSettings = JniSettings.getSingleInstance();
        // Only the two direction constants are accepted; for example 0 or 3 throws before
        // fieldImpExp is set.
        if(impExp != RFC_PARAMETER_IMPORT && impExp != RFC_PARAMETER_EXPORT)
        {
            String[] input = new String[3];
            input[0] = getClass().getName();
            input[1] = METH_CTOR;
            input[2] = this.toString();
            throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance()
                                      .getLocalizedString("IllegalArgument", input));
        }
        fieldImpExp = impExp;
    }

    /**
     * Destructs the complete parameter structure.
     * <p>
     * Checks if the parameter structure is already deleted. If this is not the case, the internal ABAP JNI function is called.  
     */
    private void delete()
    {
        // The handle and array are cleared after the native release, so a repeated call does
        // nothing.
        if(abRfcParameter != 0)
        {
           delete(abRfcParameter);
           abRfcParameter = 0;
           fieldStructs = null;
        }
    }
    
    private native void delete(long jniHandle);
    
    protected void finalize() throws Throwable
    {   
        delete();
    }
    
    public native String getBcdNum(long jniHandle, int i, int length) throws JRfcJniException;

    public native byte[] getBytes(long jniHandle, int i) throws JRfcJniException;

    /**
     * Gets the number of fields in this parameter
     */
    public int getCount()
    {
        return fieldCount;
    }
    
    public native double getDouble(long jniHandle, int i) throws JRfcJniException;

    /**
     * Reads field i as raw bytes through getHex; a native failure is rethrown as
     * RfcMiddlewareException, so callers need not catch JRfcJniException.
     */
    byte[] getExport(long jniHandle, int i)
    {
        byte[] retVal = null;
        
        try {
            retVal = getHex(jniHandle, i);
        } catch (JRfcJniException e) { throwJniException(METH_GETEXPORT, e); }
        
        return retVal;
    }
    
    public native byte[] getHex(long jniHandle, int i) throws JRfcJniException;

    public native int getInt(long jniHandle, int i) throws JRfcJniException;

    public native byte getInt1(long jniHandle, int i) throws JRfcJniException;

    public native short getInt2(long jniHandle, int i) throws JRfcJniException;

    public long getJniHandle()
    {
        return abRfcParameter;
    }
    
    /**
     * Decodes the native bytes of field i with the encoding from JniSettings, or with the platform
     * default charset when none is set.
     */
    public String getString(long jniHandle, int i) throws JRfcJniException
    {
        String strEnc = fieldJniSettings.getJniCharEncoding();

        if (strEnc == null) {
            return new String(getBytes(jniHandle, i));
        }

        try {
            return new String(getBytes(jniHandle, i), strEnc);
        } catch (UnsupportedEncodingException e) {
            // TODO Provide message
        }

        return null;
    }

    /**
     * Gets a nested structure of a parameter.
     */
    public Table getStruct(int i)
    {
        // Valid indexes run from 0 to fieldCount-1; after initialize(3), index 3 throws
        // JRfcIndexOutOfBoundsException.
        if(i < 0 || i >= fieldCount) 
            throwIndexOutOfBoundsException(METH_GETSTRUCT, "index", i);
        return fieldStructs[i];
    }
    
    /**
     * Initialises the parameter on ABAP JNI-level.
     * <p>
     * The number of fields is passed to the ABAP JNI incremented by one. 
     */
    public long initialize(int size)
    {
        try {
            // The native block gets one more slot than the field count: initialize(4) requests 5
            // while fieldCount becomes 4. If the native call fails, the helper throws, so the
            // handle, fieldCount and the array keep their old values.
            abRfcParameter = initialize_n(fieldImpExp, size + 1);
        } catch (JRfcJniException e) { throwJniException(METH_INITIALIZE, e);
        } catch (Throwable t) { throwUnknownException(METH_INITIALIZE, METH_INITIALIZE_N, t); }
        
    	fieldCount = size;
        if (size > 0)
            fieldStructs = new Table[size];
        return abRfcParameter;
    }
    
    private native long initialize_n(int impExp, int size) throws JRfcJniException;

    public native void setBcdNum(long jniHandle, int i, byte bcdNum[], int length, int offset, String fillLength) throws JRfcJniException;
    
    private native void setBytes(long jniHandle, int i, byte value[], int length, int offset, byte fill[]) throws JRfcJniException;

    public native void setDouble(long jniHandle, int i, byte value[], double d) throws JRfcJniException;

    public native void setExport(long jniHandle, int i, int length, byte[] value) throws JRfcJniException;
    
    public native void setExport(long jniHandle, int i, int length, byte[] value, int value_ncs) throws JRfcJniException;
    
    public native void setHex(long jniHandle, int i, byte value[], int length, int offset, byte fill[]) throws JRfcJniException;

    public native void setInt(long jniHandle, int i, byte value[], int j) throws JRfcJniException;

    public native void setInt1(long jniHandle, int i, byte value[], byte j) throws JRfcJniException;

    public native void setInt2(long jniHandle, int i, byte value[], short j) throws JRfcJniException;
    
    /**
     * Writes value into field i as a NUL-terminated byte string, so "AB" becomes the bytes A, B,
     * 0; length, offset and the fill bytes go to setBytes unchanged, and a null fill is sent as
     * one zero byte. String.valueOf turns a null value into the text "null".
     */
    public void setString(long jniHandle, int i, String value, int length, int offset, String fill) throws JRfcJniException
    {
        String strEnc = fieldJniSettings.getJniCharEncoding();
        
    	// Without a configured encoding, the platform default charset encodes both the value and
    	// the fill.
    	if (strEnc == null) {
        	if (fill != null)
	        	setBytes(jniHandle, i, new StringBuffer(String.valueOf(value)).append("\000").toString().getBytes(), length, offset, fill.getBytes());
    	    else setBytes(jniHandle, i, new StringBuffer(String.valueOf(value)).append("\000").toString().getBytes(), length, offset, new byte[1]);
    	    // Returning here means the encoded branch below runs only when an encoding is set.
    	    return;
    	}

        try {
            if (fill != null)
            	setBytes(jniHandle, i, new StringBuffer(String.valueOf(value)).append("\000").toString().getBytes(strEnc), length, offset, fill.getBytes(strEnc));
            else setBytes(jniHandle, i, new StringBuffer(String.valueOf(value)).append("\000").toString().getBytes(strEnc), length, offset, new byte[1]);
        } catch (UnsupportedEncodingException e) {
            // TODO Provide message
        }
    }
    
    /**
     * Sets the reference of a nested structure in this parameter.
     * <p>
     * Does not set the value for the field itself.
     */
    void setStruct(int i, Table table)
    {
        // Stores only the Java reference for later getStruct calls; the native field is left
        // untouched.
        if(i < 0 || i >= fieldCount) 
            throwIndexOutOfBoundsException(METH_SETSTRUCT, "index", i);
        fieldStructs[i] = table;
    }
    
    /**
     * Throws an IndexOutOfBoundsException with a parametrisable error message.
     */
    private void throwIndexOutOfBoundsException(String method, String param, int value) throws JRfcIndexOutOfBoundsException
    {
        // Inserts are class, method, instance and the rejected argument as name=value, for example
        // "index=5".
        String[] input = new String[4];
        input[0] = getClass().getName();
        input[1] = method;
        input[2] = this.toString();
        input[3] = new StringBuffer(String.valueOf(param)).append("=").append(Integer.toString(value)).toString();
        throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance()
                                  .getLocalizedString("IndexOutOfBounds", input));
    }
    
    /**
     * Throws a RfcMiddlewareException and adds informations about the method from where the exeption was catched. 
     * 
     * @throws RfcMiddlewareException
     */
    private void throwJniException(String throwingMethod, JRfcJniException originalException) throws RfcMiddlewareException {
        // Puts class, method and instance in front of the native inserts, so two native inserts
        // become five. The enlarged array is written back into the original exception, which is
        // then passed on with its own key.
        String[] originalExceptionParams = originalException.getJniExceptionParams();
        String[] newExceptionParams = new String[3 + originalExceptionParams.length];

        newExceptionParams[0] = getClass().getName();
        newExceptionParams[1] = throwingMethod;
        newExceptionParams[2] = this.toString();

        System.arraycopy(originalExceptionParams, 0, newExceptionParams, 3, originalExceptionParams.length);

        originalException.setJniExceptionParams(newExceptionParams);

        throw new RfcMiddlewareException(originalException.getJniExceptionKey(), originalException);
    }
    
    /**
     * Throws a RfcMiddlewareException on the catch of unknown Throwables
     * 
     * @throws RfcMiddlewareException
     */
    private void throwUnknownException(String throwingMethod, String nativeMethod, Throwable t) throws RfcMiddlewareException {
        // Handles any Throwable other than JRfcJniException from a native call. The inserts name
        // the Java method, the instance, the Throwable's text and the native method, and only that
        // text goes into the new exception.
        String[] exceptionParams = new String[5];
        exceptionParams[0] = getClass().getName();
        exceptionParams[1] = throwingMethod;
        exceptionParams[2] = this.toString();
        exceptionParams[3] = t.toString();
        exceptionParams[4] = nativeMethod;
        String exceptionText = ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniUnexpectedException", exceptionParams);

        throw new RfcMiddlewareException(exceptionText);        
    }
}
