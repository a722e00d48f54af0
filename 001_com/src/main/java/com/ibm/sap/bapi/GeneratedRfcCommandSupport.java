package com.ibm.sap.bapi;

import com.sap.rfc.FactoryManager;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcRfcParameterException;

/**
 * Adds transactional RFC module handling. fieldRfcModule only outlives a call when that call
 * failed after the module was created.
 */
public class GeneratedRfcCommandSupport extends GeneratedParamWrapperSupport {
	public static final long serialVersionUID = 1200L;
    IRfcModule fieldRfcModule = null;
    
    
    
    /** Default constructor.
     * @param partner the generated command
     */
    public GeneratedRfcCommandSupport(GeneratedRfcCommand partner) {
        super(partner);
    }


    /**
     * @param partner the generated command
     * @param environment environment specific suffix. It is needed for finding the
     *  correct generated class.
     */
    public GeneratedRfcCommandSupport(GeneratedRfcCommand partner, String environment) {
        super(partner, environment);
    }


	/**
     * @param partner the generated command
     * @param environment environment specific suffix. It is needed for finding the
     *  correct generated class.
     * @param pTableConstructorParams only used to pass parameters for constructing
     *  table objects directly at method 'createTableProperty(String)'.
     */
    public GeneratedRfcCommandSupport(GeneratedRfcCommand partner, String environment, Object[] pTableConstructorParams) {
        super(partner, environment, pTableConstructorParams);
    }


	/** Used by method 'execute' of subclasses to call the function module
     *  with the given imports, exports and tables.
     */
    public static void execute(GeneratedRfcCommand gen, IRfcConnection pConn,
            String pFunctionID, IImpExpParam[] pImports, IImpExpParam[] pExports,ITable[] pTables)
	throws JRfcMiddlewareException, JRfcRemoteServerException,
		JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException {
        
        SAPObject.callClassMethod(pConn, 
                                  pFunctionID,
                                  pImports,
                                  pExports,
                                  pTables,
                                  true);
    }
    
    
    /** Generic transactional call with a transaction ID.
     *  The first execution creates the RFC module.<br><br>
     * @param pConn connection to use
     * @param pModuleName name of the function module
     * @param pParams import parameters
     * @param pTables tables
     */
    public void executeTransactional(
            IRfcConnection pConn, 
            String pModuleName, 
            IImpExpParam[] pParams, 
            ITable[] pTables) 
    throws JRfcMiddlewareException, JRfcRemoteServerException,
           JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException {
        
        // Field 430 clears the module after every successful call, so a module is only found here
        // after an earlier failure. The retry then reuses that module and, through 420, its
        // transaction ID.
        if (fieldRfcModule == null) {
            // Initialize RfcModule
            IImpExpParam[] params = null;
            // No export parameters are passed for transactional calls.
            IImpExpParam[] exports = null;
            ITable[] tables = null;
            FactoryManager factMgr = FactoryManager.getSingleInstance();
            
            // Middleware type 2 receives the caller's arrays directly. Other types receive element
            // clones made at this point.
            if ( factMgr.getMiddlewareInfo().getMiddlewareType() == 2 ) {
                // middleware type 2: pass params/tables unchanged
                params = pParams;
                tables = pTables;
            } else {
                try {
					// otherwise work on clones
					params = new IImpExpParam[pParams.length];
					for ( int i=0; i<pParams.length; i++ ) {
						params[i] = (IImpExpParam)pParams[i].clone();
					} // for
					tables = new ITable[pTables.length];
					for ( int i=0; i<pTables.length; i++ ) {
						tables[i] = (ITable)pTables[i].clone();
					} // for
                } catch (CloneNotSupportedException e) {
					// Rethrown unchecked, so callers only see the declared JRfc exceptions.
					throw new JRfcBaseRuntimeException(
                    		"ERROR in com.ibm.sap.bapi.GeneratedRfcCommand.executeTransactional(String, IImpExpParam[], ITable[]) :\n"+e, e);
                }
            }
            fieldRfcModule = factMgr.getRfcModuleFactory().
            		createRfcModule(pConn, pModuleName, params, exports, tables);
        } else {
            fieldRfcModule.setConnection(pConn);
        }
        
        // A new ID is created only when none exists, so a retried module keeps its previous one.
        if ( fieldRfcModule.getTransID() == null || 
             fieldRfcModule.getTransID().length() == 0 ) {
            
            fieldRfcModule.createTransID();
        }
        
        fieldRfcModule.indirectCall();
        
        // Not reached if indirectCall throws, which leaves the module and its ID in place for a
        // retry.
        fieldRfcModule.confirmTransID();
        
        fieldRfcModule = null;
    }
}
