/*
 * A JMSL MusicJob that repeats with no practical limit. Each repeat formats the time elapsed since
 * start through StopWatch.formatMillis and writes it to the Label if one is set, or to standard
 * output if not. main launches one with a repeat pause of 10.0.
 */
package com.lorsarex.util;

import com.softsynth.jmsl.JMSL;
import com.softsynth.jmsl.MusicJob;

import java.awt.Label;

public class TimeCounter extends MusicJob
{
	double startTime;
	Label outputLabel;
	
	public TimeCounter()
	{
		setRepeats( Integer.MAX_VALUE );
	}
	
	public void setOutputLabel( Label label ) 
	{
		outputLabel = label;
	}
	
	public double start(double time)
	{
		startTime = time;
		return time;
	}


	public double repeat(double time)
	{
		// JMSL time is in seconds, so multiplying by 1000 gives whole milliseconds; 12.5 elapsed
		// becomes 12500.
		String theTime = StopWatch.formatMillis((long)((time-startTime)*1000));
		if( outputLabel != null )
		{
			outputLabel.setText( theTime );
			if( PrintingMusicJob.enabled )
				System.out.println( theTime );
		}
		else 
		{
			System.out.println( theTime );
		}
		return time;
	}

	public static void main(String[] args)
	{
		TimeCounter counter = new TimeCounter();
		counter.setRepeatPause( 10.0 );
		counter.launch( JMSL.now() );
	}
}
