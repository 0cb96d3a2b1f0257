// Stand-in for JSyn's SynthOscillator, base of the oscillators: its ports only, no samples are computed.
package com.softsynth.jsyn;

public class SynthOscillator extends SynthObject
{
	public SynthInput frequency = new SynthInput();
	public SynthInput amplitude = new SynthInput();
	public SynthOutput output = new SynthOutput();
}
