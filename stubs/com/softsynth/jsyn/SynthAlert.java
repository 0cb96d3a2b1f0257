// Stand-in for JSyn's SynthAlert: reports the error on the error stream instead of a dialog.
package com.softsynth.jsyn;

import java.awt.Component;

public class SynthAlert
{
	public static void showError( Component parent, Exception e )
	{
		System.err.println( e );
	}
}
