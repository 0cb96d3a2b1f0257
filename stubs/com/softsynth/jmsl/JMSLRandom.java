// Stand-in for JMSL's JMSLRandom: uniform random numbers.
package com.softsynth.jmsl;

import java.util.Random;

public class JMSLRandom
{
	static Random random = new Random();

	public static void randomize()
	{
		random.setSeed( System.nanoTime() );
	}

	public static double choose()
	{
		return random.nextDouble();
	}

	public static double choose( double high )
	{
		return choose() * high;
	}

	public static double choose( double low, double high )
	{
		return low + choose( high - low );
	}
}
