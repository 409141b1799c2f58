/*
 * Runs a fixed sequence of literal arithmetic and small counting loops, with no inputs, outputs or
 * fields. callRepeatedly evaluates a few byte and long expressions and then invokes runBranches
 * ten times: twice directly and eight times from its loop. runBranches picks each branch by
 * comparing two literals, so every call takes the same path.
 */
package com.app.branches;

public class BranchProbe {
    public static void runBranches() {
        int counter = 0;
        // The float product exceeds Float.MAX_VALUE and becomes positive infinity, so floatC is
        // negative infinity.
        float floatC = 1.01330506E37F - 1.1735823E38F * 3.5552587E37F;
        short shortE = (short) (-21410 - (short) -1);
        byte byteD = (byte) (24 * (byte) 0);
        short shortD = (short) ((short) ((short) (23057 * (short) 614989824) + 14310) & 0x59b4);
        double doubleB = 1.4130654E38 - 6.764895E37 * 2.5228076E38;
        char charB = (char) ((char) ((char) (0x4b | (char) 96) ^ 0x70) & 0x79);
        float floatA = 4.644874E37F + (3.5552587E37F + 1.957212E38F);
        double doubleA = 3.273069E38 - 2.5228076E38 * 1.1246956E38;
        // Both operands are literals and the test is true, so this branch is taken; intB goes 0,
        // 1, 3, 6, 10, 15, 21, 28, ending after eight passes.
        if (2.0187086E38 <= 2.311457E38) {
            int intA = 0;
            int intB = 0;
            while (intB < 25) {
                intB += intA;
                intA++;
            }
        } else {
            int intA = 0;
            int intB = 0;
            while (intB < 10) {
                intB += intA;
                intA++;
            }
        }

        int intC = 0;
        int intD = 0;
        while (intD < 21) {
            byte byteC = (byte) (0xffffffda ^ (byte) 106);
            intD += intC;
            intC++;
        }
        if (112448834L < -1506799027L) {
            int intG = 0;
            while (intG < 16) {
                intG += counter;
                counter++;
            }
        } else {
            float floatB = 3.2840393E38F + floatC;
            double doubleD = 7.486046E37 + (2.0187086E38 - 9.176791E37);
            // Java masks an int shift count to its low five bits: -24127 & 31 is 1, so shortD is
            // shifted left by one.
            short shortC = (short) (0xffffeee9 ^ (short) (shortD << -24127));
            byte byteE = (byte) (0 * (byte) (byteD * -122));
            long longC = -682226152L - (112448834L >> 536223609);
        }
    }

    public static void callRepeatedly() {
        long longA = -166024410L >> -1441728918 & 0xf41a328L;
        long longB = 482400597L >> (int) (-1029141867L + longA);
        byte byteA = (byte) (31 + (byte) -1);
        byte byteC = (byte) (-64 * (byte) (byteA - 115));
        long longC = -1800793480L - (longA << 1537850104);
        // byteA is 30, so the shift count is 64, which masks to 0 and leaves -98 unchanged.
        byte byteD = (byte) (-98 >> (byte) (byteA + 34));

        runBranches();
        runBranches();

        int intA = 0;
        int intB = 0;
        // intB reaches 28 after eight passes, so with the two calls above each callRepeatedly runs
        // runBranches ten times.
        while (intB < 23) {
            runBranches();
            intB += intA;
            intA++;
        }
    }
}
