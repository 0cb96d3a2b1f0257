package com.lorsarex.util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exits when the window is closed.
 */
public class WindowCloser extends WindowAdapter
{
	public void windowClosing( WindowEvent event )
	{
		System.exit( 0 );
	}
}
