// Stand-in for JSyn's ExponentialLag: its ports only, no samples are computed.
package com.softsynth.jsyn;

public class ExponentialLag extends SynthObject
{
	public SynthInput input = new SynthInput();
	public SynthInput halfLife = new SynthInput();
	public SynthOutput output = new SynthOutput();
}
