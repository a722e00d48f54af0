package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.bor.RfcElement;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 * This class represents a Renderer for displaying RfcGroup and RfcElement nodes
 * of a RfcTree object. RfcElement nodes are drawn with the object font, icon and
 * colors, all other nodes with the node font, icon and colors.
 */
public class RfcTreeListCellRenderer extends TreeListCellRenderer {
	/**
	 * Decides how to draw a node. This method must support both RfcGroup and
	 * RfcElement objects.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object anEl, boolean selected, boolean expanded, boolean leaf, int index,
			boolean hasFocus) {
		String text = null;
		if (anEl != null)
			text = anEl.toString();
		if (text == null)
			text = "";
		// See if the object has to be displayed as an RfcElement or a group.
		boolean isObject = this.isObject(anEl);
		// Determine the associated icon, font and colors.
		if (isObject) {
			this.setFont(this.getObjectFont());
			this.setIcon(this.getObjectIcon());
		} else {
			this.setFont(this.getNodeFont());
			this.setIcon(this.getNodeIcon());
		}
		if (selected) {
			this.setForeground(isObject ? this.getObjectSelectedFgColor() : this.getNodeSelectedFgColor());
			this.setBackground(isObject ? this.getObjectSelectedBgColor() : this.getNodeSelectedBgColor());
		} else {
			this.setForeground(isObject ? this.getObjectFgColor() : this.getNodeFgColor());
			this.setBackground(isObject ? this.getObjectBgColor() : this.getNodeBgColor());
		}
		// Determines the preferred dimensions for this component.
		// Those dimensions are related to the type of cell displayed (object or node).
		FontMetrics fm = isObject ? TreeListCellRenderer.fmObjects : TreeListCellRenderer.fmDefault;
		// Height starts at the font's full ascent plus descent and grows to the icon height if
		// that is taller.
		int height = fm.getMaxAscent() + fm.getMaxDescent();
		// Width is the text width plus the icon gap, plus the icon width when an icon is present.
		int width = fm.stringWidth(text) + this.getIconTextGap();
		// Image.
		Icon anIco = isObject ? this.getObjectIcon() : this.getNodeIcon();
		if (anIco != null) {
			width += anIco.getIconWidth();
			int h = anIco.getIconHeight();
			if (h > height)
				height = h;
		}
		// Set the label text.
		this.setText(text);
		// Set preferred component dimensions.
		this.setPreferredSize(new Dimension(width, height));
		this.setSize(width, height);
		return (this);
	}

	/**
	 * Decides if a node must be displayed as an object (RfcElement) node or as a
	 * group node.
	 * 
	 * @param anEl
	 *            java.lang.Object
	 * @return boolean
	 */
	protected boolean isObject(Object anEl) {
		// Anything that is not an RfcElement, including null, is drawn as a group node.
		return (anEl instanceof RfcElement);
	}
}
