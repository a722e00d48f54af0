package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.bor.BorArrayElement;
import com.ibm.sap.bapi.bor.BorTreeObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 * This class implements the TreeCellRenderer interface. It provides a custom
 * rendering of the node in a JTree.
 */
public class BorTreeListCellRenderer extends TreeListCellRenderer
{

    /**
    * Configures the renderer based on the passed in components.
    * The text is set by invoking <code>toString</code> on <code>value</code>.
    * The font, icon and colors are set based on whether the value is a
    * business object and on the selection.
    */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {

        // Null values render as empty text instead of failing on toString.
        String stringValue = "";

       	if ( value != null)
    		stringValue = value.toString();

       	// Computed once and reused for font, colors, metrics and icon so they stay consistent.
       	boolean isBo = isObject( value );

       	if ( isBo )
       	{
		       	setFont( getObjectFont() );
		       	setIcon( getObjectIcon() );
       	}
       	else
       	{
		       	setFont( getNodeFont() );
		       	setIcon( getNodeIcon() );
       	}

       	if (sel)
       	{
	       	setForeground( isBo ? getObjectSelectedFgColor() : getNodeSelectedFgColor() );
	       	setBackground( isBo ? getObjectSelectedBgColor() : getNodeSelectedBgColor() );
       	}
       	else
     	{
	       	setForeground( isBo ? getObjectFgColor() : getNodeFgColor() );
	       	setBackground( isBo ? getObjectBgColor() : getNodeBgColor() );
     	}

       	// fmObjects and fmDefault must be set before rendering, or this dereference fails.
       	FontMetrics fm = isBo ? fmObjects : fmDefault;
       	// Row height starts from the font's full ascent plus descent.
       	int fontSize = fm.getMaxAscent() + fm.getMaxDescent();
       	// The gap is counted even without an icon.
       	int prefWidth = fm.stringWidth( stringValue ) + getIconTextGap();
       	Icon icon = isBo ? getObjectIcon() : getNodeIcon();

       	if ( icon != null )
       	{
	       	prefWidth += icon.getIconWidth();

	       	// The row height is the larger of text and icon, e.g. 13 pixel text and 16 pixel icon
	       	// give 16.
	       	int imgSize = icon.getIconHeight();

	       	if ( imgSize > fontSize )
	       		fontSize = imgSize;
       	}

       	setText( stringValue );

       	// Both preferred and actual size are set so the tree lays out the row with this size.
       	setPreferredSize( new Dimension( prefWidth, fontSize ) );

    	setSize( prefWidth, fontSize );

        return this;
    }


    /**
     * Only array elements whose data is a business object count as objects; everything else uses
     * node styling.
     */
    protected boolean isObject( Object value )
    {
	    boolean result = false;

	    if ( value instanceof BorArrayElement )
	    {
		    BorArrayElement element = (BorArrayElement)value;
		    // getData is assumed non-null for every element.
		    BorTreeObject data = element.getData();

		    if ( data.isBO() )
			    result = true;
	    }
	    return result;
    }
}
