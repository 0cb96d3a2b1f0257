// Stand-in for JMSL's Composable: something that can be played in time.
package com.softsynth.jmsl;

public interface Composable
{
}
