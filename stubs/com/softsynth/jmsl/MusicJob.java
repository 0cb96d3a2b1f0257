// Stand-in for JMSL's MusicJob: launch runs start, then each repeat, its repeat playables and the pause, on its own thread.
package com.softsynth.jmsl;

import java.util.Vector;

public class MusicJob implements Composable
{
	int repeats = 1;
	int repeatCount;
	double repeatPause;
	Vector<Playable> repeatPlayables = new Vector<Playable>();

	public void setRepeats( int repeats )
	{
		this.repeats = repeats;
	}

	public int getRepeats()
	{
		return repeats;
	}

	public int getRepeatCount()
	{
		return repeatCount;
	}

	public void setRepeatPause( double pause )
	{
		repeatPause = pause;
	}

	public void addRepeatPlayable( Playable playable )
	{
		repeatPlayables.add( playable );
	}

	public double start( double playTime ) throws InterruptedException
	{
		return playTime;
	}

	public double repeat( double playTime ) throws InterruptedException
	{
		return playTime;
	}

	public void launch( final double time )
	{
		new Thread( new Runnable()
		{
			public void run()
			{
				try
				{
					JMSL.clock.sleepUntil( time );
					double t = start( time );
					for( repeatCount = 0; repeatCount < getRepeats(); repeatCount++ )
					{
						t = repeat( t );
						JMSL.clock.sleepUntil( t );
						for( Playable playable : repeatPlayables )
							t = playable.play( t, MusicJob.this );
						t += repeatPause;
						JMSL.clock.sleepUntil( t );
					}
				}
				catch( InterruptedException e )
				{
				}
			}
		} ).start();
	}
}
