// Stand-in for JMSL's JMSLScrollbarProcessor: told when a JMSLScrollbar moves.
package com.softsynth.jmsl.view;

public interface JMSLScrollbarProcessor
{
	public void JMSLScrollbarValueChanged( JMSLScrollbar scrollbar );
}
