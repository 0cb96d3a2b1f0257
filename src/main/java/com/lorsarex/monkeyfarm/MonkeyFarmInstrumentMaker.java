package com.lorsarex.monkeyfarm;

/**
 * Makes the instruments of one entry of the instrument list.
 */
public class MonkeyFarmInstrumentMaker
{
	String name;
	int index;

	public MonkeyFarmInstrumentMaker( String name, int index )
	{
		this.name = name;
		this.index = index;
	}

	/**
	 * Each call makes a new instrument with new units, never a shared one.
	 */
	public MonkeyFarmInstrument getInstrument()
	{
		return new MonkeyFarmInstrument( index );
	}
}
