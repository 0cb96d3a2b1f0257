// Stand-in for JMSL's MusicShapeEditor: a plain component that draws the pitches of its shapes, no editing.
package com.softsynth.jmsl.view;

import com.softsynth.jmsl.MusicShape;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Graphics;
import java.util.Vector;

public class MusicShapeEditor
{
	Vector<MusicShape> shapes = new Vector<MusicShape>();
	Canvas canvas = new Canvas()
	{
		public void paint( Graphics g )
		{
			for( MusicShape shape : shapes )
				for( int i = 0; i < shape.size(); i++ )
					g.fillRect( 10 + i * 20, (int) (256 - shape.get( i, 1 ) * 2), 16, 4 );
		}
	};

	public MusicShapeEditor()
	{
		canvas.setSize( 400, 256 );
	}

	public void addMusicShape( MusicShape shape )
	{
		shapes.add( shape );
	}

	public Component getComponent()
	{
		return canvas;
	}
}
