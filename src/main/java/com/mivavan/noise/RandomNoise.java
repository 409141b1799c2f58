/*
 * computeNoise fills f, d and b from a SecureRandom, draws a boolean w, and then uses all four
 * inside a seven-pass loop whose results are dropped. runNoise evaluates constants and then calls
 * computeNoise once. Nothing is returned or kept between calls, so the lasting effect is the
 * random output consumed.
 */
package com.mivavan.noise;

import java.security.SecureRandom;
import java.util.Random;

public class RandomNoise {

	// Filler arithmetic; every computed value is discarded.
	public static void computeNoise() {
		// 100 * 16 is 1600, whose low byte is 64; this starting value is replaced by a random byte
		// below.
		byte b = (byte) (100 * (byte) 16);
		long l = -883362462L * (141958008L * -640325226L);
		long m = (0xffffffffd9d56996L | 0x4fd95d83L) & ~0x47fb258dL;
		double d = 3.043063E37;
		double d2 = 3.3020211E38 + (3.043063E37 - 3.3924151E38);
		short s = (short) (-25150 >>> (short) ((short) (0xffffb8be ^ (short) 38231) ^ 0xf01));
		float f = 1.2689916E38F;
		// The float constants compare true, so the random branch runs, and its loop stops after
		// six passes at total 15.
		if (1.2689916E38F < 3.2512455E38F) {
			Random r = new SecureRandom();
			r.nextInt();
			f = r.nextFloat();
			d = r.nextDouble();
			byte[] bytes = new byte[1];
			r.nextBytes(bytes);
			b = bytes[0];
			r.nextBoolean();
			r.nextInt();
			r.nextFloat();
			r.nextDouble();
			bytes = new byte[1];
			r.nextBytes(bytes);
			byte h = bytes[0];
			r.nextBoolean();
			int step = 0;
			int total = 0;
			while (total < 13) {
				total += step;
				step++;
			}
		} else {
			int step = 0;
			int total = 0;
			while (total < 12) {
				total += step;
				step++;
			}
		}
		boolean w = new SecureRandom().nextBoolean();
		int i = 0;
		int done = 0;
		while (done < 21) {
			float f2 = 2.9967668E38F - 3.4437643E37F * f;
			// Yields 1 when w is false and 0 when it is true; the XOR with 0 changes nothing.
			int flag = (!w ? 1 : 0) ^ 0;
			// 0xffffffa1 sets bit 7, so h is negative whatever b holds.
			byte h = (byte) (b | 0xffffffa1);
			short s2 = (short) (-2041 + (short) (s * 16391));
			short k2 = (short) (-27475 << (short) (s - 13467));
			double d3 = 4.3067217E37 - (d - 2.1720256E38);
			char x = (char) (0x43 | (char) 9348);
			byte b2 = (byte) (~0x54 & (byte) -2632);
			done += i;
			i++;
		}
	}

	public static void runNoise() {
		double d1 = 3.0062652E38 - 3.2701574E38 * 2.934476E38;
		short s = (short) (20250 * (short) -1258291200);
		short s2 = (short) (-19623 * (short) 2969);
		float f = 2.6412024E38F * (3.2730116E38F + 1.9226538E38F);
		// (byte) 10388 is -108, whose low five bits give a shift of 20; -74 >>> 20 is 4095, and
		// its low byte makes b equal -1.
		byte b = (byte) (-74 >>> (byte) 10388);
		byte b1 = (byte) (0xffffffbc | (byte) (b + 8));
		// nextDouble lies in [0, 1), far below the spacing of doubles near 3E38, so d2 comes out
		// the same on every call.
		double d2 = 3.139064E38 - (new SecureRandom().nextDouble() + 3.0254072E38);
		byte b2 = (byte) (b - 57);
		float f2 = 4.909387E37F - (1.9226538E38F + 2.9603574E38F);
		long l = -1030835084L >>> (int) (2072565921L << (int) (1213422701L - 158336203L) >> -1574200961);
		byte b3 = (byte) (-46 - (byte) (b1 - 30));
		computeNoise();
	}

}
