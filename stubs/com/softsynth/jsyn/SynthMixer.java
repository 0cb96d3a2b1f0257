// Stand-in for JSyn's SynthMixer: keeps its inputs' connections and the gain of each input to each output.
package com.softsynth.jsyn;

public class SynthMixer extends SynthObject
{
	SynthInput[] inputs;
	SynthOutput[] outputs;
	double[][] gains;

	public SynthMixer( int numInputs, int numOutputs )
	{
		inputs = new SynthInput[numInputs];
		for( int i = 0; i < numInputs; i++ )
			inputs[i] = new SynthInput();
		outputs = new SynthOutput[numOutputs];
		for( int i = 0; i < numOutputs; i++ )
			outputs[i] = new SynthOutput();
		gains = new double[numInputs][numOutputs];
	}

	public void connectInput( int index, SynthOutput output, int part )
	{
		output.connect( part, inputs[index], 0 );
	}

	/**
	 * This stub only stores gains; JSyn sums each input times its gain into each output.
	 */
	public void setGain( int inputIndex, int outputIndex, double gain )
	{
		gains[inputIndex][outputIndex] = gain;
	}

	public double getGain( int inputIndex, int outputIndex )
	{
		return gains[inputIndex][outputIndex];
	}

	public SynthOutput getOutput( int index )
	{
		return outputs[index];
	}
}
