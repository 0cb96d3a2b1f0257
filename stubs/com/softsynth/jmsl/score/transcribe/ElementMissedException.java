// Stand-in for JMSL's ElementMissedException.
package com.softsynth.jmsl.score.transcribe;

public class ElementMissedException extends Exception
{
}
