/*
 * Static, stateless methods run fixed arithmetic and counting loops whose results are never
 * returned or stored, so a call only spends time and, on one branch, draws from a SecureRandom.
 * runBits evaluates its own constants, calls computeBits once and then runs one more loop. Neither
 * method takes input, so every call follows the same path.
 */
package com.galdenix.noise;

import java.security.SecureRandom;

public class BitNoise {

	// Filler arithmetic; every computed value is discarded.
	public static void computeBits() {
		int i = 0;
		// Casting 2464 to byte keeps the low eight bits, 160, which reads as -96.
		byte b = (byte) 2464;
		// An int shift uses only the low five bits of its distance: (short) -42355 is 23181, 23181
		// & 31 is 13, and 11932 >>> 13 gives 1.
		short s = (short) (11932 >>> (short) -42355);
		char h = (char) (88 - (char) 68);
		long j = (0x6d71f5feL | 0x620f089bL) * 1380394975L;
		double d4 = 1.4301369E38 + 2.7445372E38;
		short s2 = (short) (30977 << (short) -173968);
		float f = 9.056776E37F + 3.032435E37F + 1.5438785E38F;
		// Both tests compare constants and hold, so the loop bounded by 21 runs, stopping after
		// seven passes when done reaches 21.
		if (1.6528948E38 < 2.9524732E38) {
			if (!(1.9543444E38 <= 1.7742052E38)) {
				int step = 0;
				int done = 0;
				while (done < 21) {
					done += step;
					step++;
				}
			}
		} else {
			int step = 0;
			int done = 0;
			while (done < 8) {
				done += step;
				step++;
			}
		}
		// The first test is false and the long test is true, so the loop bounded by 9 runs five
		// passes, with done going 0, 1, 3, 6, 10.
		if (2.3863105E38 >= 2.8646873E38) {
			new SecureRandom().nextDouble();
			int step = 0;
			int done = 0;
			while (done < 24) {
				done += step;
				step++;
			}
		} else if (-1488773685L <= 2064845926L) {
			int step = 0;
			int done = 0;
			while (done < 9) {
				done += step;
				step++;
			}
		} else {
			char c1 = (char) (107 >>> (char) (h | 0x67));
			short f3 = (short) (0x745 | (short) -32250);
			long l1 = 1115633807L * (-1488773685L >>> 471495923);
		}
		int step = 0;
		int done = 0;
		while (done < 10) {
			short s3 = (short) (-24705 + (short) (s - 22849));
			long l1 = ~0x1e5416ceL & -2056231182L + j;
			long l2 = -266805235L >> (int) (591716737L * j);
			done += step;
			step++;
		}
		// i is still 0 here; count climbs 0, 1, 3, 6, 10, 15, 21, so the loop makes seven passes.
		int count = 0;
		while (count < 19) {
			long l1 = -1060669095L << (int) (-1638314923L * j);
			int masked = 1340609207 * (~0x1a0799 & i);
			count += i;
			i++;
		}
	}

	public static void runBits() {
		double d = 7.1901867E37 - 2.7986559E37;
		short s = (short) (-32475 + (short) -44460);
		char c = (char) (100 << (char) ((char) ((char) 55 ^ 0x64) + 70));
		long l = -442836986L * (0xffffffffb6a1ad08L | 0xffffffffb0fb2461L);
		byte b = (byte) (0x38 ^ (byte) 52);
		short s1 = (short) (-15453 >>> (short) ((short) (12799 - (short) -56190) << 16703));
		long l1 = -1325718431L << -689550328 | 0xffffffffeb0f0943L;
		computeBits();
		int i = 0;
		int done = 0;
		while (done < 15) {
			done += i;
			i++;
		}
	}

}
