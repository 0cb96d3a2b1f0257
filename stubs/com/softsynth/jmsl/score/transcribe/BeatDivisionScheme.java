// Stand-in for JMSL's BeatDivisionScheme: the values of one way to divide a beat.
package com.softsynth.jmsl.score.transcribe;

public class BeatDivisionScheme
{
	double timeSpan;
	double minTimeSpan;
	int minRequired;
	int numberOfDivisions;
	boolean conformToBeat;

	public void setTimeSpan( double timeSpan )
	{
		this.timeSpan = timeSpan;
	}

	public double getTimeSpan()
	{
		return timeSpan;
	}

	public void setMinTimeSpan( double minTimeSpan )
	{
		this.minTimeSpan = minTimeSpan;
	}

	public void setMinRequired( int minRequired )
	{
		this.minRequired = minRequired;
	}

	public void setNumberOfDivisions( int numberOfDivisions )
	{
		this.numberOfDivisions = numberOfDivisions;
	}

	public void setConformToBeat( boolean conformToBeat )
	{
		this.conformToBeat = conformToBeat;
	}
}
