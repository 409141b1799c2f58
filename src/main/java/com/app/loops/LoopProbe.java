/*
 * Holds two argument-free routines that compute literal expressions into locals and run small
 * triangular-sum loops; neither returns a value or touches a field. runCounters also draws one
 * SecureRandom float and chooses its nested branches by comparing literals. runShortCounters
 * recomputes two short constants on each loop pass.
 */
package com.app.loops;

import java.security.SecureRandom;

public class LoopProbe {
    public static void runCounters() {
        int counter = 0;
        // (char) 7770 gives a shift count of 7770 & 31 = 26, so 105 shifts down to 0.
        char charB = (char) (105 >> (char) 7770);
        byte byteC = (byte) (120 * (byte) 127);
        char charA = (char) (121 + (char) 107);
        double doubleC = (3.0549234E38 - 1.2176949E37 - 1.0919994E38) * 3.278328E38 * 3.0391879E38;
        float floatA = (1.6735916E38F + 1.1164727E38F + 9.65857E37F) * 2.267775E38F * 2.3641085E38F;
        new SecureRandom().nextFloat();

        int intA = 0;
        int intB = 0;
        // intB takes 0, 1, 3, 6, so the loop stops after four passes.
        while (intB < 5) {
            intB += intA;
            intA++;
        }

        if (2.7460575E37F <= 2.6396102E38F) {
            // The outer test is true and this one false, so the else loop below runs: total goes
            // 0, 1, 3, 6 and counter ends at 4.
            if (2.2422184E38F >= 3.234665E38F) {
                if (3.3685813E38 < 1.9510033E38) {
                    int total = 0;
                    while (total < 12) {
                        total += counter;
                        counter++;
                    }
                } else {
                    short shortD = (short) (-14314 - (short) 534080);
                    long longA = -324842545L - (-1330953997L - 499005699L);
                }
            } else {
                int total = 0;
                while (total < 6) {
                    total += counter;
                    counter++;
                }
            }
        }
    }

    public static void runShortCounters() {
        byte byteA = (byte) (0xffffffc1 ^ (byte) 87);
        double doubleC = 1.5860716E38 + 1.7028042E38 * 4.063335E37;
        short shortA = (short) (~0x3af0 & (short) 713031680);
        double doubleB = 6.3784563E37 - (4.063335E37 + 2.9326829E38);
        long longC = -911837541L >>> (int) (384819764L - 1165772565L);
        // (char) -14 is 65522, whose low five bits give a shift of 18, so charB is 0.
        char charB = (char) (101 >>> (char) -14);
        long longD = -1809331465L * (-1487351426L - (384819764L >>> -1959103930) + -954546942L);

        int intC = 0;
        int intD = 0;
        while (intD < 14) {
            short shortD = (short) (0x5918 ^ (short) 613);
            // -26035 & 31 is 13, so the value is shifted left by 13 before the short cast
            // truncates it.
            short shortD2 = (short) ((short) ((short) (23878 - (short) 0) << -26035) + 10376);

            intD += intC;
            intC++;
        }
    }
}
