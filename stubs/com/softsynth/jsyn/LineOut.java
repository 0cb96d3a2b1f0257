// Stand-in for JSyn's LineOut: the sound card's stereo output, its port only.
package com.softsynth.jsyn;

public class LineOut extends SynthObject
{
	public SynthInput input = new SynthInput( 2 );
}
