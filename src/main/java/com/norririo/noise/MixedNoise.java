/*
 * computeSorted runs a small loop over pos, right and offset whose end state picks the next
 * branch, then more constant arithmetic and loops. A list and a byte array are built locally and
 * dropped. runMixed evaluates constants and calls computeSorted from a counting loop. Nothing is
 * shared between calls, so every call repeats the same work.
 */
package com.norririo.noise;

import java.security.SecureRandom;
import java.util.ArrayList;

public class MixedNoise {
	
	// Filler arithmetic; every computed value is discarded.
	public static void computeSorted() {
		long m = -378852657L * (404102719L - -1478219763L);
		int code = (char) (0x4d | (char) 218);
		char char1 = (char) (116 >> (char) 26);
		byte b = (byte) (0x7c & (byte) 1);
		short s = (short) (-30158 >>> (short) 7085);
		code += 72;
		char char2 = (char) (115 >>> (char) code);
		byte b1 = (byte) (0x55 & (byte) 36);
		short s1 = (short) (11914 - (short) -17);
		int step = 0;
		int total = 0;
		while (total < 8) {
			total += step;
			step++;
		}
		ArrayList<String> list = new ArrayList<String>();
		list.add("Hello world");
		int pos = 0;
		int right = 10;
		int offset = -17;
		// A negative offset grows by pos*4+6, while a non-negative one shrinks and pulls right in.
		// From -17, offset runs -11, -1, 13, -5, 17, 11, 13 while right falls 10, 9, 8, 7, so the
		// loop ends with pos and right both 7.
		for (; pos < right; pos++) {
			if (offset < 0) {
				offset = pos * 4 + 6 + offset;
			} else {
				offset = (pos - right) * 4 + 10 + offset;
				right--;
			}
		}
		// That trace makes this test true, so the loop bounded by 18 runs seven passes.
		if (pos == right) {
			int step2 = 0;
			int done = 0;
			while (done < 18) {
				byte b2 = (byte) ((byte) ((byte) (-105 + (byte) 16) * 71) * 99);
				byte b3 = (byte) (-11 >> (byte) (b << 38));
				long l1 = 0x5d992ebbL | 0xffffffffd214a7d3L ^ m;
				short s2 = (short) (0xffffe583 | (short) (s1 - 25327));
				done += step2;
				step2++;
			}
		}
		// The float constants compare true, so the loop bounded by 9 runs, making five passes.
		if (1.4093694E38F <= 2.1871573E38F) {
			int step2 = 0;
			int done = 0;
			while (done < 9) {
				done += step2;
				step2++;
			}
		} else {
			int j = -1727183956 * (offset << 1281659450);
			long l1 = 1248838323L * (404102719L + 1260843650L);
			int length = "WGNqvhal_Mc_fC9sCTd8HHB3xU28R1lN91zrqI48jo".length();
			byte[] bytes = "WGNqvhal_Mc_fC9sCTd8HHB3xU28R1lN91zrqI48jo".getBytes();
			// Shell sort over the string's bytes
			int gap;
			for (gap = 1; gap < length / 3; gap = gap * 3 + 1) {}
			new SecureRandom().nextDouble();
			for (; gap >= 1; gap /= 3) {
				for (int start = gap; start < length; start++) {
					for (int k = start; k >= gap && bytes[k] < bytes[k - gap]; k -= gap) {
						byte tmp = bytes[k];
						bytes[k] = bytes[k - gap];
						bytes[k - gap] = tmp;
					}
				}
			}
			double d = 2.6231977E38 + 3.3430983E38 + 1.1234077E38;
			short s2 = (short) (0xffffb3f2 ^ (short) (s1 & 0x4bac));
			new String(bytes);
		}
		byte b2 = (byte) (50 * (byte) (b1 + 76));
		// The shift binds tighter than the XOR; the distance's low five bits are 4, and 7 >> 4 is
		// 0, so j is just 0x12666d21.
		int j = 0x12666d21 ^ right >> -1335069372;
		int step3 = 0;
		int total3 = 0;
		while (total3 < 11) {
			double d = 3.1753412E38 - (3.155369E38 + 2.0766964E38);
			// The inner distance reduces to 21 and total3 stays under 11, so that shift gives 0
			// and the middle shift uses 492343303 unchanged.
			int shifted = 1883959980 << (492343303 >> (total3 >> -1470332459)) * 786019348;
			total3 += step3;
			step3++;
		}
	}
	
	public static void runMixed() {
		double d = 1.4962193E38 - (2.830785E38 + 2.0837302E38);
		long l = -1726496578L >> (int) (-438326982L >>> 2000785303);
		char char1 = (char) (118 << (char) 25);
		float f = 1.1097672E38F - 6.123101E37F * 2.2105151E38F;
		long longl = -438326982L - -1706162229L;
		short s = (short) (0x4205 & (short) Integer.MIN_VALUE);
		long longlong = -438326982L >>> 72850342 & ~0x374cdc80L;
		short ss = (short) (0xffff9968 | (short) 32538);
		int i = 0;
		int done = 0;
		// done runs 0, 1, 3, 6, 10, 15, 21, so computeSorted is called seven times.
		while (done < 18) {
			computeSorted();
			done += i;
			i++;
		}
	}
	
	
}
