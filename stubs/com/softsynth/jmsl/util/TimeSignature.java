// Stand-in for JMSL's TimeSignature: a value of beats per measure and beat note.
package com.softsynth.jmsl.util;

public class TimeSignature
{
	int numerator;
	int denominator;

	public TimeSignature( int numerator, int denominator )
	{
		this.numerator = numerator;
		this.denominator = denominator;
	}
}
