package com.lorsarex.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A class that implements a model for an interval attraction in pitch
 * space.
 *
*/
public class IntervalMagnet
{

  /**
   * Vector of Double intervals towards which all pitches will be pulled.
   */
  private Vector intervals;
  /**
   * Step size of update for each new pitch.
   */
  private double stepSize;

  /**
   * The default constructor initializes the step size to a 
   * quarter step.
  */
  public IntervalMagnet()
  {
    intervals = new Vector();
    stepSize = 0.25;
  }

  /**
   * Get the step by which an interval is pulled towards the nearest
   * attracting interval. The sign is reversed when the related
   * interval is negative.
  */
  public double getPullAmount(double dThisInterval, double dRelatedInterval)
  {
    double dNextIntervalAttraction = Double.MAX_VALUE;
    double dNextInterval = -1;
    for(Enumeration e = intervals.elements();e.hasMoreElements();)
    {
      double dInterval = ((Double)e.nextElement()).doubleValue(); 
      double dAttraction = Math.abs(dInterval - dThisInterval);
      if(dAttraction < dNextIntervalAttraction)
      {
        dNextIntervalAttraction = dAttraction;
        dNextInterval = dInterval;
      }
    }
    double dPullAmount = 0;
    if(dNextInterval > dThisInterval)
      dPullAmount = getStepSize();
    else if(dNextInterval < dThisInterval)
      dPullAmount = (-getStepSize());
    
    if(dRelatedInterval < 0)
      dPullAmount = dPullAmount * -1;
    
    return dPullAmount;
  }

  /**
   * Return the second value, moved so that its distance from the
   * first value is pulled towards the nearest attracting interval.
   * If either value is zero, the second value is returned unchanged.
   *
  */
  public double pull(double dInterval1, double dInterval2)
  {
    if(dInterval1 != 0 && dInterval2 != 0)
     return dInterval2 + getPullAmount(Math.abs(dInterval2 - dInterval1), dInterval2 - dInterval1);
    else
      return dInterval2;
  }

  /**
   * Add a new interval.
  */
  public void addInterval(double dNewInterval)
  {
    intervals.addElement(new Double(dNewInterval));
  }

  /**
   * Remove an interval from the magnet's attraction.
  */
  public void removeInterval(double dInterval)
  {
    intervals.removeElement(new Double(dInterval));
  }

  /**
   * Get the step size.
  */
  public double getStepSize()
  {
    return stepSize;
  }

  /**
   * Set the step size.
  */
  public void setStepSize(double dStepSize)
  {
    stepSize = dStepSize;
  }

  /**
   * Test method.
   */
  public static void main(String[] args)
  {
    IntervalMagnet im = new IntervalMagnet();
    im.addInterval(2);
	System.out.println("" + im.pull(60,62));
	System.out.println("" + im.pull(60,63));
	System.out.println("" + im.pull(60,58));
	System.out.println("" + im.pull(60,57));
	System.out.println("" + im.pull(60,59));
  }

}
