// Stand-in for JSyn's SynthInput: keeps the value set on it and, per part, the output and part connected to it.
package com.softsynth.jsyn;

public class SynthInput
{
	double value;
	SynthOutput[] sources;
	int[] sourceParts;

	public SynthInput()
	{
		this( 1 );
	}

	SynthInput( int parts )
	{
		sources = new SynthOutput[parts];
		sourceParts = new int[parts];
	}

	public void set( double value )
	{
		this.value = value;
	}

	public double get()
	{
		return value;
	}

	public SynthOutput getConnection( int part )
	{
		return sources[part];
	}

	public int getConnectedPart( int part )
	{
		return sourceParts[part];
	}
}
