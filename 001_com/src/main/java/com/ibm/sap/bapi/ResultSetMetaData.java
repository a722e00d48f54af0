package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;

import java.sql.SQLException;

/**
 * An object that can be used to get information about the types and properties of the columns in a ResultSet object.
 **/
public class ResultSetMetaData implements java.sql.ResultSetMetaData {
	
    private ComplexInfo	fieldComplexInfo	=	null;
    private boolean		fieldReadOnly   	=	false;

	/**
	 * Creates an instance.
	 * 
	 * @param		table			an ITable object.
	 * @param		readOnly		a boolean indicating if it is a read only field.
	 */
	public ResultSetMetaData(ITable table,boolean readOnly) {

		// Column metadata is read once here; later table changes are not reflected.
		fieldComplexInfo = table.getComplexInfo();
		fieldReadOnly	 = readOnly;
	}

	/**
	 * Gets the designated column's table's catalog name.
	 * 
	 * <b>Note :</b> SAP has no such concept.
	 * 
	 * @param		column		the first column is 1, the second is 2, ...
	 * @return		String		always null
	 * @exception	SQLException	if a database access error occurs
	 */
	public String getCatalogName(int column) throws SQLException {
		return null;
	}
	
	/**
	 * Gets the fully-qualified name of the Java class of the designated column.
     *
	 * @param		column			the first column is 1, the second is 2, ...
	 * @return		String			always null
 	 * @exception	SQLException	if a database access error occurs
	 */
  	public String getColumnClassName(int column) throws SQLException {
  		return null;
  	}

	/**
	 * Returns the number of columns in this ResultSet object.
	 * 
	 * @return		int					the number of columns
	 * @exception	SQLException 		if a database access error occurs
	 */
	public int getColumnCount() throws SQLException {
		return fieldComplexInfo.getCount();
	}

	/**
	 * Indicates the designated column's normal maximum width in characters.
	 * 
	 * @param		column				the first column is 1, the second is 2, ...
	 * @return		int					the normal maximum number of characters allowed as the width of the designated column
	 * @exception	SQLException		if a database access error occurs
	 */
	public int getColumnDisplaySize(int column) throws SQLException {
		// JDBC columns are 1-based, field infos 0-based, so column 1 maps to index 0.
		return fieldComplexInfo.getFieldInfo(column-1).getLength();
	}

	/**
	 * Gets the designated column's suggested title for use in printouts and displays.
	 * 
	 * @param		column				the first column is 1, the second is 2, ...
	 * @return		String				the suggested column title
     * @exception	SQLException		throws if a database access error occurs
	 */
	public String getColumnLabel(int column) throws SQLException {
		return getColumnName(column);
  	}

	/**
	 * Gets the designated column's name.
     *
	 * @param		column							the first column is 1, the second is 2, ...
	 * @return		String							column name
 	 * @exception java.sql.SQLException				if a database access error occurs
	 */
	public String getColumnName(int column) throws SQLException {
		// Columns without a field name get a localized label followed by the column number.
		String	name= fieldComplexInfo.getFieldInfo(column-1).getFieldName();
		
		if (name == null){
			name = new String(MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetColumnname",null)+" "+column);
		}
		
		return name;
	}

	/**
	 * Retrieves the java.sql.Types integer here for this ResultSet object's Type.
	 * 
	 * @param		column					the first column is 1, the second is 2, ...
	 * @return		int						the type
	 * @exception	SQLException 			if a database access error occurs
	 */
	public int getColumnType(int column) throws SQLException {

        int    simpleType = Converter.rfcTypeToSimpleType(fieldComplexInfo.getFieldInfo(column - 1).getType());

        int    type       = java.sql.Types.NULL;

        // Maps the field's type code to a java.sql.Types constant; the comments name the Java type
        // each code stands for.
        switch ( simpleType ) {
            case -1:
                type = java.sql.Types.NULL;
                break;
            case 0:                         // java.lang.String
                type = java.sql.Types.VARCHAR;        
                break;
            case 1:                         // char
                type = java.sql.Types.CHAR;        
                break;
            case 2:                         // byte[]
                type = java.sql.Types.VARBINARY;
                break;
            case 3:                         // boolean
                type = java.sql.Types.BIT;      
                break;
            case 4:                         // byte
                type = java.sql.Types.TINYINT;      
                break;
            case 5:                         // short
                type = java.sql.Types.SMALLINT;        
                break;
            case 6:                         // int
                type = java.sql.Types.INTEGER;         
                break;
            case 7:                         // long
                type = java.sql.Types.BIGINT;
                break;
            case 8:                         // float
                type = java.sql.Types.REAL;         
                break;
            case 9:                         // double
                type = java.sql.Types.DOUBLE;         
                break;
            case 10:                        // BigInteger
            // Both big number types report DECIMAL.
            case 11:                        // BigDecimal
                type = java.sql.Types.DECIMAL;         
                break;
            case 12:                        // date
                type = java.sql.Types.DATE;         
                break;
            case 13:                        // time
                type = java.sql.Types.TIME;         
                break;
            case 14:                        // timestamp
                type = java.sql.Types.TIMESTAMP;         
                break;
            case 15:
                type = java.sql.Types.JAVA_OBJECT;
                break;
            default:
                // An unknown type code throws an SQLException with no message.
                throw new java.sql.SQLException();        

        }

        return type;
	}

	/**
	 * Retrieves the type name for this ResultSet object's column,
     * which is not the same as getColumnType, which returns a generic SQL type.
	 * 
	 * @param		column			the first column is 1, the second is 2, ...
	 * @return		String			type name of the column
 	 * @exception	SQLException        if a database access error occurs
	 */
	public String getColumnTypeName(int column) throws SQLException {

		// The names come from the Simple type name table in Converter. Code 15 is reported as a
		// String there while getColumnType reports it as JAVA_OBJECT.
		String	name = Converter.simpleTypeName(Converter.rfcTypeToSimpleType(fieldComplexInfo.getFieldInfo(column-1).getType()));
		if (name == null) {
			throw new java.sql.SQLException();
		}
		return name;
	}

	/**
	 * Returns the designated column's number of decimal digits.
	 * 
	 * @param		column				the first column is 1, the second is 2, ...
	 * @return		int					precision
	 * @exception	SQLException		if a database access error occurs
	 */
	public int getPrecision(int column) throws SQLException {
		try {
			// Any failure, including a bad column or a field info that is not a SimpleInfo,
			// becomes an SQLException.
			SimpleInfo sinfo = (SimpleInfo) fieldComplexInfo.getFieldInfo(column-1);		
			
			// A packed decimal holds two digits a byte, less half a byte for the sign. Other fields
			// report their decimals count as precision.
			if (sinfo.getType() == IFieldInfo.RFCTYPE_BCD) {
				return 2 * sinfo.getLength() - 1;
			}
			return sinfo.getDecimals();
		} catch (Exception e) {
			throw new SQLException (e.getMessage());
		}
	}

	/**
	 * Gets the designated column's number of digits to right of the decimal point.
	 * 
	 * @param		column 				the first column is 1, the second is 2, ...
	 * @return		int					scale
	 * @exception	SQLException 		if a database access error occurs
	 */
	public int getScale(int column) throws SQLException {
		try {
			// The decimals count of the field is its scale.
			return ((SimpleInfo) fieldComplexInfo.getFieldInfo(column-1)).getDecimals();
		} catch (Exception e) {
			throw new SQLException (e.getMessage());
		}
	}

	/**
     * Indicates the designated column's table's schema name.
     *
	 * @param		column 			the first column is 1, the second is 2, ...
	 * @return		String			always null
 	 * @exception	SQLException	if a database access error occurs
	 */
	public String getSchemaName(int column) throws SQLException {
		return null;
	}

	/**
	 * Gets the designated column's table name.
     *
	 * @param		column		the first column is 1, the second is 2, ...
	 * @return				    always null
 	 * @exception SQLException	if a database access error occurs
	 */
	public String getTableName(int column) throws SQLException {
		return null;
	}
	
	/**
	 * Indicates whether the designated column is automatically numbered, thus read-only.
	 * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean		true if so
	 * @exception	SQLException if a database access error occurs
	 */
	public boolean isAutoIncrement(int column) throws SQLException {
		return false;
	}

	/**
	 * Indicates whether a column's case matters.
	 * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean		true if column's case matters
	 * @exception	SQLException if a database access error occurs
	 */
	public boolean isCaseSensitive(int column) throws SQLException {
		return false;
	}

  	/**
   	 * Indicates whether the designated column is a cash value.
	 * 
     * <b>Note :</b> SAP has no such concept.
     * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean		true if so
	 * @exception	SQLException if a database access error occurs
	 */
	public boolean isCurrency(int column) throws SQLException {
		return false;
	}

  	/**
 	 * Indicates whether a write on the designated column will definitely succeed.
	 *
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean		true if so
	 * @exception	SQLException if a database access error occurs
	 */
	public boolean isDefinitelyWritable(int column) throws SQLException {
		// Writability depends only on the read-only flag given at construction, the same for every
		// column.
		return ( !fieldReadOnly );
	}

	/**
	 * Indicates the nullability of values in the designated column.
	 * 
	 * @param  		column 		the first column is 1, the second is 2, ...
	 * @return		always columnNullable
 	 * @exception	SQLException if a database access error occurs
	 */
	public int isNullable(int column) throws SQLException {
		return	java.sql.ResultSetMetaData.columnNullable;
	}

	/**
	 * Indicates whether the designated column is definitely not writable.
	 * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean		true if so
	 * @exception	SQLException if a database access error occurs
	 */
	public boolean isReadOnly(int column) throws SQLException {
		return fieldReadOnly;
	}

	/**
	 * Indicates whether the designated column can be used in a where clause.
	 * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean		true if so
	 * @exception	SQLException if a database access error occurs
	 */
	public boolean isSearchable(int column) throws SQLException {
		return	false;
	}

	/**
	 * Indicates whether values in the designated column are signed numbers.
	 * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean			true if so
	 * @exception	SQLException 	if a database access error occurs
	 */
	public boolean isSigned(int column) throws SQLException {
		return false;
	}

	/**
	 * Indicates whether it is possible for a write on the designated column to succeed.
	 * 
	 * @param		column 		the first column is 1, the second is 2, ...
	 * @return		boolean			true if so	
	 * @exception	SQLException 	if a database access error occurs
	 */
	public boolean isWritable(int column) throws SQLException {
		return ( !fieldReadOnly );
	}

	/**
	 * Returns this object if it implements the given interface.
	 *
	 * @exception	SQLException	if it does not
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (!iface.isInstance(this)) {
			throw new SQLException(iface.getName());
		}
		return iface.cast(this);
	}

	/**
	 * Tells whether this object implements the given interface; nothing is wrapped.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

}
