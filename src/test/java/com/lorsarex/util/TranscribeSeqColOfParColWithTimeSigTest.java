/*
 * Feeds the transcriber a SequentialCollection of two ParColWithTimeSig, the first repeated twice.
 * It checks that staff n of every repeat is merged into one MusicShape per staff, with onset times
 * in dimension 0, and that null or empty input gives null.
 */
package com.lorsarex.util;

import static org.junit.Assert.*;

import com.softsynth.jmsl.MusicShape;
import com.softsynth.jmsl.SequentialCollection;
import com.softsynth.jmsl.score.transcribe.BeatDivisionSchemeList;
import com.softsynth.jmsl.util.TimeSignature;

import org.junit.Test;

public class TranscribeSeqColOfParColWithTimeSigTest
{
	static MusicShape staff( double[][] notes )
	{
		MusicShape ms = new MusicShape( 4 );
		for( double[] n : notes )
			ms.add( n[0], n[1], n[2], n[3] );
		return ms;
	}

	@Test
	public void mergesStavesOfRepeatedParallelCollections()
	{
		ParColWithTimeSig first = new ParColWithTimeSig( new TimeSignature( 2, 4 ) );
		// Upper staff: a note at 60 and an element of pitch 0. Lower staff: one note of duration 2
		// with hold 1.5.
		first.add( staff( new double[][] { { 1, 60, 0.5, 0.8 }, { 1, 0, 0, 0 } } ) );
		first.add( staff( new double[][] { { 2, 48, 0.5, 1.5 } } ) );
		first.setRepeats( 2 );
		ParColWithTimeSig second = new ParColWithTimeSig( new TimeSignature( 3, 4 ) );
		second.add( staff( new double[][] { { 1, 62, 0.5, 0.8 } } ) );
		second.add( staff( new double[][] { { 1, 50, 0.5, 0.8 } } ) );
		SequentialCollection input = new SequentialCollection();
		input.add( first );
		input.add( second );

		TranscribeSeqColOfParColWithTimeSig transcriber = new TranscribeSeqColOfParColWithTimeSig();
		assertNotNull( transcriber.transcribe( input ) );
		assertEquals( 2, transcriber.merged.size() );
		MusicShape upper = (MusicShape) transcriber.merged.get( 0 );
		MusicShape lower = (MusicShape) transcriber.merged.get( 1 );
		assertEquals( 3, upper.size() );
		// Each staff of first sums to duration 2, so its two repeats start at 0 and 2 and second
		// starts at 4. The pitch-0 element is expected to be dropped, leaving 3 elements rather
		// than 5.
		double[][] expected = { { 0, 60 }, { 2, 60 }, { 4, 62 } };
		for( int i = 0; i < 3; i++ )
		{
			assertEquals( expected[i][0], upper.get( i, 0 ), 0 );
			assertEquals( expected[i][1], upper.get( i, 1 ), 0 );
			assertEquals( expected[i][0], lower.get( i, 0 ), 0 );
		}
		assertEquals( 50, lower.get( 2, 1 ), 0 );
		assertEquals( 1.5, lower.get( 0, 3 ), 0 );
		// The transcriber is expected to leave 21 beat division schemes installed.
		assertEquals( 21, BeatDivisionSchemeList.schemes.size() );

		assertNull( transcriber.transcribe( null ) );
		assertNull( transcriber.transcribe( new SequentialCollection() ) );
	}
}
