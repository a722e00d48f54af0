/*
 * Reads two BOR trees and one RFC tree over one connection before the tests, then shows them in
 * JTree, JList and JComboBox without a window. The same BorTreeListModel or RfcTreeListModel
 * instance feeds all three kinds of view, and one renderer serves as both tree and list cell
 * renderer. Tests check row counts with and without unimportant data, tree paths, cell text,
 * colour and icon, and what becomes of the selection when the tree or the items are replaced. The
 * combo-model test needs no system at all.
 */
package com.ibm.sap.bapi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.bor.BorArrayElement;
import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.bor.BorTree;
import com.ibm.sap.bapi.bor.BorTreeObject;
import com.ibm.sap.bapi.bor.RfcElement;
import com.ibm.sap.bapi.bor.RfcTree;
import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IRfcConnection;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/** The trees read from the system shown by Swing components through the models and renderers (no window). */
public class TreeListModelsTest {

	private static BorTree borTree;
	private static BorTree secondBorTree;
	private static RfcTree rfcTree;

	@BeforeClass
	public static void read() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		// The same tree is read twice so that setBorTree can be switched to a tree with different
		// node objects, checked with assertSame on the root.
		borTree = BorInfoMgr.getCurrent().getBorTree(connection, null, null);
		secondBorTree = BorInfoMgr.getCurrent().getBorTree(connection, null, null);
		rfcTree = BorInfoMgr.getCurrent().getRfcTree(connection, null, null);
		// The trees are used only after the connection is closed.
		connection.close();
	}

	@Test
	public void borTreeModelFeedsTreeListAndCombo() {
		BorTreeListModel model = new BorTreeListModel();
		model.setBorTree(borTree);
		JTree tree = new JTree(model);
		BorTreeListCellRenderer renderer = new BorTreeListCellRenderer();
		tree.setCellRenderer(renderer);
		// Four rows show with nothing expanded; hiding unimportant data takes one of them away.
		assertEquals(4, tree.getRowCount());
		model.setHideUnimportantData(true);
		assertEquals(3, tree.getRowCount());
		// The path runs from the root through three levels to the CompanyCode object, four
		// components in all.
		TreePath path = model.getTreePath(borTree.findBOByName("CompanyCode", false).getData());
		assertEquals(4, path.getPathCount());
		// The parent is expanded so the node gets a row number to pass to the renderer.
		tree.expandPath(path.getParentPath());
		JLabel cell = (JLabel) renderer.getTreeCellRendererComponent(tree, path.getLastPathComponent(), false, false,
				true, tree.getRowForPath(path), false);
		// The cell shows the object name first and its bracketed ID last.
		assertTrue(cell.getText(), cell.getText().startsWith("CompanyCode ") && cell.getText().endsWith("(BUS0002)"));
		assertEquals(renderer.getObjectFgColor(), cell.getForeground());
		JList list = new JList(model);
		list.setCellRenderer(renderer);
		assertEquals(3, list.getModel().getSize());
		// A null value at index -1, as a combo passes for its closed display, renders as empty
		// text.
		assertEquals("", ((JLabel) renderer.getListCellRendererComponent(list, null, -1, false, false)).getText());
		JComboBox combo = new JComboBox(model);
		// Selecting through the combo goes into the same model the tree and list read.
		combo.setSelectedItem(model.getElementAt(2));
		assertEquals("SalesOrder", ((BorTreeObject) combo.getSelectedItem()).getObjectName());
		model.setBorTree(secondBorTree);
		assertSame(secondBorTree.getNode(0), model.getRoot());
	}

	/** Hidden nodes count nowhere, a new tree has no selection, list cells show the object icon. */
	@Test
	public void borTreeModelAgreesWithItsViews() {
		BorTreeListModel model = new BorTreeListModel();
		model.setBorTree(borTree);
		model.setHideUnimportantData(true);
		Object root = model.getRoot();
		// Index and child must agree after hiding, the child at 0 having index 0.
		assertEquals(0, model.getIndexOfChild(root, model.getChild(root, 0)));
		model.setSelectedItem(model.getElementAt(2));
		model.setBorTree(secondBorTree);
		// Replacing the tree drops the selection made on the old one.
		assertNull(model.getSelectedItem());
		BorTreeListCellRenderer renderer = new BorTreeListCellRenderer();
		// The icon is 40 pixels high, and the renderer's maximum list cell height follows it to
		// 40.
		ImageIcon icon = new ImageIcon(new BufferedImage(16, 40, BufferedImage.TYPE_INT_RGB));
		renderer.setObjectIcon(icon);
		assertSame(icon, ((JLabel) renderer.getListCellRendererComponent(new JList(model), "x", 0, false, false)).getIcon());
		assertEquals(40, renderer.getMaximumListCellHeight());
	}

	/** A new list clears the selection; an object not added or another item removed leaves it as it is. */
	@Test
	public void comboModelsKeepTheirSelection() {
		JComboListModel plain = new JComboListModel();
		plain.setItems(new Object[] {"A", "B", "C"});
		plain.setSelectedItem("C");
		plain.setItems(new Object[] {"A"});
		// C is not in the new items, so the selection is cleared.
		assertNull(plain.getSelectedItem());
		DefaultComboListModel readOnly = new DefaultComboListModel();
		readOnly.setItems(new Object[] {"A", "B", "C"});
		JComboBox combo = new JComboBox(readOnly);
		combo.setSelectedItem("A");
		// X is not among the items, so the selection stays A.
		readOnly.setSelectedItem("X");
		assertEquals("A", combo.getSelectedItem());
		combo.setSelectedItem("C");
		readOnly.setItems(new Object[] {"A"});
		// Replacing the items with a list without C clears the combo's selection.
		assertNull(combo.getSelectedItem());
		ExtendedComboListModel editable = new ExtendedComboListModel();
		editable.setItems(new Object[] {"A", "B", "C"});
		ExtendedJComboBox extended = new ExtendedJComboBox(editable);
		extended.setSelectedItem("A");
		// Removing an item other than the selected one keeps A selected.
		extended.removeItem("B");
		assertEquals("A", extended.getSelectedItem());
	}

	@Test
	public void rfcTreeModelFeedsTreeAndList() {
		RfcTreeListModel model = new RfcTreeListModel();
		model.setRfcTree(rfcTree);
		JTree tree = new JTree(model);
		RfcTreeListCellRenderer renderer = new RfcTreeListCellRenderer();
		tree.setCellRenderer(renderer);
		// Only the root and its groups show at first, hence one plus the group count.
		assertEquals(1 + rfcTree.getRfcGroupCount(), tree.getRowCount());
		RfcElement search = rfcTree.getRfcElement("RFC_GROUP_SEARCH");
		TreePath path = model.getTreePath(search);
		tree.expandPath(path.getParentPath());
		// After expanding its group the element has a row below the root.
		assertTrue(tree.getRowForPath(path) > 0);
		JLabel cell = (JLabel) renderer.getTreeCellRendererComponent(tree, search, false, false, true, 0, false);
		assertEquals(search.toString(), cell.getText());
		assertEquals(renderer.getObjectFgColor(), cell.getForeground());
		JList list = new JList(model);
		list.setCellRenderer(renderer);
		// The list counts RFC elements, not groups, so its size equals the RFC count.
		assertEquals(rfcTree.getRfcCount(), list.getModel().getSize());
		assertEquals(search.toString(), ((JLabel) list.getCellRenderer().getListCellRendererComponent(list,
				search, 0, false, false)).getText());
	}

	/** A node that hiding takes out of the view gets the path of its shown ancestors. */
	@Test
	public void hiddenNodeGetsThePathOfItsShownAncestors() {
		BorTreeListModel model = new BorTreeListModel();
		model.setBorTree(borTree);
		BorTreeObject hidden = ((BorArrayElement) model.getChild(model.getRoot(), 0)).getData();
		model.setHideUnimportantData(true);
		// Once its node is hidden, the object's path shrinks to the root alone.
		assertEquals(1, model.getTreePath(hidden).getPathCount());
	}

	/** A tree shown by a JTree is emptied when the model's tree is taken away. */
	@Test
	public void rfcTreeModelEmptiesItsViewWithoutATree() {
		RfcTreeListModel model = new RfcTreeListModel();
		model.setRfcTree(rfcTree);
		JTree tree = new JTree(model);
		// Setting no tree empties the JTree that already shows the model.
		model.setRfcTree(null);
		assertEquals(0, tree.getRowCount());
	}
}
