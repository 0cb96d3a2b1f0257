// Stand-in for JSyn's SineOscillator.
package com.softsynth.jsyn;

public class SineOscillator extends SynthOscillator
{
}
