/*
 * Two static routines made of constant arithmetic, counting loops and SecureRandom draws, with
 * results kept in locals. fillRandomBytes computes a few values of its own and then calls
 * mixValues, which runs several triangular counting loops and two twenty-pass loops that step a
 * pair of counters.
 */
package com.t.random;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtil
{

    public static void mixValues() {
        // 3.1674108E38 plus 0.1274348E38 is about 3.2948456E38, still below Float.MAX_VALUE, so
        // scaled stays finite.
        float scaled = 3.1674108E38F - (3.0687817E38F - 3.1962165E38F);
        double base = 2.2165216E38 - (2.2357329E38 - 1.6620014E38);
        double offset = 1.4008041E38 + (2.2357329E38 - 2.181202E38);
        char letter = (char) (112 >>> (char) 0);
        long shifted = 376897836L >> (int) (-658243958L - -229475538L * -183604519L & ~0x43286ee7L);
        double product = 2.9950525E37 * base + 2.0802333E38;
        // letter << 74 shifts by 74 & 31 = 10, giving 114688, which the char cast cuts to 49152;
        // 71 * 49152 cut to 16 bits is 16384.
        char mixed = (char) (71 * (char) (letter << 74));
        byte small = (byte) (20 >>> (byte) 1140850688);
        int step = 0;
        int total = 0;
        while (total < 7) {
            float factor = 2.8547907E38F * (3.0687817E38F - 2.3716118E38F);
            double delta = 7.8910677E37 - (base - 2.8889356E38);
            long masked = -308442255L >> (int) (0xffffffffd222f733L | shifted);
            total += step;
            step++;
        }
        if (1.2332915E38 > 9.41976E37) {
            int low = -2015250077;
            int remainder = 10;
            int high = -1561176898;
            // remainder alternates 0 and 10, so low ends at -2015250067 and high at -1561176878.
            for (int k = 0; k < 20; k++) {
                remainder -= 10;
                if (remainder < 0) {
                    remainder += 20;
                    low++;
                    high++;
                } else {
                    low += 0;
                    high++;
                }
            }
        } else {
            Random random = new SecureRandom();
            byte[] buffer = new byte[1];
            random.nextBytes(buffer);
            byte randomByte = buffer[0];
        }
        int low = -2015250077;
        int high = -1561176898;
        int remainder = 10;
        // Here the roles swap: high rises by 10 and low by 20, ending at -1561176888 and
        // -2015250057.
        for (int k = 0; k < 20; k++) {
            remainder -= 10;
            if (remainder < 0) {
                remainder += 20;
                high++;
                low++;
            } else {
                high += 0;
                low++;
            }
        }
        double sum = 3.0568847E38 + 2.2034077E37 * product;
        // 517996544 is a multiple of 65536, so its short cast is 0 and scaledShort is 0.
        short scaledShort = (short) (-677 * (short) 517996544);
        if (!(1.8697893E38 < 1.03180465E37)) {
            Random random = new SecureRandom();
            byte[] buffer = new byte[1];
            random.nextBytes(buffer);
            byte randomByte = buffer[0];
        }
        new SecureRandom().nextInt();
        int increment = 0;
        int progress = 0;
        // progress runs 0, 0, 1, 3, 6; since letter is 112, zeroChar is always 0.
        while (progress < 5) {
            int shiftedProgress = progress - -1838996308;
            double hugeProduct = 2.5186492E36 - 2.6184045E38 * 2.2357329E38;
            char zeroChar = (char) (letter - 112);
            progress += increment;
            increment++;
        }
        int lastStep = 0;
        int lastTotal = 0;
        while (lastTotal < 6) {
            lastTotal += lastStep;
            lastStep++;
        }
    }

    public static void fillRandomBytes() {
        short sum = (short) (-29680 + (short) -1057);
        float product = (7.6628967E37F - 4.1826301E37F) * 1.2722009E38F;
        char shifted = (char) (88 >> (char) 14);
        double mixed = 2.0437976E38 * 1.2736184E38 + 2.005935E38;
        // (short)-17569 as a shift distance reduces to 31, and >>> 31 of a negative int leaves 1.
        short unsignedShift = (short) (-11804 >>> (short) -17569);
        byte zero = (byte) 0;
        char letter = (char) (76 * (char) 121);
        long xored = -2107975196L * -239894685L ^ 0xfffffffffffa98c7L;
        byte leftShift = (byte) (108 << (byte) 0);
        byte rightShift = (byte) (23 >> (byte) 312);
        mixValues();
    }
}
