package com.lorsarex.monkeyfarm;

import com.softsynth.jsyn.MultiplyUnit;
import com.softsynth.jsyn.RedNoise;
import com.softsynth.jsyn.SineOscillator;
import com.softsynth.jsyn.SynthInput;
import com.softsynth.jsyn.SynthOscillator;
import com.softsynth.jsyn.SynthOutput;

/**
 * The JSyn units of one instrument: a sine, a red noise, or a ring modulator
 * of the line input, by its index in the instrument list.
 */
public class MonkeyFarmInstrument
{
	int index;
	SynthOscillator source;
	MultiplyUnit ringModulator;

	public MonkeyFarmInstrument( int index )
	{
		this.index = index;
		// index % 3 picks the kind: 0 sine, 1 red noise, 2 ring-modulated sine. Each group of
		// three goes an octave up: indexes 0 to 2 at 220 Hz, 3 to 5 at 440 Hz.
		source = (index % 3 == 1) ? new RedNoise() : new SineOscillator();
		source.frequency.set( 220.0 * (index / 3 + 1) );
		if( index % 3 == 2 )
		{
			ringModulator = new MultiplyUnit();
			// The source takes inputA, leaving inputB for the line input that getInput hands out.
			source.output.connect( ringModulator.inputA );
		}
	}

	public SynthOutput getOutput()
	{
		return (ringModulator != null) ? ringModulator.output : source.output;
	}

	/**
	 * The input that the line input feeds, or null.
	 */
	public SynthInput getInput()
	{
		return (ringModulator != null) ? ringModulator.inputB : null;
	}

	public void start()
	{
		source.start();
		if( ringModulator != null )
			ringModulator.start();
	}

	public void stop()
	{
		source.stop();
		if( ringModulator != null )
			ringModulator.stop();
	}

	/**
	 * Setting only the source also silences a ring modulator, whose output is the source times the
	 * line input.
	 */
	public void setAmplitude( double amplitude )
	{
		source.amplitude.set( amplitude );
	}
}
