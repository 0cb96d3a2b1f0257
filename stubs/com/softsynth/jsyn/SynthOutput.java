// Stand-in for JSyn's SynthOutput: connecting records this output on the input; a new connection replaces the old one.
package com.softsynth.jsyn;

public class SynthOutput
{
	public void connect( SynthInput input )
	{
		connect( 0, input, 0 );
	}

	public void connect( int part, SynthInput input, int inputPart )
	{
		input.sources[inputPart] = this;
		input.sourceParts[inputPart] = part;
	}
}
