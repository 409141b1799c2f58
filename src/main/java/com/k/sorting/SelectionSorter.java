/*
 * Two static methods that fill locals from constant arithmetic and small loops, without returning
 * anything or touching fields, so they share no state and need no call order. warmUp evaluates
 * constant expressions, branches on constant comparisons, runs triangular-sum loops and holds a
 * matrix-power loop. sortBytes picks one of three branches by comparing constants. The first
 * branch selection-sorts the bytes of a fixed string, calls warmUp twice and runs a counter loop.
 */
package com.k.sorting;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class SelectionSorter
{
    /**
     * result0 is assigned only inside the matrix-power block; everywhere else the method works on
     * locals it declares itself.
     */
    public static void warmUp() {
        int result0 = 1;
        long deadLong = -289957422L - -526667L & ~0x5488044fL;
        float deadF1 = 1.9678943E38F - 3.8481408E37F;
        byte deadB1 = (byte) (0 - (byte) ((byte) (-108 << (byte) 1811939328) >>> -104));
        short deadS1 = (short) ((short) ((short) (-1554 + (short) -37588) - 25566) - 9561);
        short deadS2 = (short) (-1423 - (short) -13);
        if (3.142787E38F > 2.3619992E38F) {
            long deadLong2 = -124648353L << (int) (deadLong >>> -30627871);
            float food = 1.8093394E38F - (1.9167406E38F + 1.9678943E38F);
            float food2 = 3.0313169E38F - (6.2989797E37F + deadF1);
            if (2.021215E38 < 1.3108622E38) {
                final Random offRand = new SecureRandom();
                final byte[] message = new byte[1];
                offRand.nextBytes(message);
                final byte keyByte = message[0];
            }
        }
        else {
            // Triangular sum with limit 7: sums go 0, 1, 3, 6, 10, so it ends at 10 with step 5.
            int step = 0;
            int sum = 0;
            while (sum < 7) {
                sum += step;
                step++;
            }
        }
        // Adds 0, 1, 2, ... until the sum reaches 11: sums go 0, 1, 3, 6, 10, 15, so the loop ends
        // with sum 15 and step 6.
        int step = 0;
        int sum = 0;
        while (sum < 11) {
            sum += step;
            step++;
        }
        if (1375546857 <= 1000) {
            // Fibonacci-style matrix exponentiation by squaring
            int m00 = 1;
            int m11 = 0;
            int m01 = 1;
            int m10 = 1;
            int exponent = 1375546857;
            int result1 = 0;
            while (exponent > 0) {
                int tmp;
                // An odd exponent bit folds the current matrix into the result pair; the new
                // result1 waits in tmp because the result0 update still needs the old result1.
                if ((exponent & 0x1) > 0) {
                    tmp = result1 * m00 + result0 * m01;
                    result0 = result0 * m11 + result1 * m10;
                }
                else {
                    tmp = result1;
                }
                // next00 and next11 are held aside because m00 and m11 must keep their old values
                // until m01 and m10 are recomputed; all products wrap on int overflow.
                final int next00 = m00 * m00 + m10 * m01;
                final int next11 = m01 * m10 + m11 * m11;
                m01 = m11 * m01 + m00 * m01;
                m10 = m10 * m11 + m00 * m10;
                // Halving the exponent each pass makes the loop run once per bit of the exponent.
                exponent >>= 1;
                m11 = next11;
                m00 = next00;
                result1 = tmp;
            }
        }
    }
    
    public static void sortBytes() {
        int counter = 0;
        float deadF3 = 1.833882E38F * 1.8684277E38F;
        short deadS1 = (short) (14438 >>> (short) -60072);
        char deadChar = (char) (98 + (char) 83886080);
        short deadS2 = (short) (-2646 >>> (short) (deadS1 >> 18483));
        byte deadB = (byte) (~0x17 & (byte) 18);
        short deadS3 = (short) (23619 - (short) (deadS1 | 0xffffe264));
        int deadInt = (short) (11141 + (short) 255);
        if (9.05171E37F <= 2.5482026E37F) {
            int min = 1871065482;
            int temp = 86;
            String arbitraryValue = "j7s0RcU4_HswWkkrhV6E8qKkr1MdC45ynMLJU6sgPUkrGXdJ77gY";
            int arrayLength = arbitraryValue.length();
            byte[] message = arbitraryValue.getBytes();
            int i = 0;
            // selection sort
            while (i < arrayLength) {
                // Each pass scans the unsorted tail for the smallest byte and swaps it into
                // position i, so after pass i the first i+1 bytes are final. Comparisons use
                // signed byte values. When min stays i, the byte is swapped with itself.
                min = i;
                for (int j = i + 1; j < arrayLength; j++) {
                    if (message[j] < message[min]) {
                        min = j;
                    }
                }
                byte swap = message[i];
                message[i] = message[min];
                message[min] = swap;
                i++;
                // The last pass swaps the final element with itself, so after the loop temp holds
                // the largest byte value.
                temp = swap;
            }
            new String(message);
            double deadD1 = 5.1802486E37 + 1.8169127E38;
            int backup = (min | 0xe255d768) - 165855731;
            float deadF4 = 2.7490498E38F + 1.8684277E38F;
            warmUp();
            double deadD2 = 2.868836E38 - (1.8169127E38 - 7.934458E37);
            char deadChar2 = (char) (89 - (char) (deadChar >>> 85));
            temp += 100;
            byte deadB2 = (byte) (23 - (byte) temp);
            warmUp();
            new ArrayList<>().add("Hello world");
            int base = 10;
            int result0 = -17;
            // Trace from result0 -17 and base 10: -11, -1, 13, then -5 (base 9), 17, 11 (base 8),
            // 13 (base 7). The loop exits with counter and base both 7.
            for (; counter < base; counter++) {
                if (result0 < 0) {
                    result0 += counter * 4 + 6;
                }
                else {
                    result0 += (counter - base) * 4 + 10;
                    base--;
                }
            }
        }
        else if (2.116979E38 != 2.426802E38) {
            final long offCon4 = -1588894322L >>> -221180868 & 0x53bb4195L;
            short deadShort1 = (short) ((short) (deadS3 << -29145) * -24258);
        }
        else {
            deadInt += 30806;
            short deadShort1 = (short) (-23091 + (short) deadInt);
            byte temp2 = (byte) (119 + (byte) 0);
            double deadD1 = 2.0746982E38 * (2.116979E38 - 2.033709E37);
        }
    }
}
