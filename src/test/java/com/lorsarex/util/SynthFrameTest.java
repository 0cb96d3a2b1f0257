/*
 * Checks that making a SynthFrame starts the engine and puts a UsageDisplay first, and that its
 * stopEngine halts the engine.
 */
package com.lorsarex.util;

import static org.junit.Assert.*;

import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.view11x.UsageDisplay;

import org.junit.Test;

// Needs a display (Xvfb).
public class SynthFrameTest
{
	@Test
	public void newFrameStartsEngineAndHoldsUsageDisplay()
	{
		// Stopping first makes the running check prove that the constructor started the engine.
		Synth.stopEngine();
		SynthFrame frame = new SynthFrame();
		try
		{
			assertTrue( Synth.isRunning() );
			assertTrue( frame.getComponent( 0 ) instanceof UsageDisplay );
			frame.stopEngine();
			assertFalse( Synth.isRunning() );
		}
		finally
		{
			frame.dispose();
		}
	}
}
