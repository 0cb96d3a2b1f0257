// Stand-in for JMSL's Transcriber: no beats are divided; it puts the source shape's notes on the score's current staff.
package com.softsynth.jmsl.score.transcribe;

import com.softsynth.jmsl.MusicShape;
import com.softsynth.jmsl.score.Score;

import java.util.Vector;

public class Transcriber
{
	Score score;
	Vector timeSignatures;
	MusicShape source;

	public void setScore( Score score )
	{
		this.score = score;
	}

	public void setTimeSignatures( Vector timeSignatures )
	{
		this.timeSignatures = timeSignatures;
	}

	public void setSourceMusicShape( MusicShape source )
	{
		this.source = source;
	}

	/**
	 * Never throws either declared exception here, unlike JMSL's Transcriber.
	 */
	public void transcribe() throws SearchPathListExpansionException, ElementMissedException
	{
		for( int i = 0; i < source.size(); i++ )
			score.addNote( source.get( i, 0 ), source.get( i, 1 ), source.get( i, 2 ), source.get( i, 3 ) );
	}
}
