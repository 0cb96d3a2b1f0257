// Stand-in for JSyn's UsageDisplay: an empty AWT component where the engine's load would show.
package com.softsynth.jsyn.view11x;

import java.awt.Canvas;

public class UsageDisplay extends Canvas
{
	public UsageDisplay()
	{
		setSize( 100, 20 );
	}
}
