package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.StructureFactory;
import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.bor.ComplexDescriptor;
import com.ibm.sap.bapi.bor.FieldDescriptor;
import com.ibm.sap.bapi.bor.MethodDescriptor;
import com.ibm.sap.bapi.bor.ParameterDescriptor;
import com.ibm.sap.bapi.bor.SimpleDescriptor;
import com.ibm.sap.bapi.cache.ISapMetaCache;
import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRfcModuleFactory;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.IStructureFactory;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * Builds RFC modules in three ways: empty, from explicit parameter arrays, or from function
 * metadata read over a live connection or from a meta cache.
 */
public class RfcModuleFactory implements IRfcModuleFactory {
	
	private static final String METH_CREATEMODULE                = "createRfcModule()"; //$NON-NLS-1$
	private static final String METH_CREATEMODULE_C              = "createRfcModule(IRfcConnection, String)"; //$NON-NLS-1$
	private static final String METH_AUTOCREATEMODULE            = "autoCreateModule(IRfcConnection, String)"; //$NON-NLS-1$
	private static final String METH_CREATEMODULE_CS             = "createRfcModule(IRfcConnection, String, IImpExpParam[], IImpExpParam[],\tITable[])"; //$NON-NLS-1$

	/**
	 * Base constructor of a factory for RFC Modules
	 */
	public RfcModuleFactory() {
		super();
	}

	// ================================================================================
	//	Methods offered to the public:
	// ================================================================================

	/**
	 * Creates a RFC module for a specific rfc module name on a specific connection
	 * from the function's metadata.
	 * 
	 * @param connection connection to the host
	 * @param rfcModuleName The RFC module name
	 * @return filled RFC module
	 */
	public IRfcModule autoCreateRfcModule(IRfcConnection connection,
										  String rfcModuleName)
		throws JRfcNullPointerException,
	        JRfcMiddlewareException,
		    JRfcRfcConnectionException,
		    JRfcRemoteOutOfMemoryError,
		    JRfcRemoteAutoCreateException	{
		
		// Check *all* in parameters on null.
		if (connection == null)
			throwNullPointerException(METH_AUTOCREATEMODULE, "IRfcConnection"); //$NON-NLS-1$
		
		// Check for valid connection...
		if (! connection.isValid() )
			throwNoConnectionException(METH_AUTOCREATEMODULE);
			
		// The connection is checked for null and then for validity before the name is checked.
		// These checks sit outside the try, so their exceptions reach the caller unwrapped.
		if (rfcModuleName == null)
			throwNullPointerException(METH_AUTOCREATEMODULE, "String <rfcModuleName>"); //$NON-NLS-1$		
			
		// The module is finally created by whatever factory FactoryManager holds, which need not
		// be this instance.
		IRfcModuleFactory					rfcModuleFactory 				= FactoryManager.getSingleInstance().getRfcModuleFactory();
		IImpExpParam[]						impParams 						= null;
		IImpExpParam[]						expParams 						= null;
		ITable[]                            tabParams                       = null;
		RfcModule                           rfcModule1                      = null;		
		MethodDescriptor                    inli_HydraMethod                = null;		
		ParameterDescriptor                 methodParaDscr                  = null;
		FieldDescriptor                     fieldDscr                       = null;	
		ComplexDescriptor                   complDscr                       = null;
		boolean [] manImport;
		int impCounter = 0;		
		int expCounter = 0;		
		int tabCounter = 0;
		int countStructs = 0;
		try {
			// A metadata lookup failure, like any exception in this try, is rethrown as
			// JRfcRemoteAutoCreateException naming the module.
			inli_HydraMethod = BorInfoMgr.getCurrent().getRfcFunctionInfo(connection,rfcModuleName,null,false).getMethodDescriptor();
			impParams = null;
			expParams = null;
			tabParams = null;
			rfcModule1  = null;
			int nop = inli_HydraMethod.getNumberOfParameterDescriptors();
			ISimpleFactory simpleFactory = null;
			IStructureFactory strucFactory = null;
			ITableFactory tableFactory = null;
			// Count the parameters of each kind.
		    for (int i=0;i<nop;i++)
		    {
		        // The first pass only counts, so the arrays can be sized exactly. A parameter that
		        // is both imported and exported is counted in both, and a structure is counted in
		        // countStructs once per direction.
		        methodParaDscr = inli_HydraMethod.getParameterDescriptors(i);
		        fieldDscr      = methodParaDscr.getFieldDescriptor();
		        if (fieldDscr instanceof ComplexDescriptor)
		            complDscr = (ComplexDescriptor)fieldDscr;
		        else
		            complDscr = null;
		         if (methodParaDscr.isImported())
		         {
		         	if (complDscr != null && !complDscr.isTable())
		         		countStructs++;
		         		
		         	impCounter++;	
		         }
		        if  (methodParaDscr.isExported())
		        {
	        		if (complDscr != null && !complDscr.isTable())
	        			countStructs++;	        		
		        	expCounter++;
		        }
		        // Tables are counted by their descriptor alone, regardless of the import and
		        // export flags.
		        if (complDscr != null && complDscr.isTable())
		            tabCounter++;
		    }
	        
		    // Example: import A (simple), import B (structure), export C (simple) gives 2 + 1 - 1
		    // = 2 simple entries. A factory that is not needed stays null, and it is never used
		    // only because the second pass classifies exactly as the first.
		    if (expCounter+impCounter-countStructs>0)
		    	simpleFactory = FactoryManager.getSingleInstance().getSimpleFactory();
		    if (countStructs > 0)
		    	strucFactory  = FactoryManager.getSingleInstance().getStructureFactory();
		    if (tabCounter > 0)
		    	tableFactory  = FactoryManager.getSingleInstance().getTableFactory();	    	

	        impParams  = new IImpExpParam[impCounter];
			expParams  = new IImpExpParam[expCounter];
			tabParams  = new ITable[tabCounter];
			// Parallel to impParams: entry k tells whether import k is mandatory.
			manImport = new boolean[impCounter];

		    
		    // The counters restart at zero and now serve as fill positions.
		    impCounter = 0;
		    expCounter = 0;
		    tabCounter = 0;
		    
		    nop = inli_HydraMethod.getNumberOfParameterDescriptors();		    
		    for (int i=0;i<nop;i++)
		    {
		        methodParaDscr = inli_HydraMethod.getParameterDescriptors(i);
		        fieldDscr      = methodParaDscr.getFieldDescriptor();
		        if (fieldDscr instanceof ComplexDescriptor)
		            complDscr = (ComplexDescriptor)fieldDscr;
		        else
		            complDscr = null;
		         // The mandatory flag is written at impCounter before the post-increment below, so
		         // both arrays stay at the same index.
		         if (methodParaDscr.isImported())
		         {
		         	// Check whether the parameter is mandatory or optional
		         	if (methodParaDscr.isMandatory())
		         		manImport[impCounter] = true;
		         	else
		         		manImport[impCounter] = false;
		         		
		         	// A non-structure import goes through the simple factory, with its field
		         	// descriptor cast to SimpleDescriptor. Any other descriptor type throws
		         	// ClassCastException, which the catch below wraps.
		         	if (complDscr!= null && !complDscr.isTable())
		         		impParams[impCounter++] = strucFactory.autoCreateStructure(methodParaDscr.getParameterName(),connection,complDscr.getAbapRefType());
		         	else
		            	impParams[impCounter++] = simpleFactory.createSimple(new SimpleInfo(null,fieldDscr.getRfcType(),fieldDscr.getLength(),((SimpleDescriptor)fieldDscr).getDecimals()),methodParaDscr.getParameterName());
		         }
		        if  (methodParaDscr.isExported())
		        {
		        	if (complDscr != null && !complDscr.isTable()) {
		        		expParams[expCounter++] = strucFactory.autoCreateStructure(methodParaDscr.getParameterName(),connection,complDscr.getAbapRefType());
		        	}
		        	else
		            	expParams[expCounter++] = simpleFactory.createSimple(new SimpleInfo(null,fieldDscr.getRfcType(),fieldDscr.getLength(),((SimpleDescriptor)fieldDscr).getDecimals()),methodParaDscr.getParameterName());
		        }
		        if (complDscr != null && complDscr.isTable())
		            tabParams[tabCounter++] = tableFactory.autoCreateTable(methodParaDscr.getParameterName(), connection,complDscr.getAbapRefType());
		    } 
		    // The cast to RfcModule is needed to reach setMandatoryImportParameters, so the
		    // registered module factory must produce RfcModule instances.
		    rfcModule1    = (RfcModule)rfcModuleFactory.createRfcModule(connection, rfcModuleName, impParams, expParams, tabParams);
		    rfcModule1.setMandatoryImportParameters(manImport);
		    
		    return rfcModule1;
		}
		catch (Exception jre) {		
			String[] params = new String[] {
				getClass().getName(), METH_AUTOCREATEMODULE, toString(), rfcModuleName
			};
			throw new JRfcRemoteAutoCreateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniRfcModuleAutoCreateError", params), jre);
		}		
	}
	
	/**
	 * Creates a RFC module for a specific rfc module name from the metadata
	 * held in the given SAP meta cache.
	 * 
	 * @param rfcModuleName The RFC module name
	 * @param rfcSystem The RFC system the metadata belongs to
	 * @param sapMetaCache The cache holding the metadata
	 * @return filled RFC module
	 */
	public IRfcModule autoCreateRfcModule(String rfcModuleName,
										  String rfcSystem,
										  ISapMetaCache sapMetaCache)
		throws JRfcNullPointerException,
	        JRfcMiddlewareException,
		    JRfcRfcConnectionException,
		    JRfcRemoteOutOfMemoryError,
		    JRfcRemoteAutoCreateException	{
		
		// Check *all* in parameters on null.
		if (sapMetaCache == null) {
			// Builds the NullPointer message inline, with the same four-entry layout as
			// throwNullPointerException.
			String[] params = new String[] {
				this.getClass().getName(),
				"autoCreateRfcModule(String,String,ISapMetaCache)",
				this.toString(),
				"sapMetaCache"
			};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", params));
		} 
			
		if (rfcModuleName == null)
			throwNullPointerException(METH_AUTOCREATEMODULE, "String <rfcModuleName>"); //$NON-NLS-1$		
			
		// The cast gives access to the protected overload that needs no connection. It sits
		// outside the try, so any other registered factory type fails with an unwrapped
		// ClassCastException.
		RfcModuleFactory					rfcModuleFactory 				= (RfcModuleFactory) FactoryManager.getSingleInstance().getRfcModuleFactory();
		IImpExpParam[]						impParams 						= null;
		IImpExpParam[]						expParams 						= null;
		ITable[]                            tabParams                       = null;
		RfcModule                           rfcModule1                      = null;		
		MethodDescriptor                    inli_HydraMethod                = null;		
		ParameterDescriptor                 methodParaDscr                  = null;
		FieldDescriptor                     fieldDscr                       = null;	
		ComplexDescriptor                   complDscr                       = null;
		boolean [] manImport;
		int impCounter = 0;		
		int expCounter = 0;		
		int tabCounter = 0;
		int countStructs = 0;
		try {
			// The metadata comes from the cache for the given system. No connection is used
			// anywhere in this method.
			inli_HydraMethod = sapMetaCache.getRfcFunctionInfo(rfcModuleName, rfcSystem).getMethodDescriptor();
			impParams = null;
			expParams = null;
			tabParams = null;
			rfcModule1  = null;
			int nop = inli_HydraMethod.getNumberOfParameterDescriptors();
			ISimpleFactory simpleFactory = null;
			// The concrete factory types are required for the cache-based autoCreate overloads.
			// Their casts run inside the try, so a mismatch is wrapped.
			StructureFactory strucFactory = null;
			TableFactory tableFactory = null;
			// Count the parameters of each kind.
		    for (int i=0;i<nop;i++)
		    {
		        methodParaDscr = inli_HydraMethod.getParameterDescriptors(i);
		        fieldDscr      = methodParaDscr.getFieldDescriptor();
		        if (fieldDscr instanceof ComplexDescriptor)
		            complDscr = (ComplexDescriptor)fieldDscr;
		        else
		            complDscr = null;
		         if (methodParaDscr.isImported())
		         {
		         	if (complDscr != null && !complDscr.isTable())
		         		countStructs++;
		         		
		         	impCounter++;	
		         }
		        if  (methodParaDscr.isExported())
		        {
	        		if (complDscr != null && !complDscr.isTable())
	        			countStructs++;	        		
		        	expCounter++;
		        }
		        if (complDscr != null && complDscr.isTable())
		            tabCounter++;
		    }
	        
		    // Factory selection matches the connection-based overload. Both passes must classify
		    // parameters identically, or a factory left null would be dereferenced.
		    if (expCounter+impCounter-countStructs>0)
		    	simpleFactory = FactoryManager.getSingleInstance().getSimpleFactory();
		    if (countStructs > 0)
		    	strucFactory  = (StructureFactory) FactoryManager.getSingleInstance().getStructureFactory();
		    if (tabCounter > 0)
		    	tableFactory  = (TableFactory) FactoryManager.getSingleInstance().getTableFactory();	    	

	        impParams  = new IImpExpParam[impCounter];
			expParams  = new IImpExpParam[expCounter];
			tabParams  = new ITable[tabCounter];
			manImport = new boolean[impCounter];

		    
		    impCounter = 0;
		    expCounter = 0;
		    tabCounter = 0;
		    
		    nop = inli_HydraMethod.getNumberOfParameterDescriptors();		    
		    for (int i=0;i<nop;i++)
		    {
		        methodParaDscr = inli_HydraMethod.getParameterDescriptors(i);
		        fieldDscr      = methodParaDscr.getFieldDescriptor();
		        if (fieldDscr instanceof ComplexDescriptor)
		            complDscr = (ComplexDescriptor)fieldDscr;
		        else
		            complDscr = null;
		         if (methodParaDscr.isImported())
		         {
		         	// Check whether the parameter is mandatory or optional
		         	if (methodParaDscr.isMandatory())
		         		manImport[impCounter] = true;
		         	else
		         		manImport[impCounter] = false;
		         		
		         	// Structures and tables are resolved through the cache using their ABAP
		         	// reference type and rfcSystem.
		         	if (complDscr!= null && !complDscr.isTable())
		         		impParams[impCounter++] = strucFactory.autoCreateStructure(methodParaDscr.getParameterName(),complDscr.getAbapRefType(), rfcSystem, sapMetaCache);
		         	else
		            	impParams[impCounter++] = simpleFactory.createSimple(new SimpleInfo(null,fieldDscr.getRfcType(),fieldDscr.getLength(),((SimpleDescriptor)fieldDscr).getDecimals()),methodParaDscr.getParameterName());
		         }
		        if  (methodParaDscr.isExported())
		        {
		        	if (complDscr != null && !complDscr.isTable()) {
		        		expParams[expCounter++] = strucFactory.autoCreateStructure(methodParaDscr.getParameterName(),complDscr.getAbapRefType(), rfcSystem, sapMetaCache);
		        	}
		        	else
		            	expParams[expCounter++] = simpleFactory.createSimple(new SimpleInfo(null,fieldDscr.getRfcType(),fieldDscr.getLength(),((SimpleDescriptor)fieldDscr).getDecimals()),methodParaDscr.getParameterName());
		        }
		        if (complDscr != null && complDscr.isTable())
		            tabParams[tabCounter++] = tableFactory.autoCreateTable(methodParaDscr.getParameterName(), complDscr.getAbapRefType(), rfcSystem, sapMetaCache);
		    } 
		    // This module has no connection attached.
		    rfcModule1    = (RfcModule)rfcModuleFactory.createRfcModule(impParams, expParams, tabParams, rfcModuleName);
		    rfcModule1.setMandatoryImportParameters(manImport);
		    
		    return rfcModule1;
		}
		catch (Exception jre) {		
			String[] params = new String[] {
				getClass().getName(), "autoCreateRfcModule(String,String,ISapMetaCache)", toString(), rfcModuleName
			};
			throw new JRfcRemoteAutoCreateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniRfcModuleAutoCreateError", params), jre);
		}		
	}

	/** 
	 * Create an empty RFC module
	 *
	 * @return An empty RFC module
	 * 
	 * @throws JRfcRemoteOutOfMemoryError	remote servers is out of memory.
	 * @throws JRfcMiddlewareException		a middleware error occured.
	 */
	
	public IRfcModule createRfcModule() throws JRfcRemoteOutOfMemoryError, JRfcMiddlewareException {		
		return new RfcModule();
	}

	/** 
	 * Create an RFC module for the given connection
	 * 
	 * @param connection The current connection for the RFC function
	 * @param rfcModuleName The RFC function name
	 * @return A RFC module with the given connection
	 * 
	 * @throws JRfcNullPointerException		if <B>any</B> parameter is null.
	 * @throws JRfcRemoteOutOfMemoryError	remote servers is out of memory.
	 * @throws JRfcMiddlewareException		a middleware error occured.
	 */
	public IRfcModule createRfcModule(	IRfcConnection connection,
										String rfcModuleName )
		throws JRfcNullPointerException,
               JRfcRemoteOutOfMemoryError, 
               JRfcMiddlewareException {
		
			// Check *all* in parameters on null.
			if (connection == null)
				throwNullPointerException(METH_CREATEMODULE_C, "IRfcConnection"); //$NON-NLS-1$
		
			if (rfcModuleName == null)
				throwNullPointerException(METH_CREATEMODULE_C, "String <rfcModuleName>"); //$NON-NLS-1$
			
			// Only null is checked here; the connection is not tested with isValid.
			return new RfcModule(connection, rfcModuleName);		
	}

	/** 
	 * Create an RFC module with the specified connection, parameter and RFC module name
	 * 
	 * @param connection The current connection for the RFC module
	 * @param rfcModuleName The current name of the RFC module
	 * @param importTypeParams All kind of the Parameter 
	 * @param exportTypeParams All kind of the Parameter
	 * @param tableParams All kind of the table parameters
	 * 
	 * @return An RFC module based on the given parameters
	 * 
	 * @throws JRfcNullPointerException		if the connection or the RFC module name is null.
	 * @throws JRfcRemoteOutOfMemoryError	remote servers is out of memory.
	 * @throws JRfcMiddlewareException		a middleware error occured.
	 */
	public IRfcModule createRfcModule(  IRfcConnection connection,
										String rfcModuleName,
										IImpExpParam[] importTypeParams,
										IImpExpParam[] exportTypeParams,
										ITable[] tableParams)
		throws JRfcNullPointerException,
		       JRfcRemoteOutOfMemoryError, 
		       JRfcMiddlewareException	{
			
			if (connection == null)
				throwNullPointerException(METH_CREATEMODULE_CS, "IRfcConnection"); //$NON-NLS-1$

			if (rfcModuleName == null)
				throwNullPointerException(METH_CREATEMODULE_CS, "String <rfcModuleName>"); //$NON-NLS-1$
			
			// The parameter arrays are passed to RfcModule without a null check.
			return new RfcModule(connection, rfcModuleName, importTypeParams, exportTypeParams, tableParams);	
	}
	
	/**
	 * Has no connection parameter and is used by the cache-based autoCreateRfcModule. Only the
	 * name is checked for null.
	 */
	protected IRfcModule createRfcModule(IImpExpParam[] importTypeParams, IImpExpParam[] exportTypeParams, ITable[] tableParams, 
			String rfcModuleName) throws JRfcNullPointerException,
 		       JRfcRemoteOutOfMemoryError, 
 		       JRfcMiddlewareException	{
		
		if (rfcModuleName == null)
			throwNullPointerException(METH_CREATEMODULE_CS, "String <rfcModuleName>"); //$NON-NLS-1$
	
		return new RfcModule(importTypeParams, exportTypeParams, tableParams, rfcModuleName);	
	}
	// ================================================================================
	//	(Convenience) Exception raising methods:
	// ================================================================================


	/**
	 * This method throws a generic "no connection" RFC exception.
	 * 
	 * @param method		in which method the exception occured.
	 * 
	 * @exception RfcConnectionException this exception is always thrown.
	 */

	private void throwNoConnectionException(String method) throws RfcConnectionException {
		// The "JniNoConnectionException" entry receives three values: class name, method
		// signature, this object's string form.
		String[] params = new String[] {
			this.getClass().getName(),
			method,
			this.toString()
		};
		String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNoConnectionException", params);
		throw new RfcConnectionException(message);
	}

	
	/**
	 * This method throws a generic RFC convenience exception.
	 * 
	 * @param method		in which method the exception occured.
	 * @param parameter		for which parameter the exception occured.
	 * 
	 * @exception JRfcNullPointerException this exception is always thrown.
	 */
	
	private void throwNullPointerException(String method, String parameter) throws JRfcNullPointerException {
		// Same four-entry layout for the "NullPointer" bundle entry as in the other factories:
		// class name, method, this object, parameter name.
		String[] params = new String[] {
				this.getClass().getName(),
				method,
				this.toString(),
				parameter
		};
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", params));
	}
}
