// Stand-in for Titanium's native asset filter; no decoder: it returns the range's bytes as they stand.
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify {
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
