/*
 * Holds the table parameters of an RFC call on the ABAP JNI side and mirrors them in a Java array
 * of Table objects. initialize(int) obtains the native block and must come first. setTable and
 * setVoidTable then register each table under its parameter name, and setTableHandle passes a
 * table's handle to native code. Native errors are rethrown as RfcMiddlewareException with the
 * same inserts RfcParameter uses, and finalize releases the native block.
 */
package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;

import java.io.UnsupportedEncodingException;

public class RfcTableParameter
{
    private static final String METH_SETTABLE = "setTable(int, Table)";
    private static final String METH_SETTABLE_N = "setTable(long, int, byte[], long)";
    private static final String METH_SETTABLEHANDLE = "setTableHandle(int, Table)";
    private static final String METH_SETTABLEHANDLE_N = "setTableHandle(long, int, long)";
    private static final String METH_SETVOIDTABLE = "setVoidTable(int, Table)";
    private static final String METH_INITIALIZE = "initialize(int)";
    private static final String METH_INITIALIZE_N = "initialize(long, int)";
    
    /**
     * Zero until initialize succeeds and again after delete, which tests it so the block is
     * released at most once.
     */
    private long abRfcTableParameter = 0; /* Pointer to the corresponding structure of the ABAP-JNI. */
    /**
     * Indexed like the native slots; null unless initialize is called with a size above zero.
     */
    private Table[] fieldTables = null; 
    /**
     * Holds the size given to initialize, one less than the slot count requested from native code.
     */
    private int fieldCount = 0;
    private static JniSettings fieldJniSettings;
    
    /**
     * Constructor.
     */
    public RfcTableParameter()
    {
        if(fieldJniSettings == null) 
            fieldJniSettings = JniSettings.getSingleInstance();
    }

    private void delete()
    {
        if(abRfcTableParameter != 0)
        {
            delete(abRfcTableParameter);
            abRfcTableParameter = 0;
            fieldTables = null;
        }
    }
    
    private native void delete(long jniHandle);
    
    protected void finalize() throws Throwable
    {   
        delete();
    }
    
    public long getJniHandle()
    {
        return abRfcTableParameter;
    }

    /**
     * Returns the Table object stored at the given index.
     */
    public Table getTable(int i)
    {
    	// Returns the reference last stored by setTable or setVoidTable, or null for a slot never
    	// set.
    	return fieldTables[i];
    }

    /**
     * Initialises the RFC table parameter with the given size on ABAP JNI-level.
     * <p>
     * The size is passed to the ABAP JNI incremented by one.
     */
     public long initialize(int size)
    {
        try {
            // The native slot count is size plus one: initialize(2) requests 3 while fieldCount
            // becomes 2. On failure the helpers throw before any field changes.
            abRfcTableParameter = initialize_n(size + 1);
        }catch (JRfcJniException e) { throwJniException(METH_INITIALIZE, e);
        } catch (Throwable t) { throwUnknownException(METH_INITIALIZE, METH_INITIALIZE_N, t); }
        
        fieldCount = size;
        if (size > 0)
            fieldTables = new Table[size];
        return abRfcTableParameter;
    }
    
    private native long initialize_n(int size) throws JRfcJniException;

    /**
     * Stores the Java reference first, then sends the table's parameter name as a NUL-terminated
     * byte string, together with its handle, to native code. The name is encoded with the
     * JniSettings encoding or the platform default. The cast to com.ibm.sap.bapi.Table, which
     * supplies the name, throws ClassCastException for any other Table, and the Throwable branch
     * reports that as unexpected.
     */
    public void setTable(int i, Table table)
    {
        fieldTables[i] = table;
        try
        {
            String strEnc = fieldJniSettings.getJniCharEncoding();
            if (strEnc == null) {
                setTable(abRfcTableParameter, i, new StringBuffer(String.valueOf(((com.ibm.sap.bapi.Table)table).getParameterName())).append("\000").toString().getBytes(), table.getJniHandle());
            } else {
                setTable(abRfcTableParameter, i, new StringBuffer(String.valueOf(((com.ibm.sap.bapi.Table)table).getParameterName())).append("\000").toString().getBytes(strEnc), table.getJniHandle());
            }
        }
        catch(UnsupportedEncodingException e)
        {
            // currently not handled
        } catch (JRfcJniException e) { throwJniException(METH_SETTABLE, e); 
        } catch (Throwable t) { throwUnknownException(METH_SETTABLE, METH_SETTABLE_N, t); }
    }
    
    private native void setTable(long jniHandle, int i, byte[] name, long jniHandle2) throws JRfcJniException;

    /**
     * Passes the handle from getJniHandle(false) and returns the native result. Unlike setTable,
     * it neither records the table in fieldTables nor sends a name. The final return 0 runs only
     * if a helper returns, and both helpers always throw.
     */
    public int setTableHandle(int i, Table atable)
    {
        try {
            return setTableHandle(abRfcTableParameter, i, atable.getJniHandle(false));
        } catch (JRfcJniException e) { throwJniException(METH_SETTABLEHANDLE, e); 
        } catch (Throwable t) { throwUnknownException(METH_SETTABLEHANDLE, METH_SETTABLEHANDLE_N, t); }
            
        return 0;
    }
    
    private native int setTableHandle(long jniHandle, int i, long jniHandle2) throws JRfcJniException;

    /**
     * Same as setTable except that the handle comes from getJniHandle(false). It calls the same
     * native setTable, which is why errors name METH_SETTABLE_N.
     */
    public void setVoidTable(int i, Table table)
    {
        fieldTables[i] = table;
        try
        {
            String strEnc = fieldJniSettings.getJniCharEncoding();
            if (strEnc == null) {
                setTable(abRfcTableParameter, i, new StringBuffer(String.valueOf(((com.ibm.sap.bapi.Table)table).getParameterName())).append("\000").toString().getBytes(), table.getJniHandle(false));
            } else {
                setTable(abRfcTableParameter, i, new StringBuffer(String.valueOf(((com.ibm.sap.bapi.Table)table).getParameterName())).append("\000").toString().getBytes(strEnc), table.getJniHandle(false));
            }
        }
        catch(UnsupportedEncodingException e)
        {
            // currently not handled
        } catch (JRfcJniException e) { throwJniException(METH_SETVOIDTABLE, e);
        } catch (Throwable t) { throwUnknownException(METH_SETVOIDTABLE, METH_SETTABLE_N, t); }
    }
    
    /**
     * Throws a RfcMiddlewareException and adds informations about the method from where the exeption was catched. 
     * 
     * @throws RfcMiddlewareException
     */
    private void throwJniException(String throwingMethod, JRfcJniException originalException) throws RfcMiddlewareException {
        // Places class, method and instance in front of the native inserts and rethrows under the
        // native key, keeping the original exception as the cause.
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
        // Reports a Throwable that did not come as JRfcJniException, with the Java method,
        // instance, Throwable text and native method as inserts.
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
