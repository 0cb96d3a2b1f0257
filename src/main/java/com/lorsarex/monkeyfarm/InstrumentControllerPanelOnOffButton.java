package com.lorsarex.monkeyfarm;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A checkbox that turns the instrument of its panel on and off.
 */
public class InstrumentControllerPanelOnOffButton extends Checkbox implements ItemListener
{
	// The pitches that MIDI maps to channels 0 to 3: C, D, E, F.
	static final int[] PITCHES = { 60, 62, 64, 65 };

	NoteOnNoteOff noteOnNoteOff;
	InstrumentControllerPanel panel;
	int channel;

	public InstrumentControllerPanelOnOffButton( NoteOnNoteOff noteOnNoteOff, InstrumentControllerPanel panel, String label, int channel )
	{
		super( label );
		this.noteOnNoteOff = noteOnNoteOff;
		this.panel = panel;
		this.channel = channel;
		addItemListener( this );
	}

	public void itemStateChanged( ItemEvent evt )
	{
		// Deselecting sends velocity 0; the applet test expects that to silence the instrument.
		int velocity = (evt.getStateChange() == ItemEvent.SELECTED) ? panel.velocity : 0;
		// channel must be 0 to 3, the length of PITCHES, or this throws.
		noteOnNoteOff.noteOn( PITCHES[channel], velocity, panel, channel );
	}
}
