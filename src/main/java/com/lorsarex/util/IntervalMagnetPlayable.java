package com.lorsarex.util;

import com.softsynth.jmsl.Composable;
import com.softsynth.jmsl.JMSL;
import com.softsynth.jmsl.MusicShape;
import com.softsynth.jmsl.Playable;
import com.softsynth.jmsl.view.MusicShapeEditor;

import java.awt.Frame;

/**
 * A playable that can be attached to a Music Shape to implement an 
 * interval magnet.
 *
*/
public class IntervalMagnetPlayable implements Playable
{

  IntervalMagnet intervalMagnet;

  /**
   * Magnetize the shape; if nothing changed, add one more repeat.
   */
  public double play(double dStartTime, Composable c) throws InterruptedException
  {
    MusicShape ms = (MusicShape)c;
    boolean bChanged = MusicShapeIntervalMagnetOperator.magnetize(getIntervalMagnet(), ms);
    System.out.println("" + ms.getRepeatCount() + "" + bChanged);
    if(bChanged == false)
      ms.setRepeats(ms.getRepeatCount() + 1);
    return dStartTime; 
  }

  /**
   * Get the interval magnet applied to the music shape.
  */
  public IntervalMagnet getIntervalMagnet()
  {
    return intervalMagnet;
  }

  /**
   * Set the interval magnet applied to the music shape.
  */
  public void setIntervalMagnet(IntervalMagnet im)
  {
    this.intervalMagnet = im; 
  }

  public static void main(String args[])
  {
    Frame frame = new Frame("");
    frame.addWindowListener(new WindowCloser());
    MusicShape ms = new MusicShape(4);
    ms.prefab();
    MusicShapeEditor editor = new MusicShapeEditor();
    editor.addMusicShape(ms);
    frame.add(editor.getComponent());
    frame.pack();
    frame.setVisible(true);
    IntervalMagnet im = new IntervalMagnet();
    im.addInterval(0);
	im.addInterval(6);
    ms.setRepeats(1000);
    IntervalMagnetPlayable magnetPlayable = new IntervalMagnetPlayable();
    magnetPlayable.setIntervalMagnet(im);
    ms.addRepeatPlayable(magnetPlayable);
    ms.addRepeatPlayable(new MusicShapeEditorRepainter(editor));
    ms.launch(JMSL.now());
  }

}
