// Stand-in for JSyn's LineIn: the sound card's input, its port only.
package com.softsynth.jsyn;

public class LineIn extends SynthObject
{
	public SynthOutput output = new SynthOutput();
}
