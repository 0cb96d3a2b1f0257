/*
 * Runs an in-place radix-2 complex FFT over an array of interleaved real and imaginary values,
 * then copies results into one channel of a MusicShape. fft first reorders the points by
 * bit-reversed index, then combines them in butterfly passes of doubling span. The inverse
 * transform is not divided by nn, so a forward then inverse pass returns the input scaled by nn.
 * copyToShape reads the array layout fft leaves behind.
 */
package com.lorsarex.util;

import com.softsynth.jmsl.MusicShape;

/**
 * Fast Fourier transform utility.
 *
*/
public class FFT 
{

  /**
   * This computes an in-place complex-to-complex FFT 
   * d holds nn complex points as interleaved real and imaginary values.
   * isign = 1 gives forward transform
   * isign = -1 gives inverse transform
   */
  public static void fft(double d[], int nn, int isign)
  {
      try
      {
        int n, mmax, m, j, istep, i;
        double wtemp, wr, wpr, wpi, wi, theta;
        double tempr, tempi;
      	// n counts doubles, two per complex point, so nn = 8 gives n = 16; the loops assume nn is
      	// a power of two.
      	n = nn << 1;
      	j = 0;
      	// j tracks the bit-reversed position of i in double units, and swapping only when j > i
      	// exchanges each pair once.
      	for(i = 0; i < n; i += 2)
      	{
          if(j > i) 
          {
            double temp = d[j] ;
            d[j] = d[i] ;
            d[i] = temp ;
            temp = d[j+1] ;
            d[j+1] = d[i+1] ;
            d[i+1] = temp ;
      	  }
      	  m = n >> 1;
      	  while(m >= 2 && j >= m)
      	  {
            j -= m;
            m >>= 1;
      	  }
      	  j += m;
        }
        // Each pass merges transforms of mmax/2 points into ones of mmax points, with mmax = 2, 4,
        // 8 and so on until it reaches n.
        mmax = 2;
        while(n > mmax)
        {
          istep = mmax << 1;
          theta = isign * (6.28318530717959 / mmax);
          wtemp = Math.sin(0.5 * theta);
          // wpr = -2 sin²(θ/2) = cos θ - 1, which holds precision better than cos θ - 1 for small
          // θ and lets the twiddle factor advance by recurrence.
          wpr = -2.0 * wtemp * wtemp;
          wpi = Math.sin(theta);
          wr = 1.0;
      	  wi = 0.0;
      	  for(m = 0; m < mmax; m += 2)
      	  {
      	    for(i = m; i < n; i += istep)
      	    {
      	  	  j = i + mmax;
              tempr = wr * d[j] - wi * d[j+1];
              tempi = wr * d[j+1] + wi * d[j];
              d[j] = d[i] - tempr;
              d[j+1] = d[i+1] - tempi;
              d[i] += tempr;
              d[i+1] += tempi;
      	    }
      	    // This rotates (wr, wi) by θ, and wtemp keeps the old wr for the wi update.
      	    wr = (wtemp = wr) * wpr - wi * wpi + wr;
      	    wi = wi * wpr + wtemp * wpi + wi;
          }
      	  mmax = istep;
        }
      }
      catch (Exception ae)
      {
        System.out.println("" + ae);
        throw ae;
      }
  }

  static double magnitude(double r, double i)
  {
    return Math.sqrt(r*r + i*i);
  }

  public static void copyToShape(MusicShape ms, double d[], int chan, boolean real)
  {
      // There is one entry per complex point, at index i: the real part when real is true, else
      // the magnitude.
      for(int i=0;i<d.length/2;i++) 
      {
    	if(real)
    	{
          ms.set(d[i*2], i, chan);	
    	}
    	else
          ms.set(magnitude(d[i*2], d[i*2 + 1]), i, chan);	
      }
  }

}
