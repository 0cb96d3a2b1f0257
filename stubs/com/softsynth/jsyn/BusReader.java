// Stand-in for JSyn's BusReader: its ports only.
package com.softsynth.jsyn;

public class BusReader extends SynthObject
{
	public SynthBusInput busInput = new SynthBusInput();
	public SynthOutput output = new SynthOutput();
}
