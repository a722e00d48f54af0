package com.ibm.sap.bapi;

import com.sap.rfc.IRow;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;

/**
 Abstract Base Class for Tables cached for BAPI classes and their components.
 */
public abstract class AbstractTableCache
{
    /**
     * Passing this to setSize makes the array size follow the row count and lets it grow when rows
     * are added.
     */
    public static final int CACHE_WHOLE_TABLE = -1;

    /** Number of rows of actual data in the VDM Table */
    protected transient int fieldRowCount = -1;
    /** Maximum number of rows wished in the fieldRowset array at runtime */
    protected transient int fieldSize = 0;
    /**
     * Flag indicating that the fieldSize should be set to the
     * fieldRowCount value as soon as it is known
    */
    protected transient boolean fieldCacheWholeTable = false;
    /** How many rows should be read at a time when more are needed */
    protected transient int fieldBlockSize = 1;
    /** First row of data in the cache holds the data for this table index */
    protected transient int fieldStartIndex = -1;
    /** Last row of data in the cache holds the data for this table index */
    protected transient int fieldEndIndex = -1;
    /** The field to contain the cached rows */
    protected transient IRow[] fieldRowset = null;


// +---------------------------------------------------------------+
// |  abstract methods that subtypes must implement                |
// +---------------------------------------------------------------+

    /** Reads a single, indexed row from the target system */
    protected abstract IRow readRow(int pRowIndex)
        throws JRfcRemoteServerException
                , JRfcIndexOutOfBoundsException
                , JRfcIllegalStateException;

    /** Reads the number of rows from the target system */
    protected abstract int readRowCount()
        throws JRfcMiddlewareException;

    /**
     * Reads a specified block of rows from the target system
     * into the internal cache "fieldRowset"
    */
    protected abstract void readRowset(int pStartIndex
            , int pEndIndex
            , int pOffset)
        throws JRfcRemoteServerException
                , JRfcIndexOutOfBoundsException
                , JRfcIllegalArgumentException
                , JRfcNullPointerException;

// +---------------------------------------------------------------+
// |  end of abstract methods                                      |
// +---------------------------------------------------------------+


    public void clear()
    {
        fieldRowCount = -1;
        fieldStartIndex = -1;
        fieldEndIndex = -1;
        if (fieldCacheWholeTable)
        {
            // The row count was reset above, so this reads a fresh count from the target system
            // and the new array matches the current table size.
            fieldSize = this.getRowCount();
        }
        if (fieldSize > 0)
        {
            fieldRowset = new IRow[fieldSize];
        }
        else
        {
            fieldRowset = null;
        }
    }

    /** Deletes all the rows in this (local) table, setting it to zero rows */
    public void deleteAllRows()
    {
        this.clear();
    }

    /**
     * Deletes the indexed row in this (local) table
     *
     * @param pIndex int
    */
    public void deleteRow(int pIndex)
    {
        // A count of -1 means unknown and stays unknown; only a known count is adjusted.
        if (fieldRowCount >= 0)
        {
            fieldRowCount--;
        }
        // With an empty cache both indices are -1, so any non-negative index returns here.
        if (pIndex > fieldEndIndex)
        {
            // Row lies behind the cached block, the cache is not affected.
            return ;
        }
        else if (pIndex < fieldStartIndex)
        {
            // Adjust indices to point to previous Row in the table.
            fieldStartIndex--;
        }
        else
        {
            // Slide rows from the cache up to replace the deleted row.
            System.arraycopy(fieldRowset
                    , pIndex - fieldStartIndex + 1
                    , fieldRowset
                    , pIndex - fieldStartIndex
                    , (fieldSize - (pIndex - fieldStartIndex)) - 1);
        }
        // After a delete before the block, both indices shift down by one; inside the block it
        // loses one row, e.g. block 10..14 with row 12 deleted becomes 10..13.
        fieldEndIndex--;
        // Deleting the only cached row leaves the cache empty, marked by -1 for both indices.
        if (fieldEndIndex < fieldStartIndex)
        {
            fieldStartIndex = -1;
            fieldEndIndex = -1;
        }
        return ;
    }

    public int getBlockSize()
    {
        return fieldBlockSize;
    }

    /**
     * Gets the indexed row in this (local) table
     *
     * @param pIndex int
     * @return IRow
    */
    public IRow getRow(int pIndex)
        throws JRfcRemoteServerException
                , JRfcIndexOutOfBoundsException
                , JRfcIllegalStateException
    {
        // With size 0 and no whole-table mode, every call goes to the target system.
        if (fieldSize == 0 && !fieldCacheWholeTable)
        {
            // Cache is turned off
            return this.readRow(pIndex);
        }
        else
        {
            // Check if the row with this index is in the cache
            if ((pIndex < fieldStartIndex) || (pIndex > fieldEndIndex))
            {
                // Relies on readCacheBlock leaving pIndex between the start and end indices; the
                // array slot is pIndex minus the start index.
                this.readCacheBlock(pIndex);
            }
            return fieldRowset[pIndex - fieldStartIndex];
        }
    }

    /**
     * Returns the number of rows in this (local) Table
     *
     * @return int
     * @exception JRfcMiddlewareException
    */
    public int getRowCount()
        throws JRfcMiddlewareException
    {
        // Both an unknown count (-1) and a count of 0 trigger a new read, so an empty table is
        // queried again on every call.
        if (fieldRowCount < 1)
        {
            fieldRowCount = this.readRowCount();
        }
        return fieldRowCount;
    }

    /**
     * Returns the maximum number of rows held in the internal cache
     *
     * @return int
    */
    public int getSize()
    {
        return fieldSize;
    }

    /**
     * Resets the cache and sets its size and block size
     *
     * @param pSize int
     * @param pBlockSize int
    */
    protected void initialize(int pSize
            , int pBlockSize)
    {
        // The rowset is set to null before setSize so that setSize does not copy rows from the
        // previous array.
        fieldRowCount = -1;
        fieldSize      = 0;
        fieldCacheWholeTable = false;
        fieldBlockSize = 1;
        fieldStartIndex = -1;
        fieldEndIndex = -1;
        fieldRowset = null;
        this.setSize(pSize
                , pBlockSize);
    }

    /**
     * Insert a new row before the indexed row
     *
     * @param pIndex the index for the row at which the new Row is to be inserted
     * @param pRow the Row to be inserted
    */
    public void insertRow(int pIndex
            , IRow pRow)
    {
        if (fieldRowCount >= 0)
        {
            fieldRowCount++;
        }
        // Into an empty cache the row starts a one-row block at pIndex; whole-table mode first
        // allocates the array from the row count.
        if (this.fieldStartIndex < 0)
        {
            if (this.fieldSize == 0)
            {
                if (this.fieldCacheWholeTable)
                {
                    this.setSize(CACHE_WHOLE_TABLE);
                }
                else
                {
                    // Cache is turned off
                    return ;
                }
            }
            fieldStartIndex = pIndex;
            fieldEndIndex = pIndex;
        }
        else if (pIndex < this.fieldStartIndex)
        {
            // Adjust indices to account for insert before the start of the cache.
            fieldStartIndex++;
            // An insert before the block only shifts the cached rows' table indices; the new row
            // itself is not cached.
            fieldEndIndex++;
            return ;
        }
        else if (pIndex > fieldEndIndex + 1)
        {
            // Inserted row won't affect cache
            return ;
        }
        else if (pIndex == fieldEndIndex + 1)
        {
            // The block is full when it spans fieldSize rows; setSize then resizes to the row
            // count, which was already incremented above when known, so the appended row fits.
            if (((fieldEndIndex - fieldStartIndex)) == (fieldSize - 1))
            {
                // End of buffer is reached --
                if (this.fieldCacheWholeTable)
                {
                    this.setSize(CACHE_WHOLE_TABLE);
                    fieldEndIndex++;
                }
                else
                {
                    // Cache is full, the row is not cached
                    return ;
                }
            }
            else
            {
                // Append the row behind the last cached row
                fieldEndIndex++;
            }
        }
        else
        {
            // Between the start index and the end index.
            // Slide the rows after this one to make room for
            // the new one.
            if (this.fieldCacheWholeTable)
            {
                if ((fieldEndIndex - fieldStartIndex) == (fieldSize - 1))
                {
                    // End of buffer is reached
                    this.setSize(CACHE_WHOLE_TABLE);
                }
            }

            // Shifts rows from the insert offset one slot up, with the block at table rows 10..14
            // in a 5-slot array and an insert at 12, offsets 2 and 3 move to 3 and 4, and the row
            // at offset 4 drops out.
            System.arraycopy(fieldRowset
                    , pIndex - this.fieldStartIndex
                    , fieldRowset
                    , pIndex - this.fieldStartIndex + 1
                    , ((fieldSize - (pIndex - this.fieldStartIndex)) - 1));
            // The block grows only while the array has a free slot; when it is full, the last
            // cached row has just been pushed out and the end index stays.
            if ((fieldEndIndex - fieldStartIndex) < (fieldSize - 1))
            {
                fieldEndIndex++;
            }
        }
        // Stores the clone returned by Row.clone rather than pRow itself; pRow must be a Row or
        // the cast throws ClassCastException.
        fieldRowset[pIndex - this.fieldStartIndex] = (IRow) ((Row)pRow).clone();
        return ;
    }

    /**
     * Reads a block of rows into the internal cache.
     *
     * @param pIndex int
    */
    protected void readCacheBlock(int pIndex)
        throws JRfcRemoteServerException
                , JRfcIndexOutOfBoundsException
                , JRfcIllegalStateException
    {
        /*
            If the requested row is directly behind or before the cached block,
            the cached rows are kept and a new block is appended or prepended;
            otherwise the cache is restarted at the requested index.
         */
        int lRowsToRead;
        int lRowsLeft;
        if (fieldSize == 0 && !fieldCacheWholeTable)
        {
            // Cache is turned off
            return ;
        }

        // Check the new row to see if it is within the cached table block.
        // If it is we can use the table without refreshing it.
        if (pIndex < this.fieldStartIndex || pIndex > fieldEndIndex)
        {
            if (pIndex > fieldEndIndex)
            {
                // new index is greater than the last cached one
                int lStartOffset = 0;

                // Use the block-size as the number of rows to read
                lRowsToRead = fieldCacheWholeTable ? this.fieldBlockSize : Math.min(this.fieldBlockSize, fieldSize);

                // Restarts the block when nothing is cached, the array holds a single row, or the
                // row lies more than one block past the end, with the end at 19 and block 5, index
                // 24 appends rows 20..24 but index 25 restarts at 25.
                if (this.fieldStartIndex < 0 || fieldSize <= 1 || pIndex > (fieldEndIndex + lRowsToRead))
                {
                    // no row yet cached or new index too far away --
                    //     start caching at this index
                    this.fieldStartIndex = pIndex;

                    // If not enough rows are left to fill the block, just read as many as needed.
                    if (this.fieldStartIndex + lRowsToRead
                            > this.getRowCount())
                    {
                        // Reads only the rows left in the table, with 100 rows, start 98 and block
                        // 5, two rows are read.
                        lRowsToRead = (this.getRowCount() - this.fieldStartIndex);
                    }
                    // Outside whole-table mode, a read never exceeds the array length.
                    if (lRowsToRead > fieldSize)
                    {
                        // need more rows than buffer can store
                        if (fieldCacheWholeTable)
                        {
                            // just build the table to store all rows
                            this.setSize(CACHE_WHOLE_TABLE);
                        }
                        else
                        {
                            // only store fieldSize rows
                            lRowsToRead = fieldSize;
                        }
                    }
                }
                else
                {
                    // Append a block behind the cached rows.

                    // check if new max index will be larger than the row count,
                    // if yes: correct it for eof case.
                    if (fieldEndIndex + 1 + lRowsToRead
                            > this.getRowCount())
                    {
                        // Clips to the last table row, with the end at 97, 100 rows and block 5,
                        // rows 98 and 99 are read.
                        lRowsToRead = (this.getRowCount() - 1 - fieldEndIndex);
                    }

                    // The first new row goes directly behind the cached rows, so its array offset
                    // equals the number of cached rows.
                    lStartOffset = (fieldEndIndex - fieldStartIndex) + 1;
                    if ((lStartOffset + lRowsToRead) > fieldSize)
                    {
                        // the end of the current rowset is reached
                        if (fieldCacheWholeTable)
                        {
                            // need more space in rowset,
                            // build complete table
                            this.setSize(CACHE_WHOLE_TABLE);
                        }
                        else
                        {
                            // move rows up to make space for rows to read
                            int lDropped = (lStartOffset + lRowsToRead) - fieldSize;
                            System.arraycopy(fieldRowset, lDropped, fieldRowset, 0,
                                fieldSize - lDropped);
                            // Only the rows that overflow the array are dropped from the front, with
                            // size 10, rows 0..6 cached and block 5, rows 2..6 move to offsets 0..4,
                            // the start becomes 2 and rows 7..11 are read into offsets 5..9.
                            lStartOffset -= lDropped;
                            fieldStartIndex += lDropped;
                        }
                    }
                }

                // Read the needed number of records from the table,
                // skip lStartOffset rows
                fieldEndIndex = (fieldStartIndex + lStartOffset) + lRowsToRead - 1;
                // Table indices and the array offset are passed separately; the rows at offsets
                // below lStartOffset are kept.
                this.readRowset(fieldStartIndex + lStartOffset, fieldEndIndex, lStartOffset);
            }
            else if (pIndex < fieldStartIndex)
            {
                // new index is lower than the first cached one
                lRowsToRead = fieldCacheWholeTable ? this.fieldBlockSize : Math.min(this.fieldBlockSize, fieldSize);

                // Do not read before the first row of the table.
                if (this.fieldStartIndex - lRowsToRead < 0)
                {
                    // Prepending stops at table row 0.
                    lRowsToRead = this.fieldStartIndex;
                }

                if (fieldCacheWholeTable)
                {
                    lRowsLeft = (fieldEndIndex - fieldStartIndex) + 1;
                    if ((lRowsLeft + lRowsToRead) > fieldSize)
                    {
                        // need more rows in rowset,
                        // build complete table
                        this.setSize(CACHE_WHOLE_TABLE);
                    }
                }
                // The current rows are kept only when the requested row lies within one block
                // before the start.
                if (fieldSize > 1 && (pIndex >= (this.fieldStartIndex - lRowsToRead)))
                {
                    // Move the current data down to make place
                    // for the new data.
                    System.arraycopy(fieldRowset, 0, fieldRowset, lRowsToRead,
                        fieldSize - lRowsToRead);
                    // correct indices
                    this.fieldStartIndex -= lRowsToRead;
                    // Rows shifted past the end of the array are lost, so the end index is trimmed
                    // to fit.
                    if ((fieldEndIndex - fieldStartIndex) > (fieldSize - 1))
                    {
                        fieldEndIndex = fieldStartIndex + fieldSize - 1;
                    }
                }
                else
                {
                    // fieldSize is 1 or new index is too far away:
                    // restart the cache at the new index
                    this.fieldStartIndex = pIndex;
                    // Restarting reads lRowsToRead rows from the requested index onward.
                    fieldEndIndex = fieldStartIndex + lRowsToRead - 1;
                }
                // Read the needed number of records from the table
                this.readRowset(fieldStartIndex, (fieldStartIndex + lRowsToRead) - 1, 0);
            }
        }
        return ;
    }

    /** Sets the block size. */
    public void setBlockSize(int pBlockSize)
    {
        // maximum number of rows to read at once for caching
        fieldBlockSize = Math.max(pBlockSize, 1);
    }

    /**
     * Sets the size of the local table cache.
     *
     * @param pSize int
    */
    public void setSize(int pSize)
    {
        // Any other negative size, like 0, turns the cache off.
        if (pSize == CACHE_WHOLE_TABLE)
        {
            fieldCacheWholeTable = true;
            fieldSize = this.getRowCount();
        }
        else if (pSize > 0)
        {
            fieldCacheWholeTable = false;
            fieldSize = pSize;
        }
        else
        {
            fieldCacheWholeTable = false;
            fieldSize = 0;
        }

        // Turning the cache off drops all cached rows.
        if (fieldSize == 0)
        {
            fieldStartIndex = -1;
            fieldEndIndex = -1;
            fieldRowset = null;
        }
        else
        {
            IRow[] lNewRowset = new IRow[fieldSize];
            if (fieldRowset != null)
            {
                // Shrinking keeps the first rows and trims the end index, so a block 10..19
                // resized to 4 keeps 10..13.
                System.arraycopy(fieldRowset, 0, lNewRowset, 0, Math.min(fieldRowset.length, fieldSize));
                fieldEndIndex = Math.min(fieldEndIndex, fieldStartIndex + fieldSize - 1);
            }
            fieldRowset = lNewRowset;
        }
        return ;
    }

    /**
     * Sets the size of the local table cache and the block size.
     *
     * @param pSize int
     * @param pBlockSize int
    */
    public void setSize(int pSize
            , int pBlockSize)
    {
        setSize(pSize);
        setBlockSize(pBlockSize);
        return ;
    }

    public String toString()
    {
        StringBuffer lStringBuffer = new StringBuffer(new StringBuffer("fieldRowCount:       ").append(fieldRowCount)
                .append("\n")
                .append("fieldSize:           ")
                .append(fieldSize)
                .append("\n")
                .append("fieldCacheWholeTable:")
                .append(fieldCacheWholeTable)
                .append("\n")
                .append("fieldBlockSize:      ")
                .append(fieldBlockSize)
                .append("\n")
                .append("fieldStartIndex:     ")
                .append(fieldStartIndex)
                .append("\n")
                .append("fieldEndIndex:       ")
                .append(fieldEndIndex)
                .append("\n")
                .append("fieldRowset.length:  ")
                .append(fieldRowset == null ? "null" : String.valueOf(fieldRowset.length))
                .toString());
        for (int i = 0; fieldRowset != null && i < fieldRowset.length; i++)
        {
            lStringBuffer.append(new StringBuffer("\n")
                .append("fieldRowset[")
                .append(i)
                .append("]: ")
                .toString());
            if (fieldRowset[i] != null)
            {
                // Field values separated by '|'
                int lCount = fieldRowset[i].getFieldCount();
                if (lCount > 0)
                {
                    lStringBuffer.append(fieldRowset[i].getSimpleField(0).getString());
                }
                for (int j = 1; j < lCount; j++)
                {
                    lStringBuffer.append(new StringBuffer("|").append(fieldRowset[i].getSimpleField(j).getString())
                        .toString());
                }
            }
            else
            {
                lStringBuffer.append("null");
            }
        }
        return lStringBuffer.toString();
    }

    /**
     * Updates the indexed row in this (local) table
     *
     * @param pIndex int
     * @param pRow IRow
    */
    public void updateRow(int pIndex
            , IRow pRow)
    {
        // An update into an empty cache starts a one-row block at pIndex, like insertRow.
        if (this.fieldStartIndex < 0)
        {
            if (this.fieldSize == 0)
            {
                if (this.fieldCacheWholeTable)
                {
                    this.setSize(CACHE_WHOLE_TABLE);
                }
                else
                {
                    // Cache is turned off
                    return ;
                }
            }
            fieldStartIndex = pIndex;
            fieldEndIndex = pIndex;
        }
        else if (pIndex < this.fieldStartIndex || pIndex > (fieldEndIndex + 1))
        {
            // update of fieldRowset is not possible
            return ;
        }
        else if (pIndex == (fieldEndIndex + 1))
        {
            // An update just behind the block extends it by one row if the array has room.
            if (((fieldEndIndex - fieldStartIndex)) == (fieldSize - 1))
            {
                // end of fieldRowset is reached
                if (this.fieldCacheWholeTable)
                {
                    // need more space in fieldRowset,
                    // build complete table
                    this.setSize(CACHE_WHOLE_TABLE);
                }
                else
                {
                    // Cache is full, the row is not cached
                    return ;
                }
            }
            // new row will be behind last cached row
            fieldEndIndex++;
        }
        // else update in the middle of the cache

        fieldRowset[pIndex - this.fieldStartIndex] = (IRow) ((Row)pRow).clone();
        return ;
    }
}
