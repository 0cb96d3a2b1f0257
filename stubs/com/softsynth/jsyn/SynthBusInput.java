// Stand-in for JSyn's SynthBusInput: a bus that keeps the outputs writing to it.
package com.softsynth.jsyn;

import java.util.Vector;

public class SynthBusInput
{
	Vector<SynthBusOutput> writers = new Vector<SynthBusOutput>();
}
