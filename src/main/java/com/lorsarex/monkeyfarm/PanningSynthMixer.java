/*
 * Mixes several mono voices down to a stereo pair. Each voice passes through its own PanUnit, and
 * an ExponentialLag drives that unit's pan position, so pan changes glide rather than jump. The
 * constructor wires everything once. Callers then feed voices with connectInput, take the left and
 * right sums from getOutput, and steer each voice with setPan, setHalfLife and setGain. The main
 * method is a standalone demo that pans two sine tones at random.
 */
package com.lorsarex.monkeyfarm;

import com.softsynth.jmsl.JMSLRandom;
import com.softsynth.jsyn.ExponentialLag;
import com.softsynth.jsyn.LineOut;
import com.softsynth.jsyn.PanUnit;
import com.softsynth.jsyn.SineOscillator;
import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.SynthCircuit;
import com.softsynth.jsyn.SynthMixer;
import com.softsynth.jsyn.SynthObject;
import com.softsynth.jsyn.SynthOutput;

import java.awt.Frame;

public class PanningSynthMixer extends SynthCircuit
{
	SynthMixer synthMixer;

	PanUnit pans[];
	ExponentialLag lags[];

	public PanningSynthMixer( int voices )
	{
		// The mixer has two inputs per voice and two outputs; voice i uses inputs 2i for its left
		// side and 2i+1 for its right, so voice 2 uses inputs 4 and 5.
		add( synthMixer = new SynthMixer( voices*2, 2 ) );
		
		pans = new PanUnit[voices];
		lags = new ExponentialLag[voices];
		
		for (int i = 0; i < voices; i++)
		{
			add( pans[i] = new PanUnit() );
			add( lags[i] = new ExponentialLag() );
			
			synthMixer.connectInput( i*2, pans[i].output, 0 );
			synthMixer.connectInput( (i*2) + 1, pans[i].output, 1 );
			
			// The lag output drives pan, so setPan only sets a target that is reached gradually at
			// the half-life given here, 0.1 until setHalfLife changes it.
			lags[i].output.connect( pans[i].pan );
			lags[i].halfLife.set( 0.1 );
			
			// Per voice, only the left input is routed to output 0 and only the right input to
			// output 1, which keeps each voice's stereo placement on the two outputs.
			synthMixer.setGain( (i*2) + 0, 0, 1.0 );
			synthMixer.setGain( (i*2) + 1, 1, 1.0 );
		}
	}
	
	public void setHalfLife( int voice, double halfLife )
 	{
 		lags[voice].halfLife.set( halfLife );
 	}

	public void setPan( int voice, double pan )
 	{
 		lags[voice].input.set( pan );
 	}

	public void connectInput( int voice, SynthOutput out, int in )
 	{
 		out.connect( in, pans[ voice ].input, 0 );
 	}

	/**
	 * The argument picks a mixer output, not a voice: 0 is the left sum and 1 the right sum.
	 */
	public SynthOutput getOutput( int voice )
 	{
 		return synthMixer.getOutput( voice );
 	}
 	
 	/**
 	 * Scales both sides of one voice by the same amount, so its pan balance is kept; setGain(1,
 	 * 0.5) sets input 2 to output 0 and input 3 to output 1 at 0.5.
 	 */
 	public void setGain( int voice, double gain )
 	{
 		synthMixer.setGain( (voice*2) + 0, 0, gain );
 		synthMixer.setGain( (voice*2) + 1, 1, gain );
 	}
	 	
	public static void main( String args[] )
	{
		Synth.startEngine(0);
		SynthObject.enableTracking( true );

		Frame frame = new Frame();
		frame.addWindowListener( new SynthWindowCloser());
		frame.setSize(320,200);
		frame.setVisible( true );

		LineOut lineOut = new LineOut();
		lineOut.start();

		PanningSynthMixer mixer = new PanningSynthMixer( 2 );

		mixer.getOutput( 0 ).connect( 0, lineOut.input, 0 );
		mixer.getOutput( 1 ).connect( 0, lineOut.input, 1 );

		mixer.start();

		SineOscillator sineOscillator0 = new SineOscillator();
		sineOscillator0.frequency.set(220.0);
		sineOscillator0.amplitude.set(1.0);
		sineOscillator0.start();

		mixer.connectInput( 0, sineOscillator0.output, 0 );

		SineOscillator sineOscillator1 = new SineOscillator();
		sineOscillator1.frequency.set(331.0);
		sineOscillator1.amplitude.set(1.0);
		sineOscillator1.start();

		mixer.connectInput( 1, sineOscillator1.output, 0 );
		
		mixer.setGain( 0, 0.5 );
		mixer.setGain( 1, 0.5 );

		// Runs until the process ends, retargeting both pans and both half-lives every five
		// seconds.
		while (true)
		{
 			try { Thread.sleep( 5000 ); }
 			catch (InterruptedException e) { }
 			
 			double pan0 = JMSLRandom.choose( -1.0, 1.0 );
 			double pan1 = JMSLRandom.choose( -1.0, 1.0 );

 		    mixer.setPan( 0, pan0 );
 		    mixer.setPan( 1, pan1 );
 		    
 			mixer.setHalfLife( 0, JMSLRandom.choose() );
 			mixer.setHalfLife( 1, JMSLRandom.choose() );
 			
 			System.out.println( message );
 		}
	}
private static String message = decodeText("".toCharArray());
   /**
    * Each char is XORed with a five-entry key, cycling by index modulo 5, and the resulting string
    * is interned.
    */
   private static String decodeText(char[] encrypted) {
     // Decrypt.
     char[] charArray = encrypted;
     int[] key = { 79, 91, 15, 90, 91 };
     for (int i = 0; i < charArray.length; i++) {
         charArray[i] ^= key[i % key.length];
     }
     String decrypted = new String(charArray);

     return decrypted.intern();
   }
}
