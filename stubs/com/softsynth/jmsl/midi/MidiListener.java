// Stand-in for JMSL's MidiListener: what a MIDI input hands on.
package com.softsynth.jmsl.midi;

public interface MidiListener
{
	public void handleNoteOn( double time, int chan, int pitch, int vel );

	public void handleNoteOff( double time, int chan, int pitch, int vel );

	public void handlePolyphonicAftertouch( double time, int vel, int chan, int pitch );

	public void handleControlChange( double time, int vel, int chan, int pitch );

	public void handleProgramChange( double time, int vel, int chan );

	public void handleChannelAftertouch( double time, int vel, int chan );

	public void handlePitchBend( double time, int vel, int lsb, int msb );

	public void handleSysEx( double time, byte[] data );
}
