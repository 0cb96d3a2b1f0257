// Stand-in for JSyn's SynthCircuit: holds its units and ports, and starts and stops its units with it.
package com.softsynth.jsyn;

import java.util.Vector;

public class SynthCircuit extends SynthObject
{
	Vector<SynthObject> units = new Vector<SynthObject>();
	Vector<SynthInput> ports = new Vector<SynthInput>();

	public void add( SynthObject unit )
	{
		units.add( unit );
	}

	public void addPort( SynthInput port )
	{
		ports.add( port );
	}

	public void start()
	{
		super.start();
		for( SynthObject unit : units )
			unit.start();
	}

	public void stop()
	{
		super.stop();
		for( SynthObject unit : units )
			unit.stop();
	}
}
