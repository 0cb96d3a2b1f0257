// Stand-in for JMSL's SynthClock: the JSyn stand-in computes no samples, so it keeps the plain clock's time.
package com.softsynth.jmsl.jsyn;

import com.softsynth.jmsl.MusicClock;

public class SynthClock extends MusicClock
{
}
