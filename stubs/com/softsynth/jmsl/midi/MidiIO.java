// Stand-in for JMSL's MidiIO: opens no device; a Receiver that hands note-on and note-off messages to its listeners.
package com.softsynth.jmsl.midi;

import com.softsynth.jmsl.JMSL;

import java.util.Vector;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;

public class MidiIO implements Receiver
{
	Vector<MidiListener> listeners = new Vector<MidiListener>();

	public void addMidiListener( MidiListener listener )
	{
		listeners.add( listener );
	}

	/**
	 * Only notes reach listeners here; JMSL also dispatches control change, program change,
	 * aftertouch and pitch bend.
	 */
	public void send( MidiMessage message, long timeStamp )
	{
		if( !(message instanceof ShortMessage) )
			return;
		ShortMessage note = (ShortMessage) message;
		boolean on = note.getCommand() == ShortMessage.NOTE_ON && note.getData2() > 0;
		boolean off = note.getCommand() == ShortMessage.NOTE_OFF || (note.getCommand() == ShortMessage.NOTE_ON && !on);
		for( MidiListener listener : listeners )
		{
			if( on )
				listener.handleNoteOn( JMSL.now(), note.getChannel(), note.getData1(), note.getData2() );
			else if( off )
				listener.handleNoteOff( JMSL.now(), note.getChannel(), note.getData1(), note.getData2() );
		}
	}

	public void close()
	{
	}
}
