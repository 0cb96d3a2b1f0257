package com.lorsarex.util;

/**
 * Formats elapsed time.
 */
public class StopWatch
{
	/**
	 * Elapsed milliseconds as h:mm:ss.mmm
	 */
	public static String formatMillis( long millis )
	{
		long seconds = millis / 1000;
		// Hours do not wrap: 3723004 ms gives 1:02:03.004. Negative millis give negative fields.
		return String.format( "%d:%02d:%02d.%03d", seconds / 3600, (seconds / 60) % 60, seconds % 60, millis % 1000 );
	}
}
