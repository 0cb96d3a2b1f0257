package com.lorsarex.monkeyfarm;

import java.awt.Choice;
import java.awt.Panel;

/**
 * A panel to choose an instrument and sound it at its velocity.
 */
public class InstrumentControllerPanel extends Panel
{
	int velocity;
	InstrumentList instruments;
	Choice choice;
	MonkeyFarmInstrument instrument;

	public InstrumentControllerPanel( int velocity, InstrumentList instruments )
	{
		this.velocity = velocity;
		this.instruments = instruments;
		choice = new Choice();
		// Makers go in list order, so a selected index is also the maker's index and, through it,
		// the index of the instrument it makes.
		for( int i = 0; i < instruments.makers.size(); i++ )
		{
			choice.add( instruments.makers.elementAt( i ).name );
		}
		add( choice );
	}

	/**
	 * True when there is no instrument yet or another one is selected.
	 */
	public boolean instrumentChanged()
	{
		return instrument == null || instrument.index != choice.getSelectedIndex();
	}

	public MonkeyFarmInstrumentMaker getInstrumentMaker()
	{
		return instruments.makers.elementAt( choice.getSelectedIndex() );
	}

	public void setInstrument( MonkeyFarmInstrument newInstrument )
	{
		instrument = newInstrument;
	}

	/**
	 * Needs setInstrument first; unlike closeInstrument, this and the two amplitude calls fail on
	 * a null instrument.
	 */
	public void openInstrument()
	{
		instrument.start();
	}

	public void closeInstrument()
	{
		if( instrument != null )
			instrument.stop();
	}

	public void onInstrument()
	{
		instrument.setAmplitude( 1.0 );
	}

	public void offInstrument()
	{
		instrument.setAmplitude( 0.0 );
	}
}
