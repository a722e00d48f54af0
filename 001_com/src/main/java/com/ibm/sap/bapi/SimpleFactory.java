package com.ibm.sap.bapi;

import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
 * Factory for exporting a Simple rfc interation object
 * from the factory layer into higher layers of code.
 */
public class SimpleFactory implements ISimpleFactory {

    /**
     * ISimpleFactory.createSimple() sets up a Simple object that has not yet
     * been set up.
     * @throws JRfcRemoteOutOfMemoryError
     * @throws JRfcMiddlewareException
     * @returns ISimple
     */
    public ISimple createSimple() 
       throws JRfcRemoteOutOfMemoryError, JRfcMiddlewareException {

    	// Each call gets its own new SimpleInfo, so no metadata object is shared between results.
    	return new Simple(new SimpleInfo());
    }

    /**
     * ISimpleFactory.createSimple( SimpleInfo ) sets up a Simple object based on the 
     * input SimpleInfo object's data.
     * @param simpleInfo the SimpleInfo object that defines the attributes of this Simple
     * @throws JRfcSimpleDataUnknownTypeException
     * @throws JRfcNullPointerException
     * @throws JRfcRemoteOutOfMemoryError
     * @throws JRfcMiddlewareException
     * @returns ISimple
     */
    public ISimple createSimple(SimpleInfo simpleInfo) 
        throws 
            JRfcSimpleDataUnknownTypeException, 
            JRfcNullPointerException, 
            JRfcRemoteOutOfMemoryError, 
            JRfcMiddlewareException 
    {
        // Rejected before construction, so no Simple is built from a null description. This
        // exception carries no message.
        if (simpleInfo == null) {
            throw new JRfcNullPointerException();
        }
    	return new Simple(simpleInfo);
    }

    /**
     * sets up a Simple object based on the 
     * input SimpleInfo object's data.
     * @param simpleInfo the SimpleInfo object that defines the attributes of this Simple
     * @param parameterName parameterName given to this RfcParam by an RFC server/client
     * @throws JRfcSimpleDataUnknownTypeException
     * @throws JRfcNullPointerException
     * @throws JRfcRemoteOutOfMemoryError
     * @throws JRfcMiddlewareException
     * @returns ISimple
     * 
     */
    public ISimple createSimple(SimpleInfo simpleInfo, String parameterName) 
        throws 
            JRfcSimpleDataUnknownTypeException, 
            JRfcNullPointerException,                    
            JRfcRemoteOutOfMemoryError, 
            JRfcMiddlewareException
    {
        if (simpleInfo == null) {
            throw new JRfcNullPointerException();
        }
    	// The parameter name is set after construction and not checked here; null handling is left
    	// to setParameterName.
    	Simple simple = new Simple(simpleInfo);
    	simple.setParameterName( parameterName );
    	return simple;
    }
}
