/*
 * Expects the same name that InetAddress.getLocalHost() reports.
 */
package com.lorsarex.util;

import static org.junit.Assert.*;

import java.net.InetAddress;

import org.junit.Test;

public class HostNameTest
{
	@Test
	public void localHostName() throws Exception
	{
		assertEquals( InetAddress.getLocalHost().getHostName(), HostName.getHostName() );
	}
}
