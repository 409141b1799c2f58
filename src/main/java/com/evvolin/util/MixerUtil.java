/*
 * Runs repeated busy-work arithmetic. runMixer calls mixBytes from a loop whose counter grows by
 * triangular steps. mixBytes computes local constants, runs counting loops, and takes one of two
 * branches based on a float comparison. No state is shared: every value lives in locals of the two
 * static methods.
 */
package com.evvolin.util;

import java.security.SecureRandom;
import java.util.Random;

public class MixerUtil {
    public static void runMixer() {
        int step = 0;
        byte byteValue = (byte) (96 - (byte) 58);
        float floatValue = 1.8381368E38F * (1.0350891E38F + 5.6916614E37F);
        char charValue = (char) (0x66 ^ (char) 0);
        double doubleValue = 2.0817137E38
                - (6.116432E37 - (6.3703737E37 - (2.199851E38 + 1.1008672E38)) * 1.5942429E38) * 2.4291177E38;
        char otherChar = (char) 238;
        float otherFloat = 5.6916614E37F - 1.7798378E38F + 3.5267944E37F;
        short shortValue = (short) (0xffff8a0a | (short) 0);
        int total = 0;
        // total grows by 0, 1, 2 and so on, so the loop runs seven times (totals before each pass
        // are 0, 0, 1, 3, 6, 10, 15) and stops at 21, calling mixBytes once per pass.
        while (total < 19) {
            mixBytes();
            total += step;
            step++;
        }
    }

    public static void mixBytes() {
        int total = 0;
        double product = 3.3827968E38 * (2.8506998E38 + 2.1108023E38);
        char charValue = (char) 24;
        // Java uses only the low five bits of an int shift distance, so -1 becomes 31 and -114 >>>
        // 31 yields 1.
        byte byteValue = (byte) (-114 >>> (byte) -1);
        // 552 masks to 8, and the low 16 bits of -2757 >>> 8 give -11 as a short.
        short shortValue = (short) (-2757 >>> (short) 552);
        float floatValue = 3.5803724E37F * 1.0632322E38F + 2.2235535E38F;
        double difference = 1.903864E38 - (2.1108023E38 - 2.8786067E38);
        byte maskedByte = (byte) (~0x1f & (byte) -417792);
        short maskedShort = (short) (0xffff896f ^ (short) ((short) 0 >> -4176));
        int firstStep = 0;
        int firstTotal = 0;
        while (firstTotal < 11) {
            firstTotal += firstStep;
            firstStep++;
        }
        int secondStep = 0;
        int secondTotal = 0;
        // Runs seven passes, with the total ending at 21. The int shift inside also masks its
        // distance to five bits.
        while (secondTotal < 21) {
            short shifted = (short) (-26077 >>> (short) 155574272);
            char letter = (char) ((char) ((char) 0 | 0x79) + 79);
            short adjusted = (short) (-26724 + (short) (maskedShort << -6187));
            int shiftedInt = -1064310095 >> secondTotal - -19591228;
            long shiftedLong = 1035753018L >> (int) (-192038557L - 1623485901L);
            secondTotal += secondStep;
            secondStep++;
        }
        // The two float constants differ, so the comparison is false and the else branch runs.
        if (2.0489373E38F == 1.9419555E38F) {
            int length = "JE8JoCIyOSzu61Z0rc7GvYLkAfEciEXWwmOxIVoGQVhC0PMMzmtKnUhj5zcrsqjuqF_qjT8Hseebc6qtcadRe1m8qYfV5m"
                    .length();
            byte[] bytes = "JE8JoCIyOSzu61Z0rc7GvYLkAfEciEXWwmOxIVoGQVhC0PMMzmtKnUhj5zcrsqjuqF_qjT8Hseebc6qtcadRe1m8qYfV5m"
                    .getBytes();
            // Selection sort of the string's bytes
            for (int index = 0; index < length; index++) {
                int minIndex = index;
                for (int next = index + 1; next < length; next++) {
                    // Bytes compare as signed values, so any byte above 127 would sort before
                    // ASCII bytes.
                    if (bytes[next] < bytes[minIndex]) {
                        minIndex = next;
                    }
                }
                byte swap = bytes[index];
                bytes[index] = bytes[minIndex];
                bytes[minIndex] = swap;
            }
            new String(bytes);
            int innerStep = 0;
            int innerTotal = 0;
            while (innerTotal < 5) {
                innerTotal += innerStep;
                innerStep++;
            }
        } else {
            Random random = new SecureRandom();
            byte[] randomBytes = new byte[1];
            // Fills the one-element array with a single random byte.
            random.nextBytes(randomBytes);
            byte randomByte = randomBytes[0];
        }
        int step = 0;
        // Runs six passes as total goes 0, 1, 3, 6, 10, 15.
        while (total < 15) {
            total += step;
            step++;
        }
    }
}
