/*
 * Holds the import, export and table parameters of one remote function call in three lazily
 * created Vectors, together with the connection, function name and transaction id, and leaves
 * calling, receiving, listening and transaction handling to subclasses. Parameters are added in
 * order, then read back by position or by name, where a name search walks the list in insertion
 * order and returns the first match. The typed getters for simple and structure parameters reuse
 * the same index check or name search and then test the element's runtime type. Removal and
 * replacement lock the affected Vector, or the module itself while that Vector is still null. The
 * failures this class detects itself are thrown as JRfc exceptions whose text comes from
 * ExceptionResourceBundle.
 */
package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.IField;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IParameter;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ISimple;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.MethodEvent;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcComplexDataNoSuchFieldException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNoSuchParameterException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Base for concrete modules: the parameter lists and their accessors are shared here, while every
 * abstract method, such as call and receive, must be supplied by a subclass.
 */
abstract public class RfcModule implements IRfcModule {

	/**
	 * Null until setConnection runs; that setter rejects null, so once set it cannot be cleared
	 * through it.
	 */
	protected IRfcConnection fieldRfcConnection = null;
	/**
	 * Unlike the other setters, setTransID accepts null, so readers must expect null both before
	 * and after it is set.
	 */
	protected String fieldTransId = null;
	/**
	 * Null until setFunctionName runs, which refuses null.
	 */
	protected String fieldRfcModuleName = null;
	/**
	 * These three lists stay null until their first add, and every reader treats null as an empty
	 * list with count 0 and no name matches, so new code touching them must make the same null
	 * check.
	 */
	protected Vector fieldImportParams = null;
	protected Vector fieldExportParams = null;
	/**
	 * Holds ITable objects only, kept apart from the IImpExpParam lists and searched by its own
	 * loop.
	 */
	protected Vector fieldTableParams = null;
	
	/**
	 * Starts with no connection, name, transaction id or parameter lists; all are filled in later
	 * through the setters and add methods.
	 */
	public RfcModule() {
		super();
	}
	
	/**
	 * @see com.sap.rfc.IRfcModule#addExportParam(IImpExpParam)
	 */
	public void addExportParam(IImpExpParam value)
		throws JRfcNullPointerException {
			
		// Rejecting null here keeps null out of the list, which the name searches rely on when
		// they call getParameterName on each element.
		if (value==null) {
				// Message arguments follow the pattern used throughout this class: class name,
				// method signature, this module's toString, and then the expected type or the
				// offending value.
				String[] args = new String[] {this.getClass().getName(), "addExportParam(com.sap.rfc.IImpExpParam)", this.toString(), "com.sap.rfc.IImpExpParam"};
				throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		// The first add creates the list with capacity 5, growing by 5; names are not checked, so
		// two parameters with the same name are both kept and a name search then finds only the
		// earlier one.
		if (fieldExportParams==null) 
			fieldExportParams = new Vector(5, 5);
		fieldExportParams.addElement(value);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#addImportParam(IImpExpParam)
	 */
	public void addImportParam(IImpExpParam value)
		throws JRfcNullPointerException {
			
		// Same null rule as for export parameters, so every stored import parameter can be asked
		// for its name.
		if (value==null) {
				String[] args = new String[] {this.getClass().getName(), "addImportParam(com.sap.rfc.IImpExpParam)", this.toString(), "com.sap.rfc.IImpExpParam"};
				throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		// The order of adding fixes the index that getImportParam(int) and the typed import
		// getters use.
		if (fieldImportParams==null) 
			fieldImportParams = new Vector(5, 5);
		fieldImportParams.addElement(value);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#addTableParam(ITable)
	 */
	public void addTableParam(ITable value)
		throws JRfcNullPointerException {
			
		// Null tables are refused, so the table name search can call getParameterName on every
		// element.
		if (value==null) {
				String[] args = new String[] {this.getClass().getName(), "addTableParam(com.sap.rfc.ITable)", this.toString(), "com.sap.rfc.ITable"};
				throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		// Created on the first table added, with the same capacity and growth step of 5.
		if (fieldTableParams==null) 
			fieldTableParams = new Vector(5, 5);
		fieldTableParams.addElement(value);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#call()
	 */
	abstract public void call() throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException;

	/**
	 * @see com.sap.rfc.IRfcModule#callReceive()
	 */
	abstract public int callReceive() throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcRfcAbapException;

	/**
	 * Throws if the offset is not a valid export parameter index.
	 */
	private void checkExportParamCount(int offset)
		throws JRfcIndexOutOfBoundsException {
		// Valid offsets run from 0 to count minus 1, and a null list counts as 0, so every offset
		// fails then; this lets callers dereference fieldExportParams right after the check.
		// Example: with 3 parameters, offsets 0, 1 and 2 pass, while 3 and -1 throw.
		if (offset < 0 || offset >= getExportParamCount()) {
			// The offset is passed in brackets, for example [3], as the detail argument of the
			// message.
			String[] args = new String[] {getClass().getName(), "checkExportParamCount(int)", this.toString(), "[" + offset + "]"};
			throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
		}

	}

	/**
	 * Throws if the offset is not a valid import parameter index.
	 */
	private void checkImportParamCount(int offset)
		throws JRfcIndexOutOfBoundsException {
		// Same rule as checkExportParamCount, applied to the import list and its count.
		if (offset < 0 || offset >= getImportParamCount()) {
			String[] args = new String[] {getClass().getName(), "checkImportParamCount(int)", this.toString(), "[" + offset + "]"};
			throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
		}

	}

	/**
	 * @see com.sap.rfc.IRfcModule#confirmTransID()
	 */
	abstract public void confirmTransID() throws JRfcMiddlewareException, JRfcRfcConnectionException;
	
	/**
	 * @see com.sap.rfc.IRfcModule#createTransID()
	 */
	abstract public void createTransID() throws JRfcMiddlewareException, JRfcRfcConnectionException;

	/**
	 * @see com.sap.rfc.IRfcModule#getConnection()
	 */
	public IRfcConnection getConnection() {
		// May return null if setConnection has not been called yet.
		return fieldRfcConnection;
	}

	/**
	 * Tells the method listeners of the connection that a call of this module returned (true) or
	 * threw (false). Subclasses outside this package cannot reach the protected fire methods of
	 * Connection themselves.
	 */
	protected void fireMethodEvent(Connection connection, boolean executed) {
		// Each notification gets a new MethodEvent whose source is this module.
		if (executed) {
			connection.fireExecuted(new MethodEvent(this));
		} else {
			connection.fireFailed(new MethodEvent(this));
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getExportParam(int)
	 */
	public IImpExpParam getExportParam(int offset)
		throws JRfcIndexOutOfBoundsException {
		// The check runs first, so elementAt never sees a null list or an offset out of range.
		checkExportParamCount(offset);
		// Within this class, elements enter the export list only through addExportParam and
		// replaceExportParam, both typed IImpExpParam, so the cast matches what was stored.
		return (IImpExpParam)fieldExportParams.elementAt(offset);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getExportParam(String)
	 */
	public IImpExpParam getExportParam(String parameterName)
		throws JRfcComplexDataNoSuchFieldException {
		// Delegates to the name search, so the first export parameter with an equal name is
		// returned and an unknown name ends in JRfcComplexDataNoSuchFieldException.
		return (IImpExpParam)getExportParameter(parameterName);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getExportParamCount()
	 */
	public int getExportParamCount() {
		// A list that was never created reports 0, the same as one emptied by removals.
		return ((fieldExportParams == null) ? 0 : fieldExportParams.size());
	}

	/**
	 * Looks up an export parameter by name.
	 */
	private Object getExportParameter(String parameterName)
		throws JRfcComplexDataNoSuchFieldException {
		
		IParameter param = null;
		// With a null list the loop is skipped and control falls through to the not-found
		// exception.
		if (fieldExportParams != null) {
			for (Enumeration enumeration = fieldExportParams.elements(); enumeration.hasMoreElements();) {
				param = (IImpExpParam)enumeration.nextElement();
				// Names match by String.equals on the requested name, so the match is exact and
				// case-sensitive, and the first match in insertion order wins.
				if (parameterName.equals(param.getParameterName())) {
					return param;
				}
			}
		}

		// Reached only when no element matched; the requested name is the detail argument of the
		// message.
		String[] args = new String[] {getClass().getName(), "getExportParameter(java.lang.String)", this.toString(), parameterName};
		throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getFunctionName()
	 */
	public String getFunctionName() {
		// Null until setFunctionName has been called.
		return fieldRfcModuleName;
	}
	
	/**
	 * @see com.sap.rfc.IRfcModule#getImportParam(int)
	 */
	public IImpExpParam getImportParam(int offset)
		throws JRfcIndexOutOfBoundsException {
			
		// The bounds check guards the elementAt call below against a null list and offsets out of
		// range.
		checkImportParamCount(offset);
		return (IImpExpParam)fieldImportParams.elementAt(offset);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getImportParam(String)
	 */
	public IImpExpParam getImportParam(String parameterName)
		throws JRfcComplexDataNoSuchFieldException {
		// The first import parameter with an equal name is returned; none raises the lookup's
		// not-found exception.
		return (IImpExpParam)getImportParameter(parameterName);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getImportParamCount()
	 */
	public int getImportParamCount() {
		// Null list means zero import parameters.
		return ((fieldImportParams == null) ? 0 : fieldImportParams.size());
	}

	/**
	 * Looks up an import parameter by name.
	 */
	private Object getImportParameter(String parameterName)
		throws JRfcComplexDataNoSuchFieldException {
			
		IParameter param = null;
		// Same search as getExportParameter, over the import list: skip when null, first exact
		// name match wins.
		if (fieldImportParams != null) {
			for (Enumeration enumeration = fieldImportParams.elements(); enumeration.hasMoreElements();) {
				param = (IImpExpParam)enumeration.nextElement();
				if (parameterName.equals(param.getParameterName())) {
					return param;
				}
			}
		}

		// Only reached when no import parameter carries the requested name.
		String[] args = new String[] {getClass().getName(), "getImportParameter(java.lang.String)", this.toString(), parameterName};
		throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getSimpleExportParam(int)
	 */
	public ISimple getSimpleExportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException, JRfcMiddlewareException {
			
		// The index check comes before elementAt, so a bad index raises
		// JRfcIndexOutOfBoundsException instead of an exception from Vector.
		checkExportParamCount(index);
		IField inspectedField = (IField)fieldExportParams.elementAt(index);
		// The element is returned only if its runtime type implements ISimple; anything else at
		// that index, such as a structure, raises JRfcClassCastException and is not converted.
		if (!(inspectedField instanceof ISimple)) {
			// Detail arguments here are the expected interface name and the bracketed index.
			String[] args = new String[] {getClass().getName(), "getSimpleExportParam(int)", this.toString(), "com.sap.rfc.ISimple", "[" + index + "]"};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (ISimple)inspectedField;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getSimpleExportParam(String)
	 */
	public ISimple getSimpleExportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException, JRfcMiddlewareException {
			
		// The name search runs first, so an unknown name fails with the search's exception before
		// any type test happens.
		Object inspectedParameter = getExportParameter(parameterName);
		// A name that exists but belongs to a non-simple parameter is reported as a class cast,
		// not as a missing name.
		if (!(inspectedParameter instanceof ISimple)) {
			// The parameter name takes the place of the bracketed index as the last message
			// argument.
			String[] args = new String[] {getClass().getName(), "getSimpleExportParam(int)", this.toString(), "com.sap.rfc.ISimple", parameterName};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (ISimple)inspectedParameter;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getSimpleImportParam(int)
	 */
	public ISimple getSimpleImportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException, JRfcMiddlewareException {
			
		// Import counterpart of getSimpleExportParam(int): bounds check, fetch by position, then
		// type test.
		checkImportParamCount(index);
		IField inspectedField = (IField)fieldImportParams.elementAt(index);
		// Only ISimple elements are handed back; others raise JRfcClassCastException.
		if (!(inspectedField instanceof ISimple)) {
			String[] args = new String[] {getClass().getName(), "getSimpleImportParam(int)", this.toString(), "com.sap.rfc.ISimple", "[" + index + "]"};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (ISimple)inspectedField;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getSimpleImportParam(String)
	 */
	public ISimple getSimpleImportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException, JRfcMiddlewareException {
			
		// The import name search throws for unknown names before the type is tested.
		Object inspectedParameter = getImportParameter(parameterName);
		if (!(inspectedParameter instanceof ISimple)) {
			String[] args = new String[] {getClass().getName(), "getSimpleImportParam(int)", this.toString(), "com.sap.rfc.ISimple", parameterName};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (ISimple)inspectedParameter;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getStructExportParam(int)
	 */
	public IStructure getStructExportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException, JRfcMiddlewareException {
			
		// Bounds check first, as in the simple getters, so elementAt is only reached with a valid
		// index.
		checkExportParamCount(index);
		IField inspectedField = (IField)fieldExportParams.elementAt(index);
		// Requires the element to implement IStructure; a simple parameter at that position fails
		// with JRfcClassCastException.
		if (!(inspectedField instanceof IStructure)) {
			String[] args = new String[] {getClass().getName(), "getStructExportParam(int)", this.toString(), "com.sap.rfc.IStructure", "[" + index + "]"};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (IStructure)inspectedField;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getStructExportParam(String)
	 */
	public IStructure getStructExportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException, JRfcMiddlewareException {
			
		// Name search first, then the IStructure test, so missing and wrongly typed parameters
		// give different exceptions.
		Object inspectedParameter = getExportParameter(parameterName);
		if (!(inspectedParameter instanceof IStructure)) {
			String[] args = new String[] {getClass().getName(), "getStructExportParam(int)", this.toString(), "com.sap.rfc.IStructure", parameterName};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (IStructure)inspectedParameter;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getStructImportParam(int)
	 */
	public IStructure getStructImportParam(int index)
		throws JRfcIndexOutOfBoundsException, JRfcClassCastException, JRfcMiddlewareException {
			
		// Import list version of the structure getter by index.
		checkImportParamCount(index);
		IField inspectedField = (IField)fieldImportParams.elementAt(index);
		// Non-structure import parameters at that index are refused with JRfcClassCastException.
		if (!(inspectedField instanceof IStructure)) {
			String[] args = new String[] {getClass().getName(), "getStructImportParam(int)", this.toString(), "com.sap.rfc.IStructure", "[" + index + "]"};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (IStructure)inspectedField;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getStructImportParam(String)
	 */
	public IStructure getStructImportParam(String parameterName)
		throws JRfcNoSuchParameterException, JRfcClassCastException, JRfcMiddlewareException {
			
		// Unknown import names fail in the search; found ones must still implement IStructure.
		Object inspectedParameter = getImportParameter(parameterName);
		if (!(inspectedParameter instanceof IStructure)) {
			String[] args = new String[] {getClass().getName(), "getStructImportParam(int)", this.toString(), "com.sap.rfc.IStructure", parameterName};
			throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastObjectIndex", args));
		}
		return (IStructure)inspectedParameter;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getTableParam(int)
	 */
	public ITable getTableParam(int index) throws JRfcIndexOutOfBoundsException {
		// Same bounds rule as checkExportParamCount, written inline for the table list: 0 up to
		// count minus 1, with a null list rejecting every index.
		if (index < 0 || index >= getTableParamCount()) {
			String[] args = new String[] {getClass().getName(), "getTableParam(int)", this.toString(), "[" + index + "]"};
			throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
		}
		// Tables enter only through addTableParam and replaceTableParam, so the cast matches the
		// stored type.
		return (ITable)fieldTableParams.elementAt(index);
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getTableParam(String)
	 */
	public ITable getTableParam(String parameterName)
		throws JRfcComplexDataNoSuchFieldException {
			
		ITable inspectedTable = null;
		// A null table list goes straight to the not-found exception.
		if (fieldTableParams != null) {
			for (Enumeration enumeration = fieldTableParams.elements(); enumeration.hasMoreElements();) {
				inspectedTable = (ITable)enumeration.nextElement();
				// Exact, case-sensitive name match; the first table added under a name shadows any
				// later one with the same name.
				if (parameterName.equals(inspectedTable.getParameterName())){
					return inspectedTable;
				}
			}
		}

		// Reached only when no table matched; the requested name is the message detail.
		String[] args = new String[] {getClass().getName(), "getTableParam(java.lang.String)", this.toString(), parameterName};
		throw new JRfcComplexDataNoSuchFieldException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getTableParamCount()
	 */
	public int getTableParamCount() {
		// Zero when no table has been added yet.
		return ((fieldTableParams == null) ? 0 : fieldTableParams.size());
	}

	/**
	 * @see com.sap.rfc.IRfcModule#getTransID()
	 */
	public String getTransID() {
		// May be null, both before setTransID is called and after it is called with null.
		return fieldTransId;
	}


	/**
	 * @see com.sap.rfc.IRfcModule#indirectCall()
	 */
	abstract public void indirectCall() throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException;

	/**
	 * Abstract like the other call methods; the meaning of its int result is left to the subclass.
	 */
	abstract public int listen() throws JRfcMiddlewareException;

	/**
	 * @see com.sap.rfc.IRfcModule#receive()
	 */
	abstract public int receive() throws JRfcMiddlewareException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcRfcAbapException;

	/**
	 * @see com.sap.rfc.IRfcModule#removeExportParam(int)
	 */
	public IImpExpParam removeExportParam(int offset) throws JRfcIndexOutOfBoundsException {		
		// Locks the export list when it exists and the module otherwise; with a null list
		// getExportParam throws before removeElementAt is reached, so the fallback lock only
		// covers that failing path.
		synchronized (fieldExportParams != null ? fieldExportParams : this) {
			// Fetched before removal so it can be returned; later elements shift down by one, so
			// removing offset 1 from [A, B, C] leaves [A, C] with C now at index 1.
			IImpExpParam returnValue = getExportParam(offset);
			fieldExportParams.removeElementAt(offset);
			return returnValue;
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeExportParam(IImpExpParam)
	 */
	public IImpExpParam removeExportParam(IImpExpParam parameter) throws JRfcNullPointerException, JRfcNoSuchParameterException {
		// Null is rejected before locking, which also lets the not-found message below call
		// parameter.getParameterName.
		if (parameter==null) {
			String[] args = new String[] {getClass().getName(), "removeExportParam(com.sap.rfc.IImpExpParam)", this.toString(), "com.sap.rfc.IImpExpParam"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}

		synchronized (fieldExportParams != null ? fieldExportParams : this) {
			// removeElement drops the first element equal to the argument, compared by equals and
			// not by name, and returns false when none matches; a list that was never created is
			// folded into the same not-found exception.
			if (fieldExportParams == null || !fieldExportParams.removeElement(parameter)) {
				String[] args = new String[] {getClass().getName(), "removeExportParam(com.sap.rfc.IImpExpParam)", this.toString(), parameter.getParameterName()};
				throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args));
			}
			// The argument itself is returned, not the stored element that was equal to it.
			return parameter;
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeExportParam(String)
	 */
	public IImpExpParam removeExportParam(String parameterName) throws JRfcNoSuchParameterException, JRfcNullPointerException {
		// Null is checked first because the name search would otherwise call equals on a null
		// reference.
		if (parameterName==null) {
			String[] args = new String[] {getClass().getName(), "removeExportParam(java.lang.String)", this.toString(), "java.lang.String"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
				
		synchronized (fieldExportParams != null ? fieldExportParams : this) {
			IImpExpParam exportParam;
			try {
				// The search's not-found exception is rethrown as JRfcNoSuchParameterException
				// with the original as cause, so all three remove variants report a missing
				// parameter with the same type.
				exportParam = getExportParam(parameterName);
			} catch (JRfcComplexDataNoSuchFieldException e) {
				String[] args = new String[] {getClass().getName(), "removeExportParam(java.lang.String)", this.toString(), parameterName};
				throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args), e);
			}
			// Removes the first element equal to the parameter the search found; the result is
			// returned so the caller gets the removed object.
			fieldExportParams.removeElement(exportParam);
			return exportParam;
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeImportParam(int)
	 */
	public IImpExpParam removeImportParam(int offset) throws JRfcIndexOutOfBoundsException {		
		// Same locking and order as removeExportParam(int): validate and fetch, then remove, then
		// return the fetched parameter.
		synchronized (fieldImportParams != null ? fieldImportParams : this) {
			IImpExpParam importParam = getImportParam(offset);
			fieldImportParams.removeElementAt(offset);
			return importParam;
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeImportParam(IImpExpParam)
	 */
	public IImpExpParam removeImportParam(IImpExpParam parameter) throws JRfcNullPointerException, JRfcNoSuchParameterException {
		// Must come before the lock, since the not-found message reads the argument's name.
		if (parameter==null) {
			String[] args = new String[] {getClass().getName(), "removeImportParam(com.sap.rfc.IImpExpParam)", this.toString(), "com.sap.rfc.IImpExpParam"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		
		synchronized (fieldImportParams != null ? fieldImportParams : this) {
			// Removal is by equals on the object; an import parameter with the same name but
			// unequal to the argument is left in place and the call throws.
			if (fieldImportParams == null || !fieldImportParams.removeElement(parameter)) {
				String[] args = new String[] {getClass().getName(), "removeImportParam(com.sap.rfc.IImpExpParam)", this.toString(), parameter.getParameterName()};
				throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args));
			}
			return parameter;
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeImportParam(String)
	 */
	public IImpExpParam removeImportParam(String parameterName) throws JRfcNoSuchParameterException, JRfcNullPointerException {
		// Guards the import name search, which calls equals on the requested name.
		if (parameterName==null) {
			String[] args = new String[] {getClass().getName(), "removeImportParam(java.lang.String)", this.toString(), "java.lang.String"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
				
		synchronized (fieldImportParams != null ? fieldImportParams : this) {
			IImpExpParam importParam;
			try {
				// Not-found from the search becomes JRfcNoSuchParameterException, with the
				// search's exception kept as cause.
				importParam = getImportParam(parameterName);
			} catch (JRfcComplexDataNoSuchFieldException e) {
				String[] args = new String[] {getClass().getName(), "removeImportParam(java.lang.String)", this.toString(), parameterName};
				throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args), e);
			}
			// The found parameter is removed by equals, and later indexes shift down by one.
			fieldImportParams.removeElement(importParam);
			return importParam;
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeTableParam(int)
	 */
	public void removeTableParam(int offset) throws JRfcIndexOutOfBoundsException, JRfcMiddlewareException {		
		// Unlike the import and export variants, table removal returns nothing, so callers wanting
		// the table must fetch it first.
		synchronized (fieldTableParams != null ? fieldTableParams : this) {
			// Bounds check done inside the lock, so the count and the removal see the same list.
			if (offset < 0 || offset >= getTableParamCount()) {
				String[] args = new String[] {getClass().getName(), "removeTableParam(int)", this.toString(), "[" + offset + "]"};
				throw new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", args));
			}
			// Elements after offset shift down, changing the index of every later table.
			fieldTableParams.removeElementAt(offset);
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeTableParam(ITable)
	 */
	public void removeTableParam(ITable value)
		throws JRfcNullPointerException, JRfcNoSuchParameterException, JRfcMiddlewareException {
			
		// Null check precedes the lock because the not-found message reads value.getParameterName.
		if (value==null) {
			String[] args = new String[] {getClass().getName(), "removeTableParam(com.sap.rfc.ITable)", this.toString(), "com.sap.rfc.ITable"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}

		synchronized (fieldTableParams != null ? fieldTableParams : this) {
			// Tables are matched by equals on the object, not by name; a missing list and a
			// missing table raise the same exception.
			if (fieldTableParams == null || !fieldTableParams.removeElement(value)) {
				String[] args = new String[] {getClass().getName(), "removeTableParam(com.sap.rfc.ITable)", this.toString(), value.getParameterName()};
				throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args));
			}
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#removeTableParam(String)
	 */
	public void removeTableParam(String tableName)
		throws JRfcNoSuchParameterException, JRfcNullPointerException, JRfcMiddlewareException {
			
		// A null name is rejected before the table name search is run.
		if (tableName==null) {
			String[] args = new String[] {getClass().getName(), "removeTableParam(java.lang.String)", this.toString(), "java.lang.String"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		
		synchronized (fieldTableParams != null ? fieldTableParams : this) {
			ITable inspectedTable;
			try {
				// A missing table becomes JRfcNoSuchParameterException, with the search's
				// exception chained as cause.
				inspectedTable = getTableParam(tableName);
			} catch (JRfcComplexDataNoSuchFieldException e) {
				String[] args = new String[] {getClass().getName(), "removeTableParam(com.sap.rfc.ITable)", this.toString(), tableName};
				throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args), e);
			}
			// Removes the first table equal to the one the search found.
			fieldTableParams.removeElement(inspectedTable);
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#replaceExportParam(IImpExpParam)
	 */
	public IImpExpParam replaceExportParam(IImpExpParam parameter) throws JRfcNullPointerException, JRfcNoSuchParameterException {		
		// Null must be refused here because the next step reads the new parameter's name.
		if (parameter == null) {
			String[] args = new String[] {getClass().getName(), "replaceExportParam(com.sap.rfc.IImpExpParam)", this.toString(), "com.sap.rfc.IImpExpParam"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
				
		IImpExpParam inspectedParameter;
		try {
			// The replacement is matched by name: the first stored export parameter with the same
			// name is the one swapped out and returned.
			inspectedParameter = getExportParam(parameter.getParameterName());
		} catch (JRfcComplexDataNoSuchFieldException e) {
			String[] args = new String[] {getClass().getName(), "replaceExportParam(com.sap.rfc.IImpExpParam)", this.toString(), parameter.getParameterName()};
			throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args), e);
		}
		// The search above succeeds only when the list exists, so locking the list itself cannot
		// meet null here.
		synchronized (fieldExportParams) {
			// indexOf locates the found parameter, so the new one takes the same position;
			// replacing B in [A, B, C] gives [A, B', C] with B' still at index 1.
			int location = fieldExportParams.indexOf(inspectedParameter);
			fieldExportParams.setElementAt(parameter, location);
		}
		// Returns the parameter that was replaced, so the caller can keep or discard it.
		return inspectedParameter;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#replaceImportParam(IImpExpParam)
	 */
	public IImpExpParam replaceImportParam(IImpExpParam parameter) throws JRfcNullPointerException, JRfcNoSuchParameterException {
			
		// Needed before the name search, which reads parameter.getParameterName.
		if (parameter == null) {
			String[] args = new String[] {getClass().getName(), "replaceImportParam(com.sap.rfc.IImpExpParam)", this.toString(), "com.sap.rfc.IImpExpParam"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}

		IImpExpParam inspectedParameter;
		try {
			// The new import parameter replaces the first stored one with the same name; no match
			// raises JRfcNoSuchParameterException.
			inspectedParameter = getImportParam(parameter.getParameterName());
		} catch (JRfcComplexDataNoSuchFieldException e) {
			String[] args = new String[] {getClass().getName(), "replaceImportParam(com.sap.rfc.IImpExpParam)", this.toString(), parameter.getParameterName()};
			throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args), e);
		}
		// The search only succeeds on an existing list, so this lock target is not null.
		synchronized (fieldImportParams) {
			int location = fieldImportParams.indexOf(inspectedParameter);
			// The replacement keeps the index of the parameter it replaces, so index-based readers
			// see it in the same place.
			fieldImportParams.setElementAt(parameter, location);
		}

		// The old import parameter is handed back to the caller.
		return inspectedParameter;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#replaceTableParam(ITable)
	 */
	public void replaceTableParam(ITable value)
		throws JRfcNoSuchParameterException, JRfcNullPointerException, JRfcMiddlewareException,
			JRfcRemoteOutOfMemoryError {
				
		// Reading value's name below requires it to be non-null.
		if (value == null) {
			String[] args = new String[] {getClass().getName(), "replaceTableParam(com.sap.rfc.ITable)", this.toString(), "com.sap.rfc.ITable"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}

		ITable inspectedTable;
		try {
			// Matching is by table name: the first stored table with that name is replaced.
			inspectedTable = getTableParam(value.getParameterName());
		} catch (JRfcComplexDataNoSuchFieldException e) {
			String[] args = new String[] {getClass().getName(), "replaceTableParam(com.sap.rfc.ITable)", this.toString(), value.getParameterName()};
			throw new JRfcNoSuchParameterException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchParameter", args), e);
		}
		// The name search succeeded, so the table list exists and can be locked directly.
		synchronized (fieldTableParams) {
			int location = fieldTableParams.indexOf(inspectedTable);
			// The new table takes the old one's position; unlike the parameter versions, nothing
			// is returned.
			fieldTableParams.setElementAt(value, location);
		}
	}

	/**
	 * @see com.sap.rfc.IRfcModule#setConnection(IRfcConnection)
	 */
	public void setConnection(IRfcConnection value) {
		// Null is refused, so getConnection returns null only before the first successful call.
		if (value==null) {
			String[] args = new String[] {getClass().getName(), "setConnection(com.sap.rfc.IRfcConnection)", this.toString(), "com.sap.rfc.IRfcConnection"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}
		this.fieldRfcConnection = value;
	}

	/**
	 * @see com.sap.rfc.IRfcModule#setFunctionName(String)
	 */
	public void setFunctionName(String value) throws JRfcNullPointerException {
		// A null name is refused; any other string, including an empty one, is stored unchanged.
		if (value==null) {
			String[] args = new String[] {getClass().getName(), "setFunctionName(java.lang.String)", this.toString(), "java.lang.String"};
			throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args));
		}

		this.fieldRfcModuleName = value;
	}
	
	/**
	 * @see com.sap.rfc.IRfcModule#setTransID(String)
	 */
	public void setTransID(String value) {
		// Stored without checks; null clears the transaction id.
		this.fieldTransId = value;
	}
}
