// Stand-in for JMSL's MusicShape: elements of dimension values (0 duration, 1 pitch, 2 amplitude, 3 hold);
// one repeat lasts the sum of its durations.
package com.softsynth.jmsl;

import java.util.Vector;

public class MusicShape extends MusicJob
{
	int dimension;
	Vector<double[]> elements = new Vector<double[]>();

	public MusicShape( int dimension )
	{
		this.dimension = dimension;
	}

	public void add( double duration, double pitch, double amplitude, double hold )
	{
		double[] element = new double[dimension];
		double[] values = { duration, pitch, amplitude, hold };
		System.arraycopy( values, 0, element, 0, Math.min( dimension, values.length ) );
		elements.add( element );
	}

	public double get( int index, int dim )
	{
		return elements.get( index )[dim];
	}

	public void set( double value, int index, int dim )
	{
		elements.get( index )[dim] = value;
	}

	public int size()
	{
		return elements.size();
	}

	public void prefab()
	{
		for( int i = 0; i < 8; i++ )
			add( 0.5, Math.rint( JMSLRandom.choose( 48.0, 72.0 ) ), 0.5, 0.4 );
	}

	public double repeat( double playTime )
	{
		for( int i = 0; i < size(); i++ )
			playTime += get( i, 0 );
		return playTime;
	}
}
