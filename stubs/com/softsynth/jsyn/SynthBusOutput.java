// Stand-in for JSyn's SynthBusOutput: connecting adds this writer to the bus input.
package com.softsynth.jsyn;

public class SynthBusOutput
{
	public void connect( SynthBusInput input )
	{
		input.writers.add( this );
	}
}
