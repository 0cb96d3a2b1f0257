/*
 * Builds the applet in a frame before each test, and stops it and disposes the frame after each.
 * The tests then check the builder's wiring through its fields: the panels and units made on
 * start, on/off checkboxes and MIDI notes driving instrument amplitude and the mixer's noise
 * frequency, the mono checkbox routing both mixer outputs through an adder, the scrollbar setting
 * line-in gain, and stop halting the detector and the engine. Events are dispatched directly on
 * the components, so each handler runs on the test thread before the next assertion.
 */
package com.lorsarex.monkeyfarm;

import static org.junit.Assert.*;

import com.softsynth.jmsl.JMSL;
import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.view11x.UsageDisplay;

import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.sound.midi.ShortMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Starts the applet in a frame as its main does, under a display (Xvfb).
public class MusicForHotSpotsAppletTest
{
	Frame frame;
	MusicForHotSpotsApplet applet;
	MusicForHotSpotsAppletBuilder builder;

	@Before
	public void startApplet()
	{
		applet = new MusicForHotSpotsApplet();
		frame = new Frame();
		frame.add( applet );
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible( true );
		// The builder is made in start, so it can only be read after start returns; read earlier,
		// it would be null.
		builder = applet.builder;
	}

	@After
	public void closeFrame()
	{
		// stopStopsDetectorAndEngine has already stopped the applet once, so this second stop must
		// not throw.
		applet.stop();
		frame.dispose();
	}

	/**
	 * The state is set first and the ItemEvent is then dispatched by hand, because AWT's setState
	 * does not notify ItemListeners.
	 */
	static void click( java.awt.Checkbox box, boolean state )
	{
		box.setState( state );
		box.dispatchEvent( new ItemEvent( box, ItemEvent.ITEM_STATE_CHANGED, box, state ? ItemEvent.SELECTED : ItemEvent.DESELECTED ) );
	}

	/**
	 * Reads back the source's amplitude port, which onInstrument sets to 1.0 and offInstrument
	 * sets to 0.0.
	 */
	static double amplitude( InstrumentControllerPanel panel )
	{
		return panel.instrument.source.amplitude.get();
	}

	@Test
	public void startShowsPanelsAndRoutesLineIn()
	{
		assertTrue( Synth.isRunning() );
		assertEquals( 2, applet.getComponentCount() );
		Panel insPanel = (Panel) builder.controllerA.getParent();
		assertEquals( 4, insPanel.getComponentCount() );
		assertTrue( builder.controllerD.isShowing() );
		assertTrue( builder.buttonD.isShowing() );
		assertTrue( builder.checkbox.isShowing() );
		assertTrue( builder.checkbox.getParent().getComponent( 0 ) instanceof UsageDisplay );
		assertTrue( builder.scrollbar.isShowing() );
		// The line input must feed both the detector and panner 4, the channel after the
		// instrument channels 0 to 3.
		assertSame( builder.lineIn.output, MonkeyFarmFrequencyDetector.getInput().getConnection( 0 ) );
		assertTrue( MonkeyFarmFrequencyDetector.detector.isRunning() );
		assertSame( builder.lineIn.output, builder.mixer.panners[4].input.getConnection( 0 ) );
		// This is the plain stereo wiring that monoCheckboxRoutesThroughAdder expects to be
		// restored when the box is unchecked.
		assertSame( builder.mixer.getOutput( 1 ), builder.lineOut.input.getConnection( 1 ) );
	}

	@Test
	public void onOffBoxBuildsSoundsSilencesAndReplaces()
	{
		// Checking buttonA sends pitch 60 on channel 0 at the panel's velocity. The expected noise
		// frequency 100 / 127.0 * 10, about 7.87, scales velocity over 127 to at most 10.
		click( builder.buttonA, true );
		MonkeyFarmInstrument first = builder.controllerA.instrument;
		assertSame( first.getOutput(), builder.mixer.panners[0].input.getConnection( 0 ) );
		assertEquals( 100 / 127.0 * 10, builder.mixer.noises[0].frequency.get(), 1e-9 );
		assertTrue( first.source.isRunning() );
		assertEquals( 1.0, amplitude( builder.controllerA ), 0 );

		// Unchecking sends velocity 0, which only silences the instrument, so the same object
		// stays on the panel.
		click( builder.buttonA, false );
		assertEquals( 0.0, amplitude( builder.controllerA ), 0 );
		assertSame( first, builder.controllerA.instrument );

		// Index 2 differs from the current instrument's index, so instrumentChanged is true and
		// the next on builds a new instrument. Since 2 % 3 == 2, that instrument is a ring
		// modulator, whose inputB must take the line input.
		builder.controllerA.choice.select( 2 );
		click( builder.buttonA, true );
		MonkeyFarmInstrument ring = builder.controllerA.instrument;
		assertNotSame( first, ring );
		// The replaced instrument must be stopped, not left running beside the new one.
		assertFalse( first.source.isRunning() );
		assertSame( ring.getOutput(), builder.mixer.panners[0].input.getConnection( 0 ) );
		assertSame( builder.lineIn.output, ring.getInput().getConnection( 0 ) );
		assertEquals( 1.0, amplitude( builder.controllerA ), 0 );
	}

	@Test
	public void midiNotesReachTheirPanels() throws Exception
	{
		// Every note goes out on channel 0, so the pitch alone picks the panel. Velocity 127 gives
		// 127 / 127.0 * 10 = 10.
		InstrumentControllerPanel[] panels = { builder.controllerA, builder.controllerB, builder.controllerC, builder.controllerD };
		int[] pitches = { 60, 62, 64, 65 };
		for( int i = 0; i < 4; i++ )
		{
			JMSL.midi.send( new ShortMessage( ShortMessage.NOTE_ON, 0, pitches[i], 127 ), -1 );
			assertEquals( 1.0, amplitude( panels[i] ), 0 );
			assertEquals( 10.0, builder.mixer.noises[i].frequency.get(), 1e-9 );
		}
		// Pitch 72 is none of the four pitches, yet controllerA is expected to go silent.
		JMSL.midi.send( new ShortMessage( ShortMessage.NOTE_OFF, 0, 72, 0 ), -1 );
		assertEquals( 0.0, amplitude( builder.controllerA ), 0 );

		// System.out is swapped for a buffer to catch what is printed for pitch 61, which has no
		// panel. The finally restores the stream even if send throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut( new PrintStream( printed, true ) );
		try
		{
			JMSL.midi.send( new ShortMessage( ShortMessage.NOTE_ON, 0, 61, 100 ), -1 );
		}
		finally
		{
			System.setOut( out );
		}
		assertTrue( printed.toString().contains( "61" ) );
		// controllerB still at 1.0 shows that the unmapped note changed no panel.
		assertEquals( 1.0, amplitude( builder.controllerB ), 0 );
	}

	@Test
	public void monoCheckboxRoutesThroughAdder()
	{
		// In mono mode, the adder sums both mixer outputs and feeds that sum to both line-out
		// parts.
		click( builder.checkbox, true );
		assertTrue( builder.adder.isRunning() );
		assertSame( builder.mixer.getOutput( 0 ), builder.adder.inputA.getConnection( 0 ) );
		assertSame( builder.mixer.getOutput( 1 ), builder.adder.inputB.getConnection( 0 ) );
		assertSame( builder.adder.output, builder.lineOut.input.getConnection( 0 ) );
		assertSame( builder.adder.output, builder.lineOut.input.getConnection( 1 ) );

		click( builder.checkbox, false );
		assertFalse( builder.adder.isRunning() );
		assertSame( builder.mixer.getOutput( 0 ), builder.lineOut.input.getConnection( 0 ) );
		assertSame( builder.mixer.getOutput( 1 ), builder.lineOut.input.getConnection( 1 ) );
	}

	@Test
	public void gainScrollbarSetsLineInGain()
	{
		// Scrollbar.setValue fires no AdjustmentEvent, so the event is dispatched by hand. Value
		// 30 is expected to give gain 0.3 on mixer inputs 2 * 4 = 8 (left) and 9 (right), the ones
		// panner 4 feeds.
		builder.scrollbar.setValue( 30 );
		builder.scrollbar.dispatchEvent( new AdjustmentEvent( builder.scrollbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 30 ) );
		assertEquals( 0.3, builder.mixer.mixer.getGain( 8, 0 ), 1e-9 );
		assertEquals( 0.3, builder.mixer.mixer.getGain( 9, 1 ), 1e-9 );
	}

	@Test
	public void stopStopsDetectorAndEngine()
	{
		// The @After method then calls stop again on an already stopped builder.
		applet.stop();
		assertFalse( MonkeyFarmFrequencyDetector.detector.isRunning() );
		assertFalse( Synth.isRunning() );
	}
}
