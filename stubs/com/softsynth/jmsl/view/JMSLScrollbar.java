// Stand-in for JMSL's JMSLScrollbar: a horizontal AWT Scrollbar that tells its processor when it is moved.
package com.softsynth.jmsl.view;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class JMSLScrollbar extends Scrollbar
{
	public JMSLScrollbar( final JMSLScrollbarProcessor processor, int value, int min, int max )
	{
		super( Scrollbar.HORIZONTAL, value, 1, min, max + 1 );
		addAdjustmentListener( new AdjustmentListener()
		{
			public void adjustmentValueChanged( AdjustmentEvent e )
			{
				processor.JMSLScrollbarValueChanged( JMSLScrollbar.this );
			}
		} );
	}
}
