/*
 * runLoops calls computeCounters twice on each pass of a six-pass loop, twelve calls in all.
 * computeCounters evaluates constant expressions and a six-pass counter loop and keeps nothing, so
 * every call does identical work.
 */
package com.zenderio.noise;

public class LoopNoise {
	
	// Filler arithmetic; every computed value is discarded.
	public static void computeCounters() {
		int i = 0;
		double x = 1.0907605E38 - (3.169064E38 - 1.8209647E37);
		// 18 >>> -1 shifts by 31 and gives 0; 0 + 30 is 30, and -120 - 30 is -150, whose low byte
		// is 106.
		byte b = (byte) (-120 - (byte) ((byte) (18 >>> (byte) -1) + 30));
		long l = -2000256081L << -1266083195;
		short s = (short) ((short) ((short) (-14199 - (short) ((short) (31305 - (short) 5128) - 26389)) ^ 0x1d91)
				* 32430);
		char char1 = (char) (83 >> (char) ((char) (74 + (char) 0) & 0x62));
		int done = 0;
		while (done < 11) {
			done += i;
			i++;
		}
	}
	
	public static void runLoops() {
		int i = 0;
		short sdf = (short) (~0x743e & (short) 63231696);
		byte b = (byte) (115 - (byte) -47);
		char f = (char) (82 >>> (char) 0);
		char char72 = (char) (0x74 | (char) 127);
		long l = 1380548878L - -1340794187L;
		float ffFloat = 1.99344E38F - (5.3589204E37F + 2.2322869E38F);
		char vsv = (char) (0x53 & (char) -15);
		double add = 2.6022181E38 - 1.6268617E38 * 2.1679255E38;
		int done = 0;
		while (done < 15) {
			computeCounters();
			// Both operands are constants and the test holds, so the second call happens on every
			// pass.
			if (71240936L > -934535845L) {
				computeCounters();
			}
			done += i;
			i++;
		}
	}

}
