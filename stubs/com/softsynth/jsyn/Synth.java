// Stand-in for JSyn's Synth: the audio engine is not rebuilt; it only keeps whether it runs.
package com.softsynth.jsyn;

public class Synth
{
	static boolean running;
	static int traceLevel;

	public static void startEngine( int flags )
	{
		startEngine( flags, 44100.0 );
	}

	/**
	 * frameRate is ignored here, while JSyn runs its engine at that rate.
	 */
	public static void startEngine( int flags, double frameRate )
	{
		running = true;
	}

	public static void stopEngine()
	{
		running = false;
	}

	public static void setTrace( int level )
	{
		traceLevel = level;
	}

	public static boolean isRunning()
	{
		return running;
	}
}
