/*
 * Turns a SequentialCollection of ParColWithTimeSig sections into a JMSL Score. transcribe first
 * merges each staff's MusicShape from every section into one long MusicShape per staff, copying
 * each section once per repeat and dropping zero-pitch elements. It then builds one time signature
 * per section repeat, reloads the beat division schemes and runs a Transcriber once per staff over
 * the merged shapes. The scheme list is static in BeatDivisionSchemeList, so defaultSetup replaces
 * any schemes that other code added.
 */
package com.lorsarex.util;

import com.lorsarex.monkeyfarm.MonkeyFarmFrequencyDetector;
import com.softsynth.jmsl.MusicShape;
import com.softsynth.jmsl.ParallelCollection;
import com.softsynth.jmsl.SequentialCollection;
import com.softsynth.jmsl.score.Score;
import com.softsynth.jmsl.score.transcribe.BeatDivisionScheme;
import com.softsynth.jmsl.score.transcribe.BeatDivisionSchemeList;
import com.softsynth.jmsl.score.transcribe.ElementMissedException;
import com.softsynth.jmsl.score.transcribe.SearchPathListExpansionException;
import com.softsynth.jmsl.score.transcribe.Transcriber;
import com.softsynth.jmsl.util.TimeSignature;

import java.util.Vector;

public class TranscribeSeqColOfParColWithTimeSig
{
	/**
	 * Merged per-staff shapes from the latest transcribe call; each call replaces them.
	 */
	ParallelCollection merged;
	
    public TranscribeSeqColOfParColWithTimeSig()
    {
        defaultSetup();
    }

    /**
     * Clears the global beat division scheme list and fills it with 21 schemes. The first is a
     * four-way division of a 1.0 span. The rest divide spans of 1.0, 2.0 and 4.0 into 3, 5, 7, 9,
     * 11 or 13 parts, plus 6 parts over 1.0 and 2.0.
     */
    public void defaultSetup()
    {
        BeatDivisionSchemeList.removeAllBeatDivisionSchemes();
		BeatDivisionScheme e1;
        // Four divisions of one beat, with a minimum span of 0.25 and no required element count,
        // conforming to the beat.
        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( 0.25 );
        e1.setMinRequired( 0 );
        e1.setNumberOfDivisions( 4 );
        e1.setMinTimeSpan( 0.25 );
        e1.setConformToBeat( true );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        // From here on each scheme's minimum time span equals its own span, and minRequired is two
        // less than its division count, so 3 divisions need 2 and 13 divisions need 11.
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 2 );
        e1.setNumberOfDivisions( 3 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 2 );
        e1.setNumberOfDivisions( 3 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 4.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 2 );
        e1.setNumberOfDivisions( 3 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 3 );
        e1.setNumberOfDivisions( 5 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 3 );
        e1.setNumberOfDivisions( 5 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 4.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 3 );
        e1.setNumberOfDivisions( 5 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        // Six divisions get only the 1.0 and 2.0 spans; every odd count also gets 4.0.
        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 4 );
        e1.setNumberOfDivisions( 6 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 4 );
        e1.setNumberOfDivisions( 6 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 5 );
        e1.setNumberOfDivisions( 7 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 5 );
        e1.setNumberOfDivisions( 7 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 4.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 5 );
        e1.setNumberOfDivisions( 7 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 7 );
        e1.setNumberOfDivisions( 9 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 7 );
        e1.setNumberOfDivisions( 9 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 4.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 7 );
        e1.setNumberOfDivisions( 9 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 9 );
        e1.setNumberOfDivisions( 11 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 9 );
        e1.setNumberOfDivisions( 11 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );
		
        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 4.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 9 );
        e1.setNumberOfDivisions( 11 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );
		
		
        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 1.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 11 );
        e1.setNumberOfDivisions( 13 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 2.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 11 );
        e1.setNumberOfDivisions( 13 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

        e1 = new BeatDivisionScheme();
        e1.setTimeSpan( 4.0 );
        e1.setMinTimeSpan( e1.getTimeSpan() );
        e1.setMinRequired( 11 );
        e1.setNumberOfDivisions( 13 );
        BeatDivisionSchemeList.addBeatDivisionScheme( e1 );

		
	    if( PrintingMusicJob.enabled )
			MonkeyFarmFrequencyDetector.toggled = !MonkeyFarmFrequencyDetector.toggled;
		
    }	

	/**
	 * Returns null for null or empty input. Every element must be a ParColWithTimeSig whose
	 * elements are MusicShapes. The first section's size sets the staff count, so every later
	 * section must hold at least that many staves.
	 */
	public Score transcribe( SequentialCollection input ) 
	{
		if( input == null )
			return null;
		if( input.size() == 0 )
			return null;
		
		ParColWithTimeSig firstPar = (ParColWithTimeSig) input.get( 0 );
		int numberOfStaves = firstPar.size();
		merged = new ParallelCollection();
		

		// Initialize
		for( int i=0; i<numberOfStaves; i++ )
		{
			// Dimension 4 matches the four columns read from each source element below.
			MusicShape staff = new MusicShape( 4 );
			merged.add( staff );
		}
		
		
		// merge
		for( int s=0; s<numberOfStaves; s++ )
		{
			MusicShape staff = (MusicShape) merged.get( s );
			// nextTime adds up column 0 of every source element, so that column is the gap to the
			// next element, not an absolute time. Gaps of 0.5, 0.5 and 1.0 place elements at 0,
			// 0.5 and 1.0 and leave nextTime at 2.0 for the next repeat or section.
			double nextTime = 0;
			for( int p=0; p<input.size(); p++ )
			{
				ParColWithTimeSig parCol = (ParColWithTimeSig) input.get( p );
				MusicShape source = (MusicShape) parCol.get( s );
				// Each repeat copies the section's elements again, starting where the last copy
				// ended.
				for( int r=0; r<parCol.getRepeats(); r++ )
				{
					for( int c=0; c<source.size(); c++ )
					{
						double time = source.get( c, 0 );
						double pitch = source.get( c, 1 );
						double amp = source.get( c, 2 );
						double dur = source.get( c, 3 );
						// A zero pitch adds nothing to the staff, but its gap still advances
						// nextTime, so the later notes keep their timing.
						if( pitch != 0 )
							staff.add( nextTime, pitch, amp, dur );
						nextTime += time;
					}
				}
			}
		}

		// Now create score.
		Score score = new Score( numberOfStaves, 1400, 900 );
		// One entry per section repeat, in the same order as the merge loop, so a section with 3
		// repeats adds its signature three times.
		Vector timeSignatures = new Vector();
		// Construct list of timeSignatures
		for( int p=0; p<input.size(); p++ )
		{
			ParColWithTimeSig parCol = (ParColWithTimeSig) input.get( p );
			TimeSignature ts = parCol.getTimeSignature();
			for( int r=0; r<parCol.getRepeats(); r++ )
			{
				timeSignatures.add( ts );
			}
		}
	
	
		// Reloading the schemes restores the global list just before transcribing, in case other
		// code changed it after construction.
		defaultSetup();
		Transcriber transcriber = new Transcriber();
		transcriber.setScore( score );
		transcriber.setTimeSignatures( timeSignatures );
		for( int s=0; s<numberOfStaves; s++ )
				    {
			// The score is rewound before each staff is selected, so every staff is written from
			// the start of the score.
			score.rewind();
			score.setCurrentStaffNumber( s );
			
			transcriber.setSourceMusicShape( (MusicShape) merged.get(s));
			// Either exception is printed and the loop goes on to the next staff, so the returned
			// score can hold staves that were only partly transcribed.
			try
			{
				transcriber.transcribe();
			}
			catch( SearchPathListExpansionException e )
			{
				e.printStackTrace();
			}
			catch( ElementMissedException e )
			{
				e.printStackTrace();
			}
		}
		return score;
	}
}
