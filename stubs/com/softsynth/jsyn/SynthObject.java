// Stand-in for JSyn's SynthObject, base of the units: no samples are computed; a unit only keeps whether it runs.
package com.softsynth.jsyn;

public class SynthObject
{
	static boolean tracking;
	boolean running;

	public static void enableTracking( boolean flag )
	{
		tracking = flag;
	}

	public void start()
	{
		running = true;
	}

	public void stop()
	{
		running = false;
	}

	public boolean isRunning()
	{
		return running;
	}
}
