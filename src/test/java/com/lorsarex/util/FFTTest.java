/*
 * Checks the FFT on interleaved real and imaginary values and its copy into a MusicShape, and that
 * a count of 6 points throws.
 */
package com.lorsarex.util;

import static org.junit.Assert.*;

import com.softsynth.jmsl.MusicShape;

import org.junit.Test;

public class FFTTest
{
	@Test
	public void sineAtBinOnePeaksAtIndexOne()
	{
		int nn = 8;
		double[] d = new double[2 * nn];
		// One sine cycle over 8 real samples gives magnitude 8 / 2 = 4 in bin 1 and 0 in bins 0
		// and 2.
		for( int k = 0; k < nn; k++ )
			d[2 * k] = Math.sin( 2 * Math.PI * k / nn );
		FFT.fft( d, nn, 1 );
		MusicShape ms = new MusicShape( 4 );
		for( int k = 0; k < nn; k++ )
			ms.add( 0, 0, 0, 0 );
		FFT.copyToShape( ms, d, 1, false );
		assertEquals( nn / 2.0, ms.get( 1, 1 ), 1e-9 );
		assertEquals( 0.0, ms.get( 0, 1 ), 1e-9 );
		assertEquals( 0.0, ms.get( 2, 1 ), 1e-9 );
	}

	@Test( expected = ArrayIndexOutOfBoundsException.class )
	public void pointCountThatIsNoPowerOfTwoFails()
	{
		FFT.fft( new double[12], 6, 1 );
	}
}
