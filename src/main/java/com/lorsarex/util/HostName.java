package com.lorsarex.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Get the host name of the computer we are running on.
 *
*/
public class HostName 
{

  public static String getHostName() throws UnknownHostException
  {
    return InetAddress.getLocalHost().getHostName();
  }

}
