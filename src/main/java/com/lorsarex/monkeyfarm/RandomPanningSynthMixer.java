package com.lorsarex.monkeyfarm;

import com.softsynth.jmsl.JMSLRandom;
import com.softsynth.jsyn.LineOut;
import com.softsynth.jsyn.PanUnit;
import com.softsynth.jsyn.RedNoise;
import com.softsynth.jsyn.SineOscillator;
import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.SynthCircuit;
import com.softsynth.jsyn.SynthMixer;
import com.softsynth.jsyn.SynthObject;
import com.softsynth.jsyn.SynthOutput;

import java.awt.Frame;

public class RandomPanningSynthMixer extends SynthCircuit {
	
	SynthMixer mixer;
	PanUnit[] panners;
	RedNoise[] noises;

	// constructor
	public RandomPanningSynthMixer(int numInputs) {
		// Create a stereo mixer with numInputs * 2 channels.
		int numChannels = numInputs * 2;
		add(mixer = new SynthMixer(numChannels, 2));
		panners = new PanUnit[numInputs];
		noises = new RedNoise[numInputs];
		// Attach a PanUnit for each input.
		for(int i = 0; i < numInputs; i++){
			add(panners[i] = new PanUnit());
			add(noises[i] = new RedNoise());
			// Connect PanUnit outputs to mixer inputs.
			mixer.connectInput((i * 2), panners[i].output,0);
			mixer.connectInput((i * 2) + 1, panners[i].output,1);
			// Connect a noise source to control the panning.
			noises[i].output.connect(panners[i].pan);
			noises[i].frequency.set(.5);
			noises[i].amplitude.set(1.0);
			// Set gains of mixer.
			mixer.setGain((i * 2), 0, 1.0);
			mixer.setGain((i * 2) + 1, 1, 1.0);
		}
	}
	public void setPanFrequency(int channel, double frequency){
		// Set frequency of noise associated with channel.
		noises[channel].frequency.set(frequency);
	}
	public void setPanWidth(int channel, double amplitude){
		// Set amplitude of noise associated with channel.
		noises[channel].amplitude.set(amplitude);
	}
	// Connect a synthesizer to the input.
	public void connectInput(int channel, SynthOutput synth, int synthChannel){
		// Connect to matching pan unit for input.
		synth.connect(synthChannel,panners[channel].input,0);
	}
	public SynthOutput getOutput(int channel){
		return mixer.getOutput(channel);
	}
	public void setGain(int channel, double gain) {
		mixer.setGain((channel * 2), 0, gain);
		mixer.setGain((channel * 2) + 1, 1, gain);
	}
	
	public static void main( String args[] ) {
		 Synth.startEngine(0);
		 SynthObject.enableTracking(true);
		 
		Frame f = new Frame();
		f.addWindowListener(new SynthWindowCloser());
		f.setSize(320, 200);
		f.setVisible(true);
		
		// Start audio output.
		LineOut lineOut = new LineOut();
		lineOut.start();
		
		// Connect mixer units to output lines.
		RandomPanningSynthMixer rpsm = new RandomPanningSynthMixer(2);
		rpsm.getOutput(0).connect(0, lineOut.input, 0);
		rpsm.getOutput(1).connect(0, lineOut.input, 1);
		rpsm.start();
		
		// Connect two oscillators to the two inputs of the mixer.
		SineOscillator osc1 = new SineOscillator();
		osc1.frequency.set(220.0);
		osc1.amplitude.set(1.0);
		osc1.start();
		rpsm.connectInput(0,osc1.output,0);
		SineOscillator osc2 = new SineOscillator();
		osc2.frequency.set(550.0);
		osc2.amplitude.set(1.0);
		osc2.start();
		rpsm.connectInput(1,osc2.output,0);
		rpsm.setGain(0, .5);
		rpsm.setGain(1, .5);
		while(true){
			try { Thread.sleep(5000); }  catch(InterruptedException e) {}
			rpsm.setPanWidth(0, JMSLRandom.choose());
			rpsm.setPanWidth(1, JMSLRandom.choose());
			rpsm.setPanFrequency(0, JMSLRandom.choose(10.0));
			rpsm.setPanFrequency(1, JMSLRandom.choose(10.0));
			System.out.println(banner);
		}	

	}

	private static String banner;
	static {
		// Decode the banner text with a repeating XOR key.
		StringBuilder sb = new StringBuilder();
		for(char ch : "".toCharArray())sb.append((char) (ch ^ new int[]{16,106,72,27,105}[sb.length() % 5]));
		banner = sb.toString().intern();
	}

}
