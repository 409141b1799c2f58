/*
 * Runs fixed float, short and long arithmetic whose results are never read. loopSamples calls
 * sampleSeed eight times, as its counter passes 0, 0, 1, 3, 6, 10, 15, 21 before reaching 28.
 */
package com.y.seed;

import java.security.SecureRandom;

public class SeedSampler {
    public static void sampleSeed() {
        float sum = 1.8429305E38F + 2.578927E38F;
        float difference = 5.106005E37F - (2.578927E38F + 7.986466E37F);
        double product = 2.4698024E38 - 1.1846914E38 * 2.8914654E38;
        short sumShort = (short) (-31919 + (short) 6147);
        char xorChar = (char) (0x64 ^ (char) 0);
        char productChar = (char) ((char) ((char) (0x61 ^ (char) 5) + 121) * 68);
        // The left literal is larger, so the first branch always runs and the else loop never
        // does.
        if (2.9878156E38F >= 2.8342526E38F) {
            new SecureRandom().nextBoolean();
            short maskedShort = (short) ((short) (sumShort ^ 0x3f8f) & ~0x3853);
            short constantShort = (short) (~0x76d9 & (short) 794820608);
        } else {
            int step = 0;
            int counter = 0;
            while (counter < 23) {
                counter += step;
                step++;
            }
        }
        int step = 0;
        int counter = 0;
        while (counter < 23) {
            long orProduct = (0xffffffffbc099296L | 0x74d36368L) * 1844978936L;
            // difference is about -2.87E38, so the float product overflows to negative infinity
            // and loopDifference becomes positive infinity on every pass.
            float loopDifference = 1.9602174E38F - 1.58612E38F * difference;
            counter += step;
            step++;
        }
    }

    public static void loopSamples() {
        int step = 0;
        int shifted = (short) (23814 >>> (short) 8264);
        char shiftedChar = (char) (97 >> (char) 140);
        byte xorByte = (byte) (0xffffffb2 ^ (byte) -83);
        short xorShort = (short) (0xffff8e19 ^ (short) (shifted ^ 0xfffffb7f));
        long shiftedLong = -948201505L >> (int) (~0x5104a77fL & ~0x5cd3eeeL);
        byte shiftedByte = (byte) (-12 >> (byte) ((byte) (54 * (byte) (xorByte << -60)) * 117));
        byte productByte = (byte) ((byte) (xorByte ^ 0xffffff9d) * -28);
        float product = 2.9987378E38F * ((1.85627E38F - 1.4699614E37F) * 1.6102508E37F * 2.4919092E38F);
        // shifted starts at 93, since 8264 & 31 is 8 and 23814 >>> 8 is 93; subtracting 4684 gives
        // -4591, and sumShort is then 13066.
        shifted -= 4684;
        short sumShort = (short) ((short) shifted + 17657);
        int counter = 0;
        while (counter < 25) {
            sampleSeed();
            counter += step;
            step++;
        }
    }
}
