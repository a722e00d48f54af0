/*
 * Shows HTML pages in a frame with Back, Forward and Exit buttons, keeping the pages already
 * visited on two stacks. A page arrives through setURL (a resource key resolved to a path relative
 * to the applet or the working directory), through setFile (a full URL) or through a clicked
 * hyperlink. Each of these goes through setLink, which sets the button states and then loads the
 * page into a non-editable JEditorPane. Back and Forward move the current page between the stacks,
 * and both Exit and closing the window run an optional reflective callback before disposing the
 * frame. Components are built lazily by their getters: initialize lays them out and
 * initConnections then attaches the listeners.
 */
package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.FileResources;
import com.ibm.sap.bapi.resources.UtilResources;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.HyperlinkEvent;

/**
 * Class extended from JFrame
 */

public class HTMLView extends javax.swing.JFrame
    implements java.awt.event.ActionListener, javax.swing.event.HyperlinkListener, java.awt.event.WindowListener 
{
	/**
	 * Non-editable pane that renders the pages. It is created lazily by getBrowser, which also
	 * places it inside panel1.
	 */
	private javax.swing.JEditorPane browser = null;
	private javax.swing.JButton buttonBack = null;
	private javax.swing.JButton buttonExit = null;
	private javax.swing.JButton buttonForward = null;
	
	private javax.swing.JPanel panel1 = null;
	private java.awt.GridLayout panel1GridLayout = null;
	private javax.swing.JPanel panel2 = null;
	/**
	 * When set, setURL resolves file paths against this applet's document base instead of the
	 * working directory.
	 */
	private java.applet.Applet callingApplet = null;
	/**
	 * backStack holds the URLs to return to with Back; forwardStack holds pages left through Back,
	 * which Forward revisits.
	 */
	private java.util.Stack backStack = new java.util.Stack();
	private java.util.Stack forwardStack = new java.util.Stack();

	/**
	 * Optional callback run on Exit or on window closing. It is invoked on onCloseObject with
	 * onCloseParams as arguments.
	 */
	private java.lang.reflect.Method onCloseMethod = null;
	private java.lang.Object onCloseObject = null;
	private java.lang.Object[] onCloseParams = null;

	/**
	 * Cache for the Class of java.awt.Window, used by main.
	 */
	static Class windowClass;

    
 public HTMLView () 
 {
        super();
        // Every constructor runs initialize, so the frame is built and wired before the callback
        // fields are assigned.
        initialize();
 }
 /**
  * 
  * @param inObject Object which method should be called
  * @param inOnCloseMethod A method to be called on closing this window
  * @param inParams Parameters for method call
  */
 public HTMLView ( Object inObject, Method inOnCloseMethod, Object[] inParams ) 
 {
        this();
        onCloseObject= inObject;
 	   	onCloseMethod = inOnCloseMethod;
 	   	onCloseParams = inParams;
 }
 
 public void actionPerformed(java.awt.event.ActionEvent event) 
 {
        // Compares the source with the cached buttons; the getters return the same instances that
        // had this listener attached.
        if (event.getSource() == getButtonExit())
        onExit(event);

        if (event.getSource() == getButtonBack())
            onBack(event);

        if (event.getSource() == getButtonForward())
            onForward(event);
    
}
static Class classForName (String clsName)
{
    Class result = null;
    // A missing class becomes NoClassDefFoundError, so main can load it inside an expression.
    try {result=Class.forName(clsName);}
    catch (ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
    return result;
}
private void onWindowClosing(java.awt.event.WindowEvent event) {
    try 
    {
       // Access errors and exceptions thrown by the callback itself are swallowed so the window
       // still disposes. Other exceptions skip dispose and go to handleException.
       try
       {
       	if (onCloseMethod!= null)
       		onCloseMethod.invoke(onCloseObject, onCloseParams);
       }
       catch (IllegalAccessException e) {}
       catch (InvocationTargetException e) {}
       dispose();
    }
    catch (Throwable ex) {handleException (ex);}
}
private void onExit(java.awt.event.ActionEvent event) {
    try 
    {
       try
       {
       	if (onCloseMethod!= null)
       		onCloseMethod.invoke(onCloseObject, onCloseParams);
       }
      catch (IllegalAccessException e) {}
      catch (InvocationTargetException e) {}
      dispose();
    }
    catch (Throwable ex) {handleException (ex);}
}
private void onBack (java.awt.event.ActionEvent event)
{
	try
	{
	  // The current page moves to forwardStack before the previous one is shown. For example, with
	  // backStack [A] and B on screen, Back leaves forwardStack [B] and an empty backStack, then
	  // shows A with Back disabled and Forward enabled.
	  forwardStack.push(getBrowser().getPage());
	  setLink((URL)backStack.pop());
	}
	catch (Throwable ex)
	{
	  handleException(ex);  	
	} 
}
private void onForward (java.awt.event.ActionEvent event)
{
	try
	{
	  // Mirror of onBack: the current page goes onto backStack and the top of forwardStack is
	  // shown.
	  backStack.push(getBrowser().getPage());
	  setLink((URL)forwardStack.pop());
	}
	catch (Throwable ex)
	{
	  handleException(ex);  	
	} 
}
private java.awt.Component emptyComponent() 
{

   return null;
}
private javax.swing.JEditorPane getBrowser() 
{
  if (browser==null)
  {
  	 try
  	 {
     // panel1 is fetched first so the scroll pane, with its lowered bevel border, can be added to
     // it.
     Container cPanel1 = getPanel1();
     browser = new javax.swing.JEditorPane();
    browser.setEditable(false);
     javax.swing.JScrollPane jsp = new javax.swing.JScrollPane();
     jsp.setBorder(new javax.swing.border.SoftBevelBorder(SoftBevelBorder.LOWERED));
     jsp.getViewport().add(browser);
     cPanel1.add(jsp);
  	 }
  	   catch (java.lang.SecurityException e)
  { LogManager.logException(e);}
  catch (java.lang.Exception e)
  { LogManager.logException(e);} 
  }
  return browser;
}
private javax.swing.JButton getButtonBack() 
{
  if (buttonBack==null)
  {
    try
    {
      buttonBack = new javax.swing.JButton();
      buttonBack.setName("ButtonBack");
      buttonBack.setBounds(-1,-1,196,49);
      buttonBack.setText("Back");
      // Back starts disabled until backStack has entries; the localized text then replaces the
      // literal label.
      buttonBack.setEnabled(false);
      buttonBack.setText(UtilResources.getSingleInstance().getLocalizedString("htmlviewButtonBack", null));
    }
    catch (Throwable ex)
    {
      handleException(ex);
    } 
  }
  return buttonBack;
}
private javax.swing.JButton getButtonExit() 
{
  if (buttonExit==null)
  {
    try
    {
      buttonExit = new javax.swing.JButton();
      buttonExit.setName("ButtonExit");
      buttonExit.setBounds (391,-1,196,49);
      buttonExit.setText("Exit");
      buttonExit.setText(UtilResources.getSingleInstance().getLocalizedString("htmlviewButtonExit", null));
    }
    catch (Throwable ex)
    {
      handleException(ex);
    } 
  }
  return buttonExit;
}
private javax.swing.JButton getButtonForward() 
{
  if (buttonForward==null)
  {
    try
    {
      buttonForward = new javax.swing.JButton();
      buttonForward.setName("ButtonForward");
      buttonForward.setBounds(195,-1,196,49);
      buttonForward.setText("Forward");
      // Forward likewise starts disabled until forwardStack holds a page.
      buttonForward.setEnabled(false);
      buttonForward.setText(UtilResources.getSingleInstance().getLocalizedString("htmlviewButtonForward", null));
    }
    catch (Throwable ex)
    {
       handleException(ex);
    } 
  }
  return buttonForward;
}
private javax.swing.JPanel getPanel1() 
{
  if (panel1==null)
  {
     try
     {
         panel1 = new javax.swing.JPanel();
         panel1.setName("Panel1");
         panel1.setLayout(getPanel1GridLayout());
    }
    catch (Throwable ex)
    {
       handleException(ex);
    } 
  }
  return panel1;
}
private java.awt.GridLayout getPanel1GridLayout() 
{
  // Builds a new layout on every call, so panel1 and panel2 each get their own instance. The
  // default single row places the components side by side.
  java.awt.GridLayout panel1GridLayout=null;
  try 
  {
    panel1GridLayout = new java.awt.GridLayout();
    panel1GridLayout.setColumns(3);
  }
  catch (Throwable ex) 
  {
    handleException(ex);
  }
  return panel1GridLayout;
}
private javax.swing.JPanel getPanel2() 
{
  if (panel2==null)
  {
     try
     {
         panel2 = new javax.swing.JPanel();
         panel2.setName("Panel2");
         panel2.setLayout(getPanel1GridLayout());
         // The buttons are added in the order Back, Forward, Exit, each with its component name as
         // the constraint.
         panel2.add(getButtonBack(),getButtonBack().getName());
         panel2.add(getButtonForward(),getButtonForward().getName());
         panel2.add(getButtonExit(),getButtonExit().getName());
    }
   catch (Throwable ex)
    {
       handleException(ex);
    } 
  }
  return panel2;
}
// Exceptions are silently ignored.
private void handleException(java.lang.Throwable exception)
{
}
        /**
         * @see javax.swing.event.HyperlinkListener#hyperlinkUpdate(HyperlinkEvent)
         */
       public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent e) {
        	// only follow a link when it is clicked, not when the mouse moves over it
        	if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED)
        	    return;
       	// The page shown before the click is pushed only if it is not already somewhere in
       	// backStack (search returns -1 when absent), so revisiting a page adds no duplicate entry.
       	java.net.URL u = getBrowser().getPage();
        	if (backStack.search(u)==-1)
              backStack.push(u);
            setLink(e.getURL());
        }
        private void initConnections() {
            // Window events go to windowClosing, button clicks to actionPerformed, and link events
            // to hyperlinkUpdate.
            addWindowListener(this);
            getButtonExit().addActionListener(this);
            getButtonBack().addActionListener(this);
            getButtonForward().addActionListener(this);
            getBrowser().addHyperlinkListener(this);
            // The page loads in the background; its title is there once "page" is fired.
            getBrowser().addPropertyChangeListener("page", e -> setTitle((String) getBrowser().getDocument().getProperty("title")));
        }
        private void initialize() {
        setName("HelpWindow");
        getContentPane().setLayout(new BorderLayout());

        Dimension scrSize = getToolkit().getScreenSize();
        // The window takes two fifths of the screen width and two thirds of its height; for
        // example, a 1920x1080 screen gives 768x720.
        setSize(scrSize.width * 2 / 5, scrSize.height * 2 / 3);
     
        // Pages fill the center, and the button row sits along the top.
        getContentPane().add("Center",getPanel1());
        getContentPane().add("North",getPanel2());
    
        initConnections();
        }
  /**
  * Starts the application.
  * @param args an array of command-line arguments
  */
 public static void main(java.lang.String[] args) 
 {
  try 
  {
     HTMLView aHTMLView;
     aHTMLView = new HTMLView();
       try  
    {
       // An optional helper class is constructed with the frame as its argument when it is
       // present. Any failure, including its absence, is ignored and the window still opens.
       Class cls = Class.forName("uvm.abt.edit.WindowCloser");
       Class[] parmTypes = new Class[1];
       parmTypes[0] = windowClass!=null?windowClass: (windowClass = classForName("java.awt.Window"));
       Object[] parms = new Object[1];
          parms[0] = aHTMLView;
       Constructor cons = cls.getConstructor(parmTypes);
       cons.newInstance(parms);
    }
    catch (Throwable ex) {}
    // The argument is a resource key that setURL resolves to a file path.
    aHTMLView.setURL("LogonHelpFileURL");
    aHTMLView.setVisible(true);
  }
  catch (Throwable exception) 
  {
     System.err.println(exception  + " occurred in main() of java.awt.Frame");
  }
 }
        /**
         * Sets the applet which starts this HTMLView;
         * Used to check if this HTMLView is called as an application or as an applet.
         */
       public void setCallingApplet(java.applet.Applet applet) {
       	callingApplet=applet;  
       }
       /**
        * Shows the page at the given URL and uses its title as window title.
        */
        public void setFile(String filePath) {
            URL url;
            JEditorPane browser = getBrowser();
            try 
            {
            	// Unlike setURL, the argument must be a complete URL; a malformed one is logged
            	// and the view stays unchanged.
            	url =  new URL(filePath);
        	  setLink(url); 
            } 
            catch (Exception e) {LogManager.logException(e);}
        }
        /**
         * Shows the page at the given URL.
         * Sets the enabled status of back and forward button according to current stack contents.
         */
 private void setLink(java.net.URL u)
 {
 	// Button states come from the stacks as they stand before the page loads, so callers push or
 	// pop first.
 	if (backStack.empty())
 	  getButtonBack().setEnabled(false);
 	else
 	  getButtonBack().setEnabled(true);

 	if (forwardStack.empty())
 	  getButtonForward().setEnabled(false);
 	else
 	  getButtonForward().setEnabled(true);
        	
        	try {
            // A load failure is only logged; stack changes already made by the caller remain.
            getBrowser().setPage(u);
        } catch (java.io.IOException e) {LogManager.logException(e);}
  }
        /**
         * Shows the file registered under the given resource key (or the given
         * path itself if there is none), relative to the applet's document base
         * or the current working directory.
         */
        public void setURL(String fileKey) {
            java.net.URL url;
            JEditorPane browser = getBrowser();
            
            // get filepath from resource file
            String filePath = FileResources.getSingleInstance().getLocalizedString(fileKey, null);
            // A key that has no entry in the resources is used as the path itself.
            if (filePath == null)
            	filePath = fileKey;
            String urlSpec;
            if (callingApplet != null)
            	urlSpec = callingApplet.getDocumentBase().toString()+"/"+filePath;
            else
            	urlSpec = "file:///"+ System.getProperty("user.dir").replace(File.separatorChar, '/') +File.separator+filePath;
            try 
            {
        			url = new java.net.URL(urlSpec);
        			setLink(url); 
            } 
            catch (Exception e) {LogManager.logException(e);}
            return;
        }

        public void windowActivated(WindowEvent e) 
        {
        }       
        public void windowClosed(WindowEvent e) 
        {
        }
        public void windowClosing(WindowEvent e) 
        {
        	   // Only this frame's own closing event runs the callback and disposes the window.
        	   if (e.getSource()==this) 
        	      onWindowClosing(e);
        }    
        public void windowDeactivated(WindowEvent e) 
        {
        }  
        public void windowDeiconified(WindowEvent e) 
        {
        }  
        public void windowIconified(WindowEvent e) 
        {
        }
        public void windowOpened(WindowEvent e) 
        {
        }  
}
