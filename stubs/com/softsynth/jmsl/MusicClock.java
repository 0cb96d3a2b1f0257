// Stand-in for JMSL's clock: seconds since it was made; jobs wake up the advance ahead of their time.
package com.softsynth.jmsl;

public class MusicClock
{
	long startNanos = System.nanoTime();
	double advance;

	public double getTime()
	{
		return (System.nanoTime() - startNanos) / 1.0e9;
	}

	public void setAdvance( double advance )
	{
		this.advance = advance;
	}

	public void sleepUntil( double time ) throws InterruptedException
	{
		long millis = (long) ((time - advance - getTime()) * 1000);
		if( millis > 0 )
			Thread.sleep( millis );
	}
}
