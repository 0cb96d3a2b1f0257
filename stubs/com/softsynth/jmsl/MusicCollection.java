// Stand-in base of JMSL's collections: a MusicJob holding child jobs.
package com.softsynth.jmsl;

import java.util.Vector;

public class MusicCollection extends MusicJob
{
	Vector<Composable> children = new Vector<Composable>();

	public void add( Composable child )
	{
		children.add( child );
	}

	public Composable get( int index )
	{
		return children.get( index );
	}

	public int size()
	{
		return children.size();
	}
}
