/*
 * Two static routines compute local numeric values and drive small fixed loops. generateNoise
 * builds one SecureRandom and draws ints, floats, doubles, booleans and single bytes from it,
 * folding one double and one byte into later sums; its counters end at fixed values.
 * sortStringBytes compares two literals, which is false, so it takes the branch that Shell-sorts a
 * string literal's bytes in place using gaps from the 3h+1 sequence and rebuilds a String from
 * them; the other branch would call generateNoise.
 */
package com.app.noise;

import java.security.SecureRandom;
import java.util.Random;

public class NoiseGenerator {
    public static void generateNoise() {
        int countdown = 10;
        int counter = 0;
        // The shifted value is a long, so only the low six bits of the int-cast OR are used as the
        // shift count.
        long longNoise = 1644414307L << (int) (0x334f1bdaL | 0x7f13a2e1L);
        short shortNoise = (short) (0x7c26 & (short) -2325);
        double doubleNoise = 3.4745043E37 * (1.7969525E38 - 2.5362948E37);
        double doubleNoise2 = 1.7969525E38 + 2.0186034E38;
        char charNoise = (char) (117 * (char) 0);
        byte byteNoise = (byte) (-7 + (byte) 58);
        float floatNoise = (1.8079079E38F + 2.8526511E38F) * 2.8925446E38F + 3.0612892E38F + 2.2552135E38F;
        char charVar0 = (char) (73 << (char) -41);
        int intVar0 = -1528817041;
        int intVar1 = -1925502771;
        // One SecureRandom feeds every draw below; rand and randomByte are the only draws read
        // later.
        Random random = new SecureRandom();
        random.nextInt();
        random.nextFloat();
        double rand = random.nextDouble();
        byte[] randomBytes = new byte[1];
        random.nextBytes(randomBytes);
        byte randomByte = randomBytes[0];
        random.nextBoolean();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] randomBytes2 = new byte[1];
        random.nextBytes(randomBytes2);
        byte randomByte2 = randomBytes2[0];
        random.nextBoolean();
        int step = 0;
        int total = 0;
        while (total < 17) {
            total += step;
            step++;
        }
        // countdown alternates: even rounds drop it to 0 and take the else branch, and odd rounds
        // drop it to -10 and restore 10. After 20 rounds intVar0 has risen by 10 and intVar1 by
        // 20.
        for (int round = 0; round < 20; round++) {
            countdown -= 10;
            if (countdown < 0) {
                countdown += 20;
                intVar0++;
                intVar1++;
            } else {
                intVar0 += 0;
                intVar1++;
            }
        }
        // The comparison is false, so the else loop runs; both loops stop after seven passes with
        // innerTotal at 21.
        if (1.0197447E38 >= 2.4164889E38) {
            char charVar2 = (char) (105 << (char) (charVar0 | 0x48));
            int innerStep = 0;
            int innerTotal = 0;
            while (innerTotal < 20) {
                innerTotal += innerStep;
                innerStep++;
            }
        } else {
            int innerStep = 0;
            int innerTotal = 0;
            while (innerTotal < 20) {
                innerTotal += innerStep;
                innerStep++;
            }
        }
        long longVar3 = (327765127L >> (int) (1628296606L * 2131993313L) & 0x2846727bL) + 1794898557L;
        byte byteVar4 = (byte) (67 - (byte) 2304);
        new SecureRandom().nextFloat();
        double doubleVar0 = 5.941208E37 + rand;
        // randomByte + 47 is computed as an int and wrapped by the byte cast, so 53 becomes 100
        // but 90 becomes -119.
        byte byteVar1 = (byte) (59 + (byte) (randomByte + 47));
        int counterStep = 0;
        // counter is still 0 here; it climbs 0, 1, 3, 6, 10, 15 and stops at 15 after six passes.
        while (counter < 12) {
            counter += counterStep;
            counterStep++;
        }
    }

    public static void sortStringBytes() {
        long longNoise2 = 0x7a8204e9L | 0x7a38eb66L | 0xffffffffc1af32afL;
        char charNoise2 = (char) (116 << (char) 116);
        float floatNoise2 = 2.3019434E38F * (1.534521E38F - 1.3399804E38F);
        short shortNoise2 = (short) (-28181 - (short) -20489);
        char someChar = (char) (103 >>> (char) 64);
        byte byteNoise2 = (byte) (107 >>> (byte) ((byte) ((byte) ((byte) (0xffffffa2 | (byte) 0) & ~0x2d) | 0) & 0x48));
        if (1648055193L > 1785075744L) {
            if (1.364826E38 != 1.6915312E38) {
                generateNoise();
                float maxFloat = (1.534521E38F - 7.786027E37F) * 1.1602618E38F;
                char charVar = (char) 86;
                Random random = new SecureRandom();
                byte[] randomBytes = new byte[1];
                random.nextBytes(randomBytes);
                byte t1 = randomBytes[0];
            }
        } else {
            int length2 = "dbMxmrfpTCqxUadKIyogsbD6GWAQ2DsW1f".length();
            byte[] bytes2 = "dbMxmrfpTCqxUadKIyogsbD6GWAQ2DsW1f".getBytes();
            int h2;
            // The empty body only picks the starting gap: the first term of 1, 4, 13, 40 and so on
            // that is not below length2 / 3.
            for (h2 = 1; h2 < length2 / 3; h2 = h2 * 3 + 1) {}

            // Shell-sort style pass over the string's bytes
            for (; h2 >= 1; h2 /= 3) {
                for (int v2 = h2; v2 < length2; v2++) {
                    // Gapped insertion moves each byte back h2 places at a time while it is
                    // smaller than the byte h2 before it. Signed bytes are compared, so values
                    // above 127 sort first. The final pass with h2 = 1 is a plain insertion sort,
                    // which leaves the array fully ascending.
                    for (int j2 = v2; j2 >= h2 && bytes2[j2] < bytes2[j2 - h2]; j2 -= h2) {
                        byte tmp2 = bytes2[j2];
                        bytes2[j2] = bytes2[j2 - h2];
                        bytes2[j2 - h2] = tmp2;
                    }
                }
            }
            // getBytes and this constructor both use the platform default charset.
            new String(bytes2);
        }
    }
}
