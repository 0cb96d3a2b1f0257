/*
 * When a job plays it, asks the editor's component to repaint and returns the start time
 * unchanged, adding no delay to the job.
 */
package com.lorsarex.util;

import com.softsynth.jmsl.Composable;
import com.softsynth.jmsl.Playable;
import com.softsynth.jmsl.view.MusicShapeEditor;

/**
 * Redraws a MusicShapeEditor each time it is played.
 */
public class MusicShapeEditorRepainter implements Playable
{
	MusicShapeEditor editor;

	public MusicShapeEditorRepainter( MusicShapeEditor editor )
	{
		this.editor = editor;
	}

	public double play( double dStartTime, Composable c )
	{
		editor.getComponent().repaint();
		return dStartTime;
	}
}
