/*
 * Keeps one ExponentialLag in static state; init must run before start, term or getInput, which
 * all use that unit.
 */
package com.lorsarex.monkeyfarm;

import com.softsynth.jsyn.ExponentialLag;
import com.softsynth.jsyn.SynthInput;

/**
 * The unit that listens to the line input.
 */
public class MonkeyFarmFrequencyDetector
{
	public static boolean toggled;
	static ExponentialLag detector;

	public static void init()
	{
		detector = new ExponentialLag();
	}

	public static void start()
	{
		detector.start();
	}

	public static void term()
	{
		detector.stop();
	}

	public static SynthInput getInput()
	{
		return detector.input;
	}
}
