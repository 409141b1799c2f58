/*
 * Two static routines that compute local values from constant arithmetic and SecureRandom draws
 * and return nothing; sortStringBytes also selection-sorts the bytes of a fixed string and wraps
 * them in a new String, while fillBytes ends with a short counting loop.
 */
package com.r.bytes;

import java.security.SecureRandom;
import java.util.Random;

public class ByteUtil
{

    public static void sortStringBytes() {
        int counter = 0;
        byte mask = (byte) (0xffffffce ^ (byte) -10);
        double product = 2.9810662E38 - (1.9509818E38 - 2.6199458E38);
        // The float product exceeds Float.MAX_VALUE, so scaled is Infinity.
        float scaled = 1.0191038E38F * 7.772807E37F;
        double sum = (1.9509818E38 + 1.7924277E38) * 1.5243814E38;
        float diff = 2.8487222E38F - (2.4376588E38F + 7.772807E37F);
        // 76 | 119 sets all seven low bits, giving 127.
        char letter = (char) (0x4c | (char) 119);
        Random random = new SecureRandom();
        byte[] buffer = new byte[1];
        random.nextBytes(buffer);
        byte randomByte = buffer[0];
        new SecureRandom().nextBoolean();
        if (1.9422417E38F <= 7.2972677E37F) {
            int step = 0;
            int total = 0;
            while (total < 22) {
                total += step;
                step++;
            }
        }
        int length = "QcmXOMlXfyDIB3MoGzT2z2pzCbN".length();
        byte[] bytes = "QcmXOMlXfyDIB3MoGzT2z2pzCbN".getBytes();
        // selection sort of the string's bytes
        for (int i = 0; i < length; i++) {
            int min = i;
            for (int j = i + 1; j < length; j++) {
                // Bytes compare as signed values; every character here is ASCII and positive, so
                // the order is ascending by code, digits before capitals before lower case.
                if (bytes[j] < bytes[min]) {
                    min = j;
                }
            }
            byte swap = bytes[i];
            bytes[i] = bytes[min];
            bytes[min] = swap;
        }
        new String(bytes);
        if (-2083407731L > 825716444L) {
            int step = 0;
            int total = 0;
            while (total < 18) {
                total += step;
                step++;
            }
        }
        int step = 0;
        while (counter < 9) {
            // With letter at 127, shifted is 69 + 54 = 123; counter goes 0, 0, 1, 3, 6, 10, ending
            // after five passes.
            char shifted = (char) (69 + (char) (letter - 73));
            double factor = 1.0607044E38 * product;
            counter += step;
            step++;
        }
    }

    public static void fillBytes() {
        int counter = 0;
        short flags = (short) (~0x528a & (short) -4443);
        char low = (char) (0x49 & (char) 185);
        char mixed = (char) ((char) ((char) (0x7a & (char) 84934656) - 117) ^ 0x61);
        // A long shift uses only the low six bits of its distance, so -938540375 shifts by 41
        // before the mask applies.
        long shifted = -210294019L << -938540375 & ~0x47c5b3a4L;
        byte xored = (byte) (0x35 ^ (byte) 0);
        float scaled = (1.0118197E38F + 3.3032281E38F) * 2.693587E37F;
        short constant = (short) 31629;
        Random random = new SecureRandom();
        byte[] buffer = new byte[1];
        random.nextBytes(buffer);
        byte randomByte = buffer[0];
        if (!(7.2398624E37F > 2.8442236E38F)) {
            int total = 0;
            // total runs 0, 1, 3, 6, leaving counter at 4.
            while (total < 5) {
                total += counter;
                counter++;
            }
        }
    }
}
