// Stand-in for JMSL's JMSL: the shared clock and MIDI input.
package com.softsynth.jmsl;

import com.softsynth.jmsl.midi.MidiIO;

public class JMSL
{
	public static MusicClock clock = new MusicClock();
	public static MidiIO midi = new MidiIO();

	public static double now()
	{
		return clock.getTime();
	}
}
