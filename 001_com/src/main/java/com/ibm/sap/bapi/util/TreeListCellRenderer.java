/*
 * Renders cells of a Swing list, and supplies sizing for tree cells, as a single opaque JLabel
 * reused for each cell. List values are drawn with the object font and object icon, in the object
 * colors chosen by selection state. Tree rendering and the choice of which values count as objects
 * are left to subclasses. Cell sizes come from font metrics kept in two static fields, one for the
 * node font and one for the object font, which the constructor and the two font setters recompute.
 * Both height methods take the larger of text height plus spacing and icon height, and the tree
 * height is never below the list height.
 */
package com.ibm.sap.bapi.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public abstract class TreeListCellRenderer extends JLabel implements ListCellRenderer, TreeCellRenderer  {
  
  /**
   * Extra pixels added to the font's max ascent plus max descent in both height methods.
   */
  private static final int LINESPACING = 4;
  
  /**
   * Static, so shared by every instance: constructing any renderer or changing a font on any
   * instance replaces the metrics that all instances use for sizing.
   */
  protected static FontMetrics fmDefault = null;
  protected static FontMetrics fmObjects = null;
  
  /**
   * Defaults for objects: red text on white, inverted when selected.
   */
  private Font fieldObjectFont 		= new Font("Monospaced", Font.PLAIN, 12);
  private Color fieldObjectFgColor 	= Color.red;
  private Color fieldObjectBgColor 	= Color.white;
  private Color fieldObjectSelectedFgColor = Color.white;
  private Color fieldObjectSelectedBgColor = Color.red; 
  
  private Color fieldNodeFgColor 	= Color.black;
  private Color fieldNodeBgColor 	= Color.white;
  private Color fieldNodeSelectedFgColor = Color.white;
  private Color fieldNodeSelectedBgColor = Color.black; 
  
  private Font fieldNodeFont 		 = new Font("SansSerif", Font.PLAIN, 12);
  
  /**
   * Icons stay null until set directly or loaded through a filename setter; a null icon adds
   * nothing to width or height.
   */
  private ImageIcon fieldNodeIcon = null;  
  private ImageIcon fieldObjectIcon = null;   

  private String  fieldObjectIconFilename = "";
  private String  fieldNodeIconFilename = "";
  
  
  public TreeListCellRenderer() {
	super();
	// A JLabel paints its background only when opaque, so this makes the background colors set per
	// cell visible.
	setOpaque(true);
	// Metrics come from the default Toolkit rather than a component's Graphics, so they are
	// available before the label is shown.
	fmDefault = Toolkit.getDefaultToolkit().getFontMetrics(getNodeFont());
	fmObjects = Toolkit.getDefaultToolkit().getFontMetrics(getObjectFont());
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	int h;
	int w;
	Icon  ic;
	// The object icon is set here, so the getIcon checks below in this method and in
	// getMaximumListCellHeight count it.
	setIcon(getObjectIcon());

	setFont(getObjectFont());
	setForeground(isSelected ? getObjectSelectedFgColor() : getObjectFgColor());
	setBackground(isSelected ? getObjectSelectedBgColor() : getObjectBgColor());
	
	// A null value shows as empty text.
	setText(value == null ? "" : value.toString());
	// Height is shared by every list cell, not fitted to this text. Width is the object-font text
	// width plus the icon gap plus the icon width; e.g. text 40 px, gap 4 px and a 16 px icon give
	// 60 px.
	h = getMaximumListCellHeight();	
	w = fmObjects.stringWidth(getText()) + getIconTextGap();
	ic = getIcon();
	if (ic != null)
		w += ic.getIconWidth();
	// The size is set on the label itself, which is returned and reused for the next cell, so each
	// call overwrites the previous cell's state.
	setSize(w, h);
	return this;
  }

  public int getMaximumListCellHeight() {
  	int h;
  	int iH;
  	Icon ic; 
  	// With max ascent 12 and max descent 3 the text height is 19; a 16 px icon leaves 19, and a 24
  	// px icon raises it to 24.
  	h = fmObjects.getMaxAscent() + fmObjects.getMaxDescent() + LINESPACING;
  	// Reads the label's current icon, i.e. whatever the last render call set, not the object icon
  	// field directly.
  	ic = getIcon();
  	if (ic != null) {
		iH = ic.getIconHeight();
		if (iH > h)
  	  	  h = iH;
  	}
    return h;
  }

  public int getMaximumTreeCellHeight() {
  	int h;
  	int iH;
  	Icon ic; 
  	// Starts from the node font height and the node icon, then is raised to the list height so
  	// tree rows are never lower than list rows.
  	h = fmDefault.getMaxAscent() + fmDefault.getMaxDescent()+ LINESPACING;
  	ic = getNodeIcon();
  	if (ic != null) {
		iH = ic.getIconHeight();
		if (iH > h)
  	  	  h = iH;
  	}
  	iH = getMaximumListCellHeight();
  	if (h < iH)
  	  h = iH;
    return h;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getNodeBgColor() {
	return fieldNodeBgColor;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getNodeFgColor() {
	return fieldNodeFgColor;
  }
  /**
   * @return java.awt.Font
   */
  public java.awt.Font getNodeFont() {
	return fieldNodeFont;
  }
  /**
   * @return javax.swing.ImageIcon
   */
  public javax.swing.ImageIcon getNodeIcon() {
	return fieldNodeIcon;
  }
  /**
   * @return java.lang.String
   */
  public java.lang.String getNodeIconFilename() {
	return fieldNodeIconFilename;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getNodeSelectedBgColor() {
	return fieldNodeSelectedBgColor;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getNodeSelectedFgColor() {
	return fieldNodeSelectedFgColor;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getObjectBgColor() {
	return fieldObjectBgColor;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getObjectFgColor() {
	return fieldObjectFgColor;
  }
  /**
   * @return java.awt.Font
   */
  public java.awt.Font getObjectFont() {
	return fieldObjectFont;
  }
  /**
   * @return javax.swing.ImageIcon
   */
  public javax.swing.ImageIcon getObjectIcon() {
	return fieldObjectIcon;
  }
  /**
   * @return java.lang.String
   */
  public java.lang.String getObjectIconFilename() {
	return fieldObjectIconFilename;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getObjectSelectedBgColor() {
	return fieldObjectSelectedBgColor;
  }
  /**
   * @return java.awt.Color
   */
  public java.awt.Color getObjectSelectedFgColor() {
	return fieldObjectSelectedFgColor;
  }
  
  /**
   * Tree cells are built by subclasses; this class reads the node colors only through getters and
   * applies none of them itself.
   */
  public abstract Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus);

  /**
   * @return boolean
   */
  protected abstract boolean isObject(Object o);
  /**
   * @param newNodeBgColor java.awt.Color
   */
  public void setNodeBgColor(java.awt.Color newNodeBgColor) {
	fieldNodeBgColor = newNodeBgColor;
  }
  /**
   * @param newNodeFgColor java.awt.Color
   */
  public void setNodeFgColor(java.awt.Color newNodeFgColor) {
	fieldNodeFgColor = newNodeFgColor;
  }
  /**
   * @param newNodeFont java.awt.Font
   */
  public void setNodeFont(java.awt.Font newNodeFont) {
	fieldNodeFont = newNodeFont;
	// Recomputed right away so the next height calculation uses the new node font.
	fmDefault = Toolkit.getDefaultToolkit().getFontMetrics(getNodeFont());
  }
  /**
   * @param newNodeIcon javax.swing.ImageIcon
   */
  public void setNodeIcon(javax.swing.ImageIcon newNodeIcon) {
	fieldNodeIcon = newNodeIcon;
  }
  /**
   * @param newNodeIconFilename java.lang.String
   */
  public void setNodeIconFilename(java.lang.String newNodeIconFilename) {
	fieldNodeIconFilename = newNodeIconFilename;
	// Stores the name and loads a new ImageIcon from that path, replacing the node icon on every
	// call.
	setNodeIcon(new ImageIcon(newNodeIconFilename));
  }
  /**
   * @param newNodeSelectedBgColor java.awt.Color
   */
  public void setNodeSelectedBgColor(java.awt.Color newNodeSelectedBgColor) {
	fieldNodeSelectedBgColor = newNodeSelectedBgColor;
  }
  /**
   * @param newNodeSelectedFgColor java.awt.Color
   */
  public void setNodeSelectedFgColor(java.awt.Color newNodeSelectedFgColor) {
	fieldNodeSelectedFgColor = newNodeSelectedFgColor;
  }
  /**
   * @param newObjectBgColor java.awt.Color
   */
  public void setObjectBgColor(java.awt.Color newObjectBgColor) {
	fieldObjectBgColor = newObjectBgColor;
  }
  /**
   * @param newObjectFgColor java.awt.Color
   */
  public void setObjectFgColor(java.awt.Color newObjectFgColor) {
	fieldObjectFgColor = newObjectFgColor;
  }
  /**
   * @param newObjectFont java.awt.Font
   */
  public void setObjectFont(java.awt.Font newObjectFont) {
	  fieldObjectFont = newObjectFont;
	  // Unlike the color setters, this also refreshes the shared object metrics, so widths and
	  // heights follow the new font.
	  fmObjects = Toolkit.getDefaultToolkit().getFontMetrics(getObjectFont());
  }
  /**
   * @param newObjectIcon javax.swing.ImageIcon
   */
  public void setObjectIcon(javax.swing.ImageIcon newObjectIcon) {
	fieldObjectIcon = newObjectIcon;
  }
  /**
   * @param newObjectIconFilename java.lang.String
   */
  public void setObjectIconFilename(java.lang.String newObjectIconFilename) {
	fieldObjectIconFilename = newObjectIconFilename;
	// The path is loaded into a new object icon, which the next list render sets on the label.
	setObjectIcon(new ImageIcon(newObjectIconFilename));
  }
  /**
   * @param newObjectSelectedBgColor java.awt.Color
   */
  public void setObjectSelectedBgColor(java.awt.Color newObjectSelectedBgColor) {
	fieldObjectSelectedBgColor = newObjectSelectedBgColor;
  }
  /**
   * @param newObjectSelectedFgColor java.awt.Color
   */
  public void setObjectSelectedFgColor(java.awt.Color newObjectSelectedFgColor) {
	fieldObjectSelectedFgColor = newObjectSelectedFgColor;
  }
}
