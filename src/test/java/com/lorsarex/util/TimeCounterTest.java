/*
 * Checks that a launched TimeCounter writes elapsed time to its label, and checks StopWatch
 * formatting.
 */
package com.lorsarex.util;

import static org.junit.Assert.*;

import com.softsynth.jmsl.JMSL;

import java.awt.Label;

import org.junit.Test;

public class TimeCounterTest
{
	@Test
	public void launchedCounterWritesGrowingTimeOnLabel() throws Exception
	{
		TimeCounter counter = new TimeCounter();
		Label label = new Label();
		counter.setOutputLabel( label );
		// With three repeats 0.125 s apart, the text at 60 ms should read zero, and after 460 ms
		// it should be near 0.25 s.
		counter.setRepeatPause( 0.125 );
		counter.setRepeats( 3 );
		counter.launch( JMSL.now() );
		Thread.sleep( 60 );
		assertEquals( "0:00:00.000", label.getText() );
		Thread.sleep( 400 );
		assertTrue( label.getText(), label.getText().startsWith( "0:00:00.2" ) );
		// 3723004 ms is 1 h, 2 min, 3 s and 4 ms.
		assertEquals( "1:02:03.004", StopWatch.formatMillis( 3723004 ) );
	}
}
