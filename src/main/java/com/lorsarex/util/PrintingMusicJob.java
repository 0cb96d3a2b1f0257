package com.lorsarex.util;

/**
 * Switch for the printing of music jobs; off.
 */
public class PrintingMusicJob
{
	/**
	 * Static, so one setting applies to every job in the process.
	 */
	public static boolean enabled = false;
}
