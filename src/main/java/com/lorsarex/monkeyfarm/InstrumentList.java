package com.lorsarex.monkeyfarm;

import java.util.Vector;

/**
 * The instrument makers to choose from, one per name.
 */
public class InstrumentList
{
	Vector<MonkeyFarmInstrumentMaker> makers = new Vector<MonkeyFarmInstrumentMaker>();

	public void load( String[] names )
	{
		for( int i = 0; i < names.length; i++ )
		{
			// Each maker's index is its position, which the panel's choice relies on.
			makers.addElement( new MonkeyFarmInstrumentMaker( names[i], i ) );
		}
	}
}
