/*
 * Reads one business object tree for the whole class over a connection from JniTestSupport, with a
 * listener recording the progress events, then checks the node layout, the recorded events, and
 * round trips through a serialized file, HTML pages and a text file. The tree and the event list
 * are static and filled once in read(), so every test sees the same objects, and a test that
 * altered them would affect the others.
 */
package com.ibm.sap.bapi.bor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IRfcConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The business object tree read from the system (release 46C: RPY_BOR_TREE_INIT), its
 * navigation, and the files it is saved to and built from.
 */
public class BorTreeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Static because JUnit makes a new instance for each test; the tree read in read() must
	 * outlive them all.
	 */
	private static BorTree tree;
	/**
	 * Filled by the anonymous listener in order: "started", each item name, then "finished";
	 * readingReportsProgress expects "finished" twice.
	 */
	private static final List<String> events = new ArrayList<>();

	@BeforeClass
	public static void read() throws Exception {
		// The connection is closed once the tree is read, so the tests below work only on the tree
		// held in memory.
		IRfcConnection connection = JniTestSupport.open();
		tree = new BorTree();
		// Registered before initializeByReadingFromR3 so that the first event recorded is
		// "started".
		tree.addBorTreeListEventListener(new BorTreeListEventListener() {
			public void borProcessingStarted(BorTreeListEvent e) {
				events.add("started");
			}

			public void borProcessingItem(BorTreeListEvent e) {
				events.add(e.getItemName());
			}

			public void borProcessingFinished(BorTreeListEvent e) {
				events.add("finished");
			}
		});
		tree.initializeByReadingFromR3(connection);
		connection.close();
	}

	/** Application components hold the object types as leaves; a component without any has no BO. */
	@Test
	public void treeHasComponentsWithObjectTypes() {
		// Node 0 is the root, and its children are three application components; the domain path
		// "Accounting|Financial accounting|CompanyCode" puts that object type two levels under the
		// root.
		assertEquals(10, tree.getNodeCount());
		BorArrayElement[] components = tree.getChildren(tree.getNode(0));
		assertEquals(3, components.length);
		assertFalse(components[0].getData().getHasBO());
		assertEquals("Accounting", components[1].getData().getObjectDescription());
		// With true the lowercase name still finds CompanyCode; the call with false below uses the
		// exact spelling.
		BorTreeObject companyCode = tree.findBOByName("companycode", true).getData();
		assertEquals("Accounting|Financial accounting|CompanyCode", companyCode.getObjectDomain());
		assertEquals("BUS0002", companyCode.getKey());
		BorArrayElement parent = tree.getNode(tree.findBOByName("CompanyCode", false).getParentIndex());
		assertEquals("Financial accounting", parent.getData().getObjectDescription());
		// getPreviousSibling gives an index, not a node, so it is resolved through getNode: the
		// third component's previous sibling is the second.
		assertEquals(components[1], tree.getNode(components[2].getPreviousSibling()));
		// getBo counts object types, not nodes: index 1 is Material, between CompanyCode and
		// SalesOrder in the order getNewObjects also returns.
		assertEquals("Material", tree.getBo(1).getObjectName());
	}

	@Test
	public void readingReportsProgress() {
		assertEquals("started", events.get(0));
		// The whole event list is the failure message; endsWith lets the item name carry text
		// before the object name.
		assertTrue(events.toString(), events.get(1).endsWith("CompanyCode"));
		assertEquals(2, events.stream().filter("finished"::equals).count());
	}

	@Test
	public void savedTreeIsRestored() throws Exception {
		String file = new File(folder.getRoot(), "bor.ser").getPath();
		BorTree.saveInstance(tree, file);
		BorTree restored = BorTree.restoreInstance(file);
		assertEquals(tree.getNodeCount(), restored.getNodeCount());
		assertEquals("Sales order", restored.findBOByName("SalesOrder", false).getData().getObjectDescription());
		// The restored tree still carries the user that read it from the system.
		assertEquals(JniTestSupport.USER, restored.getUserInfo().getUserName());
	}

	@Test
	public void htmlPagesListTheObjects() throws Exception {
		File page = new File(folder.getRoot(), "bor.html");
		// Besides the named page, the same directory gets an index.html that links to bor.html and
		// lists a page per object, such as Material.html.
		assertTrue(tree.createHTMLFromBorTree(page.getPath()));
		assertTrue(Files.readString(page.toPath()).contains("<A HREF=\"CompanyCode.html\">CompanyCode</A> - Company code"));
		String index = Files.readString(new File(folder.getRoot(), "index.html").toPath());
		assertTrue(index, index.contains("<A HREF=\"bor.html\">") && index.contains("<LI> <A HREF=\"Material.html\">"));
	}

	@Test
	public void textFileGivesTheSameTreeBack() throws Exception {
		File first = new File(folder.getRoot(), "bor.txt");
		File second = new File(folder.getRoot(), "again.txt");
		assertTrue(tree.createTextFileFromBorTree(first.getPath()));
		BorTree built = new BorTree();
		built.buildBorTreeFromTextFile(first.getPath());
		assertTrue(built.createTextFileFromBorTree(second.getPath()));
		// Written, rebuilt into an empty tree and written again: equal files show the text format
		// keeps everything its writer puts out.
		assertEquals(Files.readString(first.toPath()), Files.readString(second.toPath()));
	}

	/** Objects are new when the other tree has none of that name. */
	@Test
	public void newObjectsAreThoseTheOtherTreeLacks() {
		// Nothing new yields null rather than an empty array; against an empty tree all three
		// object types are new.
		assertNull(tree.getNewObjects(tree));
		BorTreeObject[] added = tree.getNewObjects(new BorTree());
		assertArrayEquals(new String[] {"CompanyCode", "Material", "SalesOrder"},
				java.util.Arrays.stream(added).map(BorTreeObject::getObjectName).toArray());
	}
}
