/*
 * Checks three panning circuits through their fields. PanningSynthMixer steers each pan through a
 * lag unit, RandomPanningSynthMixer steers it through a noise unit, and RandomPanningBusWriterPair
 * scales its input by a gain before a noise-driven panner that feeds two bus writers. Voice n of a
 * mixer lands on mixer inputs 2n and 2n+1, one per output side.
 */
package com.lorsarex.monkeyfarm;

import static org.junit.Assert.*;

import com.softsynth.jsyn.SineOscillator;

import org.junit.Test;

// The three panning circuits, joined as their mains join them.
public class PanningMixersTest
{
	@Test
	public void panningSynthMixerPansVoicesThroughLags()
	{
		PanningSynthMixer mixer = new PanningSynthMixer( 2 );
		SineOscillator sine = new SineOscillator();
		mixer.connectInput( 1, sine.output, 0 );
		assertSame( sine.output, mixer.pans[1].input.getConnection( 0 ) );

		// setPan writes the lag's input rather than the pan port, so the pan glides at the lag's
		// half-life. Lag 0 is left untouched and keeps a half-life of 0.1.
		mixer.setPan( 1, -0.5 );
		mixer.setHalfLife( 1, 0.7 );
		assertEquals( -0.5, mixer.lags[1].input.get(), 0 );
		assertEquals( 0.7, mixer.lags[1].halfLife.get(), 0 );
		assertSame( mixer.lags[1].output, mixer.pans[1].pan.getConnection( 0 ) );
		assertEquals( 0.1, mixer.lags[0].halfLife.get(), 0 );

		// For voice 1 at gain 0.5, input 2 goes to output 0 and input 3 to output 1, the cross
		// gains stay 0, and voice 0 keeps gain 1.0.
		mixer.setGain( 1, 0.5 );
		assertEquals( 0.5, mixer.synthMixer.getGain( 2, 0 ), 0 );
		assertEquals( 0.5, mixer.synthMixer.getGain( 3, 1 ), 0 );
		assertEquals( 0.0, mixer.synthMixer.getGain( 2, 1 ), 0 );
		assertEquals( 1.0, mixer.synthMixer.getGain( 0, 0 ), 0 );
		assertSame( mixer.synthMixer.getOutput( 0 ), mixer.getOutput( 0 ) );
		assertSame( mixer.synthMixer.getOutput( 1 ), mixer.getOutput( 1 ) );

		mixer.start();
		assertTrue( mixer.pans[1].isRunning() );
	}

	@Test
	public void randomPanningSynthMixerReachesChannelNoiseAndPanner()
	{
		RandomPanningSynthMixer mixer = new RandomPanningSynthMixer( 2 );
		SineOscillator sine = new SineOscillator();
		mixer.connectInput( 1, sine.output, 0 );
		assertSame( sine.output, mixer.panners[1].input.getConnection( 0 ) );
		// Voice 0 was never connected, so its panner input reports no connection.
		assertNull( mixer.panners[0].input.getConnection( 0 ) );

		// Pan frequency and width map onto the noise's frequency and amplitude. Noise 0 is
		// untouched and keeps 0.5.
		mixer.setPanFrequency( 1, 7.0 );
		mixer.setPanWidth( 1, 0.25 );
		assertEquals( 7.0, mixer.noises[1].frequency.get(), 0 );
		assertEquals( 0.25, mixer.noises[1].amplitude.get(), 0 );
		assertEquals( 0.5, mixer.noises[0].frequency.get(), 0 );
		assertSame( mixer.noises[1].output, mixer.panners[1].pan.getConnection( 0 ) );

		mixer.setGain( 1, 0.5 );
		assertEquals( 0.5, mixer.mixer.getGain( 2, 0 ), 0 );
		assertEquals( 0.5, mixer.mixer.getGain( 3, 1 ), 0 );
		assertEquals( 1.0, mixer.mixer.getGain( 0, 0 ), 0 );
	}

	@Test
	public void randomPanningBusWriterPairFeedsWritersThroughPanner()
	{
		// The pair's gain and panFrequency are the inner units' own ports, so setting them sets
		// those units directly.
		RandomPanningBusWriterPair pair = new RandomPanningBusWriterPair();
		SineOscillator sine = new SineOscillator();
		sine.output.connect( pair.input );
		assertSame( sine.output, pair.multiplier.inputB.getConnection( 0 ) );
		assertSame( pair.multiplier.output, pair.panner.input.getConnection( 0 ) );

		// With gain 0 on the multiplier, the pair outputs silence until the gain is raised.
		assertEquals( 1.0, pair.panFrequency.get(), 0 );
		assertEquals( 0.0, pair.panWidth.get(), 0 );
		assertEquals( 0.0, pair.gain.get(), 0 );
		assertSame( pair.noise.frequency, pair.panFrequency );
		assertSame( pair.multiplier.inputA, pair.gain );

		assertSame( pair.writerA.busOutput, pair.getBusOutput( 0 ) );
		assertSame( pair.writerB.busOutput, pair.getBusOutput( 1 ) );
		// The panner's part 1 feeds writer B and part 0 feeds writer A, so each writer carries one
		// side.
		assertSame( pair.panner.output, pair.writerB.input.getConnection( 0 ) );
		assertEquals( 1, pair.writerB.input.getConnectedPart( 0 ) );
		assertEquals( 0, pair.writerA.input.getConnectedPart( 0 ) );
	}
}
