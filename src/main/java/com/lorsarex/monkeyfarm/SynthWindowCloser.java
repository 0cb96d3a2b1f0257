package com.lorsarex.monkeyfarm;

import com.softsynth.jsyn.Synth;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stops the Synth engine and exits when the window is closed.
 */
public class SynthWindowCloser extends WindowAdapter
{
	public void windowClosing( WindowEvent e )
	{
		// The engine is stopped first because System.exit does not return.
		Synth.stopEngine();
		System.exit( 0 );
	}
}
