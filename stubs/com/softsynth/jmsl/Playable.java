// Stand-in for JMSL's Playable.
package com.softsynth.jmsl;

public interface Playable
{
	public double play( double playTime, Composable parent ) throws InterruptedException;
}
