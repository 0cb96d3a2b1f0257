// Stand-in for JSyn's PanUnit: its ports only, a stereo output of two parts.
package com.softsynth.jsyn;

public class PanUnit extends SynthObject
{
	public SynthInput input = new SynthInput();
	public SynthInput pan = new SynthInput();
	public SynthOutput output = new SynthOutput();
}
