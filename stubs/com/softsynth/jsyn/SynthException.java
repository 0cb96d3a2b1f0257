// Stand-in for JSyn's SynthException: an unchecked error of the audio engine.
package com.softsynth.jsyn;

public class SynthException extends RuntimeException
{
}
