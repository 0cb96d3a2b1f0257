// Stand-in for JMSL's BeatDivisionSchemeList: the schemes a transcription may use.
package com.softsynth.jmsl.score.transcribe;

import java.util.Vector;

public class BeatDivisionSchemeList
{
	public static Vector<BeatDivisionScheme> schemes = new Vector<BeatDivisionScheme>();

	public static void removeAllBeatDivisionSchemes()
	{
		schemes.clear();
	}

	public static void addBeatDivisionScheme( BeatDivisionScheme scheme )
	{
		schemes.add( scheme );
	}

	public static void defaultSetup()
	{
		removeAllBeatDivisionSchemes();
		BeatDivisionScheme scheme = new BeatDivisionScheme();
		scheme.setTimeSpan( 1.0 );
		scheme.setNumberOfDivisions( 4 );
		addBeatDivisionScheme( scheme );
	}
}
