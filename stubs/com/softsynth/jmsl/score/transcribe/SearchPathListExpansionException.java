// Stand-in for JMSL's SearchPathListExpansionException.
package com.softsynth.jmsl.score.transcribe;

public class SearchPathListExpansionException extends Exception
{
}
