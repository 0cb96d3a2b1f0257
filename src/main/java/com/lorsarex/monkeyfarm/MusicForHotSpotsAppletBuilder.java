package com.lorsarex.monkeyfarm;

import com.softsynth.jmsl.JMSL;
import com.softsynth.jmsl.JMSLRandom;
import com.softsynth.jmsl.jsyn.SynthClock;
import com.softsynth.jmsl.midi.MidiListener;
import com.softsynth.jmsl.view.JMSLScrollbar;
import com.softsynth.jmsl.view.JMSLScrollbarProcessor;
import com.softsynth.jsyn.AddUnit;
import com.softsynth.jsyn.LineIn;
import com.softsynth.jsyn.LineOut;
import com.softsynth.jsyn.Synth;
import com.softsynth.jsyn.view11x.UsageDisplay;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//-----------------------------------------------------------
/**
 * Build the applet UI and handle all events.
 */
public class MusicForHotSpotsAppletBuilder implements NoteOnNoteOff, MidiListener, JMSLScrollbarProcessor, ItemListener
{
    JMSLScrollbar scrollbar;
    LineIn lineIn;
    InstrumentControllerPanel controllerA,controllerB,controllerC,controllerD;
    InstrumentControllerPanelOnOffButton buttonA,buttonB,buttonC,buttonD;
    InstrumentList instruments;
    RandomPanningSynthMixer mixer;
    LineOut lineOut;
    AddUnit adder;
    Checkbox checkbox;
    Applet applet;

    
	public MusicForHotSpotsAppletBuilder(Applet parentApplet)
	{
		applet = parentApplet;
	}

	private void buildUi()
	{
		applet.setLayout(new BorderLayout());
		
		// Audio components.
		mixer = new RandomPanningSynthMixer(5);
		instruments = new InstrumentList();
		instruments.load(insListNames);

		controllerA = new InstrumentControllerPanel(100, instruments);
		controllerB = new InstrumentControllerPanel(100, instruments);
		controllerC = new InstrumentControllerPanel(100, instruments);
		controllerD = new InstrumentControllerPanel(100, instruments);
		
		buttonA = new InstrumentControllerPanelOnOffButton(this, controllerA, labels[6], 0);		
		buttonB = new InstrumentControllerPanelOnOffButton(this, controllerB, labels[7], 1);
		buttonC = new InstrumentControllerPanelOnOffButton(this, controllerC, labels[9], 2);
		buttonD = new InstrumentControllerPanelOnOffButton(this, controllerD, labels[5], 3);

		controllerA.add(buttonA);
		controllerB.add(buttonB);
		controllerC.add(buttonC);
		controllerD.add(buttonD);
		
		// Put the 4 instruments control panels in a grid.
		Panel insPanel = new Panel();
		insPanel.setLayout( new GridLayout(0,1,10,10));
		insPanel.add(controllerA);
		insPanel.add(controllerB);
		insPanel.add(controllerC);
		insPanel.add(controllerD);

		applet.add(labels[12], insPanel );

		// Put Usage and Gain.
		Panel northPanel = new Panel();
		northPanel.setLayout( new FlowLayout() );
		northPanel.setBackground( new Color( 230, 230, 230 ) );
		
		Panel panel0 = new Panel();
		panel0.setLayout( new BorderLayout() );
		panel0.add( labels[11], new UsageDisplay() );
		checkbox = new Checkbox(labels[8], false);
		panel0.add( labels[12], checkbox);
		checkbox.addItemListener( this );
		
		northPanel.add (panel0 );

		Panel panel1 = new Panel();
		panel1.setLayout( new BorderLayout() );
		scrollbar = new JMSLScrollbar(this, 50, 0, 100 );
		scrollbar.setSize(200,50);
		scrollbar.setPageIncrement(10);
		scrollbar.setLineIncrement(1);
		
		panel1.add( labels[11], scrollbar );
		panel1.add( labels[12], new Label(labels[10], Label.CENTER));
		northPanel.add (panel1 );
 
		applet.add( labels[11], northPanel );
		
		lineIn = new LineIn();
		lineOut = new LineOut();
		adder = new AddUnit();
    }
    
    public void startApplet()
    {
        System.out.println(labels[2]);
        startEngine();

        buildUi();
        startAudio();
    }
    
    public void stop()
    {
        System.out.println(labels[13]);
        
        MonkeyFarmFrequencyDetector.term();
        
        Synth.stopEngine(); // Stop Synth play thread created by startEngine(). !!!
    }

    private void startAudio()
    {
        MonkeyFarmFrequencyDetector.init();
        MonkeyFarmFrequencyDetector.start();

        mixer.start();
        lineIn.start();
        lineOut.start();
        
        lineIn.output.connect( MonkeyFarmFrequencyDetector.getInput() );
        
        mixer.connectInput( 4, lineIn.output, 0 );
        mixer.setPanFrequency( 4, 0.0 );
        mixer.setPanWidth( 4, 0.0 );
        
        routeOutput( false );
    }

	private void startEngine()
	{
		Synth.startEngine(32, 44100.0);
		
		JMSL.clock = new SynthClock();
		JMSL.clock.setAdvance(0.1);

		JMSLRandom.randomize();
	}
	
	void routeOutput( boolean makeMono )
	{
		if (makeMono)
		{
			adder.start();
			mixer.getOutput(0).connect( 0, adder.inputA, 0 );
			mixer.getOutput(1).connect( 0, adder.inputB, 0 );
			
			adder.output.connect( 0, lineOut.input, 0 );
			adder.output.connect( 0, lineOut.input, 1 );
		}
		else
		{
			adder.stop();
			mixer.getOutput(0).connect( 0, lineOut.input, 0 );
			mixer.getOutput(1).connect( 0, lineOut.input, 1 );
		}
	}
    //-----------------------------------------------------------
    /** Event handler for option selections.
    */
    public void itemStateChanged( ItemEvent evt)
    {
        if( evt.getSource() == checkbox )
        {
 			routeOutput( checkbox.getState() );
            System.out.println(labels[14] + checkbox.getState());

        } 
    }

    public void JMSLScrollbarValueChanged( JMSLScrollbar scrollbar )
    {
		double gain = scrollbar.getValue() / 100.0;
		mixer.setGain( 4, gain );
    }
    
    public RandomPanningSynthMixer getMixer()
    {
    	return mixer;
    }
	
	public void noteOn( int note, int velocity, InstrumentControllerPanel instrumentControllerPanel, int channel )
	{
		try
		{
			if (velocity != 0) // note on
			{
				mixer.setPanFrequency( channel, (velocity/127.0) * 10 );
				if ( instrumentControllerPanel.instrumentChanged() )
				{
					instrumentControllerPanel.closeInstrument();
					System.out.println(labels[0]);
					MonkeyFarmInstrument newInstrument = instrumentControllerPanel.getInstrumentMaker().getInstrument();
					instrumentControllerPanel.setInstrument( newInstrument );
					mixer.connectInput( channel, newInstrument.getOutput(), 0 );
					
					if (newInstrument.getInput() != null)
					{
						lineIn.output.connect( 0, newInstrument.getInput(), 0 );
					}
					
					instrumentControllerPanel.openInstrument();
				}

				instrumentControllerPanel.onInstrument();
			}
			else // note off
			{
				instrumentControllerPanel.offInstrument();
			}
		}
		catch( Exception e )
		{
			System.out.println(labels[1] + e);
		}
	}

	public void handleNoteOn(double time, int chan, int pitch, int vel)
	{
		switch( pitch%12 )
		{
			case 0: // C
				noteOn( pitch, vel, controllerA, 0 );
				break;
			case 2: // D
				noteOn( pitch, vel, controllerB, 1 );
				break;
			case 4: // E
				noteOn( pitch, vel, controllerC, 2 );
				break;
			case 5: // F
				noteOn( pitch, vel, controllerD, 3 );
				break;
			default:
				System.out.println(labels[3] + pitch + labels[4]);
				break;
		}
	}

	public void handleNoteOff(double time, int chan, int pitch, int vel)
	{
		handleNoteOn(time, chan, pitch, 0);
	}

	public void handlePolyphonicAftertouch(double time, int vel, int chan, int pitch)
	{
	}

	public void handleControlChange(double time, int vel, int chan, int pitch)
	{
	}

	public void handleProgramChange(double time, int vel, int chan)
	{
	}

	public void handleChannelAftertouch(double time, int vel, int chan)
	{
	}

	public void handlePitchBend(double time, int vel, int lsb, int msb)
	{
	}

	public void handleSysEx(double time, byte[] data)
	{
	}

	//*******************************************************
	// Application specific constants.
    public static final String insListNames[] = 
    {
        decodeText(toChars("")),
        decodeText(toChars("")),
        decodeText(toChars("")),
        decodeText(toChars("")),
        decodeText(toChars("")),
        decodeText(toChars(""))
    };


	// Labels for UI and debugging.
	private static String[] labels =
	{
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("")),
    decodeText(toChars("\u000f\u001b\u0057\u0027\u0072")),
    decodeText(toChars("\u0002\u0011\u004b\u0027\u007f\u0033")),
    decodeText(toChars("")),
    decodeText(toChars(""))
	};
   // Single-character strings get an extra mask on their only char.
   private static char[] toChars(String string) {
   char[] charArray = string.toCharArray();
   if (charArray.length == 1) {
      charArray[0] ^= 0x1a;
   }
   return charArray;
} 
   private static String decodeText(char[] encrypted) {
     // Decrypt.
     char[] charArray = encrypted;
     int[] key = { 65, 116, 37, 83, 26 };
     for (int i = 0; i < charArray.length; i++) {
         charArray[i] ^= key[i % key.length];
     }
     String decrypted = new String(charArray);

     return decrypted.intern();
   }

}
