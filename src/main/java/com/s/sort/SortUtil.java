/*
 * Two static routines built on constant arithmetic, counting loops and SecureRandom draws.
 * sortBytes insertion-sorts the bytes of a fixed string and wraps them in a new String; runLoops
 * computes more values, calls sortBytes, then takes one of two loop bodies chosen by comparing two
 * constants.
 */
package com.s.sort;

import java.security.SecureRandom;

public class SortUtil
{

    public static void sortBytes() {
        // index starts at 1 because the insertion pass below uses it as its outer loop variable
        // without resetting it.
        int index = 1;
        int step = 0;
        short flags = (short) (0xffff8102 ^ (short) 1);
        // An int shift uses the low five bits of the distance, 106 & 31 = 10, and 113 >>> 10 is 0.
        byte shifted = (byte) (113 >>> (byte) 106);
        double product = 2.219456E38 + 2.3376941E38 * 3.1215964E37;
        short diff = (short) (30697 - (short) 8896);
        // Keeps only bits set in 0x302e0934 and clear in 0x3d4669b3, giving 0x280004.
        long masked = ~0x3d4669b3L & 0x302e0934L;
        char letter = (char) (0x75 & (char) 47);
        double remainder = 1.9922324E38 - (3.1215964E37 + 1.6742885E38);
        float scaled = 2.248561E38F * 1.3711522E38F * 2.552854E38F;
        int firstStep = 0;
        int firstTotal = 0;
        while (firstTotal < 20) {
            firstTotal += firstStep;
            firstStep++;
        }
        int secondStep = 0;
        int secondTotal = 0;
        while (secondTotal < 21) {
            secondTotal += secondStep;
            secondStep++;
        }
        new SecureRandom().nextBoolean();
        int length = "HUo5RvlUR9ROO5711s63Qd3GGPbZrYsV7".length();
        byte[] bytes = "HUo5RvlUR9ROO5711s63Qd3GGPbZrYsV7".getBytes();
        int thirdTotal = 0;
        while (thirdTotal < 13) {
            thirdTotal += step;
            step++;
        }
        // insertion-style pass over the string's bytes
        for (; index < length; index++) {
            // Each pass moves bytes[index] left past every larger neighbor; for {5, 3} the single
            // pass swaps them to {3, 5}.
            for (int j = index; j > 0 && bytes[j] < bytes[j - 1]; j--) {
                byte swap = bytes[j];
                bytes[j] = bytes[j - 1];
                bytes[j - 1] = swap;
            }
        }
        new SecureRandom().nextInt();
        new String(bytes);
    }

    public static void runLoops() {
        int remainder = 10;
        int total = 0;
        int low = 111273;
        short constant = (short) 29797;
        char shifted = (char) (114 >> (char) 38);
        int high = 7114304;
        double product = 8.581269E37 - 2.7217304E38 * 5.4040285E37;
        byte offset = (byte) (83 - (byte) 32);
        new SecureRandom().nextBoolean();
        // offset is 51 and 51 & 0x25 is 33; the int shift takes 33 & 31 = 1, so -60 becomes -120.
        byte masked = (byte) (-60 << (byte) (offset & 0x25));
        char letter = (char) (87 - (char) ((char) (74 >> (char) 0) >> 114));
        sortBytes();
        if (9.338694E37 > 2.9417138E37) {
            int step = 0;
            int sum = 0;
            while (sum < 13) {
                char difference = (char) (68 - (char) (shifted >> 84));
                float scaled = 2.7455146E38F - (2.5841227E37F + 1.3704253E38F);
                byte added = (byte) (9 + (byte) (offset & 0x41));
                sum += step;
                step++;
            }
        } else {
            // remainder alternates 0 and 10, so over 20 passes low rises by 10 and high by 20.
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
            sortBytes();
            int step = 0;
            while (total < 15) {
                total += step;
                step++;
            }
        }
    }
}
