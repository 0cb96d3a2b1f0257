// Stand-in for JSyn's MultiplyUnit: its ports only, no samples are computed.
package com.softsynth.jsyn;

public class MultiplyUnit extends SynthObject
{
	public SynthInput inputA = new SynthInput();
	public SynthInput inputB = new SynthInput();
	public SynthOutput output = new SynthOutput();
}
