package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ICursor;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;

import java.sql.SQLException;

/**
 * Tracks a JDBC-style cursor over an ITable: either a table row or one of the before-first,
 * after-last or insert-row states.
 */
public class ResultSetCursor
{

    // Cursor position constants.
    private static final int  BEFORE_FIRST    = 1;
    private static final int  AFTER_LAST      = 2;
    private static final int  INSERT_ROW      = 3;
    /**
     * Only in this state does the table's default cursor hold the meaningful row position.
     */
    private static final int  ICURSOR         = 4;

    // Internal constanst.
    private static final int  START_OFFSET    = 1;

    private int     fieldPosition       = BEFORE_FIRST;
    /**
     * The state saved by moveToInsertRow and restored when leaving the insert row.
     */
    private int     fieldLastPosition   = BEFORE_FIRST;
    private ICursor fieldCursor         = null;
    private ITable  fieldTable          = null;

	/**
	 * Creates an instance.
	 * 
	 * @param		table			an ITable object.
	 */
	public ResultSetCursor(ITable table)
	{
		fieldCursor = table.getDefaultCursor();

        			fieldTable  = table;
	}
	
	/**
	 * Moves this ResultSets cursor to the given row number in this ResultSet object.
	 * 
	 * @param		row				the absolute row number actual number (1 is the first row, etc.).
	 * @return		boolean			returns true if on a valid row or false if there are no rows in this ResultSet object.
	 * @exception	SQLException	If a database access error occurs.
	 */
	public boolean absolute(int row) throws SQLException {

        try {
            if (row > 0) {

                // Moving forward relative to the beginning of the underlying table.
                if (row <= fieldTable.getRowCount()) {

                    // Row numbers start at 1 while the table cursor starts at 0; row 1 becomes
                    // position 0.
                    fieldCursor.setPosition(row - START_OFFSET);

                    fieldPosition = ICURSOR;

                } else { 

                    // Row numbers beyond the end of the underlying table.
                    fieldPosition = AFTER_LAST;

                }
            } else if (row < 0) {

                // Moving backward relative to the end of the underlying table.                

				// make number postive for easier manipulation.
				row = -row;

				if (row <= fieldTable.getRowCount()) {

					// A negative row counts from the end: with 5 rows, -1 gives position 4 and -5
					// gives position 0.
					fieldCursor.setPosition( fieldTable.getRowCount() - row );

                    fieldPosition = ICURSOR;

				} else { 
    				
    				// Row number beyond the beginning of the underlying table.
    				fieldPosition = BEFORE_FIRST;

    			}

            } else {

                // Row 0 is rejected, though the message is replaced by the rethrow below.
                throw new SQLException( MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetRowZero",null) );

            }
        } catch ( Exception e ) {

            // Every failure, including the row-zero case above, is rethrown with only the message;
            // the cause is dropped.
            throw new SQLException( e.getMessage() );

        }
		
		return (fieldPosition==ICURSOR);
	}

	/**
	 * Moves this ResultSets cursor to one row after the last row (after last)
     * in this ResultSet object.
	 */
	public void afterLast() {

        fieldPosition = AFTER_LAST;

	}
	
	/**
	 * Appends the given row to the actual table; only allowed while the cursor
     * is on the insert row.
	 * 
	 * @param		row				the table row to add to the actual table..
	 * @exception	SQLException	If a database access error occurs.
	 */
	public void appendRow (IRow row) throws SQLException {

        // Rows can only be appended while on the insert row; the cursor position does not change.
        if (fieldPosition == INSERT_ROW){

            try {

                fieldTable.appendRow(row);

            } catch (Exception e) {

                throw new SQLException( e.getMessage() );

            } 

        } else {
            throw new SQLException( MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetCursorInvalidPosition",null) );
        }
	}
	
	/**
	 * Moves this ResultSets cursor to one row before the first row (before first)
     * in this ResultSet object.
	 */
	public void beforeFirst() {
		
		fieldPosition = BEFORE_FIRST;
	}
	
	/**
     * Deletes the current row and moves the cursor to the next row. The current
	 * row is deleted from the underlying table using the ResultSets
	 * actual cursor.
	 * 
	 * @return		boolean			true if the cursor is on a valid row afterwards, false otherwise
	 * @exception	SQLException	If a database access error occurs.
	 */
	public boolean deleteRow() throws SQLException {

        if (!isOnExistingRow()) {

            throw new SQLException( MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetCursorInvalidPosition",null) );

        }

        try {

            // The row is removed at the current 0-based position.
            fieldTable.deleteRow(fieldCursor.getPosition());

        } catch (Exception e) {

            throw new SQLException( e.getMessage() );
            
        }
        
        // Re-reads the same position, which now holds the row that followed; after deleting the
        // last row this leaves the cursor after last.
        return absolute(fieldCursor.getPosition() + START_OFFSET);

	}
	
	/**
	 * Returns the current row referenced by the ResultSet cursor.
	 * 
	 * @return		IRow            an IRow object.
	 * @exception	SQLException	If a database access error occurs.
	 */
	public IRow getCurrentRow() throws SQLException {

        if (this.fieldPosition != ICURSOR ) {

            throw new SQLException( MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetCursorInvalidPosition",null) );

        }

        try {

            return this.fieldCursor.getCurrentRow();

        } catch ( Exception e ) {

            throw new SQLException( e.getMessage() );

        }
	}
	
	/**
	 * Returns the current row number referenced by the cursor.  The rows a numbered beginning
     * with a 1 and counting up.
	 * 
	 * @return		int				current row number referenced by the cursor of the resultSet 
     *                              object; or 0 if there is no row.
	 */
	public int getRow() {

        // While on the insert row, the row number reported is the one saved before moving there.
        int position = (this.fieldPosition==INSERT_ROW)?this.fieldLastPosition:this.fieldPosition;

        // Converts the 0-based cursor position back to a 1-based row number; other states give 0.
        return (position==ICURSOR)?this.fieldCursor.getPosition() + START_OFFSET:0;

	}
	
	/**
	 * Specifies if the cursor is at the end of the rows.
	 * 
	 * @return		boolean			true if the cursor is on the valid AFTER_LAST postion of
     *                               the table containing rows: false otherwise or 
     *                               if the table is empty.
	 */
	public boolean isAfterLast() {

        // An empty table never reports after last, even if the state is AFTER_LAST.
        return fieldTable.getRowCount() <= 0 ? false : fieldPosition == AFTER_LAST;

	}
	
	/**
	 * Specifies if the cursor is at the beginning of the rows.
	 * 
	 * @return		boolean			true if the cursor is on the valid BEFORE_FIRST postion of
     *                               the table containing rows; false otherwise or 
     *                               if the table is empty.
	 */
	public boolean isBeforeFirst() {

        return fieldTable.getRowCount() <= 0 ? false : fieldPosition == BEFORE_FIRST;

	}
	
	/**
	 * Specifies if the cursor is on the first row of the table.
	 * 
	 * @return		boolean			true if the cursor is on the first row of the table;
     *                               false otherwise.
	 */
	public boolean isFirst() {

        return (this.fieldPosition==ICURSOR) && (this.fieldCursor.getPosition() == 0 );

	}
	
	/**
	 * Specifies if the cursor is on the last row of the table.
	 * 
	 * @return		boolean			true if the cursor is on the last row of the table;
     *                               false otherwise.
	 */
	public boolean isLast() {

        return (this.fieldPosition==ICURSOR)&&(this.fieldCursor.getPosition() == (this.fieldTable.getRowCount() - 1 ));

	}

	/**
	 * Specifies if the cursor is currently on an existing row.
	 * 
	 * @return		boolean			true if the cursor is on an existing row
	 */
	public boolean isOnExistingRow() {

        // Also checks the position against the current row count, since rows may have been deleted
        // since the cursor moved.
        return (this.fieldPosition==ICURSOR) && 
               (this.fieldCursor.getPosition() >= 0) && 
               (this.fieldCursor.getPosition() < this.fieldTable.getRowCount());

	}	
	
	/**
	 * Specifies if the cursor is currently on the insert row.
	 * 
	 * @return		boolean			true if the cursor is on the insert row
	 */
	public boolean isOnInsertRow() {

        return (this.fieldPosition==INSERT_ROW);

	}		
		
	/**
	 * Moves the cursor back to the remembered cursor position, usually the
     * current row.
	 */
	public void moveToCurrentRow() {

        if (this.fieldPosition==INSERT_ROW) {
            this.fieldPosition = this.fieldLastPosition;
        }

	}
	
	/**
     * Moves the cursor to the insert row.  The current cursor position is 
     * remembered.
	 */
	public void moveToInsertRow() {

        // A second call while already on the insert row keeps the first saved position.
        if (this.fieldPosition!=INSERT_ROW) {
            this.fieldLastPosition = this.fieldPosition;
            this.fieldPosition     = INSERT_ROW;
        }

	}
	
	/**
     * Move the cursor forward one row.
	 * 
	 * @return		boolean			true if the the cursor is on a valid row, false otherwise
	 */
	public boolean next() throws SQLException {
        
        // Leaving the insert row first restores the saved state so the move starts from there.
        if (fieldPosition==INSERT_ROW) {
            fieldPosition = fieldLastPosition;
        }

		if ( fieldPosition== BEFORE_FIRST ) {

			return absolute(1);

		} else if ( fieldPosition == ICURSOR ) {

			// Current 1-based row plus one; past the last row absolute sets AFTER_LAST and returns
			// false.
			return absolute(fieldCursor.getPosition() + START_OFFSET + 1);

		}

        // From after last no further move is possible.
        return false;
	}
	
	/**
     * Move the cursor backward one row.
	 * 
	 * @return		boolean			true if the the cursor is on a valid row, false otherwise
	 */
	public boolean previous() throws SQLException {

		// Moving from the insert row back to the last position inside the table of rows.
        if (fieldPosition==INSERT_ROW) {
            fieldPosition = fieldLastPosition;
        }

		if ( fieldPosition== AFTER_LAST ) {

			// -1 addresses the last row.
			return absolute(-1);

		} else if ( fieldPosition == ICURSOR ) {

			// From row 1 this moves before the first row and returns false.
			return relative(-1);

		}

        return false;

	}
	
	/**
	 * Moves the cursor a relative number of rows, either positive or negative.
	 * 
	 * @return		boolean			true if the the cursor is on a valid row, false otherwise
	 */
	public boolean relative (int rows) throws SQLException {

		if ( fieldPosition == ICURSOR ) {

		  	// A move before row 1 leaves the cursor before the first row, as a move past the last
		  	// row leaves it after the last; absolute would read a negative row from the end.
		  	int row = fieldCursor.getPosition() + START_OFFSET + rows;
		  	if (row < 1) {
		  		fieldPosition = BEFORE_FIRST;
		  		return false;
		  	}
		  	return absolute( row );

		}

        throw new SQLException( MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetCursorInvalidPosition",null) );

	}
	
	/**
	 * Updates the table row.
	 * 
	 * @return		void
	 */
	public void updateRow (IRow row) throws SQLException {
		
        if (!isOnExistingRow()) {

            throw new SQLException( MessageResourceBundle.getSingleInstance().getLocalizedString("ResultSetCursorInvalidPosition",null) );

        }

        try {

            fieldTable.updateRow(fieldCursor.getPosition(),row);

        } catch (Exception e) {

            throw new SQLException( e.getMessage() );

        }
	}	
}
