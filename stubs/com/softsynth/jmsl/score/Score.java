// Stand-in for JMSL's Score: no notation is drawn; each staff keeps its notes as a MusicShape.
package com.softsynth.jmsl.score;

import com.softsynth.jmsl.MusicShape;

public class Score
{
	MusicShape[] staves;
	int currentStaff;

	public Score( int numStaves, int width, int height )
	{
		staves = new MusicShape[numStaves];
		for( int i = 0; i < numStaves; i++ )
			staves[i] = new MusicShape( 4 );
	}

	public void rewind()
	{
		currentStaff = 0;
	}

	public void setCurrentStaffNumber( int staff )
	{
		currentStaff = staff;
	}

	public void addNote( double time, double pitch, double amplitude, double hold )
	{
		staves[currentStaff].add( time, pitch, amplitude, hold );
	}
}
