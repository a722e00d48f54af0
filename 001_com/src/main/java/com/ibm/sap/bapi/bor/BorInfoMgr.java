/*
 * Reads metadata over RFC and turns it into the library's descriptor objects: structure field
 * layouts, function metadata, function descriptions, object type information and documentation
 * rendered as HTML. getCurrent hands out one shared instance. Three static caches, keyed by
 * release and name, are shared by every caller and are emptied together by clearCaches. Structure
 * layouts come from a DDIF field table, a structure-definition table or both, depending on release
 * and RFC mode. Object type information comes from either the SWO or the RPY path and is then
 * post-processed to mark factory and class methods. The internal_ variants do the same retrieval
 * without caches or files.
 */
package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.Converter;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.cache.Cache;
import com.ibm.sap.bapi.cache.ComplexInfoCacheable;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IComplexField;
import com.sap.rfc.ICursor;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRow;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * Only code inside the class can create instances, and getCurrent returns the shared one; every
 * lookup method works against the static caches declared below.
 */
public class BorInfoMgr
{
    /**
     * Created when the class loads; getCurrent only builds a new instance if this field is null.
     */
    private static BorInfoMgr fieldCurrentBorInfoMgr = new BorInfoMgr();

    /**
     * Holds ComplexInfoCacheable entries written and read only by getComplexInfo, which stores a
     * clone of each layout it builds.
     */
    protected static Cache fieldCacheComplexInfo = new Cache(1024, "ComplexInfoCacheable");

    /**
     * RfcFunctionInfo entries keyed by release and function name; getRfcFunctionInfo stores an
     * entry here only when alignfields and extended are both false.
     */
    protected static Cache fieldCacheRfcFunctionInfo = new Cache(512, "RfcFunctionInfo");

    /**
     * DFIES tables keyed by the release string followed directly by the structure name;
     * getRefStructureDetails is the only method here that fills or reads this cache.
     */
    protected static Cache fieldCacheDfiesTable = new Cache(256, "DfiesTableCacheable");

    private BorInfoMgr()
    {
    }

    /**
     * Empties all three static caches, so the next lookup of any structure, function or DFIES
     * table goes back to the server.
     */
    public void clearCaches()
    {
        fieldCacheComplexInfo.reset();
        fieldCacheRfcFunctionInfo.reset();
        fieldCacheDfiesTable.reset();
    }

    /**
     * Builds a ComplexInfo from a DDIF field table with one entry per row: the type from column
     * 13, name from column 1, length from column 9, decimals from column 11 and, when extended, a
     * description from column 27. When pAlignFields is set, column 4 gives each field's start
     * offset, and a _FILLER entry covers any gap left after type-based rounding. The structure
     * name comes from column 0 of the first row. If any row's type code maps to 16, the method
     * returns null.
     */
    private static ComplexInfo convertDfiesTableToComplexInfo(ITable table, boolean extended, boolean pAlignFields)
            throws JRfcRemoteException
    {
        int diff, count, offset, extraFillers;
        ICursor cursor;
        IComplexField field;
        int type;
        IFieldInfo[] fieldInfos;
        boolean align;
        int pad;
        int st_offset;
        align = pAlignFields;

        // The cursor starts at row 0, and the do-while handles that row before it asks for the
        // next one, so the table must have at least one row.
        cursor = table.createCursor(0);
        count = table.getRowCount();
        // room for one filler field in front of every real field
        fieldInfos = new IFieldInfo[2 * count];
        // diff is the next free slot in fieldInfos and counts real fields and fillers together;
        // offset is where the previous field ends once it has been placed.
        diff = 0;
        offset = 0;
        extraFillers = 0;
        st_offset = 0;
        pad = 0;
        // Each pass handles the cursor's current row: an optional filler first, then the field
        // itself.
        do
        {
            field = cursor.getCurrentRow();
            type = Converter.abapTypeCharToRfcType(field.getSimpleField(13).getChar());
            // When the converter returns 16 for one row, the whole layout is abandoned and the
            // method returns null instead of a partial structure.
            if (type == 16)
            {
                return null;
            }
            if (align)
            {
                // st_offset is read only in aligned mode. Otherwise it stays 0, so offset below
                // becomes just the current field's length, and the rounding and filler steps never
                // run.
                st_offset = field.getSimpleField(4).getInt();
                if (offset < st_offset)
                {
                    // round the running offset up to the natural alignment of the field type
                    switch (type)
                    {
                        // Rounds up to a multiple of 4. Example: offset 3 before a type 8 field at
                        // st_offset 8 gives pad 3, so offset moves to 4, which is still below 8,
                        // and a filler of length 4 follows.
                        case 8:
                        {
                            pad =
                                ( offset % 4 );
                            if ( ( pad != 0 ) )
                            {
                                offset = ( offset + ( 4 - pad ) );
                            }
                            break;
                        }

                        // Rounds up to a multiple of 8. Example: offset 12 gives pad 4 and moves
                        // to 16.
                        case 7:
                        {
                            pad =
                                ( offset % 8 );
                            if ( ( pad != 0 ) )
                            {
                                offset = ( offset + ( 8 - pad ) );
                            }
                            break;
                        }

                        // Rounds up to an even offset. Example: 5 becomes 6, and 4 stays 4.
                        case 9:
                        {
                            if (offset % 2 != 0)
                            {
                                offset = offset + 1;
                            }
                            break;
                        }
                    }

                    // Whatever gap is left after rounding gets one filler of length st_offset
                    // minus offset, with type 0 and 0 decimals. Example: offset 4 before a type 9
                    // field at st_offset 6 stays 4, so the filler length is 2.
                    if (offset < st_offset)
                    {
                        if (extended)
                        {
                            fieldInfos[diff++] =
                                new ExtendedSimpleInfo("_FILLER", 0,
                                                       ( st_offset - offset ), 0,
                                                       "Dummy filler field for proper alignment of fields in embedded structures");
                        }
                        else
                        {
                            fieldInfos[diff++] =
                                new SimpleInfo("_FILLER", 0,
                                               ( st_offset - offset ), 0);
                        }
                        // Counted so that both the loop bound and the final copy include the
                        // fillers as well as the real fields.
                        extraFillers++;
                    }
                }
            }

            // The real field goes into the slot after any filler; diff is advanced only at the end
            // of the pass.
            if (extended)
            {
                fieldInfos[diff] =
                    new ExtendedSimpleInfo(field.getSimpleField(1).
                                           getString(), type,
                                           field.getSimpleField(
                                               9 ).getInt(),
                                           field.getSimpleField(
                                               11 ).getInt(),
                                           field.getSimpleField(27).
                                           getString());
            }
            else
            {
                fieldInfos[diff] =
                    new SimpleInfo(field.getSimpleField(1).getString(),
                                   type,
                                   field.getSimpleField(9 ).getInt(),
                                   field.getSimpleField(11 ).getInt());
            }
            // The declared end of this field, its start offset plus the column 9 length; the next
            // row's rounding and gap check start from here.
            offset = st_offset + field.getSimpleField(9).getInt();

            // diff grows by one per row plus one per filler, so diff stays below count plus
            // extraFillers until every row has been read; the cursor returning null also ends the
            // loop.
            diff++;
        }
        while ( ( diff < count + extraFillers ) && ( cursor.getNextRow() != null ) );

        // fieldInfos was sized for a filler before every field, and only the filled prefix is
        // copied. Example: 3 rows with one filler fill 4 of the 6 slots.
        IFieldInfo[] fi =
            new IFieldInfo[count + extraFillers];
        System.arraycopy(fieldInfos, 0, fi, 0, count + extraFillers);
        // The layout is named from column 0 of row 0; the cursor loop does not change that row.
        return new ComplexInfo(fi,
                               table.getRow(0).getSimpleField(0).
                               getString());
    }

    /**
     * Builds a new BorTree from the server on every call, with no cache, and registers the
     * listener before reading starts. Any failure, including a failure to save to fileName,
     * reaches the caller as BorRetrieveInfoException with the cause attached.
     */
    public BorTree getBorTree(IRfcConnection aConnection, BorTreeListEventListener be, String fileName)
            throws BorRetrieveInfoException
    {
        BorTree bt = null;
        try
        {
            bt = new BorTree();

            bt.addBorTreeListEventListener(be);

            bt.initializeByReadingFromR3(aConnection);

            // The tree is saved only when a file name is given. A save failure is caught below in
            // the same way as a read failure, while getRfcTree only logs it.
            if (fileName != null)
            {
                bt.saveInstance(bt, fileName);
            }
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(), "getBorTree(IRfcConnection,BorEventListener,String)", toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return bt;

    }

    /**
     * Shorthand for the three-argument form without field texts, so it shares cache entries only
     * with other calls that are not extended.
     */
    public ComplexInfo getComplexInfo(IRfcConnection aConnection, String refStructureName)
            throws BorRetrieveInfoException
    {
        return getComplexInfo(aConnection, refStructureName, false);
    }

    /**
     * Returns the field layout of a DDIC structure. Results are cached per release, structure
     * name and extended. The caller always gets a clone, so changes to the returned object never
     * reach the cache.
     */
    public ComplexInfo getComplexInfo(IRfcConnection aConnection, String refStructureName, boolean extended)
            throws BorRetrieveInfoException
    {
        // Only the structure name is checked here. A null connection fails inside the try and is
        // wrapped as BorRetrieveInfoException.
        if (refStructureName == null)
        {
            String[] args =
                {
                    getClass().getName(), "getComplexInfo(IRfcConnection,String,boolean)", toString(), "refStructureName"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }

        // SY is changed to SYST before the cache key is built, so both spellings share one cache
        // entry and one server lookup.
        if (refStructureName.equals("SY"))
        {
            refStructureName = "SYST";
        }

        ComplexInfo ci = null;
        try
        {
            // The release and the RFC mode decide below which server modules are called; release
            // strings are compared with String.compareTo, character by character.
            String r3Release = aConnection.getR3Release();
            int connectInfo = aConnection.getConnectInfo().getRfcMode();

            // The key holds release, name and extended, so an entry read without field texts is
            // not returned to a call that asks for them.
            String cacheName = extended ? refStructureName + "+EXTENDED" : refStructureName;
            String key = ComplexInfoCacheable.getKey(new String[]
                    {
                        r3Release, cacheName
                    });
            ComplexInfoCacheable tci = (ComplexInfoCacheable)fieldCacheComplexInfo.lookupItem(key, true);
            if (tci != null)
            {
                ci = (ComplexInfo)tci.getComplexInfo().clone();
            }
            else
            {
                ci = null;
                // Source selection, traced through the code. Mode 2 skips this block and uses only
                // the structure definition. Release 46C in any other mode reads the DDIF table
                // with alignment and skips the second block. 31I reads DDIF without alignment, and
                // the structure definition then replaces the types. 30F sorts below 31, so only
                // the structure definition is read.
                if (connectInfo != 2)
                {
                    if (r3Release.compareTo("31") >= 0)
                    {
                        IRfcModule module = DdifFieldInfoGet.ddifFieldInfoGet(aConnection, refStructureName, true);

                        // Fillers are requested only from 40B on. The merge below runs only for
                        // releases before 40B and matches fields by position, so it never meets
                        // filler entries.
                        ci = convertDfiesTableToComplexInfo(module.getTableParam(0), extended,
                                                            r3Release.compareTo("40B") >= 0);
                    }
                }

                // The connectInfo != 2 test in the second clause already follows from the first
                // clause being false; together the condition means mode 2 or a release before 40B.
                if (( connectInfo == 2 ) || ( ( connectInfo != 2 ) && ( r3Release.compareTo("40B") < 0 ) ))
                {
                    IRfcModule module =
                        RfcGetStructureDefinition.rfcGetStructureDefinition(aConnection, refStructureName);
                    // If the DDIF pass did not run or returned null, a new layout is built from
                    // this table; otherwise only the types inside ci are replaced.
                    ci = tableOfRfc_FieldsToComplexInfo(module.getTableParam(0), ci);
                }

                // If neither pass produced a layout, ci is null here, the clone call throws and
                // nothing is cached; the catch below reports that as BorRetrieveInfoException.
                tci =
                    new ComplexInfoCacheable((ComplexInfo)ci.clone(), r3Release, cacheName);
                fieldCacheComplexInfo.addItem(tci);
            }
        }
        catch (Exception t)
        {
            // Every failure, including runtime exceptions, is wrapped with the class name, the
            // method signature and this instance's toString as message arguments.
            String[] args =
                {
                    getClass().getName(), "getComplexInfo(IRfcConnection,String,boolean)", toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return ci;
    }

    /**
     * Creates an instance only if the field is null. The field is set when the class loads and
     * nothing here sets it to null, so callers get that first instance.
     */
    public static BorInfoMgr getCurrent()
    {
        if (BorInfoMgr.fieldCurrentBorInfoMgr == null)
        {
            BorInfoMgr.fieldCurrentBorInfoMgr = new BorInfoMgr();
        }
        return BorInfoMgr.fieldCurrentBorInfoMgr;
    }

    /**
     * Turns parallel arrays of format codes and text lines into an HTML fragment. AS, AL and slash
     * formats become paragraphs, U formats definition terms, B formats bullet items and LZ a line
     * break; any other format prints its non-blank text. Control lines carry a count and a type
     * and can expand the following lines by calling this method recursively. Both arrays must be
     * non-null and have the same length.
     */
    static String getHtmlDescription(String[] formats, String[] texts)
            throws BorNullPointerException, BorIllegalArgumentException
    {
        if (formats == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getHtmlDescription(String[],String[])", "null", "formats"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }
        if (texts == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getHtmlDescription(String[],String[])", "null", "texts"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }
        // Lengths are compared before any output is built, because each text is read at the index
        // of its format.
        int n = formats.length;
        if (n != texts.length)
        {
            String[] args =
                {
                    "BorInfoMgr", "getHtmlDescription(String[],String[])", "null"
                };
            throw new BorIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().
                                                  getLocalizedString("BorExceptionDifferentArraySizes", args));
        }

        // Rendering state carried from line to line: isList means a ul is open, isDef a dl is
        // open, isTerm a dt has been written without its dd, isParagr a dd is open, and nBlanks
        // suppresses the line break before the next paragraph.
        String format = "";
        String paragr = "";
        String html = "";
        String closing = "";
        boolean isList = false;
        boolean isDef = false;
        boolean isParagr = false;
        boolean isTerm = false;
        boolean nBlanks = true;
        int subCount;
        String[] subFormats;
        String[] subTexts;

        for (int i = 0; i < n; i++)
        {
            format = formats[i];
            // Each text goes through LogManager.reformatMessage before any check, and one trailing
            // newline is then removed so that neither the control-line parsing nor the output sees
            // it.
            paragr = LogManager.reformatMessage(texts[i], 50, 70);

            int temp = paragr.length();
            if ( ( temp > 0 ) && ( paragr.charAt(temp - 1) == '\n' ) )
            {
                paragr = paragr.substring(0, --temp);
            }

            // control line: section sign, 4-digit line count, 2-letter type
            if ( ( paragr.length() > 0 )
                 && ( ( paragr.charAt(0) == '\u00a7' )
                      || ( paragr.startsWith("&sect;") ) ) )
            {
                // noiseLength is the width of the marker: 1 for the bare section sign and 6 for
                // the entity form. The four count digits start at noiseLength, and the two type
                // letters follow them.
                int noiseLength;
                if (paragr.charAt(0) == '\u00a7')
                {
                    noiseLength = 1;
                }
                else
                {
                    noiseLength = 6;
                }
                // A control line shorter than noiseLength plus 6 characters makes this substring
                // call throw StringIndexOutOfBoundsException.
                String type = paragr.substring(noiseLength + 4, noiseLength + 6);
                subCount = 0;
                // Example for DE: for the line with the section sign, then 0002DEab, then Key
                // field 1, the count is 2 and the title starts at index 9. It ends at the last
                // blank, index 18, so the bold cell reads Key field and the 1 is dropped; the next
                // 2 lines fill the cell beside it.
                if (type.equals("DE"))
                {
                    subCount =
                        Integer.parseInt(paragr.substring(noiseLength, noiseLength + 4));

                    int start, end;
                    String paragrFirst;

                    start = noiseLength + 8;
                    end = paragr.lastIndexOf(' ');
                    if (end > start)
                    {
                        paragrFirst =
                            "<b>" + paragr.substring(start, end).trim() + "</b>";
                    }
                    else
                    {
                        // If there is no blank after the title start, the rest of the line is used
                        // whole.
                        paragrFirst = "<b>" + paragr.substring(start) + "</b>" ;
                    }
                    html = html + "<tr>\n<td valign=top>" + paragrFirst + "</td>\n<td>";
                    closing = "</td>\n</tr>\n";
                }
                else if (type.equals("FU"))
                {
                    i = i + Integer.parseInt(paragr.substring(noiseLength, noiseLength + 4));
                    continue;
                }
                else if (type.equals("IM"))
                {
                    // The nested lines go into one cell spanning both columns.
                    html = html + "<tr>\n<td colspan=2>";
                    closing = "</td>\n</tr>\n";
                    subCount =
                        Integer.parseInt(paragr.substring(noiseLength, noiseLength + 4));
                }
                else if (type.equals("OD"))
                {
                    // Only this control line is dropped; the lines after it are rendered as usual.
                    continue;
                }

                // the following subCount lines form a nested description
                subFormats = new String[subCount];
                subTexts = new String[subCount];

                // The count must not exceed the number of lines left, or the copy reads past the
                // arrays and throws ArrayIndexOutOfBoundsException.
                for (int j = 0; j < subCount; j++)
                {
                    subFormats[j] = formats[i + j + 1];
                    subTexts[j] = texts[i + j + 1];
                }
                // The recursive call closes its own ul and dl before it returns, so nested lists
                // do not stay open at this level.
                html = html + getHtmlDescription(subFormats, subTexts);
                html = html + closing;
                // Moves past the consumed lines; the for loop's increment then lands on the first
                // line after them.
                i = i + subCount ;
            }
            else
            {
                // Any line that is not a bullet closes an open bullet list before it is rendered,
                // including paragraphs and definition terms.
                if (isList && !format.startsWith("B"))
                {
                    html = html + "</ul>\n";
                    isList = false;
                }

                if ( ( format.equals("AS") || format.equals("AL") )
                     || format.startsWith("/") )
                {
                    // Inside a definition list, the first paragraph after a term opens a dd and
                    // later ones are separated by line breaks. Setting nBlanks to true here stops
                    // the general break below from adding a second one.
                    if (isDef)
                    {
                        if (isParagr)
                        {
                            html += "<br>\n" ;
                        }
                        else
                        {
                            html = html + "<dd>";
                            isTerm = false;
                        }
                        nBlanks = true;
                        isParagr = true;
                    }

                    // Outside a definition list the first paragraph gets no break, because nBlanks
                    // starts as true, and each later paragraph is preceded by one. Example: AS,
                    // AS, AS gives text, break, text, break, text.
                    if (!nBlanks)
                    {
                        html = html + "<br>\n";
                    }
                    nBlanks = false;

                    // Blank paragraphs still take part in the break logic above but add no text.
                    if (paragr.trim().length() > 0)
                    {
                        html = html + paragr + " \n";
                    }
                }
                else
                {
                    // A new term first closes an open dd and writes an empty dd if the previous
                    // term had none. It opens the dl only once, and the dl stays open until the
                    // end of the method.
                    if (format.startsWith("U"))
                    {
                        if (isParagr)
                        {
                            html += "</dd>\n" ;
                            isParagr = false;
                            isTerm = false;
                        }

                        if (isTerm)
                        {
                            html = html + "<dd> </dd>\n";
                        }

                        if (!isDef)
                        {
                            html = html + "<dl>\n";
                        }

                        html = html + "<dt>" + paragr + "</dt>\n";
                        isTerm = true;
                        isDef = true;
                    }
                    else
                    {
                        // Consecutive B lines share one ul; the li elements are not closed
                        // explicitly.
                        if (format.startsWith("B"))
                        {
                            if (!isList)
                            {
                                html = html + "<ul>\n";
                                isList = true;
                            }
                            html = html + "<li>" + paragr + "\n" ;
                        }
                        else if (format.equals("LZ"))
                        {
                            html = html + "<br>\n" ;
                        }
                        else if (paragr.trim().length() > 0)
                        {
                            html = html + paragr + " \n";
                        }
                    }
                }
            }
        }
        // Lists still open after the last line are closed here; an open dd is left for the closing
        // dl to end.
        if (isList)
        {
            html = html + "</ul>\n";
        }
        if (isDef)
        {
            html = html + "</dl>\n";
        }
        return html;
    }

    /**
     * Returns the DDIF row whose column 1 equals refFieldName. The structure's whole field table
     * is read from the server once per release and structure name, then cached.
     */
    public IRow getRefStructureDetails(IRfcConnection aConnection, String refStructureName, String refFieldName)
            throws BorRetrieveInfoException
    {
        // Only the field name is checked here; the structure name goes into the cache key and the
        // server call as given.
        if (refFieldName == null)
        {
            String[] args =
                {
                    getClass().getName(), "getRefStructureDetails(IRfcConnection,String,String)", toString(),
                    "refFieldName"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }

        IRow row = null;
        try
        {
            String r3Release = aConnection.getR3Release();
            DfiesTableCacheable dftc =
                (DfiesTableCacheable)fieldCacheDfiesTable.lookupItem((new StringBuffer()).append(r3Release).
                                                                     append(refStructureName).toString(), true);
            ITable table = null;

            // A hit reads from a clone of the cached table; on a miss, a clone of the fetched
            // table is cached.
            if (dftc != null)
            {
                table = (ITable)dftc.getDfiesTable().clone();
            }
            else
            {
                // The module is requested with false, and callReceive is invoked here before the
                // table is read, while getComplexInfo passes true and reads the table directly.
                IRfcModule module = DdifFieldInfoGet.ddifFieldInfoGet(aConnection, refStructureName, false);
                module.callReceive();
                table = module.getTableParam(0);

                dftc =
                    new DfiesTableCacheable((ITable)table.clone(), r3Release, refStructureName);
                fieldCacheDfiesTable.addItem(dftc);
            }

            int numRows = table.getRowCount();
            // A linear search by exact, case-sensitive name. If nothing matches, row still holds
            // the last row read and that row is returned; an empty table gives null.
            for (int i = 0; i < numRows; i++)
            {
                row = table.getRow(i);
                String fieldName = row.getSimpleField(1).getString();
                if (fieldName.equals(refFieldName))
                {
                    return row;
                }
            }
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(), "getRefStructureDetails(IRfcConnection,String,String)", toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return row;
    }

    /**
     * Creates a new RfcFunctionDescription on every call, with no caching; any failure during
     * construction becomes BorRetrieveInfoException.
     */
    public RfcFunctionDescription getRfcFunctionDescription(IRfcConnection aConnection, String functionName)
            throws BorRetrieveInfoException
    {
        if (functionName == null)
        {
            String[] args =
                {
                    getClass().getName(), "getRfcFunctionDescription(IRfcConnection,String)", toString(), "structureName"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }

        RfcFunctionDescription rfcFunctionDescription = null;
        try
        {
            rfcFunctionDescription = new RfcFunctionDescription(functionName, aConnection);
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(), "getRfcFunctionDescription(IRfcConnection,String)", toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return rfcFunctionDescription;
    }

    /**
     * Public entry without field texts; with alignfields false the call can be answered from the
     * cache.
     */
    public RfcFunctionInfo getRfcFunctionInfo(IRfcConnection aConnection, String structureName, String fileName,
                                              boolean alignfields)
            throws BorRetrieveInfoException, BorSerializationSaveException
    {
        return getRfcFunctionInfo(aConnection, structureName, fileName, alignfields, false);
    }

    /**
     * Loads function metadata, cached per release and function name. On a cache hit a clone is
     * returned, and the file is not written even when fileName is given. Because the key holds
     * only release and name, only calls with alignfields and extended both false use the cache.
     */
    protected RfcFunctionInfo getRfcFunctionInfo(IRfcConnection aConnection, String refFunctionName, String fileName,
                                                 boolean alignfields, boolean extended)
            throws BorRetrieveInfoException, BorSerializationSaveException
    {
        if (refFunctionName == null)
        {
            String[] args =
                {
                    getClass().getName(), "getRfcFunctionInfo(IRfcConnection,String,String,boolean,boolean)",
                    toString(), "structureName"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("NullPointer", args));
        }

        RfcFunctionInfo rfcFunctionInfo = null;
        try
        {
            String r3Release =
                    aConnection.getR3Release();

            String key = RfcFunctionInfo.getKey(new String[]
                    {
                        r3Release, refFunctionName
                    });
            // Aligned or extended requests skip the lookup, and this method never stores them, so
            // it only caches the plain variant that the key can describe.
            RfcFunctionInfo _rfcFunctionInfo = ( alignfields || extended ) ? null
                : (RfcFunctionInfo)fieldCacheRfcFunctionInfo.lookupItem(key, true);
            if (_rfcFunctionInfo != null)
            {
                rfcFunctionInfo = (RfcFunctionInfo)_rfcFunctionInfo.clone();

            }
            else
            {
                rfcFunctionInfo = new RfcFunctionInfo(aConnection, refFunctionName, r3Release, alignfields, extended);

                // The file is written before anything is cached, so a save failure leaves the
                // cache unchanged.
                if ( ( fileName != null ) )
                {
                    RfcFunctionInfo.saveInstance2(rfcFunctionInfo, fileName);
                }

                if (!alignfields && !extended)
                {
                    RfcFunctionInfo cachedInfo = (RfcFunctionInfo)rfcFunctionInfo.clone();
                    fieldCacheRfcFunctionInfo.addItem(cachedInfo);
                }
            }
        }
        catch (BorSerializationSaveException e)
        {
            // Save failures pass through unchanged, so callers can tell them apart from retrieval
            // failures, which are wrapped below.
            throw e;
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(), "getRfcFunctionInfo(IRfcConnection,String,String,boolean,boolean)",
                    toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return rfcFunctionInfo;
    }

    /**
     * Builds a new RfcTree from the server on every call. A failure to save to fileName is only
     * logged and the tree is still returned; any other failure is logged and then thrown as
     * BorRetrieveInfoException.
     */
    public RfcTree getRfcTree(IRfcConnection aConnection, RfcTreeListEventListener be, String fileName)
            throws BorRetrieveInfoException
    {
        RfcTree rt = null;
        try
        {
            rt = new RfcTree();

            rt.addRfcTreeListEventListener(be);

            rt.initializeByReadingFromR3(aConnection);

            if ( ( fileName != null ) )
            {
                try
                {
                    rt.saveInstance(rt, fileName);
                }
                catch (BorSerializationSaveException e)
                {
                    LogManager.logException(e);
                }
            }
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(), "getRfcTree(IRfcConnection,BorEventListener,String)", toString()
                };
            BorRetrieveInfoException e =
                new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                             getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
            LogManager.logException(e);
            throw e;
        }
        return rt;
    }

    /**
     * Reads the object type's documentation table and renders it through
     * parseSapObjectDocumentationTable; an empty table gives an empty string.
     */
    public String getSapObjectDescription(IRfcConnection aConnection, String objectType)
            throws BorRetrieveInfoException
    {
        String sapObjectDescription = null;
        try
        {
            sapObjectDescription =
                    parseSapObjectDocumentationTable(RpyObjecttypeRead.readSapObjectDescription(aConnection,
                                                                                                objectType));
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(), "getSapObjectDescription(IRfcConnection,String)", toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }

        return sapObjectDescription;
    }

    public SapObjectInfo getSapObjectInfo(IRfcConnection aConnection, String refObjectType,
                                          String objectName, String fileName, boolean extended)
            throws BorRetrieveInfoException, BorSerializationSaveException
    {
        SapObjectInfo soi = null;
        try
        {
            // Releases are compared as strings, so 46C and 40B take the SWO path while 31I takes
            // the RPY path.
            if (aConnection.getR3Release().compareTo("40B") >= 0)
            {
                soi = getTypeInfoWithSWO(aConnection, refObjectType, extended);
            }
            else
            {
                soi = getTypeInfoWithRPY(aConnection, refObjectType, fileName, extended);
            }

            // Both helpers set the object name to the type; here it is replaced by the caller's
            // objectName.
            soi.setObjectName(objectName);

            if ( ( fileName != null ) )
            {
                // The save happens after the name is set, so the file holds the caller's object
                // name.
                SapObjectInfo.saveInstance2(soi, fileName);
            }
        }
        catch (BorSerializationSaveException e)
        {
            throw e;
        }
        catch (Exception t)
        {
            String[] args =
                {
                    getClass().getName(),
                    "getSapObjectTypeInfo(IRfcConnection,String,String,String,boolean)", toString()
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return soi;
    }

    /**
     * Fills a new SapObjectInfo from a single RPY read. Export parameter 0 gives the parent type
     * from field 7 and a last-change string from fields 27 and 28 joined. Table parameters 0 to 4
     * feed the attributes, methods, key fields and events. Connection exceptions are wrapped as
     * BorRfcCallFailedException, and other failures propagate as thrown.
     */
    private static SapObjectInfo getTypeInfoWithRPY(IRfcConnection aConnection, String objectType, String fileName,
                                                    boolean extended)
            throws BorRfcCallFailedException, BorUnexpectedException, 
                   BorRetrieveInfoException
    {
        SapObjectInfo ret = null;
        if (objectType == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getTypeInfoWithRPY(String,String,IRfcConnection,boolean)", "", "objectType"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }

        // The null-connection check uses the invalid-connection message key rather than the
        // null-parameter key.
        if (aConnection == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getTypeInfoWithRPY(String,String,IRfcConnection,boolean)", "", "aConnection"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionInvalidConnection", args));
        }
        try
        {
            IRfcModule module = RpyObjecttypeRead.readObjecttype(aConnection, objectType, extended);

            ITable attble = module.getTableParam(0);
            ITable attbinf = module.getTableParam(1);
            ITable prime = module.getTableParam(4);
            ITable sttble = module.getTableParam(2);
            ITable interfaceName = module.getTableParam(3);
            IComplexField objinf = (IStructure)module.getExportParam(0);

            ret = new SapObjectInfo();

            ret.setObjectType(objectType);
            ret.setObjectName(objectType);


            String r3Release = aConnection.getR3Release();
            ret.setR3Release(r3Release);
            String lastChange =
                objinf.getSimpleField(27).getString()
                + objinf.getSimpleField(28).getString();
            ret.setLastR3Change(lastChange);
            ret.setParentObjectType(objinf.getSimpleField(7).getString());

            RpyObjecttypeRead.setAttributesToDescriptor(attbinf, ret, aConnection);

            RpyObjecttypeRead.setMethodsToDescriptor(sttble, interfaceName, attble, r3Release, ret, aConnection,
                                                     extended);

            RpyObjecttypeRead.setKeyfieldsToDescriptor(attble, ret, aConnection);

            RpyObjecttypeRead.setEventsToDescriptor(prime, ret);

            // Runs after the setters have filled the descriptors, because it classifies the
            // methods and parameters they just added.
            ret = postProcessSapObjectInfo(ret);

            // Table parameter 5, the documentation lines, is read only when extended is set.
            if (extended)
            {
                ITable t = module.getTableParam(5);
                String desc = parseSapObjectDocumentationTable(t);
                ret.setObjectDescription(desc);
            }

        }
        catch (JRfcRfcConnectionException e)
        {
            String[] args =
                {
                    "BorInfoMgr", "getTypeInfoWithRPY(String,String,IRfcConnection,boolean)", ""
                };
            throw new BorRfcCallFailedException(ExceptionResourceBundle.getSingleInstance().
                                                getLocalizedString("BorExceptionRfcCallFailed", args), e);
        }
        return ret;
    }

    /**
     * Gives the same result shape as the RPY path, but from the SWO query. Export parameter 0
     * gives the parent type from field 3 and the last change from fields 39 and 40 joined; table
     * parameters 0 and 1 go to processVerbsAndParameters.
     */
    private static SapObjectInfo getTypeInfoWithSWO(IRfcConnection aConnection, String objectType, boolean extended)
            throws BorRfcCallFailedException, BorUnexpectedException, 
                   BorRetrieveInfoException
    {
        SapObjectInfo ret = null;
        if (objectType == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getTypeInfoWithSWO(String,String,IRfcConnection,boolean)", "", "objectType"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }

        if (aConnection == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getTypeInfoWithSWO(String,String,IRfcConnection,boolean)", "", "aConnection"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionInvalidConnection", args));
        }
        try
        {
            // The result object is created before any server call, so type, name and release are
            // set first.
            ret = new SapObjectInfo();
            ret.setObjectType(objectType);
            ret.setObjectName(objectType);

            String r3Release = aConnection.getR3Release();
            ret.setR3Release(r3Release);

            IRfcModule module = SwoQueryObjtypeInfo.queryObjtypeInfo(aConnection, objectType, extended);
            IComplexField objinf = (IStructure)module.getExportParam(0);


            String lastChange =
                objinf.getSimpleField(39).getString()
                + objinf.getSimpleField(40).getString();
            ret.setLastR3Change(lastChange);
            ret.setParentObjectType(objinf.getSimpleField(3).
                                    getString());

            SwoQueryObjtypeInfo.processVerbsAndParameters(module.getTableParam(0),
                                                          module.getTableParam(1),
                                                          ret, aConnection,
                                                          r3Release, extended);

            ret = postProcessSapObjectInfo(ret);

            // For the documentation, extended mode makes a second call,
            // RpyObjecttypeRead.readObjecttype, and reads its table parameter 5.
            if (extended)
            {
                module = RpyObjecttypeRead.readObjecttype(aConnection, objectType, extended);
                ITable t = module.getTableParam(5);
                String desc = parseSapObjectDocumentationTable(t);
                ret.setObjectDescription(desc);
            }
        }
        catch (JRfcRfcConnectionException e)
        {
            String[] args =
                {
                    "BorInfoMgr", "getTypeInfoWithRPY(String,String,IRfcConnection,boolean)", ""
                };
            throw new BorRfcCallFailedException(ExceptionResourceBundle.getSingleInstance().
                                                getLocalizedString("BorExceptionRfcCallFailed", args), e);
        }
        return ret;
    }

    /**
     * Uses the same source selection as getComplexInfo but is static and uncached: every call goes
     * to the server and nothing is cloned or stored. On 40B or later outside mode 2, a null result
     * from the DDIF pass is returned as null.
     */
    public static ComplexInfo internal_getComplexInfo(IRfcConnection aConnection, String refStructureName,
                                                      boolean extended)
            throws BorRetrieveInfoException
    {
        if (refStructureName == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getComplexInfo(IRfcConnection,String,boolean)", "", "refStructureName"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }

        if (refStructureName.equals("SY"))
        {
            refStructureName = "SYST";
        }

        ComplexInfo ci = null;
        try
        {
            String r3Release = aConnection.getR3Release();
            int connectInfo = aConnection.getConnectInfo().getRfcMode();

            ci = null;
            if (connectInfo != 2)
            {
                if (r3Release.compareTo("31") >= 0)
                {
                    IRfcModule module = DdifFieldInfoGet.ddifFieldInfoGet(aConnection, refStructureName, true);

                    ci = convertDfiesTableToComplexInfo(module.getTableParam(0), extended,
                                                        r3Release.compareTo("40B") >= 0);
                }
            }

            if (( connectInfo == 2 ) || ( ( connectInfo != 2 ) && ( r3Release.compareTo("40B") < 0 ) ))
            {
                IRfcModule module =
                    RfcGetStructureDefinition.rfcGetStructureDefinition(aConnection, refStructureName);
                ci = tableOfRfc_FieldsToComplexInfo(module.getTableParam(0), ci);
            }
        }
        catch (Exception t)
        {
            String[] args =
                {
                    "BorInfoMgr", "getComplexInfo(IRfcConnection,String,boolean)", ""
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return ci;
    }

    /**
     * Static, uncached counterpart of getRfcFunctionInfo. It builds a new RfcFunctionInfo for any
     * combination of alignfields and extended and writes no file.
     */
    public static RfcFunctionInfo internal_getRfcFunctionInfo(IRfcConnection aConnection, String structureName,
                                                              boolean alignfields, boolean extended)
            throws BorRetrieveInfoException
    {
        if (structureName == null)
        {
            String[] args =
                {
                    "BorInfoMgr", "getRfcFunctionInfo(IRfcConnection,String,String,boolean,boolean)", "",
                    "structureName"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("NullPointer", args));
        }

        RfcFunctionInfo rfcFunctionInfo = null;
        try
        {
            String r3Release =
                    aConnection.getR3Release();

            rfcFunctionInfo = new RfcFunctionInfo(aConnection, structureName, r3Release, alignfields, extended);

        }
        catch (Exception t)
        {
            String[] args =
                {
                    "BorInfoMgr", "getRfcFunctionInfo(IRfcConnection,String,String,boolean,boolean)", ""
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return rfcFunctionInfo;
    }

    /**
     * Static counterpart of getSapObjectInfo that writes no file; it passes null as the file name
     * to the RPY path.
     */
    public static SapObjectInfo internal_getSapObjectInfo(IRfcConnection aConnection, String refObjectType,
                                                          String objectName, boolean extended)
            throws BorRetrieveInfoException
    {
        SapObjectInfo soi = null;
        try
        {
            if (aConnection.getR3Release().compareTo("40B") >= 0)
            {
                soi = getTypeInfoWithSWO(aConnection, refObjectType, extended);
            }
            else
            {
                soi = getTypeInfoWithRPY(aConnection, refObjectType, null, extended);
            }

            soi.setObjectName(objectName);

        }
        catch (Exception t)
        {
            String[] args =
                {
                    "BorInfoMgr", "getSapObjectTypeInfo(IRfcConnection,String,String,String,boolean)", ""
                };
            throw new BorRetrieveInfoException(ExceptionResourceBundle.getSingleInstance().
                                               getLocalizedString("BorExceptionRetrieveInfoFailed", args), t);
        }
        return soi;
    }

    public boolean needsSapObjectUpdate(IRfcConnection aConnection, String refObjectType, String objectName)
            throws BorRfcCallFailedException, 
                   BorUnexpectedException
    {
        return RpyObjecttypeRead.needsSapObjectUpdate(aConnection, refObjectType, objectName);
    }

    /**
     * Renders a documentation table as an HTML table. Column 0 becomes the format code and column
     * 1 the text. Each text goes through removeSAPtags, replaceSAPhighlights and
     * Converter.nativeCharsToHtmlCodes, in that order, before getHtmlDescription renders all lines
     * together. An empty table yields an empty string, not an empty TABLE element.
     */
    private static String parseSapObjectDocumentationTable(ITable aTable)
            throws BorUnexpectedException
    {
        String desc = "";
        try
        {
            int len = aTable.getRowCount();
            if (len > 0)
            {
                String[] formatList = null;
                String[] descriptionList = null;

                formatList = new String[len];
                descriptionList = new String[len];

                for (int i = 0; i < len; i++)
                {
                    IComplexField f = aTable.getRow(i);
                    formatList[i] = f.getSimpleField(0).getString().trim();
                    String s = f.getSimpleField(1).getString();
                    // Empty texts skip the marker and trim step but still pass through the three
                    // conversions below.
                    if (s.length() > 0)
                    {
                        // a leading control character marks a control line; replace it by the section sign
                        if (s.charAt(0) == '\u0015')
                        {
                            s = new StringBuffer().append('\u00a7').
                                append(s.substring(1).trim()).toString();
                        }
                        else
                        {
                            s = s.trim();
                        }
                    }
                    // Tags are rewritten before highlights, so the ampersand test in
                    // replaceSAPhighlights sees the text with the italic markup already inserted.
                    s = removeSAPtags(s);
                    s = replaceSAPhighlights(s);
                    s = Converter.nativeCharsToHtmlCodes(s);
                    descriptionList[i] = s;
                }
                desc = new StringBuffer().
                       append("<TABLE>").
                       append(getHtmlDescription(formatList, descriptionList)).
                       append("</TABLE>\n").toString();
            }
        }
        catch (JRfcRemoteServerException e)
        {
            // Server errors raised while the rows are read become BorUnexpectedException.
            String[] args =
                {
                    "BorInfoMgr", "parseSapObjectDocumentationTable(ITable)", ""
                };
            throw new BorUnexpectedException(ExceptionResourceBundle.getSingleInstance().
                                             getLocalizedString("BorExceptionUnexpected", args), e);
        }
        return desc;
    }

    /**
     * Marks a method as a factory method when any of its parameters is both a key parameter and
     * exported. It marks it as a class method when it has no such parameter and is not an instance
     * method, and then clears the key flag on every parameter of a class method. Example: a
     * non-instance method with an exported key parameter becomes a factory method and not a class
     * method. This method only ever sets the factory flag to true.
     */
    private static SapObjectInfo postProcessSapObjectInfo(SapObjectInfo objectInfo)
    {
        MethodDescriptor aMethodDescriptor;
        ParameterDescriptor aParameterDescriptor;
        boolean foundGetDetailExportKeyParm;
        boolean isFactory;
        int numParams;

        int idx = objectInfo.getNumberOfMethodDescriptors();
        for (int methodCounter = 0; methodCounter < idx; methodCounter++)
        {
            foundGetDetailExportKeyParm = false;
            aMethodDescriptor = objectInfo.getMethodDescriptors(methodCounter);
            numParams = aMethodDescriptor.getNumberOfParameterDescriptors();
            for (int paramCounter = 0; paramCounter < numParams; paramCounter++)
            {
                aParameterDescriptor = aMethodDescriptor.getParameterDescriptors(paramCounter);
                // The scan keeps going after a match, so setFactoryMethod may be called several
                // times for one method.
                if ( ( aParameterDescriptor.isKeyParameter() ) && ( aParameterDescriptor.isExported()
                     ) )
                {
                    foundGetDetailExportKeyParm = true;
                    isFactory = true;
                    aMethodDescriptor.setFactoryMethod(isFactory);
                }
            }

            boolean isInstance = aMethodDescriptor.isInstanceMethod();
            boolean isClassMethod = ( ( !foundGetDetailExportKeyParm ) && ( !isInstance ) );
            aMethodDescriptor.setClassMethod(isClassMethod);
            // Key flags are cleared only after the scan, so the factory test above sees the
            // original flags.
            if (isClassMethod)
            {
                for (int paramCounter = 0; paramCounter < numParams; paramCounter++)
                {
                    aParameterDescriptor = aMethodDescriptor.getParameterDescriptors(paramCounter);
                    aParameterDescriptor.setKeyParameter(false);
                }
            }
        }
        return objectInfo;
    }

    /**
     * Replaces angle-bracket tags with HTML italics. Tags are taken in pairs: the first becomes an
     * italic start tag, the next an italic end tag, and the text between them is kept. Example: a
     * word between an opening tag and a closing tag comes back wrapped in italics. An empty string
     * returns an empty result.
     */
    static String removeSAPtags(String s)
    {
        String result = new String();
        String scratch;
        String search1 = null;
        String search2 = null;
        int fend;
        int bend;
        search1 = "<";
        search2 = ">";
        scratch = s;
        // tag pairs are turned into italic markup
        while (scratch.length() > 0)
        {
            bend = scratch.indexOf(search1.charAt(0));
            if (bend == -1)
            {
                result = result + scratch;
                return result;
            }
            // A left bracket with no later right bracket ends processing, and the rest, bracket
            // included, is appended unchanged.
            fend = scratch.indexOf(search2.charAt(0), bend + 1);
            if (fend == -1)
            {
                result = result + scratch;
                return result;
            }
            // A lone "</>" met where an opening tag is expected becomes "</i>", and the rest of
            // the text is handled as before.
            if ( ( fend == bend + 2 ) && ( scratch.charAt(bend + 1) == '/' ) )
            {
                result = result + scratch.substring(0, bend) + "</i>";
                scratch = scratch.substring(fend + 1);
                continue;
            }
            result = result + scratch.substring(0, bend) + "<i>";
            scratch = scratch.substring(fend + 1);

            // The next complete tag closes the italics, whatever it contains. If no complete tag
            // follows, the rest is appended after the italic start tag.
            bend = scratch.indexOf(search1.charAt(0));
            if (bend == -1)
            {
                result = result + scratch;
                return result;
            }
            fend = scratch.indexOf(search2.charAt(0), bend + 1);
            if (fend == -1)
            {
                result = result + scratch;
                return result;
            }
            result = result + scratch.substring(0, bend) + "</i>";
            scratch = scratch.substring(fend + 1);
        }
        return result;
    }

    /**
     * Wraps a text in underline tags when it is longer than two characters and both starts and
     * ends with an ampersand, and drops those two ampersands. Example: &NOTE& becomes NOTE
     * underlined, while && and &A stay unchanged.
     */
    static String replaceSAPhighlights(String s)
    {
        String newOne = "";

        if (s.length() > 2)
        {
            int last = s.length() - 1;
            if ( ( s.charAt(0) == '&' ) && ( s.charAt(last) == '&' ) )
            {
                newOne = new StringBuffer().append("<u>").
                         append(s.substring(1, last)).
                         append("</u>").toString();
            }
            else
            {
                newOne = s;
            }
        }
        else
        {
            newOne = s;
        }

        return newOne;
    }

    /**
     * Maps a structure-definition table to field entries, taking the type from column 6. Without
     * an existing layout, name, length and decimals come from columns 1, 4 and 5, and the name of
     * the layout from column 0 of row 0. With an existing layout, only the type of each entry is
     * replaced, by position; name, length, decimals and any description are kept. A type code of
     * 16 returns null.
     */
    private static ComplexInfo tableOfRfc_FieldsToComplexInfo(ITable table, ComplexInfo complexInfo)
            throws JRfcRemoteException
    {
        ICursor cursor = table.createCursor(0);

        IFieldInfo[] fieldInfos;
        // When an existing array is reused, its length bounds the loop rather than the row count,
        // so rows beyond it are ignored.
        if (complexInfo != null)
        {
            fieldInfos = complexInfo.getFieldInfos();
        }
        else
        {
            int numRows = table.getRowCount();
            fieldInfos = new IFieldInfo[numRows];
        }

        int i = 0;
        do
        {
            IComplexField field = cursor.getCurrentRow();
            int type =
                Converter.abapTypeCharToRfcType(field.getSimpleField(6).getChar());
            if (type == 16)
            {
                return null;
            }

            if (complexInfo != null)
            {
                // The cast needs every existing entry to be a SimpleInfo, which holds for layouts
                // from convertDfiesTableToComplexInfo, fillers included.
                SimpleInfo current = (SimpleInfo)fieldInfos[i];
                if (fieldInfos[i] instanceof ExtendedSimpleInfo)
                {
                    fieldInfos[i] =
                            new ExtendedSimpleInfo(current.getFieldName(), type, current.getLength(),
                                                   current.getDecimals(),
                                                   ( (ExtendedSimpleInfo)current).getDescription());
                }
                else
                {
                    fieldInfos[i] =
                        new SimpleInfo(current.getFieldName(), type, current.getLength(), current.getDecimals());
                }
            }
            else
            {
                fieldInfos[i] =
                        new SimpleInfo(field.getSimpleField(1).getString(), type,
                                       field.getSimpleField(4).getInt(),
                                       field.getSimpleField(5).getInt());
            }
            i++;
        }
        while ( ( i < fieldInfos.length ) && ( cursor.getNextRow() != null ) );

        // A layout passed in is returned as the same object; its entries were rewritten in the
        // array its getFieldInfos returned.
        if (complexInfo == null)
        {
            complexInfo =
                    new ComplexInfo(fieldInfos,
                                    table.getRow(0).getSimpleField(0).getString());
        }

        return complexInfo;
    }

    /**
     * Refreshes an existing SapObjectInfo in place from a new RPY read, with the same steps as
     * getTypeInfoWithRPY, but object type and name are left as they are. Returns true on success;
     * connection failures become BorRfcCallFailedException.
     */
    public boolean updateTypeInfoWithRPY(IRfcConnection aConnection, SapObjectInfo si,
                                         String fileName, boolean extended)
            throws BorSerializationRestoreException, 
                   BorSerializationSaveException, 
                   BorRfcCallFailedException, 
                   BorUnexpectedException, BorRetrieveInfoException
    {
        if (si == null)
        {
            String[] args =
                {
                    getClass().getName(), "updateTypeInfoWithRPY(IRfcConnection, SapObjectInfo,String,boolean)",
                    toString(), "sapObjectInfo"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionNullParameter", args));
        }
        if (aConnection == null)
        {
            String[] args =
                {
                    getClass().getName(), "updateTypeInfoWithRPY(IRfcConnection, SapObjectInfo,String,boolean)",
                    toString(), "aConnection"
                };
            throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().
                                              getLocalizedString("BorExceptionInvalidConnection", args));
        }

        boolean ret = false;

        try
        {
            IRfcModule module = RpyObjecttypeRead.readObjecttype(aConnection, si.getObjectType(), extended);

            ITable attble = module.getTableParam(0);
            ITable attbinf = module.getTableParam(1);
            ITable prime = module.getTableParam(4);
            ITable sttble = module.getTableParam(2);
            ITable interfaceName = module.getTableParam(3);
            IComplexField objinf = (IStructure)module.getExportParam(0);


            String r3Release = aConnection.getR3Release();
            si.setR3Release(r3Release);
            String lastChange =
                objinf.getSimpleField(27).getString()
                + objinf.getSimpleField(28).getString();
            si.setLastR3Change(lastChange);
            si.setParentObjectType(objinf.getSimpleField(7).getString());

            // The descriptors are cleared only after the release, last change and parent type are
            // updated, and before the setters below fill them again.
            si.clearDescriptors();
            RpyObjecttypeRead.setAttributesToDescriptor(attbinf, si, aConnection);

            RpyObjecttypeRead.setMethodsToDescriptor(sttble, interfaceName, attble, r3Release, si, aConnection,
                                                     extended);

            RpyObjecttypeRead.setKeyfieldsToDescriptor(attble, si, aConnection);

            RpyObjecttypeRead.setEventsToDescriptor(prime, si);

            // postProcessSapObjectInfo returns the object it was given, so si still refers to the
            // caller's instance.
            si = postProcessSapObjectInfo(si);

            if (extended)
            {
                ITable t = module.getTableParam(5);
                String desc = parseSapObjectDocumentationTable(t);
                si.setObjectDescription(desc);
            }

            ret = true;
        }
        catch (JRfcRfcConnectionException e)
        {
            String[] args =
                {
                    getClass().getName(), "getTypeInfoWithRPY(String,String,IRfcConnection,boolean)", toString()
                };
            throw new BorRfcCallFailedException(ExceptionResourceBundle.getSingleInstance().
                                                getLocalizedString("BorExceptionRfcCallFailed", args), e);
        }
        return ret;
    }



};
