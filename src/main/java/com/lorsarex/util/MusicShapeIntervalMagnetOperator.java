package com.lorsarex.util;

import com.softsynth.jmsl.MusicShape;

/**
 * Applies an interval magnet to the pitches of a music shape.
 */
public class MusicShapeIntervalMagnetOperator
{
	/**
	 * Pull each pitch (dimension 1) against the one before it.
	 * Return true when any pitch changed.
	 */
	public static boolean magnetize( IntervalMagnet im, MusicShape ms )
	{
		boolean bChanged = false;
		// Starts at 1 because the first pitch has none before it; fewer than two elements give
		// false.
		for( int i = 1; i < ms.size(); i++ )
		{
			double pitch = ms.get( i, 1 );
			// The previous pitch may already have been pulled, so changes carry forward along the
			// shape.
			double pulled = im.pull( ms.get( i - 1, 1 ), pitch );
			if( pulled != pitch )
			{
				ms.set( pulled, i, 1 );
				bChanged = true;
			}
		}
		return bChanged;
	}
}
