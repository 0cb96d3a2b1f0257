// Stand-in for JSyn's RedNoise.
package com.softsynth.jsyn;

public class RedNoise extends SynthOscillator
{
}
