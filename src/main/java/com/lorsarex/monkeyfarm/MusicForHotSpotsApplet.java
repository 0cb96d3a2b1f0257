package com.lorsarex.monkeyfarm;

import com.softsynth.jmsl.JMSL;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The applet: its builder makes the UI and audio and listens to MIDI.
 */
public class MusicForHotSpotsApplet extends Applet
{
	MusicForHotSpotsAppletBuilder builder;

	public void start()
	{
		// builder is only set here, so stop fails if start has not run.
		builder = new MusicForHotSpotsAppletBuilder( this );
		builder.startApplet();
		// Registered after startApplet, so MIDI notes only reach a fully built builder.
		JMSL.midi.addMidiListener( builder );
		validate();
	}

	public void stop()
	{
		builder.stop();
	}

	/**
	 * Plays the browser's part: shows the applet in a frame.
	 */
	public static void main( String args[] )
	{
		final MusicForHotSpotsApplet applet = new MusicForHotSpotsApplet();
		Frame frame = new Frame();
		frame.add( applet );
		frame.addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				applet.stop();
				System.exit( 0 );
			}
		});
		// Runs init and start by hand, as a browser would, once the applet is in the frame.
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible( true );
	}
}
