/*
 * Two static routines run fixed computations on literals and locals. shuffleAndSample Shell-sorts
 * the bytes of a short string literal, runs several triangular-sum loops and a counting loop whose
 * end state gates a masking loop, and makes several SecureRandom draws. computeMatrixPower runs
 * the same counting loop and, when it ends with i1 == intB, calls shuffleAndSample. It then raises
 * the 2x2 matrix [[1,1],[1,0]] to the power intA by repeated squaring, leaving the Fibonacci
 * number F(intA) in rez1.
 */
package com.app.sorting;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class ShellSortSampler {
    public static void shuffleAndSample() {
        // ^ binds more loosely than +, so the two negative literals are added before the XOR.
        long mixedLong1 = 0xfffffffff52a86ffL ^ -1826998266L + -1292289008L;
        float mixedFloat1 = 9.332147E37F - (2.894786E38F - 2.2908168E38F);
        long longVar2 = 0x30dec239L ^ 0x7a989c89L & mixedLong1;
        long mixedLong2 = 0xffffffffe18d0fdaL | -1292289008L - -184640819L;
        char shiftChar = (char) 2;
        char currentShiftChar = (char) (102 + (char) 182272);
        long mixedLong3 = 1753021951L >>> (int) ((0xf902574L & (0x15d3b33eL | 0xffffffffb2f93c10L)) >> -920744371);

        int b1 = 0;
        int b2 = 0;
        while (b2 < 25) {
            b2 += b1;
            b1++;
        }

        // Shell-sort style pass over the string's bytes
        int L = "F3BrJVlt".length();
        byte[] arr = "F3BrJVlt".getBytes();
        int h1;
        // Uses the same 3h+1 gap search as the string sort; for this length of 8 it leaves h1 at
        // 4, so the passes use gaps 4 and then 1.
        for (h1 = 1; h1 < L / 3; h1 = h1 * 3 + 1) {}
        if (181368711L <= -1309237541L) {
            short shortA = (short) (-12072 >>> (short) -15283);
            float mixedFloat2 = 1.4236774E38F + (mixedFloat1 - 1.3651034E37F);
        }
        // The loop exits only when h1 / 3 reaches 0, so h1 is 0 when maskedB reads it later.
        for (; h1 >= 1; h1 /= 3) {
            for (int i2 = h1; i2 < L; i2++) {
                for (int j = i2; j >= h1 && arr[j] < arr[j - h1]; j -= h1) {
                    byte swap = arr[j];
                    arr[j] = arr[j - h1];
                    arr[j - h1] = swap;
                }
            }
        }
        new SecureRandom().nextDouble();

        int b2b = 0;
        int b3 = 0;
        while (b3 < 25) {
            b3 += b2b;
            b2b++;
        }
        new String(arr);
        if (new SecureRandom().nextBoolean()) {}
        long mixedLong4 = 726587035L << (int) (0xffffffffb2f93c10L ^ 0xfffffffffdc6140bL);
        int step = 0;
        int total = 0;
        while (total < 20) {
            total += step;
            step++;
        }
        new ArrayList<>().add("Hello world");

        int tmpCount = 10;
        int l1 = -17;
        int k3;
        // Traced from l1 = -17, l1 becomes -11, -1, 13, -5, 17, 11, 13 while tmpCount falls to 9,
        // 8 and 7 at k3 = 3, 5 and 6. The loop ends with k3 and tmpCount both 7 and l1 at 13.
        for (k3 = 0; k3 < tmpCount; k3++) {
            if (l1 < 0) {
                l1 = k3 * 4 + 6 + l1;
            } else {
                l1 = (k3 - tmpCount) * 4 + 10 + l1;
                tmpCount--;
            }
        }
        // True for the traced values, so the masking loop runs four passes, with totalIterations
        // going 0, 1, 3, 6.
        if (k3 == tmpCount) {
            int iterations = 0;
            int totalIterations = 0;
            while (totalIterations < 5) {
                int maskedA = 0x18da31f2 ^ (0x420ba10e | l1);
                int maskedB = 0x4d4a4627 ^ h1;
                short shortB = (short) (14452 * (short) -2054);
                if (142922624L <= 636469430L) {
                    float mixedFloat3 = 3.2577982E38F + 2.894786E38F;
                    long mixedLong5 = ~0x18cbbc5eL & (~0x447b9031L & mixedLong1);
                }
                totalIterations += iterations;
                iterations++;
            }
        }
        Random random = new SecureRandom();
        byte[] randomBytes = new byte[1];
        random.nextBytes(randomBytes);
        byte randomByte = randomBytes[0];
        new SecureRandom().nextFloat();
        int finalStep = 0;
        int finalTotal = 0;
        while (finalTotal < 22) {
            finalTotal += finalStep;
            finalStep++;
        }
    }

    public static void computeMatrixPower() {
        byte byteB = (byte) -180;
        float floatB = 2.9010243E38F + 2.1796583E38F;
        double doubleB = (1.1315322E38 * 1.6093497E38 + 3.0927975E37) * 2.3536852E38 + 1.1229138E38;
        short shortB = (short) (11176
                * (short) ((short) ((short) ((short) (0xffffe000 ^ (short) 2139095040) + 1597) | 0x6f95) >> -22157));
        new ArrayList<>().add("Hello world");

        int intB = 10;
        int intA = -17;
        int i1;
        // Steps the same way as the loop in shuffleAndSample, so it ends with i1 and intB at 7 and
        // intA at 13.
        for (i1 = 0; i1 < intB; i1++) {
            if (intA < 0) {
                intA += i1 * 4 + 6;
            } else {
                intA += (i1 - intB) * 4 + 10;
                intB--;
            }
        }
        if (i1 == intB) {
            shuffleAndSample();

            // 2x2 matrix exponentiation by squaring, with intA as the exponent
            if (intA <= 1000 && intA >= 1) {
                int x1 = 1;
                int rez2 = 1;
                int x4 = 0;
                int x3 = 1;
                int x2 = 1;
                int rez1 = 0;
                // Products wrap in int arithmetic, so for exponents above 46 rez1 holds F(intA)
                // reduced modulo 2^32.
                while (intA > 0) {
                    int newRez1;
                    // For intA = 5 (binary 101), the vector becomes [1, 0] at the first bit, is
                    // unchanged at the second, and becomes [5, 3] at the third, so rez1 ends at
                    // F(5) = 5. The traced exponent 13 yields 233.
                    if ((intA & 1) > 0) {
                        newRez1 = rez1 * x1 + rez2 * x3;
                        // rez2 is overwritten here, but its old value has already fed newRez1, and
                        // rez1 changes only at the end of the pass, so both results use the vector
                        // from before this multiplication.
                        rez2 = rez2 * x4 + rez1 * x2;
                    } else {
                        newRez1 = rez1;
                    }
                    // The new entries are held in temporaries so each square uses the old x1..x4;
                    // x4 is reassigned in place only after newX2 and newX3 have read its old
                    // value.
                    int newX1 = x1 * x1 + x2 * x3;
                    int newX2 = x2 * x4 + x1 * x2;
                    int newX3 = x4 * x3 + x1 * x3;
                    intA >>= 1;
                    x4 = x3 * x2 + x4 * x4;
                    x3 = newX3;
                    x2 = newX2;
                    x1 = newX1;
                    rez1 = newRez1;
                }
            }

            int intC = 0;
            int intD = 0;
            while (intD < 18) {
                // intA is 0 here because the exponent loop shifted it down, so maskedC is
                // 0x33712da8 & 0x6398c878.
                int maskedC = 0x33712da8 & (0x6398c878 | intA);
                long longE = -1246676391L >> 817169491 ^ 0xfffffffff7559e7bL;
                intD += intC;
                intC++;
            }
        }
    }
}
