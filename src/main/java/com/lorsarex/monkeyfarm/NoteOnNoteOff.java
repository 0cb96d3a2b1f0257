package com.lorsarex.monkeyfarm;

//-----------------------------------------------------------
/**
*
* Interface for NoteOn messages for association with MonkeyFarm controller pairs.
*
*/
//-----------------------------------------------------------
public interface NoteOnNoteOff
{
    public void noteOn(int pitch, int velocity, InstrumentControllerPanel instrumentControllerPanel, int channel);
}
