/*
 * Two stateless static methods evaluate throwaway constants and counting loops, and computeFloats
 * also draws from fresh SecureRandom instances. runChecks does not call computeFloats, so each
 * must be invoked on its own.
 */
package com.gardetec.noise;

import java.security.SecureRandom;

public class ArithmeticNoise {

	// Filler arithmetic; every computed value is discarded.
	public static void computeFloats() {
		// The float product goes past Float.MAX_VALUE, so f becomes negative infinity; the next
		// sum likewise overflows to positive infinity.
		float f = (1.1730481E38F - (2.9454267E38F - 1.5467592E38F) - 2.203132E38F) * 4.9389853E37F;
		float f2 = 2.9454267E38F + 1.0497253E38F;
		char c = (char) (0x6f | (char) 0);
		char c2 = (char) (0x42 ^ (char) 210);
		int step = 0;
		int done = 0;
		while (done < 23) {
			done += step;
			step++;
		}
		double d2 = 2.7421896E37 - (2.1267214E38 - 7.3303787E37);
		new SecureRandom().nextDouble();
		int step2 = 0;
		int done2 = 0;
		while (done2 < 7) {
			done2 += step2;
			step2++;
		}
		new SecureRandom().nextFloat();
		new SecureRandom().nextDouble();
	}

	public static void runChecks() {
		int i = 0;
		double x = 2.721826E38 * (2.180156E38 + 2.5169373E38);
		// Shifting zero leaves zero, so only the XOR counts: 0xffffffe5 cast to byte gives -27.
		byte u = (byte) ((byte) ((byte) (~0x3e & (byte) 0) >>> 111) ^ 0xffffffe5);
		char c = (char) (114 + (char) 0);
		short s = (short) ((short) ((short) (0x7209 & (short) -1) >> 9864) | 0x51bc);
		char g = (char) (0x78 & (char) ((char) (110 - (char) 33) * 82));
		double y = 1.5391318E38 - (1.0719794E38 - (2.5169373E38 + 2.9708996E38) - 3.3722911E38);
		int count = 0;
		while (count < 17) {
			count += i;
			i++;
		}
	}

}
