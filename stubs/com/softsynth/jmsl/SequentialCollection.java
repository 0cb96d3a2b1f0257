// Stand-in for JMSL's SequentialCollection: its children only.
package com.softsynth.jmsl;

public class SequentialCollection extends MusicCollection
{
}
