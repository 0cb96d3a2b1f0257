// Library example: transcribe two measures of two staves, and find the bin of a sine with the FFT.
import com.lorsarex.util.*;
import com.softsynth.jmsl.*;
import com.softsynth.jmsl.util.TimeSignature;

ParColWithTimeSig measure = new ParColWithTimeSig(new TimeSignature(4, 4));
MusicShape melody = new MusicShape(4);
melody.add(1, 60, 0.5, 0.8);
melody.add(1, 0, 0, 0);
melody.add(2, 64, 0.5, 1.6);
MusicShape bass = new MusicShape(4);
bass.add(4, 48, 0.5, 3.5);
measure.add(melody);
measure.add(bass);
measure.setRepeats(2);
SequentialCollection piece = new SequentialCollection();
piece.add(measure);
TranscribeSeqColOfParColWithTimeSig transcriber = new TranscribeSeqColOfParColWithTimeSig();
System.out.println(transcriber.transcribe(piece) != null ? "transcribed two staves" : "nothing to transcribe");

int nn = 16;
double[] d = new double[2 * nn];
for (int k = 0; k < nn; k++) d[2 * k] = Math.sin(2 * Math.PI * 3 * k / nn);
FFT.fft(d, nn, 1);
MusicShape spectrum = new MusicShape(4);
for (int k = 0; k < nn; k++) spectrum.add(0, 0, 0, 0);
FFT.copyToShape(spectrum, d, 1, false);
for (int k = 0; k < nn / 2; k++) System.out.printf("bin %d: %.1f%n", k, spectrum.get(k, 1));
/exit
