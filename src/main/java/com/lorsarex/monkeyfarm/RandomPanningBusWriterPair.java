/*
 * Sends one mono signal to a pair of bus outputs, scaling it by a gain and then panning it with a
 * slowly wandering noise source so its stereo position drifts on its own. The signal path is
 * input, MultiplyUnit, PanUnit, then the left pan output to writerA and the right to writerB,
 * while the RedNoise output sets the pan position. Callers connect getBusOutput(0) and
 * getBusOutput(1) to bus readers and control the sound only through the exposed ports. The main
 * method demonstrates two pairs sharing the same readers.
 */
package com.lorsarex.monkeyfarm;

import com.softsynth.jmsl.JMSLRandom;
import com.softsynth.jsyn.BusReader;
import com.softsynth.jsyn.BusWriter;
import com.softsynth.jsyn.LineOut;
import com.softsynth.jsyn.MultiplyUnit;
import com.softsynth.jsyn.PanUnit;
import com.softsynth.jsyn.RedNoise;
import com.softsynth.jsyn.SineOscillator;
import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.SynthBusOutput;
import com.softsynth.jsyn.SynthCircuit;
import com.softsynth.jsyn.SynthInput;
import com.softsynth.jsyn.SynthObject;

import java.awt.Frame;

//-----------------------------------------------------------
/**
 * Composite Circuit containing 2 BusWriters connected to the 2 outputs of a PanUnit.
 * The pan location of the output is modulated by a low frequency noise generator,
 * resulting in somewhat random panning over time.
 * 
 * @see PanUnit
 * @see RedNoise
 * @see BusWriter
 */
//-----------------------------------------------------------
public class RandomPanningBusWriterPair extends SynthCircuit
{
	BusWriter writerA;
	BusWriter writerB;
	PanUnit panner;
	RedNoise noise;

	/**
	 * These public ports map straight onto inner units: input and gain are the two multiplier
	 * inputs, and panFrequency and panWidth are the noise frequency and amplitude.
	 */
	public SynthInput input;
	public SynthInput panFrequency;
	public SynthInput panWidth;
	public SynthInput gain;
	
	MultiplyUnit multiplier;
	
	public RandomPanningBusWriterPair()
	{
		add( writerA = new BusWriter() );
		add( writerB = new BusWriter() );
		add( panner = new PanUnit() );
		add( noise = new RedNoise() );
		add( multiplier = new MultiplyUnit() );
		
		// Noise amplitude sets how far the pan swings from centre and noise frequency sets how
		// fast it moves.
		noise.output.connect( panner.pan );

		panner.output.connect( 0, writerA.input, 0 );
		panner.output.connect( 1, writerB.input, 0 );
		
		// Multiplying before panning means gain scales both bus outputs equally.
		multiplier.output.connect( panner.input );
		
		addPort( input = multiplier.inputB );
		
		addPort( panFrequency = noise.frequency );
		addPort( panWidth = noise.amplitude );
		
		addPort( gain = multiplier.inputA );
		
		// With width 0 the pan stays centred, and with gain 0 the pair stays silent until a caller
		// raises gain.
		panFrequency.set( 1.0 );
		panWidth.set( 0.0 );
		gain.set( 0.0 );
	}
	
	public SynthBusOutput getBusOutput( int busIndex )
	{
		// Index 0 gives the left writer; any other value, not just 1, gives the right writer.
		if (busIndex == 0)
		{
			return writerA.busOutput;
		}
		else
		{
			return writerB.busOutput;
		}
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
		
		BusReader readerA = new BusReader();
		BusReader readerB = new BusReader();
		
		readerA.start();
		readerB.start();
		
		readerA.output.connect( 0, lineOut.input, 0 );
		readerB.output.connect( 0, lineOut.input, 1 );
		
		RandomPanningBusWriterPair rpbw = new RandomPanningBusWriterPair();
		
		rpbw.getBusOutput( 0 ).connect( readerA.busInput );
		rpbw.getBusOutput( 1 ).connect( readerB.busInput );
		
		rpbw.start();
		
		// The second pair writes to the same buses as the first, so each reader hears both signals
		// summed.
		RandomPanningBusWriterPair rpbw1 = new RandomPanningBusWriterPair();
		
		rpbw1.getBusOutput( 0 ).connect( readerA.busInput );
		rpbw1.getBusOutput( 1 ).connect( readerB.busInput );
		
		rpbw1.start();

		SineOscillator sineOscillator0 = new SineOscillator();
		sineOscillator0.frequency.set(420.0);
		sineOscillator0.amplitude.set(1.0);
		sineOscillator0.start();
		
		sineOscillator0.output.connect( rpbw.input );

		SineOscillator sineOscillator1 = new SineOscillator();
		sineOscillator1.frequency.set(223.0);
		sineOscillator1.amplitude.set(1.0);
		sineOscillator1.start();
		
		sineOscillator1.output.connect( rpbw1.input );

		// Every two seconds each pair gets a new width, pan rate and gain, with gain drawn through
		// choose(0.2, 0.5); the loop never exits.
		while (true)
		{
 			try { Thread.sleep( 2000 ); }
 			catch (InterruptedException e) { }
 			
 			rpbw.panWidth.set( JMSLRandom.choose() );
 			rpbw.panFrequency.set( JMSLRandom.choose( 40.0 ) );
 			rpbw.gain.set( JMSLRandom.choose( 0.2, 0.5 ) );
 			
 			rpbw1.panWidth.set( JMSLRandom.choose() );
 			rpbw1.panFrequency.set( JMSLRandom.choose( 40.0 ) );
 			rpbw1.gain.set( JMSLRandom.choose( 0.2, 0.5 ) );
 		}
	}
}
