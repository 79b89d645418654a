package org.appcelerator.titanium;

import java.util.Arrays;

/**
 * Stand-in for the app framework's asset decoder. It decodes nothing: the bytes of the range are
 * handed back as stored.
 */
public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
