/*
 * Draws values from SecureRandom instances and mixes them with fixed arithmetic. It then feeds a
 * drawn int into a Fibonacci-by-matrix-power loop, and the result can size a prime sieve. runProbe
 * evaluates a few constant expressions and then calls probeRandom, which returns nothing, so every
 * result stays local. Several branches are chosen by comparing literal constants, so those pick
 * the same arm on every call; only the random draws change the value-dependent branches.
 */
package com.x.random;

import java.security.SecureRandom;
import java.util.Random;

public class RandomProbe {
    public static void probeRandom() {
        // Java uses only the low five bits of an int shift count: 22366 & 31 is 30, so -2600 >> 30
        // gives -1.
        short shiftedShort = (short) (-2600 >> (short) 22366);
        long maskedLong = 0x5c22cf1eL & -107145285L + -1023210714L;
        short sumShort = (short) (-1501 + (short) 86106112);
        byte sumByte = (byte) (-50 + (byte) -126);
        double difference = 1.5898838E38 - 1.914142E38 + 5.638132E37;
        char xorChar = (char) (0x51 ^ (char) 125);
        char zeroChar = (char) (103 * (char) 0);
        byte shiftedByte = (byte) (-81 << (byte) (sumByte - 43));
        Random random = new SecureRandom();
        int nextInt = random.nextInt();
        float nextFloat = random.nextFloat();
        double nextDouble = random.nextDouble();
        byte[] firstBuffer = new byte[1];
        random.nextBytes(firstBuffer);
        byte firstByte = firstBuffer[0];
        boolean nextBoolean = random.nextBoolean();
        random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] secondBuffer = new byte[1];
        random.nextBytes(secondBuffer);
        byte secondByte = secondBuffer[0];
        random.nextBoolean();
        Random otherRandom = new SecureRandom();
        byte[] thirdBuffer = new byte[1];
        otherRandom.nextBytes(thirdBuffer);
        byte thirdByte = thirdBuffer[0];
        // nextFloat lies in [0, 1) and vanishes next to 3.02E38, so the result is about 4.3E38,
        // beyond Float.MAX_VALUE, and becomes positive infinity.
        float floatDifference = 1.2790624E38F - (nextFloat - 3.023903E38F);
        long shiftedLong = 1755648816L >>> (int) (~0x7ac1e519L & maskedLong);
        char orChar = (char) ((char) (xorChar >> 82) | 0x6d);
        // OR with 1 sets the low bit, so this is 1 whether nextBoolean is true or false.
        int booleanBits = (nextBoolean ? 1 : 0) | 1;
        long orLong = 0x7b10fae5L | 0xffffffffc3030b26L;
        char flagChar = (char) (0x49 ^ (char) 64);
        int firstStep = 0;
        int firstCounter = 0;
        // The counter is 0, 0, 1, 3, 6, 10, 15 at the checks that pass and 21 at the one that
        // fails, so the body runs seven times.
        while (firstCounter < 16) {
            firstCounter += firstStep;
            firstStep++;
        }
        short fixedShort = (short) 5255;
        long maskedDifference = maskedLong - -1890771030L & ~0x4364cd70L;
        long xorLong = -1023210714L >>> 185777014 ^ 0x192a367L;
        char combinedChar = (char) ((char) ((char) 0 ^ 0x72) | 0x73);
        int secondStep = 0;
        int secondCounter = 0;
        // The checks that pass see 0, 0, 1, 3, 6, so the body runs five times; its values depend
        // only on earlier locals and are the same on each pass.
        while (secondCounter < 7) {
            byte loopMaskedByte = (byte) (0x4d & (byte) (sumByte & ~9));
            byte loopOrByte = (byte) (0xfffffffa | (byte) (thirdByte >> -85));
            double loopSum = 3.2729534E38 + nextDouble;
            secondCounter += secondStep;
            secondStep++;
        }
        int previousEntry;
        int value;
        // Only draws in 1..1000 take the matrix path; any other int leaves value at 888.
        if (nextInt <= 1000 && nextInt >= 1) {
            // binary exponentiation of a 2x2 matrix over the bits of nextInt
            int m01 = 1;
            int m10 = 1;
            int m11 = 0;
            int m00 = 1;
            previousEntry = 699202781;
            int secondary = 1;
            value = 0;
            // The matrix starts as [[1,1],[1,0]] and is squared once per bit; on a set bit, the
            // pair (value, secondary) is multiplied by the current power, so value ends as the
            // nextInt-th Fibonacci number. For 5 (binary 101): the first bit gives value 1 and
            // secondary 0, the zero bit only squares, and the last bit, with the fourth power
            // [[5,3],[3,2]], gives value 5. Past 46 the int arithmetic wraps, so value is that
            // Fibonacci number modulo 2^32.
            while (nextInt > 0) {
                int nextValue;
                if ((nextInt & 1) > 0) {
                    nextValue = value * m00 + secondary * m10;
                    secondary = secondary * m11 + value * m01;
                } else {
                    nextValue = value;
                }
                int nextM00 = m00 * m00 + m01 * m10;
                int nextM01 = m01 * m11 + m00 * m01;
                int nextM11 = m10 * m01 + m11 * m11;
                m10 = m11 * m10 + m00 * m10;
                nextInt >>= 1;
                m11 = nextM11;
                m00 = nextM00;
                value = nextValue;
                // Because it is read before m01 is replaced, previousEntry ends as m01 of the
                // power squared last, which is the Fibonacci number at the highest power of two
                // not above the input; for 5 that is 3.
                previousEntry = m01;
                m01 = nextM01;
            }
        } else {
            value = 888;
            previousEntry = 699202781;
        }
        // The literal on the left is smaller, so this block does not run.
        if (8.859459E37 > 2.3509678E38) {
            short deadShort = (short) (31424 >>> (short) ((short) (6712 * (short) 0) + 10414));
            float deadFloat = nextFloat - 1.5002368E38F + 1.9851867E38F;
            int length = "".length();
            byte[] bytes = "".getBytes();
            // selection sort
            for (int i = 0; i < length; i++) {
                int minIndex = i;
                for (int j = i + 1; j < length; j++) {
                    if (bytes[j] < bytes[minIndex]) {
                        minIndex = j;
                    }
                }
                byte temp = bytes[i];
                bytes[i] = bytes[minIndex];
                bytes[minIndex] = temp;
            }
            new String(bytes);
        }
        // The two literals differ, so the else branch runs on every call.
        if (-1717423135L == 152326380L) {
            if (5.2821515E37F != 6.537095E37F) {
                int thirdStep = 0;
                int thirdCounter = 0;
                while (thirdCounter < 25) {
                    thirdCounter += thirdStep;
                    thirdStep++;
                }
            }
        } else {
            int length = "".length();
            byte[] bytes = ""
                    .getBytes();
            char deadChar = (char) (90 >> (char) 0);
            byte deadByte = (byte) (secondByte - 121);
            // insertion sort
            for (int i = 1; i < length; i++) {
                // Each byte is swapped leftward while it is smaller than its left neighbour,
                // sorting the array ascending by signed value in place.
                for (int j = i; j > 0 && bytes[j] < bytes[j - 1]; j--) {
                    byte temp = bytes[j];
                    bytes[j] = bytes[j - 1];
                    bytes[j - 1] = temp;
                }
            }
            new SecureRandom().nextBoolean();
            new String(bytes);
        }
        byte combinedByte = (byte) ((byte) ((byte) (0x36 | (byte) (firstByte | 0xffffffd1)) - 13) & ~0x54);
        double doubleSum = 2.6447863E38 + (9.255818E37 + nextDouble);
        double otherDouble = new SecureRandom().nextDouble();
        // The literals differ, so this branch is always taken and the else branch below never
        // runs.
        if (9.228579E37F != 3.9005992E37F) {
            if (value >= 2 && value <= 10000) {
                // sieve of Atkin up to value
                boolean[] isPrime = new boolean[value + 1];
                int limit = (int) Math.sqrt(value);
                for (int index = 0; index <= value; index++) {
                    isPrime[index] = false;
                }
                isPrime[2] = true;
                isPrime[3] = true;
                // xSquared and ySquared are built as running sums of odd numbers, so after step x
                // they equal x*x; ySquared restarts for each x.
                int xSquared = 0;
                for (int x = 1; x <= limit; x++) {
                    xSquared += x * 2 - 1;
                    int ySquared = 0;
                    for (int y = 1; y <= limit; y++) {
                        ySquared = y * 2 - 1 + ySquared;
                        // The three candidates are 4x²+y², 3x²+y² and 3x²−y², each toggled when
                        // its residue mod 12 matches; a number flipped an odd number of times ends
                        // true. For value 13, x=1 and y=3 give 4+9=13 with residue 1, the only
                        // toggle of entry 13, so it ends true.
                        int firstCandidate = xSquared * 4 + ySquared;
                        if (firstCandidate <= value && (firstCandidate % 12 == 1 || firstCandidate % 12 == 5)) {
                            isPrime[firstCandidate] = !isPrime[firstCandidate];
                        }
                        int secondCandidate = firstCandidate - xSquared;
                        if (secondCandidate <= value && secondCandidate % 12 == 7) {
                            isPrime[secondCandidate] = !isPrime[secondCandidate];
                        }
                        int thirdCandidate = secondCandidate - ySquared * 2;
                        if (x > y && thirdCandidate <= value && thirdCandidate % 12 == 11) {
                            isPrime[thirdCandidate] = !isPrime[thirdCandidate];
                        }
                    }
                }
                int candidate;
                for (candidate = 5; candidate <= limit; candidate++) {
                    if (isPrime[candidate]) {
                        int multiple;
                        int square = multiple = candidate * candidate;
                        for (; multiple <= value; multiple += square) {
                            isPrime[multiple] = false;
                        }
                    }
                }
                if (candidate != 2 && candidate != 3 && candidate != 5 && isPrime[candidate] && candidate % 3 != 0 && candidate % 5 != 0) {}
            } else {
                int shiftedInt = 441734106 >>> previousEntry * -364423767;
                double doubleDifference = otherDouble - 2.4105512E38;
                short orShort = (short) (0x2c96 | (short) (fixedShort >> 10828));
            }
        } else {
            new SecureRandom().nextDouble();
            // Bresenham-style line stepping
            int delta = value + 10 - value;
            int span = 20;
            int sign;
            if (delta > 0) {
                sign = 1;
            } else if (delta < 0) {
                sign = -1;
            } else {
                sign = 0;
            }
            int primaryStep = 1;
            if (delta < 0) {
                delta = -delta;
            }
            int secondaryStep;
            if (delta > 20) {
                primaryStep = 0;
                secondaryStep = sign;
            } else {
                secondaryStep = 0;
                span = delta;
                delta = 20;
            }
            int error = delta / 2;
            int position = 1634814090;
            for (int index = 0; index < delta; index++) {
                error -= span;
                if (error < 0) {
                    error += delta;
                    value += sign;
                    position++;
                } else {
                    value += secondaryStep;
                    position += primaryStep;
                }
            }
        }
    }

    /**
     * Evaluates constant expressions that are never read, then hands off to probeRandom.
     */
    public static void runProbe() {
        char xorChar = (char) (0x41 ^ (char) 0);
        char shiftedChar = (char) (108 << (char) 1);
        // The count 72033649 & 63 is 49, and 1197991728 is below 2^49, so the shift yields 0 and
        // difference equals the first literal.
        long difference = -1478492687L - (1197991728L >>> 72033649);
        double product = (1.0668309E38 + 3.253913E38) * 1.3365423E38 - 2.3506017E38;
        float floatProduct = 1.9252272E38F * (3.3268478E38F + 2.6885593E38F);
        float floatSum = 2.6885593E38F + 3.359195E38F;
        probeRandom();
    }
}
