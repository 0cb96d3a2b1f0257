package com.lorsarex.util;

import com.softsynth.jmsl.ParallelCollection;
import com.softsynth.jmsl.util.TimeSignature;

/**
 * A ParallelCollection of staves played in one time signature.
 */
public class ParColWithTimeSig extends ParallelCollection
{
	TimeSignature timeSignature;

	public ParColWithTimeSig( TimeSignature timeSignature )
	{
		this.timeSignature = timeSignature;
	}

	public TimeSignature getTimeSignature()
	{
		return timeSignature;
	}
}
