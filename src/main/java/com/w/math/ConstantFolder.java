/*
 * Computes a series of fixed-value local results, then runs a loop whose body recomputes the same
 * expressions on each pass; the method returns nothing and touches no shared state.
 */
package com.w.math;

public class ConstantFolder {
    public static void foldConstants() {
        char maskedChar = (char) (0x6e & (char) 177);
        char productChar = (char) (90 * (char) 66);
        short shiftedShort = (short) (-4300 << (short) ((short) (0x389d ^ (short) 30406) * 20041));
        long shiftedLong = -906820240L << (int) (957402989L >>> -1886428416);
        float sum = 1.6450646E38F + (2.100934E38F - 1.4743828E38F);
        // One factor is near 2.1E38 and the other near 6.2E37, so the product exceeds
        // Float.MAX_VALUE and evaluates to positive infinity.
        float product = 2.100934E38F * 6.1508085E37F;
        double difference = 2.5363196E38 - (1.8899052E38 + 6.97194E37 + 1.6353619E38 - 1.3555672E38);
        byte shiftedByte = (byte) (-69 << (byte) -1);
        int step = 0;
        int counter = 0;
        // the counter grows by an increasing step until it passes the bound
        while (counter < 11) {
            int loopShift = 2018973403 << (0x2a213a8d | counter);
            char loopChar = (char) (0x6f ^ (char) (maskedChar + 87));
            long loopLong = 1873182611L + 1007413588L * shiftedLong;
            counter += step;
            step++;
        }
    }
}
