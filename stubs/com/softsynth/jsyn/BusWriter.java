// Stand-in for JSyn's BusWriter: its ports only.
package com.softsynth.jsyn;

public class BusWriter extends SynthObject
{
	public SynthInput input = new SynthInput();
	public SynthBusOutput busOutput = new SynthBusOutput();
}
