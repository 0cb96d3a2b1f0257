/*
 * Gives sounding pitch ranges as MIDI-style note numbers, where 60 is middle C and one unit is a
 * semitone. Each instrument has a LOW and HIGH pair.
 */
package com.lorsarex.util;

/**
 * Ranges of sounding pitches for some common instruments.
*/
public class InstrumentRanges
{

  /**
   * Reference pitch; OBOE_LOW equals it, and FLUTE_LOW sits one semitone below.
   */
  public static final double MIDDLE_C = 60;

  public static final double FLUTE_LOW = 59;
  public static final double FLUTE_HIGH = 98;
  public static final double OBOE_LOW = 60;
  public static final double OBOE_HIGH = 91;
  public static final double BASS_CLARINET_LOW = 50;
  public static final double BASS_CLARINET_HIGH = 86;
  /**
   * Bassoon's low end is 25 semitones below middle C and its top is 15 above.
   */
  public static final double BASSOON_LOW = 35;
  public static final double BASSOON_HIGH = 75;
  public static final double TRUMPET_LOW = 55;
  public static final double TRUMPET_HIGH = 82;
  public static final double HORN_LOW = 38;
  public static final double HORN_HIGH = 72;
  public static final double TROMBONE_LOW = 41;
  public static final double TROMBONE_HIGH = 71;
  public static final double BASSTROMBONE_LOW = 36;
  public static final double BASSTROMBONE_HIGH = 65;
  public static final double TUBA_LOW = 29;
  public static final double TUBA_HIGH = 57;
  /**
   * 108 - 24 = 84 semitones, seven octaves, the widest span listed.
   */
  public static final double PIANO_LOW = 24;
  public static final double PIANO_HIGH = 108;
  public static final double GUITAR_LOW = 52;
  public static final double GUITAR_HIGH = 98;
  public static final double BASS_GUITAR_LOW = 38;
  public static final double BASS_GUITAR_HIGH = 76;
  public static final double VIOLIN_LOW = 55;
  public static final double VIOLIN_HIGH = 103;
  public static final double VIOLA_LOW = 48;
  public static final double VIOLA_HIGH = 84;
  public static final double CELLO_LOW = 36;
  public static final double CELLO_HIGH = 72;
  /**
   * Soprano sax spans 58 to 87, 29 semitones.
   */
  public static final double SOPRANO_SAX_LOW = 58;
  public static final double SOPRANO_SAX_HIGH = 87;

}
