/*
 * Checks IntervalMagnet.pull on fixed pairs. It also checks that IntervalMagnetPlayable magnetizes
 * a shape on each play and, once nothing changes, lowers the repeats so the job ends after the
 * current one.
 */
package com.lorsarex.util;

import static org.junit.Assert.*;

import com.softsynth.jmsl.MusicShape;

import org.junit.Test;

public class IntervalMagnetTest
{
	@Test
	public void pullRules()
	{
		IntervalMagnet im = new IntervalMagnet();
		im.addInterval( 2 );
		// Interval 2 moves a pitch 0.25 toward 60 ± 2: 63 becomes 62.75, 61 becomes 61.25 and 57
		// becomes 57.25. Exact hits stay, and a 0 on either side is left as is.
		assertEquals( 62.75, im.pull( 60, 63 ), 0 );
		assertEquals( 61.25, im.pull( 60, 61 ), 0 );
		assertEquals( 57.25, im.pull( 60, 57 ), 0 );
		assertEquals( 62.0, im.pull( 60, 62 ), 0 );
		assertEquals( 58.0, im.pull( 60, 58 ), 0 );
		assertEquals( 63.0, im.pull( 0, 63 ), 0 );
		assertEquals( 0.0, im.pull( 60, 0 ), 0 );
	}

	static MusicShape shape( double... pitches )
	{
		MusicShape ms = new MusicShape( 4 );
		for( double pitch : pitches )
			ms.add( 0.5, pitch, 0.5, 0.4 );
		// A high repeat count lets the test see whether play lowered it.
		ms.setRepeats( 1000 );
		return ms;
	}

	@Test
	public void playMagnetizesAndEndsWhenNothingChanges() throws Exception
	{
		IntervalMagnet im = new IntervalMagnet();
		im.addInterval( 0 );
		im.addInterval( 6 );
		IntervalMagnetPlayable playable = new IntervalMagnetPlayable();
		playable.setIntervalMagnet( im );

		MusicShape changing = shape( 60, 63, 70 );
		playable.play( 1.0, changing );
		assertEquals( 62.75, changing.get( 1, 1 ), 0 );
		assertEquals( 69.75, changing.get( 2, 1 ), 0 );
		assertEquals( 1000, changing.getRepeats() );

		// 60, 66, 66 already lie on intervals 6 and 0, so nothing changes and repeats drop to
		// repeatCount + 1.
		MusicShape stable = shape( 60, 66, 66 );
		playable.play( 1.0, stable );
		assertEquals( 66.0, stable.get( 1, 1 ), 0 );
		assertEquals( stable.getRepeatCount() + 1, stable.getRepeats() );
	}
}
