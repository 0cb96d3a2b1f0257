/*
 * Opens a small AWT window that holds a JSyn UsageDisplay and starts the JSyn engine at the chosen
 * sample rate, which is 44100 by default. The constructor lays out the window, then starts the
 * engine last. Closing the window stops the engine and exits the process. main builds and shows a
 * frame, and prints the SynthException if the engine fails to start.
 */
package com.lorsarex.util;

import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.SynthAlert;
import com.softsynth.jsyn.SynthException;
import com.softsynth.jsyn.view11x.UsageDisplay;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Frame that starts the JSyn engine and shows a StatusPanel (UsageDisplay).
public class SynthFrame extends Frame 
{
	int sampleRate;
	private static String[] strings = { "", "", "" };

	public SynthFrame() throws SynthException
	{
		this( 44100 );
	}

	public SynthFrame( int sampleRate ) throws SynthException 
	{
		this.sampleRate = sampleRate;
		
		setSize( 500, 100 );
		setLayout( new GridLayout( 0, 1 ) );
		setTitle( strings[2] );

		add( strings[1], new UsageDisplay() );

		// Close the program if user closes the window.
		addWindowListener( new WindowAdapter()
		{
			 public void windowClosing( WindowEvent e )
			 {
				 stopEngine();
				 // stopEngine catches its own SynthException and shows it in a dialog, so the exit
				 // still runs when stopping fails.
				 System.exit( 0 );
			 }
		});
	
		// Start the Synth engine.
		startEngine();
	}
	
	void startEngine() throws SynthException
	{
		Synth.startEngine( 0, sampleRate );
	}
	
	void stopEngine()
	{
        try
		{
			Synth.setTrace( 0 );
			Synth.stopEngine();
        }
		catch( SynthException e )
		{
            SynthAlert.showError( this, e );
        }
    }
	
	public static void main ( String[] arguments ) 
	{
		try
		{
			SynthFrame f = new SynthFrame();
			f.setVisible( true );
		}
		catch( SynthException e )
		{
			System.out.println( strings[0] + e );
		}
	}
}
