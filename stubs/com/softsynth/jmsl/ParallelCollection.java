// Stand-in for JMSL's ParallelCollection: its children only.
package com.softsynth.jmsl;

public class ParallelCollection extends MusicCollection
{
}
