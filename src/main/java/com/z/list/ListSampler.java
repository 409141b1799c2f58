/*
 * runLoop calls runCounters while a triangular counter stays below 20, seven calls in all.
 * runCounters runs counter loops, two line-stepping loops, a Fibonacci matrix step and a decision
 * loop with a shrinking bound, all on local values. Nothing is returned or stored outside the
 * methods, and the ArrayList and SecureRandom results are discarded.
 */
package com.z.list;

import java.security.SecureRandom;
import java.util.ArrayList;

public class ListSampler {
    public static void runCounters() {
        short shiftedShort = (short) (15887 << (short) 12305);
        byte differenceByte = (byte) (91 - (byte) ((byte) (0xffffffc0 ^ (byte) 0) >> -76));
        double product = 2.8659428E37 * 2.4341979E38;
        float difference = 2.3890687E38F - (6.085138E37F - 7.0283005E36F);
        short xorShort = (short) (0xffffd926 ^ (short) (shiftedShort >> -22459));
        short productShort = (short) (11341 * (short) (shiftedShort * 21855));
        char shiftedChar = (char) (115 >> (char) 127);
        long shiftedLong = -229064357L >>> (int) (~0x3a309c17L & ~0x7a3a8a5aL);
        int firstStep = 0;
        int firstCounter = 0;
        while (firstCounter < 18) {
            firstCounter += firstStep;
            firstStep++;
        }
        // The error starts at 10, drops by 10 and is raised by 20 when negative, so it alternates
        // 0 and -10; over 20 passes secondPosition rises 10 times while firstPosition rises every
        // time.
        int firstError = 10;
        int firstPosition = -838916538;
        int secondPosition = 40942825;
        for (int index = 0; index < 20; index++) {
            firstError -= 10;
            if (firstError < 0) {
                firstError += 20;
                secondPosition++;
                firstPosition++;
            } else {
                secondPosition += 0;
                firstPosition++;
            }
        }
        // binary exponentiation of a 2x2 matrix over the bits of exponent
        int m01 = 1;
        int exponent = 1;
        int m10 = 1;
        int m11 = 0;
        int m00 = 1;
        int secondary = 1;
        int value = 0;
        // With exponent 1 the loop runs once: value becomes 0*1 + 1*1 = 1 and secondary becomes 0,
        // so value leaves as 1.
        while (exponent > 0) {
            int nextValue;
            if ((exponent & 1) > 0) {
                nextValue = value * m00 + secondary * m10;
                secondary = secondary * m11 + value * m01;
            } else {
                nextValue = value;
            }
            int nextM00 = m00 * m00 + m01 * m10;
            int nextM11 = m10 * m01 + m11 * m11;
            m10 = m11 * m10 + m00 * m10;
            m01 = m01 * m11 + m00 * m01;
            exponent >>= 1;
            m11 = nextM11;
            m00 = nextM00;
            value = nextValue;
        }
        char shiftedChar2 = (char) (102 << (char) 41);
        short orShort = (short) (0x2f79 | (short) (xorShort & 0x7f12));
        int secondStep = 0;
        int secondCounter = 0;
        // The checks that pass see 0, 0, 1, 3, 6, 10, 15, so this loop runs seven times and the
        // next one six.
        while (secondCounter < 21) {
            secondCounter += secondStep;
            secondStep++;
        }
        int thirdStep = 0;
        int thirdCounter = 0;
        while (thirdCounter < 15) {
            thirdCounter += thirdStep;
            thirdStep++;
        }
        new ArrayList<>().add("Hello world");
        int limit = 10;
        int decision = -17;
        // limit shrinks whenever decision is non-negative, so the loop ends early: decision goes
        // -17, -11, -1, 13, -5, 17, 11, 13, and limit drops to 7 as index reaches 7.
        for (int index = 0; index < limit; index++) {
            if (decision < 0) {
                decision += index * 4 + 6;
            } else {
                decision += (index - limit) * 4 + 10;
                limit--;
            }
        }
        int fourthStep = 0;
        int fourthCounter = 0;
        while (fourthCounter < 15) {
            fourthCounter += fourthStep;
            fourthStep++;
        }
        new SecureRandom().nextFloat();
        // Bresenham-style line stepping
        int span = 10;
        // value + 20 - value wraps back to 20 for any int value, so sign is 1 and the else arm
        // below runs, setting span to 20 and delta to 10.
        int delta = value + 20 - value;
        int primaryStep = 1;
        int sign;
        if (delta > 0) {
            sign = 1;
        } else if (delta < 0) {
            sign = -1;
        } else {
            sign = 0;
        }
        if (delta < 0) {
            delta = -delta;
        }
        int secondaryStep;
        if (10 > delta) {
            secondaryStep = 0;
        } else {
            primaryStep = 0;
            secondaryStep = sign;
            span = delta;
            delta = 10;
        }
        int lineError = span / 2;
        int position = 40942825;
        // lineError alternates 0 and -10 across 20 passes; either arm adds 1 to value, through
        // sign or secondaryStep, so value gains 20 and position gains 10.
        for (int index = 0; index < span; index++) {
            lineError -= delta;
            if (lineError < 0) {
                lineError += span;
                position++;
                value += sign;
            } else {
                position += primaryStep;
                value += secondaryStep;
            }
        }
    }

    public static void runLoop() {
        char shiftedChar = (char) (88 >> (char) 52);
        byte orByte = (byte) (0xffffff97 | (byte) -1);
        long difference = -1873124323L - (0xffffffff9825c708L | 0xffffffffe199c53fL);
        float floatDifference = 2.3563402E38F - (2.6904178E38F - 2.7706449E38F);
        float floatSum = 2.6904178E38F * 3.239014E38F + 2.3429518E38F;
        short xorShort = (short) ((short) ((short) (-2729 << (short) 12924) & 0x4aef) ^ 0xffff946d);
        char productChar = (char) (81 * (char) 5346);
        int step = 0;
        int counter = 0;
        while (counter < 20) {
            // The literal on the left is smaller, so runCounters is called on each of the seven
            // passes.
            if (8.552233E37F <= 1.2182835E38F) {
                runCounters();
            }
            counter += step;
            step++;
        }
    }
}
