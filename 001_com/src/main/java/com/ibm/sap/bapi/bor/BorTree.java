package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IComplexField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.SystemInfo;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*****************************************************************************/
/* This class represents the BOR as a tree. The class has operations for     */
/* building and sorting the tree. The tree is organised as an array. The     */
/* elements of the array are instances of <code>BorArrayElement</code>.     */
/* The root is the element at index 0:                                       */
/*                                                                           */
/*                      BorArrayElement root = tree.getNode(0);              */
/*                                                                           */
/* The root and also the parent elements contain the index of their first    */
/* child and the number of child nodes. NOTE: the other children are *NOT*   */
/* necessarily following directly, i.e. you cannot simply build a loop to    */
/* access them. Instead the methods <code>getNextSibling</code> and          */
/* <code>getPreviousSibling</code> of the element provide access to          */
/* preceding and following sibling children.                                 */
/*                                                                           */
/* To retrieve all the children of a given node call the method              */
/* <code>getChildren</code> and pass it the node, e.g. for the root:         */
/*                                                                           */
/*               BorArrayElement[] children = tree.getChildren(root);        */
/*                                                                           */
/* <code>children</code> will now be an array containing all children        */
/* (i.e. subnodes) of the root.                                              */
/*****************************************************************************/

public class BorTree implements Serializable {

  public static final long serialVersionUID = 35003500L;

  // the number of items for which processing events should fire
  private static final int ITEM_EVENT_COUNT = 200;

  /**
   * The separator is placed between the levels of a node's domain path, such as "A|B|C". It is
   * public through getDomainSeparator so callers can split the path.
   */
  private static final String domainSeparator = "|";

  /**
   * This is the field separator of the text file format. Every field is written followed by it and
   * a space.
   */
  private static final String subStringSeparator = ";";

  // the array which contains the tree structure
  protected BorArrayElement[] arrNodes;

  // the array which contains the indizes
  // of business objects in the main array of nodes
  protected int[] arrBoIndizes;

  // the vector containing all array elements
  private transient Vector vecAE;

  // the table containing all business objects
  private transient Hashtable htBO;

  // index of current processed element
  private transient int currIndex = -1;

  // saved user info object for the login
  private UserInfo fieldUserInfo;

  // saved connect info object for the login
  private ConnectInfo fieldConnectInfo;

  // saved system info object for the login
  private SystemInfo fieldSystemInfo;

  // event listeners for processing events
  protected transient Vector fieldBorTreeListEventListeners;

  /**
   * Standard constructor.
   */
  protected BorTree() {
  }

  /**
   * Adds a listener for processing events to this object.
   * 
   * @param listener   the listener to add
   */
  public void addBorTreeListEventListener(BorTreeListEventListener listener) {
    // Listeners are transient, so a restored tree starts with none and the vector is created on
    // first use. Adding the same listener twice makes it receive every event twice.
    if (fieldBorTreeListEventListeners == null)
      fieldBorTreeListEventListeners = new Vector();
    fieldBorTreeListEventListeners.addElement(listener);
  }

  /**
   * Creates a Vector from the given table <code>tableSet</code> containing 
   * the internal ids of all business objects.
   * 
   * @param tableSet the table containing the business objects.
   * 
   * @return A Vector with the internal ids of all business objects.
   * 
   * @throws BorUnexpectedException The Exception which will be thrown if something
   * unexpected happens.
   */
  private Vector buildBOVector(ITable tableSet) throws BorUnexpectedException {
    // Collects the INT_ID of every row whose EXT_NAME is non-empty; rows with an empty EXT_NAME
    // are left out. The caller tests membership with Vector.contains, so each lookup scans the
    // whole vector.
    Vector dummyResult = null;
    try {
      ISimpleField intIdField;
      Vector result = new Vector(tableSet.getRowCount());
      IComplexField currentRow;
      int level, parentLevel = 0;
      String id;
      int lastIndex = 0;
      int numEntries = tableSet.getRowCount();

      int parentIndex = -1;

      for (int i = 0; i < numEntries; i++) {
        // get the ith table entry
        currentRow = tableSet.getRow(i);

        // read the parent, only possible when not the first row
        if (i > 0) {
          level = ((ISimpleField) currentRow.getField("PARENT")).getInt();
        }

        intIdField = (ISimpleField) currentRow.getField("INT_ID");
        id = intIdField.getString();

        if ((((ISimpleField) currentRow.getField("EXT_NAME")).getString().length() > 0))
          result.addElement(id);

      } // for ( i )

      return result;

    } catch (JRfcRemoteServerException ex) {
      String[] args = new String[3];
      args[0] = this.getClass().getName();
      args[1] = "buildBOVector(ITable)";
      args[2] = this.toString();
      throw new BorUnexpectedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionUnexpected", args),
          ex);
    }
  }

  /**
   * Builds the tree from the BOR of the Sap R/3 System.
   * This method uses the RFC function call RPY_BOR_TREE_INIT to get all
   * the information of the Sap R/3 System.
   * 
   * @param connection the connection which is used to communicate with 
   * the Sap R/3 System
   * 
   * @throws BorUnexpectedException Is thrown if something totally unexpected happens.
   * @throws BorRfcCallFailedException Is thrown if the RFC function call fails.
   */
  private void buildBorTreeFromBORwithRPY(IRfcConnection connection)
      throws BorUnexpectedException, BorRfcCallFailedException {

    // The first call returns the full tree. The second fills OBJECT_TYPE_ID_SET with the business
    // object types first, and its rows are used only to find out which entries are business
    // objects.
    ITable tableSet = getBorFromR3(connection, false);
    ITable bosTree = getBorFromR3(connection, true);
    vecAE = new Vector(1000); // a vector to store all array elements
    // the hashtable; the value is the index
    // within the vector
    htBO = new Hashtable(100);
    processBorReadingTable(tableSet, bosTree);
    // vecAE is only a build buffer. The nodes are copied into the persistent array, then the
    // buffer is dropped.
    arrNodes = new BorArrayElement[vecAE.size()];
    vecAE.copyInto(arrNodes);
    vecAE = null;

    // The root is the element of the first table row, so the table must contain at least one row.
    BorArrayElement root = arrNodes[0];

    // Fills in hasBO for every node below the root, then sets it on the root itself.
    boolean bo = checkForBOs(arrNodes, 0);
    root.getData().setHasBO(bo);

    // Hashtable enumeration order is unspecified, which is why the index array is sorted by name
    // afterwards.
    arrBoIndizes = new int[htBO.size()];
    int idx = 0;
    Enumeration enumTable = htBO.elements();
    while (enumTable.hasMoreElements()) {
      arrBoIndizes[idx] = ((Integer) enumTable.nextElement()).intValue();
      idx++;
    }

    // Id index list is not needed anymore
    htBO.clear();
    htBO = null;

    // Sort business objects
    quickSort(arrBoIndizes, 0, arrBoIndizes.length - 1);
  } // method buildBorTreeFromBORwithRPY

  /**
   * Builds the tree from the BOR of the Sap R/3 System.
   * This method uses the RFC function call SWO_TREE_GET_ROOT to get the
   * root and reads its children recursively.
   *
   * @param conn the conntection which is used to communicate with
   * the Sap R/3 System
   *
   * @throws BorRfcCallFailedException Is thrown if the RFC function call fails.
   * @throws BorUnexpectedException Is thrown if something totally unexpected happens.
   * @throws BorNullPointerException
   */
  private void buildBorTreeFromBORwithSWO(IRfcConnection conn)
      throws BorRfcCallFailedException, BorUnexpectedException {
    // Builds the tree by asking the system for the root and then for the children of each folder,
    // one remote call per folder.
    if (conn == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "buildBorTreeFromBORwithSWO(IRfcConnection)";
      args[2] = this.toString();
      args[3] = "conn";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionInvalidConnection", args));
    }

    FactoryManager fManager = FactoryManager.getSingleInstance();

    // prepare the function call
    String funcName = "SWO_TREE_GET_ROOT";

    String[] requestedTables = new String[0];
    IImpExpParam[] importParams = new IImpExpParam[0];
    IImpExpParam[] exportParams = new IImpExpParam[1];
    ITable[] tables = new ITable[0];

    // create & add the structure for  exportParams[0]
    IFieldInfo[] fis = new IFieldInfo[7];
    fis[0] = new SimpleInfo("OBJTYPE", 0, 10, 0);
    fis[1] = new SimpleInfo("OBJKEY", 0, 70, 0);
    fis[2] = new SimpleInfo("OBJTYPEID", 0, 10, 0);
    fis[3] = new SimpleInfo("OBJNAME", 0, 32, 0);
    fis[4] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
    fis[5] = new SimpleInfo("ISFOLDER", 0, 1, 0);
    fis[6] = new SimpleInfo("IS_BUSOBJ", 0, 1, 0);

    ComplexInfo ci = new ComplexInfo(fis, "ab_internal_SWOTTNODE");
    // add the output structure to the array of output parameters
    exportParams[0] = FactoryManager.getSingleInstance().getStructureFactory().
        createStructure(ci, "ROOT");

    // create the rfc module instance
    IRfcModule rfm = fManager.getRfcModuleFactory().createRfcModule(conn,
        funcName,
        importParams,
        exportParams,
        tables);

    // call the function
    try {
      rfm.callReceive();
    } catch (JRfcRemoteException rfCallEx) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "buildBorTreeFromBORwithSWO(IRfcConnection)";
      args[2] = this.toString();
      args[3] = funcName;
      throw new BorRfcCallFailedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionRfcCallFailed",
          args),
          rfCallEx);
    }

    // create and initialize members
    vecAE = new Vector(1000); // a vector to store all array elements
    htBO = new Hashtable(100); // the hashtable; the value is the index
    // within the vector

    // create the root
    IComplexField rootStructure = (IStructure) exportParams[0];
    // The root has an empty name and an empty domain. Because of this, its children's domains
    // start without a leading separator.
    BorTreeObject rootObject = new BorTreeObject("",
        ((ISimpleField) rootStructure.getField("SHORTTEXT")).getString(),
        "",
        ((ISimpleField) rootStructure.getField("OBJTYPE")).getString(),
        ((ISimpleField) rootStructure.getField("OBJKEY")).getString(),
        false);

    // The root is element 0 with parent -1. Its first child is set to 1 up front, because the
    // recursive read appends the first child right after the root.
    BorArrayElement entry = new BorArrayElement(-1, rootObject);
    entry.setFirstChild(1);
    // currIndex always holds the index the next appended element will get.
    currIndex = 1;
    vecAE.addElement(entry);

    // add the root's children to the vector
    processBorReadingBorTreeChildren(entry, 0, conn, true);

    // store all the array elements in the array
    arrNodes = new BorArrayElement[vecAE.size()];
    vecAE.copyInto(arrNodes);
    vecAE = null; // we don't need the vector anymore

    // The return value of the recursive read is not used here. The hasBO flags for the whole tree
    // are computed again from the finished array.
    boolean bo = checkForBOs(arrNodes, 0);

    rootObject.setHasBO(bo);

    // Hashtable enumeration order is unspecified, which is why the BO index array is sorted
    // afterwards.
    arrBoIndizes = new int[htBO.size()];
    int idx = 0;
    Enumeration enumTable = htBO.elements();
    while (enumTable.hasMoreElements()) {
      arrBoIndizes[idx] = ((Integer) enumTable.nextElement()).intValue();
      idx++;
    }

    // Id index list is not needed anymore
    htBO.clear();
    htBO = null;

    // Sort business objects
    quickSort(arrBoIndizes, 0, arrBoIndizes.length - 1);

  } // method buildBorTreeFromBORwithSWO

  /**
   * Creates a BorTree from the given text file.
   * 
   * @param serializeFileName path/of/serialize/file
   */
  public void buildBorTreeFromTextFile(String serializeFileName) {
    // Reads the layout written by createTextFileFromBorTree. The first line is the node count.
    // Each node line holds eleven fields separated by ";". After the nodes comes the BO count,
    // then one BO index per line.
    String[] args = new String[0];
    FileInputStream fis = null;
    InputStreamReader isr = null;
    BufferedReader br = null;
    try {
      fis = new FileInputStream(serializeFileName);
      isr = new InputStreamReader(fis);
      br = new BufferedReader(isr);
      String line;

      // read the number of nodes
      line = br.readLine();
      // A missing or non-numeric count raises an exception. Like every failure here, it is only
      // logged and not rethrown, so the arrays may be left partly filled.
      int numNodes = Integer.valueOf(line).intValue();

      arrNodes = new BorArrayElement[numNodes];

      // for each node
      for (int i = 0; i < numNodes; i++) {
        line = br.readLine();

        // Field positions are parentIndex 1, child count 2, first child 3, previous sibling 4,
        // next sibling 5, BO flag 6, domain 7, name 8, description 9, type 10, key 11.
        BorTreeObject bo = new BorTreeObject(getSubstring(line, 8), // objectName
            getSubstring(line, 9), // objectDescription
            getSubstring(line, 7), // domain
            getSubstring(line, 10), // type
            getSubstring(line, 11), // key
            getSubstring(line, 6).equals("1") ? true : false); // isBO

        BorArrayElement ae = new BorArrayElement(
            (Integer.valueOf(getSubstring(line, 1)).intValue()), // parentIndex
            bo // object
            );
        ae.setNumberOfChilds(Integer.valueOf(getSubstring(line, 2)).intValue());
        ae.setFirstChild(Integer.valueOf(getSubstring(line, 3)).intValue());
        ae.setPreviousSibling(Integer.valueOf(getSubstring(line, 4)).
            intValue());
        ae.setNextSibling(Integer.valueOf(getSubstring(line, 5)).intValue());

        arrNodes[i] = ae;

      } // for nodes

      // read the number of business objects
      line = br.readLine();
      int numBOs = Integer.valueOf(line).intValue();

      arrBoIndizes = new int[numBOs];
      for (int i = 0; i < numBOs; i++) {
        line = br.readLine();
        // Each BO line holds a single number, so field 1 is the whole trimmed line.
        arrBoIndizes[i] = Integer.valueOf(getSubstring(line, 1)).intValue();
      }

      // close the streams
      br.close();
      br = null;
      fis.close();
      fis = null;
    } // try begin
    catch (IOException e) {
      args = new String[1];
      args[0] = e.toString();
      LogManager.logMessage("BT_BorFromTextFailed", args);
    } // catch IOException
    catch (Exception e) {
      args = new String[1];
      args[0] = e.toString();
      LogManager.logMessage("BT_BorFromTextFailed", args);
    } // catch Exception
  } // method buildBorTreeFromTextFile

  /**
   * Checks for a selected <code>BorArrayElement</code> if one of its
   * descendants is a business object. Each child is marked whether it has
   * business objects below it.
   * 
   * @param nodes All nodes in the tree.
   * @param parentIndex index of the parent node to check
   * @return <code>true</code> if one of the descendants of the parent is a business object.
   * <code>false</code> otherwise.
   */
  private boolean checkForBOs(BorArrayElement[] nodes, int parentIndex) {
    // Returns whether any descendant below parentIndex is a business object; the node's own flag
    // does not count. Along the way it sets hasBO on every descendant. The recursion depth equals
    // the depth of the tree.
    BorArrayElement parent = nodes[parentIndex];
    int numberChildren = parent.getNumberOfChilds();
    // A leaf has no descendants, so it reports false.
    if (numberChildren == 0) {
      return false;
    }

    int childIndex = parent.getFirstChild();
    boolean hasBO = false;
    BorArrayElement child = nodes[childIndex];

    for (int i = 0; i < numberChildren; i++) {
      BorTreeObject bto = child.getData();
      if (bto.isBO()) {
        hasBO = true;
      }
      // A child's own hasBO flag reflects only its descendants, but its own isBO still counts
      // toward the parent's result.
      bto.setHasBO(checkForBOs(nodes, childIndex));
      hasBO |= bto.getHasBO();
      // Children are reached through the sibling chain, not by consecutive indices, because
      // siblings need not be adjacent in the array.
      childIndex = child.getNextSibling();
      if (childIndex != -1)
        child = nodes[childIndex];
    }

    return hasBO;
  } // method checkForBOs

  /**
   * Creates an HTML file from this BorTree.
   * 
   * @param fileName the name of the output file
   * 
   * @return true when all went right.
   * False otherwise.
   */
  public boolean createHTMLFromBorTree(String fileName) {
    String writeFileName = fileName;
    String[] args = new String[0];
    boolean result = true;
    int anzNodes = arrNodes.length;
    // The extra capacity leaves room for the header and footer lines added around the node lines.
    Vector vecLines = new Vector(anzNodes + ITEM_EVENT_COUNT);
    String linie = "";

    try {
      // With no nodes, the main file is still created but stays empty, no index file is written,
      // and the result is true.
      if (anzNodes > 0) { // write the head of the HTML file
        vecLines.addElement("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">");
        vecLines.addElement("<!--NewPage-->");
        vecLines.addElement("<HTML>");
        vecLines.addElement("<HEAD>");
        vecLines.addElement("<!-- Generated by BorTree on "
            + ( (new Date()).toString()) + " -->");
        vecLines.addElement("<TITLE>");
        vecLines.addElement("  SAP Business Object Repository (BOR)");
        vecLines.addElement("</TITLE>");
        vecLines.addElement("</HEAD>");
        vecLines.addElement("<BODY>");
        vecLines.addElement("<A NAME=\"_top_\"></A>");
        vecLines.addElement("<PRE>");
        linie = "  <A HREF=\"index.html\">Index</A>";
        vecLines.addElement(linie);
        vecLines.addElement("</PRE>");
        vecLines.addElement("<HR>");
        vecLines.addElement("<H1>");
        vecLines.addElement("SAP Business Object Repository (BOR)");
        vecLines.addElement("</H1>");
        vecLines.addElement("<UL>");

        // now write the tree
        this.currIndex = 0; // start with the root
        // The cursor is reset to the root before the recursive walk. Its value after a restore or
        // an earlier build is not relied on.
        this.processHTMLWritingSubBorTree(vecLines); // write the html lines
        vecLines.addElement("</UL>");
        vecLines.addElement("</BODY>");
        vecLines.addElement("</HTML>");
      } // write the main file

      // convert all vector elements into an array of strings
      String[] output = new String[vecLines.size()];
      vecLines.copyInto(output);

      // write all strings into a file
      FileWriter fw = null;
      fw = new FileWriter(writeFileName, false);
      BufferedWriter bw = null;
      bw = new BufferedWriter(fw, 4096);
      for (int l = 0; l < output.length; l++) {
        bw.write(output[l], 0, output[l].length());
        bw.newLine();
      }
      bw.flush();
      bw.close();
      fw.close();

      // create the index file
      if (anzNodes > 0) {
        vecLines.removeAllElements(); // clear array

        // create the header of the index file
        vecLines.addElement("<HTML>");
        vecLines.addElement("<HEAD>");
        vecLines.addElement("<!-- Generated by BorTree on "
            + ( (new Date()).toString()) + " -->");
        vecLines.addElement("<TITLE>");
        vecLines.addElement("  SAP Business Object Index");
        vecLines.addElement("</TITLE>");
        vecLines.addElement("</HEAD>");
        vecLines.addElement("<BODY>");
        vecLines.addElement("<A NAME=\"_top_\"></A>");
        vecLines.addElement("<PRE>");
        linie = "  <A HREF=\"" + (new File(writeFileName)).getName() +
            "\">SAP Business Object Repository (BOR)</A>";
        vecLines.addElement(linie);
        vecLines.addElement("</PRE>");
        vecLines.addElement("<HR>");
        vecLines.addElement("<A NAME=\"index\"></A>");
        vecLines.addElement("<H2>");
        vecLines.addElement("  SAP Business Object Index");
        vecLines.addElement("</H2>");
        vecLines.addElement("<MENU>");

        // create the index elements
        int numBOs = getBoCount();
        // Index entries follow arrBoIndizes, so they are listed in the sorted name order.
        for (int l = 0; l < numBOs; l++) {
          String s = getBo(l).getObjectName(); // get the name
          linie = "<LI> <A HREF=\"" + s + ".html\">" + s + "</A>";
          vecLines.addElement(linie);
        }

        // end the HTML
        vecLines.addElement("</MENU>");
        vecLines.addElement("</BODY>");
        vecLines.addElement("</HTML>");

        // convert all vector elements into an array of strings
        output = new String[vecLines.size()];
        vecLines.copyInto(output);
        // write all strings into a file next to the main file
        String parentDir = (new File(writeFileName)).getParent();
        // The index file goes into the same directory as the main file, matching the relative
        // "index.html" link written into it. With no parent directory, the current directory is
        // used.
        String indexFile = (parentDir == null) ? "index.html"
            : parentDir + File.separator + "index.html";
        fw = new FileWriter(indexFile, false);
        bw = new BufferedWriter(fw, 4096);
        for (int l = 0; l < output.length; l++) {
          bw.write(output[l], 0, output[l].length());
          bw.newLine();
        }
        bw.flush();
        bw.close();
        fw.close();
      } // if anzNodes > 0
    } // try
    catch (Exception e) {
      args = new String[1];
      args[0] = e.toString();
      LogManager.logMessage("BT_BorToHTMLFailed", args);
      result = false;
    }
    return result;
  }

  /**
   * Creates a text file containing all relevant BorTree information.
   * 
   * @param serializeFileName the path/to/the/file
   * 
   * @return <code>true</code> if the creation of the file was done
   * successfully.
   */
  public boolean createTextFileFromBorTree(String serializeFileName) {
    String sfn = serializeFileName;
    String s = "";
    boolean result = true;
    String[] args = null;
    int anzNodes = this.getNodeCount();
    // Without nodes no file is created, and the result is false.
    if (anzNodes <= 0) {
      return false; // cancel function call if no nodes available !
    }

    FileWriter fw = null;
    BufferedWriter bw = null;
    try {
      fw = new FileWriter(sfn, false);
      bw = new BufferedWriter(fw, 4096);

      BorArrayElement ae = null;
      BorTreeObject bo = null;

      // begin the output
      anzNodes = this.getNodeCount();
      s = String.valueOf(anzNodes);
      bw.write(s, 0, s.length());
      bw.newLine();

      for (int i = 0; i < anzNodes; i++) {
        ae = this.getNode(i);
        // Each value is followed by "; ". For example, a root with three children and first child
        // 1 starts with "-1; 3; 1; …".
        s = "" + ae.getParentIndex() + subStringSeparator + " " + ae.
            getNumberOfChilds() + subStringSeparator + " "
            + ae.getFirstChild() + subStringSeparator + " "
            + ae.getPreviousSibling() + subStringSeparator + " "
            + ae.getNextSibling() + subStringSeparator + " ";

        bo = ae.getData();
        if (bo.isBO()) {
          s += "1" + subStringSeparator + " ";
        } else {
          s += "0" + subStringSeparator + " ";
        }
        s += bo.getObjectDomain() + subStringSeparator + " "
            + bo.getObjectName() + subStringSeparator + " " + bo.
            getObjectDescription() + subStringSeparator + " " + bo.getType()
            + subStringSeparator + " " + bo.getKey();
        bw.write(s, 0, s.length());
        bw.newLine();
      } // for ( anzNodes )

      // list of business objects
      int numBOs = this.getBoCount();
      s = String.valueOf(numBOs);
      bw.write(s, 0, s.length());
      bw.newLine();
      for (int i = 0; i < numBOs; i++) {
        s = java.lang.Integer.toString(this.arrBoIndizes[i]);
        bw.write(s, 0, s.length());
        bw.newLine();
      }
      bw.flush();
      bw.close();
      bw = null;
      fw.close();
      fw = null;
    } // try
    catch (Exception e) {
      args = new String[1];
      args[0] = e.toString();
      LogManager.logMessage("BT_BorToTextFailed", args);
      result = false;
    }

    return result;
  } // method createTextFileFromBorTree

  /**
   * Fills the ITable <code>requestParam</code> with all Business Object types.
   * 
   * @param conn the connection wich is used to communicate with
   * the Sap R/3 System
   * @param requestParam the table where the Business Object types are stored in.
   * 
   * @throws BorRfcCallFailedException Is thrown if the RFC function call fails.
   * @throws BorUnexpectedException Is thrown if something totally unexpected happens.
   * @throws BorNullPointerException
   */
  private void fillTableWithBOs(IRfcConnection conn, ITable requestParam)
      throws BorRfcCallFailedException, BorUnexpectedException {
    if (conn == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "fillTableWithBOs(IRfcConnection,ITable)";
      args[2] = this.toString();
      args[3] = "conn";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionInvalidConnection", args));
    }

    if (requestParam == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "fillTableWithBOs(IRfcConnection,ITable)";
      args[2] = this.toString();
      args[3] = "table";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionNullParameter", args));
    }

    try {
      FactoryManager fManager = FactoryManager.getSingleInstance();

      // prepare the function call
      String funcName = "SWO_QUERY_API_OBJTYPES";

      IImpExpParam[] importParams = new IImpExpParam[5];
      IImpExpParam[] exportParams = new IImpExpParam[0];
      ITable[] tables = new ITable[1];

      // create & add the input parameters
      ISimpleFactory sFact = fManager.getSimpleFactory();
      SimpleInfo fi = new SimpleInfo(null, 0, 32, 0);
      importParams[0] = sFact.createSimple(fi, "OBJECT_NAME");

      fi = new SimpleInfo(null, 0, 1, 0);
      importParams[1] = sFact.createSimple(fi, "LANGUAGE");

      fi = new SimpleInfo(null, 0, 1, 0);
      importParams[2] = sFact.createSimple(fi, "WITH_IMPLEMENTED");

      fi = new SimpleInfo(null, 0, 1, 0);
      importParams[3] = sFact.createSimple(fi, "WITH_TEXTS");

      fi = new SimpleInfo(null, 0, 1, 0);
      importParams[4] = sFact.createSimple(fi, "WITH_OBJECT_NAMES");

      // create & add the output tables
      IFieldInfo[] fis = new IFieldInfo[3];
      fis[0] = new SimpleInfo("OBJTYPE", 0, 10, 0);
      fis[1] = new SimpleInfo("OBJNAME", 0, 32, 0);
      fis[2] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
      ComplexInfo ci = new ComplexInfo(fis, "ab_internal_SWOTFIND");

      // add the output table to the array of output parameters
      tables[0] = FactoryManager.getSingleInstance().getTableFactory().
          createTable(ci, "OBJTYPES");

      // create the rfc module instance
      IRfcModule rfm = fManager.getRfcModuleFactory().createRfcModule(conn,
          funcName,
          importParams,
          exportParams,
          tables);

      // call the function
      try {
        rfm.callReceive();
      } catch (JRfcRemoteException rfCallEx) {
        String[] args = new String[4];
        args[0] = this.getClass().getName();
        args[1] = "fillTableWithBOs(IRfcConnection,ITable)";
        args[2] = this.toString();
        args[3] = funcName;
        throw new BorRfcCallFailedException(ExceptionResourceBundle
            .getSingleInstance()
            .getLocalizedString("BorExceptionRfcCallFailed",
            args),
            rfCallEx);
      }

      // procces the returned table
      ITable returnTable = tables[0];
      int anzReturned = returnTable.getRowCount();
      String name = "";
      // One row object is filled and appended for each returned object type. Only field 0
      // (OBJTYPE) is copied into requestParam.
      IRow row = requestParam.createEmptyRow();
      for (int i = 0; i < anzReturned; i++) {
        name = returnTable.getRow(i).getSimpleField(0).getString();
        row.getSimpleField(0).setString(name);
        requestParam.appendRow(row);
      } // for ( i )
      return;

    } // try
    catch (JRfcRemoteServerException ex) {
      String[] args = new String[3];
      args[0] = this.getClass().getName();
      args[1] = "fillTableWithBOs(IRfcConnection,ITable)";
      args[2] = this.toString();
      throw new BorUnexpectedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionUnexpected", args),
          ex);
    }
  } // method fillTableWithBOs

  /**
   * Finds the <code>BorArrayElement</code> from the BorTree instance which
   * represents the given <code>name</code>.
   * 
   * @param name the name which identifies the <code>BorArrayElement</code>
   * @param ignoreCase
   * 
   * @return A <code>BorArrayElement</code> representing the given name.
   * <code>null</code> otherwise.
   */
  public BorArrayElement findBOByName(String name, boolean ignoreCase) {
    // The search is a linear scan over the business objects in sorted name order, and the first
    // match wins. With ignoreCase, the upper-case forms are compared.
    String searchName = name;
    if (ignoreCase) {
      searchName = searchName.toUpperCase();
    }

    BorArrayElement result = null;
    String sTmp;
    int numBOs = getBoCount();
    for (int i = 0; i < numBOs; i++) {
      BorArrayElement boAE = getBoAsBorArrayElement(i);
      sTmp = boAE.getData().getObjectName();
      if (ignoreCase) {
        sTmp = sTmp.toUpperCase();
      }
      if (sTmp.equals(searchName)) {
        result = boAE;
        break;
      }
    } // for i
    return result;
  } // findBOByName

  /**
   * Finds the business object index of the given <code>name</code>.
   * This method is used to get the business object index of the given 
   * <code>name</code>. The business object index is the array index of the 
   * business object within the array of business objects.
   * 
   * @param name the name of the business the found object.
   * @param ignoreCase
   * 
   * @return The index of the business object that was found.
   * -1 otherwise.
   */
  public int findBOIndexByName(String name, boolean ignoreCase) {
    // The returned index is a position in the sorted BO list, usable with getBo and
    // getBoAsBorArrayElement, not a node index.
    String searchName = name;
    if (ignoreCase) {
      searchName = searchName.toUpperCase();
    }

    int result = -1;
    String sTmp;
    int numBOs = getBoCount();
    for (int i = 0; i < numBOs; i++) {
      BorArrayElement boAE = getBoAsBorArrayElement(i);
      sTmp = boAE.getData().getObjectName();
      if (ignoreCase) {
        sTmp = sTmp.toUpperCase();
      }
      if (sTmp.equals(searchName)) {
        result = i;
        break;
      }
    } // for i
    return result;
  } // method findBOIndexByName

  /**
   * Finds the BorArrayElement which represents the given domain.
   * 
   * @param domain the domain of the BorArrayElement to find.
   * 
   * @return A BorArrayElement representing the given domain.
   * <code>null</code> otherwise.
   */
  public BorArrayElement findElementByDomain(String domain) {
    // Returns the first node in array order whose domain matches exactly.
    int anz = getNodeCount();
    BorArrayElement ae = null;
    for (int i = 0; i < anz; i++) {
      ae = getNode(i);
      if (ae.getData().getObjectDomain().equals(domain)) {
        return ae;
      }
    }
    return null;
  }

  /**
   * Finds the <code>BorArrayElement</code> from a sorted Vector of
   * <code>BorArrayElement</code> at the given <code>id</code>.
   * 
   * @param array the array in which to search.
   * @param id the id of the <code>BorArrayElement</code> which to find
   * 
   * @return The index of the <code>BorArrayElement</code> found.
   * -1 otherwise.
   */
  private int findIndexOf(Vector array, int id) {
    // This is a binary search on getId(). It gives correct results only if the elements are in
    // ascending id order. During the RPY build they are appended in table row order, so the rows
    // must arrive sorted by ID. It returns -1 for a null or empty vector or when no id matches.
    if (array == null)
      return -1;

    int size = array.size();

    if (size == 0)
      return -1;

    int left = 0;
    int right = size - 1;
    int index = (left + right) / 2;
    int result = -1;

    while (true) {
      BorArrayElement ae = (BorArrayElement) array.elementAt(index);
      int testVal = ae.getId();

      if (testVal < id) {
        left = index + 1;
      } else if (testVal > id) {
        right = index - 1;
      } else { // we have found the element id
        return index;
      }

      if (left > right)
        break;

      index = (left + right) / 2;
    } // while ( true )

    return result;
  } // method findIndexOf

  /**
   * Finds the <code>BorArrayElement</code> from a sorted array of
   * <code>BorArrayElement</code> at the given <code>id</code>.
   * 
   * @param array the array in which to search.
   * @param id the id of the <code>BorArrayElement</code> which to find
   * @return The index of the <code>BorArrayElement</code> found.
   * -1 otherwise.
   */
  private int findIndexOf(BorArrayElement[] array, int id) {
    // This is the same binary search over an array. It has the same precondition: the elements
    // must be ascending by getId().
    if (array == null)
      return -1;

    int size = array.length;

    if (size == 0)
      return -1;

    int left = 0;
    int right = size - 1;
    int index = (left + right) / 2;
    int result = -1;

    while (true) {
      BorArrayElement ae = array[index];
      int testVal = ae.getId();

      if (testVal < id) {
        left = index + 1;
      } else if (testVal > id) {
        right = index - 1;
      } else { // we have found the element id
        return index;
      }

      if (left > right)
        break;

      index = (left + right) / 2;
    } // while ( true )

    return result;
  } // findIndexOf

  /**
   * Fires a {@link BorTreeListEvent} which indicates that the BorTree processing
   * changed its state.
   * 
   * @param eventId The eventID (0 = processing started, 1 = processing item,
   * 2 = processing finished)
   * @param text some text to put into the general purpose String
   * @param number some number to put into the general purpose int
   */
  protected void fireBorTreeListEvent(int eventId, String text, int number) {
    BorTreeListEvent event = new BorTreeListEvent(this, eventId, text, number);
    fireBorTreeListEvent(event);
  } // method fireBorTreeListEvent( 3x )

  /**
   * Processes all listeners with an <code>BorTreeListEvent</code> event.
   * 
   * @param altEvent the event which is processed.
   */
  protected void fireBorTreeListEvent(BorTreeListEvent altEvent) {
    if (fieldBorTreeListEventListeners == null)
      return;

    // The size is read once. A listener added while events are being dispatched is not called for
    // the current event.
    int size = fieldBorTreeListEventListeners.size();
    BorTreeListEventListener l = null;

    for (int i = 0; i < size; i++) {
      l = (BorTreeListEventListener) fieldBorTreeListEventListeners.
          elementAt(i);
      // Null entries are skipped, and event ids other than 0, 1 and 2 reach no listener method.
      if (l == null)
        continue;

      switch (altEvent.getEventId()) {
        case 0: // processing started
          l.borProcessingStarted(altEvent);
          break;
        case 1: // processing item
          l.borProcessingItem(altEvent);
          break;
        case 2: // processing finished
          l.borProcessingFinished(altEvent);
          break;
        default :
      }
    }
  }

  /**
   * Gets the business object at position <code>index</code>.
   * 
   * @param index the array index of the business object.
   * 
   * @return The BorTreeObject representing the business object at position 
   * <code>index</code>. <code>null</code> otherwise.
   */
  public BorTreeObject getBo(int index) {
    BorArrayElement aeBo = getBoAsBorArrayElement(index);
    BorTreeObject result = null;
    if (aeBo != null)
      result = aeBo.getData();
    return result;
  } // method getBo

  /**
   * Gets the business object at position <code>index</code>.
   * 
   * @param index the array index of the business object.
   * 
   * @return The BorArrayElement representing the business object at position
   * <code>index</code>. <code>null</code> otherwise.
   */
  public BorArrayElement getBoAsBorArrayElement(int index) {
    // Returns null only when there are no arrays. An index outside 0 to getBoCount() - 1 is not
    // checked and raises an exception.
    if (arrBoIndizes == null || arrNodes == null)
      return null;
    return arrNodes[arrBoIndizes[index]];
  } // method getBoAsBorArrayElement

  /**
   * Get the number of business objects.
   * 
   * @return The number of business objects.
   */
  public int getBoCount() {
    if (arrBoIndizes != null) {
      return arrBoIndizes.length;
    }
    return 0;
  } // method getBoCount

  /**
   * Gets the table with information of the Sap R/3 System.
   * This method uses the RFC function call RPY_BOR_TREE_INIT to get all
   * the information of the Sap R/3 System.
   * 
   * @param conn the connection which is used to communicate with
   * the Sap R/3 System
   * @param getLocalBos whether the table OBJECT_TYPE_ID_SET is filled
   * with the business object types first
   * 
   * @return The table wich holds the BOR-Information of the Sap R/3 System.
   * 
   * @throws BorRfcCallFailedException Is thrown if the RFC function call fails
   * @throws BorUnexpectedException Is thrown if something totally unexpected happens.
   * 
   * @see BorTree#initializeByReadingFromR3(IRfcConnection)
   */
  private ITable getBorFromR3(IRfcConnection conn, boolean getLocalBos)
      throws BorRfcCallFailedException , BorUnexpectedException {

    FactoryManager fManager = FactoryManager.getSingleInstance();

    // prepare the function call
    String funcName = "RPY_BOR_TREE_INIT";

    IImpExpParam[] importParams = new IImpExpParam[3];
    IImpExpParam[] exportParams = new IImpExpParam[0];
    // the module is called without import parameters
    IImpExpParam[] moduleImportParams = new IImpExpParam[0];
    ITable[] tables = new ITable[3];

    // prepare the structures (importParams)
    IFieldInfo[] fis = new IFieldInfo[10];
    fis[0] = new SimpleInfo("ALLOBJTYPS", 0, 1, 0);
    fis[1] = new SimpleInfo("MODELLED", 0, 1, 0);
    fis[2] = new SimpleInfo("IMPLEMNTED", 0, 1, 0);
    fis[3] = new SimpleInfo("RELEASED", 0, 1, 0);
    fis[4] = new SimpleInfo("OBSOLETE", 0, 1, 0);
    fis[5] = new SimpleInfo("BUSOBJECT", 0, 1, 0);
    fis[6] = new SimpleInfo("ORGTYPES", 0, 1, 0);
    fis[7] = new SimpleInfo("OTHERS", 0, 1, 0);
    fis[8] = new SimpleInfo("LOCAL", 0, 1, 0);
    fis[9] = new SimpleInfo("GLOBAL", 0, 1, 0);

    ComplexInfo ci = new ComplexInfo(fis, "ab_internal_RPYLBBO");
    // add the structure to the array of import parameters
    importParams[0] = FactoryManager.getSingleInstance().getStructureFactory().
        createStructure(ci, "FILTER_OBJECT_TYPES");
    ( (IStructure) importParams[0]).getSimpleField(0).setChar('X');

    // prepare the structures (importParams)
    IFieldInfo[] fis2 = new IFieldInfo[3];
    fis2[0] = new SimpleInfo("ALLRELSHIP", 0, 1, 0);
    fis2[1] = new SimpleInfo("INHSUB", 0, 1, 0);
    fis2[2] = new SimpleInfo("COMPPART", 0, 1, 0);
    ComplexInfo ci2 = new ComplexInfo(fis2, "ab_internal_RPYLBBR");
    // add the structure to the array of import parameters
    importParams[1] = FactoryManager.getSingleInstance().getStructureFactory().
        createStructure(ci2, "FILTER_RELATIONSHIPS");
    ( (IStructure) importParams[1]).getSimpleField(0).setChar('X');

    IFieldInfo[] fis3 = new IFieldInfo[1];
    fis3[0] = new SimpleInfo("COMPHIER", 0, 1, 0);
    ComplexInfo ci3 = new ComplexInfo(fis3, "ab_internal_RPYLBBM");
    importParams[2] = FactoryManager.getSingleInstance().getStructureFactory().
        createStructure(ci3, "FILTER_MISCELLANEOUS");
    ( (IStructure) importParams[2]).getSimpleField(0).setChar('X');

    // create & add the table
    IFieldInfo[] tf = new IFieldInfo[1];
    tf[0] = new SimpleInfo("OBJTYPE_ID", 0, 10, 0);
    ComplexInfo tci = new ComplexInfo(tf, "ab_internal_RPYLBBI");
    tables[0] = FactoryManager.getSingleInstance().getTableFactory().
        createTable(tci,
        "OBJECT_TYPE_ID_SET");

    // OBJECT_TYPE_ID_SET is filled only when getLocalBos is true. Otherwise the table is passed
    // empty.
    if (getLocalBos) {
      fillTableWithBOs(conn, tables[0]); /* need to set the names of all Business Objects manually in table OBJECT_TYPE_ID_SET */
    }

    IFieldInfo[] fis4 = new IFieldInfo[17];
    fis4[0] = new SimpleInfo("ID", 6, 6, 0);
    fis4[1] = new SimpleInfo("TYPE", 0, 4, 0);
    fis4[2] = new SimpleInfo("NAME", 0, 30, 0);
    fis4[3] = new SimpleInfo("LEVEL", 6, 2, 0);
    fis4[4] = new SimpleInfo("PARENT", 6, 6, 0);
    fis4[5] = new SimpleInfo("CHILD", 6, 6, 0);
    fis4[6] = new SimpleInfo("NEXT", 6, 6, 0);
    fis4[7] = new SimpleInfo("EXPANDABLE", 0, 1, 0);
    fis4[8] = new SimpleInfo("INT_ID", 0, 10, 0);
    fis4[9] = new SimpleInfo("EXT_NAME", 0, 32, 0);
    fis4[10] = new SimpleInfo("SHORT_TEXT", 0, 75, 0);
    fis4[11] = new SimpleInfo("IS_MODELLD", 0, 1, 0);
    fis4[12] = new SimpleInfo("IS_IMPLEM", 0, 1, 0);
    fis4[13] = new SimpleInfo("IS_RELEASD", 0, 1, 0);
    fis4[14] = new SimpleInfo("IS_OBSOLET", 0, 1, 0);
    fis4[15] = new SimpleInfo("IS_BUSOBJ", 0, 1, 0);
    fis4[16] = new SimpleInfo("IS_GEN", 0, 1, 0);

    ComplexInfo tci2 = new ComplexInfo(fis4, "ab_internal_RPYLBBT");
    tables[1] = FactoryManager.getSingleInstance().getTableFactory().
        createTable(tci2,
        "BOR_TREE");

    IFieldInfo[] fis5 = new IFieldInfo[10];
    fis5[0] = new SimpleInfo("OBJECTID", 0, 30, 0);
    fis5[1] = new SimpleInfo("OBJECTTYPE", 0, 4, 0);
    fis5[2] = new SimpleInfo("MSGID", 0, 20, 0);
    fis5[3] = new SimpleInfo("MSGTYPE", 0, 1, 0);
    fis5[4] = new SimpleInfo("MSGNUMBER", 6, 3, 0);
    fis5[5] = new SimpleInfo("MSGVAR1", 0, 50, 0);
    fis5[6] = new SimpleInfo("MSGVAR2", 0, 50, 0);
    fis5[7] = new SimpleInfo("MSGVAR3", 0, 50, 0);
    fis5[8] = new SimpleInfo("MSGVAR4", 0, 50, 0);
    fis5[9] = new SimpleInfo("ERRORCLASS", 0, 10, 0);

    ComplexInfo tci3 = new ComplexInfo(fis5, "ab_internal_RPYGSER");
    tables[2] = FactoryManager.getSingleInstance().getTableFactory().
        createTable(tci3,
        "ERROR_SET");

    // create the module
    IRfcModule rfm = fManager.getRfcModuleFactory().createRfcModule(conn,
        funcName,
        moduleImportParams,
        exportParams,
        tables);
    // call the remote function
    try {
      rfm.callReceive();
    } catch (JRfcRemoteException ex) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "getBorFromR3(IRfcConnection,boolean)";
      args[2] = this.toString();
      args[3] = funcName;
      throw new BorRfcCallFailedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionRfcCallFailed", args),
          ex);
    }

    // return the main table containing the elements
    return tables[1];
  } // method getBorFromR3

  /**
   * Returns all children of a selected <code>BorArrayElement</code>.
   * 
   * @param parent The parent of which the children are searched.
   * 
   * @return A <code>BorArrayElement</code> array containing all children 
   * of the selected parent.
   */
  public BorArrayElement[] getChildren(BorArrayElement parent) {
    // The result length equals the child count, so a leaf gives an empty array. Children are
    // collected by following the next-sibling links from the first child.
    int anzChildren = parent.getNumberOfChilds(); // holds the number of childs
    BorArrayElement[] children = new BorArrayElement[anzChildren];

    if (anzChildren > 0) {
      children[0] = getNode(parent.getFirstChild());
      for (int i = 1; i < anzChildren; i++) {
        children[i] = getNode(children[i - 1].getNextSibling());
      }
      return children;
    } else {
      return children;
    }
  } // method getChildren

  /**
   * Gets the connect information.
   * 
   * @return The connect information.
   * <code>null</code> otherwise.
   */
  public ConnectInfo getConnectInfo() {
    return this.fieldConnectInfo;
  }

  /**
   * Gets the domain separator which is used to represent the domain of
   * the BorTree.
   * 
   * @return The domain separator (a String).
   */
  public static String getDomainSeparator() {
    return domainSeparator;
  }

  /**
   * Gets all business objects of this BorTree which are not contained in
   * the other <code>BorTree</code> instance.
   * 
   * @param bt the other BorTree instance to compare.
   * 
   * @return An array containing all BorTreeObjects which do not exist in the
   * given BorTree.
   * <code>null</code> otherwise.
   * 
   * @throws BorNullPointerException A BorNullPointerException will be thrown if
   * the given parameter is <code>null</code>.
   */
  public BorTreeObject[] getNewObjects(BorTree bt) throws
      BorNullPointerException {
    if (bt == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "getNewObjects(BorTree)";
      args[2] = this.toString();
      args[3] = "bt";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionNullParameter", args));
    }

    // Names are compared case-sensitively. If no object is missing from bt, the result is null,
    // not an empty array.
    Vector v = new Vector();
    BorTreeObject o = null;
    BorArrayElement ae = null;
    int anz = this.getBoCount();
    for (int i = 0; i < anz; i++) {
      o = this.getBo(i);
      ae = bt.findBOByName(o.getObjectName(), false);
      if (ae == null) {
        v.addElement(o);
      }
    }
    BorTreeObject[] bto = null;
    if (v.size() > 0) {
      bto = new BorTreeObject[v.size()];
      v.copyInto(bto);
    }
    return bto;
  } // method getNewObjects

  /**
   * Gets the array element at position <code>index</code>.
   * 
   * @param index the array index of the requested node
   * 
   * @return A BorArrayElement object at position <code>index</code>.
   * <code>null</code> otherwise.
   */
  public BorArrayElement getNode(int index) {
    BorArrayElement result = null;
    if (arrNodes != null) {
      if (index >= 0 && index < arrNodes.length) {
        result = arrNodes[index];
      }
    }
    return result;
  } // method getNode

  /**
   * Gets the array elements total number.
   * 
   * @return The number of array elements.
   */
  public int getNodeCount() {
    if (arrNodes != null) {
      return arrNodes.length;
    }
    return 0;
  } // method getNodeCount

  /**
   * Helper method used for parsing the text file to get the substring
   * which is needed.
   * 
   * @param s the string to parse.
   * @param subString the substring index of the string to return.
   * 
   * @return The substring.
   * <code>null</code> otherwise.
   */
  private String getSubstring(String s, int subString) {

    int left = -1;
    int right = -1;

    // Field 1 runs from the line start to the first separator, or to the end of the line if there
    // is no separator.
    if (subString == 1) {
      left = 0;
      right = s.indexOf(subStringSeparator);
      if (right == -1) {
        right = s.length();
      }
    } else {
      int anz = 0;
      left = 0;
      // To reach field n, the scan steps past n-1 separators. If any is missing, left becomes -1
      // and the result is null. For example, field 3 of "a; b; c" is "c".
      for (int i = 1; i < subString; i++) {
        left = s.indexOf(subStringSeparator, left);
        if (left != -1) {
          left++;
        }
      } // for ( i )
      if (left != -1) {
        right = s.indexOf(subStringSeparator, left);
        if (right == -1) {
          right = s.length();
        }
      }
    } // else

    String result = null;
    // A null result tells the caller that the line has fewer fields than requested.
    if (left == -1 || right == -1) {
      return result;
    }
    result = s.substring(left, right).trim();

    // Remove quotes ' from the string
    int borderLeft = 0;
    int borderRight = result.length();
    // An empty field gives "" without checking for quotes.
    if (borderRight == 0) {
      return "";
    }
    // A single leading and a single trailing quote are removed, so "'abc'" becomes "abc".
    // Whitespace inside the quotes is trimmed again.
    if (result.charAt(0) == "'".charAt(0)) {
      borderLeft++;
    }
    if (result.charAt(result.length() - 1) == "'".charAt(0)) {
      borderRight--;
    }
    result = result.substring(borderLeft, borderRight).trim();

    return result;
  } // method getSubstring

  /**
   * Gets the system information.
   * 
   * @return The system information.
   * <code>null</code> otherwise.
   */
  public SystemInfo getSystemInfo() {
    return fieldSystemInfo;
  }

  /**
   * Gets the user information.
   * 
   * @return The user information.
   * <code>null</code> otherwise.
   */
  public UserInfo getUserInfo() {
    return fieldUserInfo;
  }

  /**
   * Method to construct the BOR instance by reading the information from the 
   * Sap R/3 System.
   * 
   * @param conn the connection which is used to communicate with the 
   * Sap R/3 System.
   * 
   * @throws BorRfcCallFailedException Is thrown if the RFC function call fails.
   * @throws BorUnexpectedException Is thrown if something totally unexpected happens.
   */
  public void initializeByReadingFromR3(IRfcConnection conn)
      throws BorRfcCallFailedException, BorUnexpectedException {
    if (conn == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "initializeByReadingFromR3(IRfcConnection)";
      args[2] = this.toString();
      args[3] = "connection";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionInvalidConnection", args));
    }

    try {
      // The release string is compared as text. "40A" and lower releases are read through
      // SWO_TREE_GET_ROOT, later ones through RPY_BOR_TREE_INIT. For example, "31I" selects SWO
      // and "40B" selects RPY.
      int cond = conn.getR3Release().compareTo("40A");
      if (cond <= 0)
        buildBorTreeFromBORwithSWO(conn);
      else
        buildBorTreeFromBORwithRPY(conn);

      // keep a copy of the login data without the password
      this.fieldUserInfo = (UserInfo) conn.getUserInfo().clone();
      // The password is cleared on the cloned object, not on the one held by the connection.
      this.fieldUserInfo.setPassword("");

      this.fieldConnectInfo = (ConnectInfo) conn.getConnectInfo().clone();

      this.fieldSystemInfo = (SystemInfo) conn.getSystemInfo().clone();
    }
    catch (JRfcRfcConnectionException e) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] = "initializeByReadingFromR3(IRfcConnection)";
      args[2] = this.toString();
      args[3] = "connection";
      throw new BorUnexpectedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionInvalidConnection", args),
          e);
    }
  } // method initializeByReadingFromR3

  /**
   * Helper method which converts single characters of a string to 
   * a HTML conform source.
   * 
   * @param s the string to parse
   * 
   * @return The HTML conform string.
   */
  private String makeHtmlConform(String s) {

    // Only <, > and " are replaced by entities. All other characters are copied unchanged, and a
    // null input gives an empty string.
    String filtered = "";
    if (s == null) {
      return filtered;
    }

    String zeichen = "";
    int anz = s.length();
    for (int i = 0; i < anz; i++) {
      filtered = "";
      switch (s.charAt(i)) {
        case '<':
          filtered += "&lt;";
          break;
        case '>':
          filtered += "&gt;";
          break;
        case '"':
          filtered += "&quot;";
          break;
        default:
          filtered += s.charAt(i);
      } // switch ( s.charAt(i ) )
      zeichen += filtered;
    } // for i
    return zeichen;
  } // method makeHtmlConform

  /**
   * Reads the children of the given element from the Sap R/3 System
   * recursively.
   * 
   * @param parent Parent element of the BorArrayElement whose children
   * have to be processed.
   * @param parentIndex Index of the <code>parent</code> in the main array.
   * @param conn The connection which is used to communicate with the Sap R/3 System.
   * @param withEvent Flag to indicate if a processing event has to be
   * fired.
   * 
   * @return true when the given object has children and one of its children
   * or their descendants represents a business object.
   * <code>false</code> otherwise.
   * 
   * @throws BorUnexpectedException Is thrown if something totally unexpected happens.
   * @throws BorRfcCallFailedException Is thrown if the RFC function call fails
   * @throws BorNullPointerException
   */
  private boolean processBorReadingBorTreeChildren(BorArrayElement parent,
      int parentIndex,
      IRfcConnection conn,
      boolean withEvent)
      throws BorRfcCallFailedException, BorUnexpectedException {
    if (conn == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] =
          "processBorReadingBorTreeChildren(BorArrayElement,int,IRfcConnection,boolean)";
      args[2] = this.toString();
      args[3] = "conn";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionInvalidConnection", args));
    }

    if (parent == null) {
      String[] args = new String[4];
      args[0] = this.getClass().getName();
      args[1] =
          "processBorReadingBorTreeChildren(BorArrayElement,int,IRfcConnection,boolean)";
      args[2] = this.toString();
      args[3] = "parent";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionNullParameter", args));
    }

    boolean parentBO = false;
    FactoryManager fMan = FactoryManager.getSingleInstance();
    IComplexField parentRow = null;
    ISimpleField sf = null;
    String s = ""; // is used as temporary hold for some Strings
    BorTreeObject parentObject = parent.getData();

    try { // try-catch block for runtime exceptions

      // PREPARE IMPORT PARAMETERS
      ISimpleFactory sFact = FactoryManager.getSingleInstance().
          getSimpleFactory();
      SimpleInfo fi = null;
      ISimple simple = null;
      IImpExpParam[] importParams = new IImpExpParam[5];

      // "OBJTYPE" - IMPORT
      fi = new SimpleInfo(null, 0, 10, 0);
      simple = sFact.createSimple(fi, "OBJTYPE");
      // set the value
      ( (ISimpleField) simple).setString(parentObject.getType());
      importParams[0] = simple;

      // "OBJKEY" - IMPORT
      fi = new SimpleInfo(null, 0, 70, 0);
      simple = sFact.createSimple(fi, "OBJKEY");
      // set the value
      ( (ISimpleField) simple).setString(parentObject.getKey());
      importParams[1] = simple;

      // "ALLOBJECTS" - IMPORT
      fi = new SimpleInfo(null, 0, 1, 0);
      simple = sFact.createSimple(fi, "ALLOBJECTS");
      // set the value
      ( (ISimpleField) simple).setString("X");
      importParams[2] = simple;

      // "BUSOBJECTS" - IMPORT =  "Store / get only business objects"
      fi = new SimpleInfo(null, 0, 1, 0);
      simple = sFact.createSimple(fi, "BUSOBJECTS");
      importParams[3] = simple;

      // "ORGOBJECTS" - IMPORT
      fi = new SimpleInfo(null, 0, 1, 0);
      simple = sFact.createSimple(fi, "ORGOBJECTS");
      importParams[4] = simple;

      // prepare the export parameter
      IImpExpParam[] e_fields = new IImpExpParam[1];
      // "NUMBER_OF_CHILDREN" is an EXPORT - parameter
      fi = new SimpleInfo(null, 6, 4, 0);
      simple = sFact.createSimple(fi, "NUMBER_OF_CHILDREN");
      e_fields[0] = simple;

      // prepare the table
      IFieldInfo[] fis = new IFieldInfo[7];
      fis[0] = new SimpleInfo("OBJTYPE", 0, 10, 0);
      fis[1] = new SimpleInfo("OBJKEY", 0, 70, 0);
      fis[2] = new SimpleInfo("OBJTYPEID", 0, 10, 0);
      fis[3] = new SimpleInfo("OBJNAME", 0, 32, 0);
      fis[4] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
      fis[5] = new SimpleInfo("ISFOLDER", 0, 1, 0);
      fis[6] = new SimpleInfo("IS_BUSOBJ", 0, 1, 0);
      ComplexInfo ci = new ComplexInfo(fis, "ab_internal_SWOTTNODE");
      ITable[] tables = new ITable[1];
      tables[0] = FactoryManager.getSingleInstance().getTableFactory().
          createTable(ci, "CHILDREN");

      // prepare the function call
      String funcName = "SWO_TREE_GET_CHILDREN";

      // call the rfc function so that we can get the children
      // create the rfc module instance
      IRfcModule rfm = fMan.getRfcModuleFactory().createRfcModule(conn,
          funcName,
          importParams,
          e_fields,
          tables);
      // call the function
      try {
        rfm.callReceive();
      } catch (JRfcRemoteException rfCallEx) {
        String[] args = new String[4];
        args[0] = this.getClass().getName();
        args[1] =
            "processBorReadingBorTreeChildren(BorArrayElement,int,IRfcConnection,boolean)";
        args[2] = this.toString();
        args[3] = funcName;
        throw new BorRfcCallFailedException(ExceptionResourceBundle
            .getSingleInstance()
            .getLocalizedString("BorExceptionRfcCallFailed",
            args),
            rfCallEx);
      }

      s = ( (ISimpleField) e_fields[0]).getString();
      ITable t = tables[0];

      int anzRows = t.getRowCount();

      // the number of children is taken from the returned table
      int numChildren = anzRows;

      // The child count comes from the number of returned rows.
      parent.setNumberOfChilds(numChildren);

      // start processing
      String process = MessageResourceBundle
          .getSingleInstance()
          .getLocalizedString("BT_Processing", null) + " ";
      String domain, name, keyType, keyField, description; // some strings for temporary holding
      BorTreeObject data2add = null;
      BorArrayElement dataElement = null;
      boolean isBusObj = false;
      int prevIndex = -1;
      int parentChild = 0;

      // Only the top-level call passes withEvent as true. So events report progress over the
      // root's direct children, numbered by their row position.
      if (withEvent) {
        fireBorTreeListEvent(0, // processing started
            String.valueOf(numChildren),
            numChildren);
      }

      for (int i = 0; i < anzRows; i++) { // through the entries
        parentRow = t.getRow(i); // get from the child-table

        if (parentRow.getSimpleField(6). // IS_BUSOBJ
            getString().length() > 0)
          isBusObj = true;
        else
          isBusObj = false;

        keyType = parentRow.getSimpleField(0). // OBJTYPE
            getString(); // get the object type of the child
        keyField = parentRow.getSimpleField(1). // OBJKEY
            getString(); // get the object key of the child

        // get the short description of the child
        description = parentRow.getSimpleField(4). // SHORTTEXT
            getString();

        name = parentRow.getSimpleField(3). // OBJNAME
            getString();

        // set the domain of the child
        // get the domain of the parent
        domain = parentObject.getObjectDomain();

        // The separator is added only after a non-empty parent domain. For example, parent domain
        // "A" and child "B" give "A|B", while a child of the root gets just "B".
        if (domain.length() > 0)
          domain += domainSeparator;

        // A business object adds its name to the domain, and any other node adds its description.
        if (isBusObj)
          domain += name; // child is a business object
        else
          domain += description; // child isn't a business object

        if (isBusObj) { // the child is a business object
          LogManager.logMessage("BT_ObjectFound", new String[] {
              domain});

          // The key is the object name. The value is the child's index, which is currIndex before
          // it is incremented below.
          this.htBO.put(name, new Integer(currIndex)); // name is objectName of BT-Object
          // save the index of
          // the element
          parentBO = true;
        }

        // if an event should be fired (the parent has called this method)
        if (withEvent) {
          s = process + domain;
          fireBorTreeListEvent(1, // processing item
              s,
              i);
        }

        // create a BorTreeObject which represents the child
        data2add = new BorTreeObject(name, description, domain,
            keyType, keyField,
            isBusObj);

        // add to array
        dataElement = new BorArrayElement(parentIndex, data2add);
        vecAE.addElement(dataElement);

        // The first child gets no previous sibling. Later children point back to the child added
        // just before them.
        if (i > 0)
          dataElement.setPreviousSibling(prevIndex);

        // The previous child's index is needed because siblings are not adjacent. Each child's
        // whole subtree is appended between it and its next sibling.
        prevIndex = currIndex; // this child will be the prev next time

        currIndex++; // increase the current (absolute) index

        // check if the child it self has children itself
        if (parentRow.getSimpleField(5). // ISFOLDER
            getString().length() > 0) { // the child has children
          // The child's own children are appended starting at the next free index, directly after
          // it. currIndex - 1 passed below is the child's own index.
          dataElement.setFirstChild(currIndex);
          boolean hasBO = processBorReadingBorTreeChildren(
              dataElement, currIndex - 1, conn, false);
          data2add.setHasBO(hasBO);
          parentBO |= hasBO;
        }

        // The next sibling is set only after the subtree has been read, so currIndex has already
        // moved past it. Example: root 0, child A at 1 with children at 2 and 3, child B at 4; A's
        // next sibling is 4. The last child gets no next sibling.
        if (i < anzRows - 1)
          dataElement.setNextSibling(currIndex); // very important: absolute index !
      } // for ( i )
      if (withEvent) {
        fireBorTreeListEvent(2, // processing finished
            null,
            numChildren);
      }
      // return true if any child or one of its descendants is a business object
      return parentBO;
    } catch (RuntimeException rt) {
      LogManager.logMessage("BT_BorFromR3FailedWithParent",
          new String[] {
          rt.toString(),
          parentObject.getObjectDescription()});
      String[] args = new String[3];
      args[0] = this.getClass().getName();
      args[1] =
          "processBorReadingBorTreeChildren(BorArrayElement,int,IRfcConnection,boolean)";
      args[2] = this.toString();
      throw new BorUnexpectedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionUnexpected", args),
          rt);
    } // catch
    catch (JRfcRemoteServerException ex) {
      String[] args = new String[3];
      args[0] = this.getClass().getName();
      args[1] =
          "processBorReadingBorTreeChildren(BorArrayElement,int,IRfcConnection,boolean)";
      args[2] = this.toString();
      throw new BorUnexpectedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionUnexpected", args),
          ex);
    } // catch
  } // method processBorReadingBorTreeChildren

  /**
   * Processes the reading of the information in the table into this
   * BorTree instance.
   * 
   * @param tableSet the table which holds the BorInformation.
   * @param tableSet1 the table which holds all business objects.
   */
  private void processBorReadingTable(ITable tableSet, ITable tableSet1)
      throws BorUnexpectedException {
    ISimpleField intIdField;
    Vector allBOs = null; // a vector holding the business objects
    IComplexField currentRow;
    String objectType;
    int child, index = 0, level, parentLevel = 0;
    int parentIndex = 0;
    int lastIndex = 0;
    int parentID = 0;
    BorArrayElement parent = null;
    String domain;
    BorTreeObject data2add = null;
    BorArrayElement dataElement = null;

    // some variables
    String type, intId, name, previousBoName = "";
    String shortText, extName;

    try {
      allBOs = buildBOVector(tableSet1);

      int numEntries = tableSet.getRowCount();
      // Item events are sampled so that their number stays below ITEM_EVENT_COUNT. For 1000 rows,
      // 1000 / 200 + 1 = 6, so events fire at rows 0, 6, 12, …, up to number 999 / 6 = 166. The +1
      // keeps the divisor at least 1 when there are fewer than 200 rows.
      int firstOutput = numEntries / ITEM_EVENT_COUNT + 1;

      // The total reported to listeners is ITEM_EVENT_COUNT, not the row count, because item
      // numbers are i / firstOutput.
      fireBorTreeListEvent(0, // processing started
          null,
          ITEM_EVENT_COUNT);

      String processingName = MessageResourceBundle
          .getSingleInstance()
          .getLocalizedString("BT_Processing", null) + " ";
      boolean isBusObj;
      String boString; // string containing the name of the business object
      for (int i = 0; i < numEntries; i++) {
        // get the ith table entry
        currentRow = tableSet.getRow(i);

        // get the id of the parent, only possible when not the first row
        if (i > 0) {
          // The first row is the root. Its PARENT is never read, and parentID keeps 0 from its
          // declaration.
          parentID = currentRow.getSimpleField(4).getInt(); // PARENT
        }

        // Field 2 (NAME) is the value checked against the INT_ID values collected by
        // buildBOVector. Membership decides whether the row is a business object.
        intId = currentRow.getSimpleField(2).getString(); // NAME
        shortText = currentRow.getSimpleField(10).getString(); // SHORT_TEXT
        extName = currentRow.getSimpleField(9).getString(); // EXT_NAME
        int arrayId = currentRow.getSimpleField(0).getInt(); // ID

        // check if the row represents a business object
        isBusObj = allBOs.contains(intId);

        domain = "";
        // the root has no domain
        if (i > 0) {
          // the parent's id is not its index in the vector,
          // so search with findIndexOf
          parentIndex = findIndexOf(vecAE, parentID);

          if (parentIndex >= 0) {
            parent = (BorArrayElement) vecAE.elementAt(parentIndex);
            domain = parent.getData().getObjectDomain();
          } else {
            domain = "";
          }
        }

        // add the current object to the domain string
        if (domain.length() > 0) {
          domain += domainSeparator;
        }

        // the root has no domain
        if (isBusObj)
          domain += extName;
        else if (i > 0)
          domain += shortText;

        // if the object represents a business object, store its index
        if (isBusObj) { // if the current object id is in the list of all
          // business objects
          LogManager.logMessage("BT_ObjectFound", new String[] {
              extName});

          // Using i as the stored index works because exactly one element is appended to vecAE per
          // row, so i equals the element's position. A duplicate EXT_NAME replaces the earlier
          // entry, so only the last row with that name is indexed.
          htBO.put(extName, new Integer(i));
        }

        // check if the output should be in the statusbar
        if (i % firstOutput == 0) {
          // Events are fired only on sampled rows with a non-empty EXT_NAME. A name equal to the
          // one last reported is skipped.
          if (!(name = extName).equals("") && (!name.equals(previousBoName))) {
            fireBorTreeListEvent(1, // processing item
                processingName + name,
                i / firstOutput);
            previousBoName = name; //skip the next names if they are the same
          }
        }

        data2add = new BorTreeObject(extName, shortText, domain,
            null, intId, isBusObj);
        // The root gets parent -1. Every other element gets the index found for its PARENT id.
        dataElement = new BorArrayElement(i > 0 ? parentIndex : -1, data2add);
        // The ID must be stored on the element, since both findIndexOf calls search by it.
        dataElement.setId(arrayId);
        vecAE.addElement(dataElement);

        // now increase the number of childs of the parent within the ArrayElement
        if (parent != null) {
          int numChilds = parent.getNumberOfChilds();
          numChilds++;
          parent.setNumberOfChilds(numChilds);
        }

      } // for ( i )
      fireBorTreeListEvent(2, // processing finished
          null,
          ITEM_EVENT_COUNT);

      String calcIndexes = MessageResourceBundle
          .getSingleInstance()
          .getLocalizedString("BT_CalculatingIndices", null) + " ";
      String name2Output = "";
      String previousName = "";

      // Start "calculating indizes"
      fireBorTreeListEvent(0, // processing started
          null,
          ITEM_EVENT_COUNT);
      // This is the second pass. It runs only after every row has an element, because CHILD and
      // NEXT may name ids of rows that come later in the table. Resolving them in the first pass
      // would miss those forward references.
      for (int m = 0; m < numEntries; m++) {
        // get the mth Row
        currentRow = tableSet.getRow(m);

        // get the id of the row
        int id = currentRow.getSimpleField(0).getInt(); // ID

        // check if the output should be in the statusbar
        if (m % firstOutput == 0) {
          name2Output = currentRow.getSimpleField(9).getString(); // EXT_NAME
          // the root has no name output
          if (!name2Output.equals("") && !name2Output.equals(previousName)) {
            fireBorTreeListEvent(1, // processing item
                calcIndexes + name2Output,
                m / firstOutput);
            previousName = name2Output;
          }
        }

        // set the index of the firstChild within the BorArrayElement of this row
        parentIndex = findIndexOf(vecAE, id);
        // The row's own ID is looked up again, since element positions differ from row ids.
        if (parentIndex >= 0) {
          dataElement = (BorArrayElement) vecAE.elementAt(parentIndex);

          // A CHILD of 0 means the row has no children, so the first child is left unset.
          child = currentRow.getSimpleField(5).getInt(); // CHILD
          if (child != 0) {
            lastIndex = findIndexOf(vecAE, child);
            if (lastIndex >= 0)
              dataElement.setFirstChild(lastIndex);
          } // if first child
        }

        // set the index of the next sibling
        int next = currentRow.getSimpleField(6).getInt(); // NEXT
        // The next-sibling link and the matching previous-sibling back link are set together. A
        // NEXT id that matches no element sets neither.
        int nextIndex = findIndexOf(vecAE, next);
        if (nextIndex >= 0) {
          dataElement.setNextSibling(nextIndex);
          ((BorArrayElement) vecAE.elementAt(nextIndex)).setPreviousSibling(parentIndex);
        }
      } // for ( m )
      fireBorTreeListEvent(2, // processing finished
          null,
          ITEM_EVENT_COUNT);
    } // try
    catch (Exception e) {
      // Only the last element being built is named in the log entry.
      String objDesc = "ArrayElement";
      if (dataElement != null)
        objDesc = data2add.getObjectDescription();
      LogManager.logMessage("BT_BorFromR3FailedWithParent",
          new String[] {
          e.toString(),
          objDesc});
      String[] args = new String[3];
      args[0] = this.getClass().getName();
      args[1] = "processBorReadingTable(ITable,ITable)";
      args[2] = this.toString();
      throw new BorUnexpectedException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionUnexpected", args),
          e);
    } // catch
  } // method processBorReadingTable

  /**
   * Processes the writing of this BorTree into a html file.
   * 
   * @param vecLines the file with the html content.
   */
  private void processHTMLWritingSubBorTree(Vector vecLines) {
    // currIndex is a cursor over arrNodes in array order. Output is correct only if each node's
    // subtree directly follows it, as the SWO build lays it out. On entry the cursor points at the
    // parent; it then moves to the parent's first child.
    int anz = getNode(currIndex).getNumberOfChilds();
    currIndex++; // add one to write the next element

    BorTreeObject data;
    BorArrayElement ae;

    String zeile = "";
    for (int i = 0; i < anz; i++) {
      zeile = "<LI>";
      ae = getNode(currIndex);
      data = ae.getData();
      if (data.isBO()) {
        zeile += ("<A HREF=\"" +
            data.getObjectName() +
            ".html\">" +
            data.getObjectName() +
            "</A>" +
            " - " +
            makeHtmlConform(data.getObjectDescription()));
      } // if ( data.isBO() )
      else {
        // A node that is not a business object is written as plain text with no link.
        zeile = zeile + makeHtmlConform(data.getGroupName());
      }
      vecLines.addElement(zeile);
      // A node with children recurses, and that call moves the cursor past the node itself. A leaf
      // advances the cursor here instead.
      if (ae.getNumberOfChilds() != 0) {
        vecLines.addElement("<UL>");
        // so it is not a leaf --> write the childs, too
        processHTMLWritingSubBorTree(vecLines);
        vecLines.addElement("</UL>");
      } else {
        currIndex++;
      } // else

    } // for i
  } // method processHTMLWritingSubBorTree

  /**
   * Sorting algorithm for sorting the Business Objects.
   * 
   * @param input array of business object IDs which should be sorted.
   * @param left lower border of the area which has to be sorted.
   * @param right upper border of the area which has to be sorted.
   */
  private void quickSort(int[] input, int left, int right) {

    int localLeft = left, localRight = right;
    int middle;
    if (right > left) { // quickSort!!!

      // The pivot is kept as a node index, not as a position in input. Swaps move entries around
      // the array, but the pivot's name stays fixed. Names are compared by their upper-case forms,
      // so "Abc" and "ABC" sort as equal.
      middle = input[ (left + right) / 2]; // determine the element
      // in the middle

      // names are compared case insensitive
      while (localLeft <= localRight) {
        // The bounds localLeft < right and localRight > left stop the scans at the edges of the
        // current range. Without them a scan could run past the range when no entry on that side
        // compares past the pivot.
        while ( (localLeft < right) &&
            (arrNodes[input[localLeft]].getData().getObjectName().
             toUpperCase().compareTo(arrNodes[middle].getData().getObjectName().
                                   toUpperCase()) < 0))
          localLeft++;
        while ( (localRight > left) &&
               (arrNodes[input[localRight]].getData().getObjectName().
                toUpperCase().compareTo(arrNodes[middle].getData().getObjectName().
                                      toUpperCase()) > 0))
          localRight--;

        if (localLeft <= localRight) { // swap
          int temp = input[localLeft];
          input[localLeft] = input[localRight];
          input[localRight] = temp;
          localLeft++;
          localRight--;
        }
      } // while

      // Each side is recursed into only if it holds at least two entries. When the array is empty,
      // right is -1, so the outer check already stops the call.
      if (left < localRight) {
        quickSort(input, left, localRight);
      }
      if (localLeft < right) {
        quickSort(input, localLeft, right);
      }
    }
  } // quickSort


  /**
   * Not implemented; always returns -1.
   * 
   * @param arr the array of domains.
   * @param number the number of the domains.
   * @param altDomains the vector which holds all domains.
   * @param numBusObjs the number of all business objects.
   * 
   * @return Always -1.
   */
  private int removeEmptyDomains(Vector arr, int number, Vector altDomains,
                                 int numBusObjs) {
    return -1;
  }

  /**
   * Restores a BorTree from a given filename.
   * For this purpose this method used a serializable object.
   * 
   * @param serializeFileName the path/to/the/file/where/all/information/is/stored.
   * 
   * @return A restored instance of a BorTree.
   * 
   * @throws BorSerializationRestoreException The BorSerializationRestoreException
   * will be thrown when something goes wrong while reading the file.
   */
  public static BorTree restoreInstance(String serializeFileName)
      throws BorSerializationRestoreException {
    String[] args = null;
    // Invalid arguments are raised before the try block, so they are not wrapped as restore
    // failures.
    if (serializeFileName == null) {
      args = new String[4];
      args[0] = "BorTree";
      args[1] = "restoreInstance (String)";
      args[2] = "null";
      args[3] = "serializeFileName";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionNullParameter",
          args));
    }

    if (serializeFileName.length() == 0) {
      args = new String[4];
      args[0] = "BorTree";
      args[1] = "restoreInstance (String)";
      args[2] = "null";
      args[3] = "serializeFileName";
      throw new BorIllegalArgumentException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("BorExceptionInvalidParameter",
          args));
    }

    ObjectInputStream ois = null;
    FileInputStream fis = null;

    try {
      fis = new FileInputStream(serializeFileName);
      ois = new ObjectInputStream(fis);

      BorTree borTree = (BorTree) ois.readObject();

      ois.close();
      ois = null;
      fis.close();
      fis = null;

      // After reading, the BO flags are computed again for all nodes below the root and then set
      // on the root. A tree without nodes fails here, and the failure is reported as a restore
      // failure.
      BorArrayElement root = borTree.getNode(0);
      boolean bo = borTree.checkForBOs(borTree.arrNodes, 0);
      root.getData().setHasBO(bo);

      return borTree;
    } // try
    catch (Exception e) {
      LogManager.logMessage("RestoreSerFailed",
          new String[] {
          "BorTree ",
          serializeFileName});
      args = new String[4];
      args[0] = "BorTree";
      args[1] = "restoreInstance(String)";
      args[2] = "null";
      args[3] = e.getClass().getName();
      throw new BorSerializationRestoreException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("RestorationException",
          args),
          e);
    } // catch
  } // method restoreInstance

  /**
   * Saves a given BorTree containing all relevant information.
   * In addition connect information, system information and user information
   * will be stored.
   * <b>Note:</b> All this information should be replaced after restoring
   * this BorTree.
   * 
   * @param borTree the BorTree to save.
   * @param serializeFileName the path/to/the/file/where/all/information/is/stored.
   * 
   * @throws BorSerializationSaveException The BorSerializationSaveException
   * will be thrown when something goes wrong while writing the file.
   */
  public static void saveInstance(BorTree borTree, String serializeFileName)
      throws BorSerializationSaveException {
    String[] args = null;
    if (borTree == null) {
      args = new String[4];
      args[0] = "BorTree";
      args[1] = "saveInstance (BorTree, String)";
      args[2] = "null";
      args[3] = "borTree";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("NullPointer",
          args));
    }

    if (serializeFileName == null) {
      args = new String[4];
      args[0] = "BorTree";
      args[1] = "saveInstance (BorTree, String)";
      args[2] = "null";
      args[3] = "serializeFileName";
      throw new BorNullPointerException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("NullPointer",
          args));
    }

    ObjectOutputStream oos = null;
    FileOutputStream fos = null;

    try {
      // An existing file is overwritten. Transient fields such as listeners and the build-time
      // tables are not written. Login data is stored as held; a UserInfo set through setUserInfo
      // is saved as given.
      fos = new FileOutputStream(serializeFileName);
      oos = new ObjectOutputStream(fos);

      oos.writeObject(borTree);
      oos.flush();
      oos.close();
      oos = null;
      fos.close();
      fos = null;
    } // try
    catch (Exception e) {
      LogManager.logMessage("StoreSerFailed",
          new String[] {
          "BorTree ",
          serializeFileName});
      args = new String[4];
      args[0] = "BorTree";
      args[1] = "saveInstance (BorTree, String)";
      args[2] = "null";
      args[3] = e.getClass().getName();
      throw new BorSerializationSaveException(ExceptionResourceBundle
          .getSingleInstance()
          .getLocalizedString("SerializationException",
          args),
          e);
    } // catch Exception
  } // method saveInstance


  /**
   * Sets the connect information of this BorTree.
   * 
   * @param ci the connect information which should be set.
   */
  void setConnectInfo(ConnectInfo ci) {
    this.fieldConnectInfo = ci;
  } // method setConnectInfo

  /**
   * Sets the system information of this BorTree.
   * 
   * @param si the system information which should be set.
   */
  void setSystemInfo(SystemInfo si) {
    this.fieldSystemInfo = si;
  } // method setSystemInfo

  /**
   * Sets the user information of this BorTree.
   * 
   * @param ui the user information which should be set.
   */
  void setUserInfo(UserInfo ui) {
    this.fieldUserInfo = ui;
  } // method setUserInfo

} // BorTree
