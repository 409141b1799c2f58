/*
 * Sorts small byte arrays with Shell, insertion and selection sorts, alongside constant arithmetic
 * and values drawn from a SecureRandom. runSortDemos calls runSortDemo at least once in either
 * branch. runSortDemo keeps everything in its own locals, so calls share no state and need no
 * order. Within runSortDemo the first random int feeds two computations in turn: an error-term
 * walk that starts from a copy of it, then a Fibonacci matrix loop that shifts it down to zero, so
 * the walk has to come first.
 */
package com.pribenia.demo;

import java.security.SecureRandom;
import java.util.Random;

public class ShellSortDemo {
    /**
     * Each call creates its own SecureRandom, so the sorted inputs stay the same while the walk's
     * start and the matrix branch vary per call.
     */
    public static void runSortDemo() {
        short baseShort = (short) -22525;
        // Float products of these magnitudes overflow to infinity, so baseFloat is negative
        // infinity and derivedFloat on the line below becomes positive infinity.
        float baseFloat = 9.719052E37F - (4.1860254E36F * 8.764008E36F * 2.833083E38F - 2.140139E38F);
        char maskedChar = (char) ((char) 2432 & 0x75);
        float derivedFloat = 2.022336E38F - (2.9733374E38F + baseFloat);
        char productChar = (char) ((char) 35 * '\u0068');
        double baseDouble = 3.1960404E38D - 3.0821121E38D;
        // The reads advance the generator in a fixed order; only firstInt, firstDouble, firstByte,
        // secondInt and secondByte keep their draws.
        Random random = new SecureRandom();
        int firstInt = random.nextInt();
        random.nextFloat();
        double firstDouble = random.nextDouble();
        byte[] firstBytes = new byte[1];
        random.nextBytes(firstBytes);
        byte firstByte = firstBytes[0];
        random.nextBoolean();
        int secondInt = random.nextInt();
        random.nextFloat();
        random.nextDouble();
        byte[] secondBytes = new byte[1];
        random.nextBytes(secondBytes);
        byte secondByte = secondBytes[0];
        random.nextBoolean();
        short sumShort = (short) (-11287 + (short) -1169);
        // An int shift uses only the low five bits of its count, and those bits of the constant
        // are zero, so the shift distance equals secondInt & 31.
        int shiftedInt = -944095642 >>> (secondInt | 0xBACF6040);
        int warmupStep = 0;
        int warmupTotal = 0;
        // Adds 0, 1, 2, … until the total reaches 16: the totals run 0, 1, 3, 6, 10, 15, 21, so
        // the body runs seven times.
        while (warmupTotal < 16) {
            warmupTotal += warmupStep;
            warmupStep++;
        }
        // getBytes returns a new array on each call, so every sort below works on its own array.
        int insertionLength = "BndVPJ_".length();
        byte[] insertionBytes = "BndVPJ_".getBytes();
        int shellLength = "BndVPJ_".length();
        byte[] shellBytes = "BndVPJ_".getBytes();
        // Largest gap of the 3h+1 sequence below a third of the length
        int shellGap = 1;
        // The gap grows 1, 4, 13, 40, … while it is below length / 3 in integer division; a
        // seven-byte input gives 7 / 3 = 2, so the gap stops at 4.
        while (shellGap < shellLength / 3) {
            shellGap = 3 * shellGap + 1;
        }
        // firstInt cancels exactly even if the sum wraps, so delta is always 10 and sign is 1; the
        // else branch then sets majorStep 0, minorDelta 10, delta 20 and error 10.
        int delta = firstInt + 10 - firstInt;
        int minorDelta = 20;
        int sign = delta > 0 ? 1 : delta < 0 ? -1 : 0;
        int minorStep = 1;
        if (delta < 0) {
            delta = -delta;
        }
        int majorStep;
        // Above 20, every step moves position by sign and only the error term decides
        // steppedCount; otherwise position moves only when the error drops below zero, and
        // steppedCount rises on every step.
        if (delta > 20) {
            minorStep = 0;
            majorStep = sign;
        } else {
            majorStep = 0;
            minorDelta = delta;
            delta = 20;
        }
        int error = delta / 2;
        int secondShellLength = "BndVPJ_".length();
        byte[] secondShellBytes = "BndVPJ_".getBytes();
        int secondShellGap = 1;
        while (secondShellGap < secondShellLength / 3) {
            secondShellGap = 3 * secondShellGap + 1;
        }
        // Shell-sort style passes over the bytes
        while (secondShellGap >= 1) {
            for (int index = secondShellGap; index < secondShellLength; index++) {
                // Gapped insertion: each byte moves back by the gap while it is smaller, as a
                // signed byte, than the byte one gap earlier; the last pass at gap 1 is a plain
                // insertion sort and leaves the array fully ordered.
                for (int cursor = index; (cursor >= secondShellGap) && (secondShellBytes[cursor] < secondShellBytes[(cursor - secondShellGap)]); cursor -= secondShellGap) {
                    byte swap = secondShellBytes[cursor];
                    secondShellBytes[cursor] = secondShellBytes[(cursor - secondShellGap)];
                    secondShellBytes[(cursor - secondShellGap)] = swap;
                }
            }
            // Integer division walks the sequence back down, for example from 4 to 1 to 0, which
            // ends the loop after the gap-1 pass.
            secondShellGap /= 3;
        }
        new String(secondShellBytes);
        // Line-stepping walk driven by an error term
        int steppedCount = 685901085;
        int position = firstInt;
        // With delta 20, minorDelta 10 and error 10, the error goes 0, then -10 back to 10, and so
        // on, so the branches alternate: position gains sign ten times, ending at firstInt + 10,
        // and steppedCount gains 20.
        for (int step = 0; step < delta; step++) {
            error -= minorDelta;
            if (error < 0) {
                error += delta;
                position += sign;
                steppedCount++;
            } else {
                position += majorStep;
                steppedCount += minorStep;
            }
        }
        int pauseStep = 0;
        int pauseTotal = 0;
        while (pauseTotal < 10) {
            pauseTotal += pauseStep;
            pauseStep++;
        }
        // This repeats the same passes on shellBytes, using shellGap from earlier, which reaches 0
        // only here.
        while (shellGap >= 1) {
            for (int index = shellGap; index < shellLength; index++) {
                for (int cursor = index; (cursor >= shellGap) && (shellBytes[cursor] < shellBytes[(cursor - shellGap)]); cursor -= shellGap) {
                    byte swap = shellBytes[cursor];
                    shellBytes[cursor] = shellBytes[(cursor - shellGap)];
                    shellBytes[(cursor - shellGap)] = swap;
                }
            }
            shellGap /= 3;
        }
        new String(shellBytes);
        byte lastSwapped = 81;
        // lastSwapped keeps the byte carried in the most recent swap, or 81 if no swap happens,
        // and feeds mixedByte below.
        for (int index = 1; index < insertionLength; index++) {
            for (int cursor = index; (cursor > 0) && (insertionBytes[cursor] < insertionBytes[(cursor - 1)]); cursor--) {
                lastSwapped = insertionBytes[cursor];
                insertionBytes[cursor] = insertionBytes[(cursor - 1)];
                insertionBytes[(cursor - 1)] = lastSwapped;
            }
        }
        float shiftedFloat = baseFloat - 3.0182434E37F;
        double nestedDouble = 2.587852E38D - (2.0482171E38D - (2.4117503E38D - (2.4509404E38D + baseDouble) - 1.9972563E38D) + 2.8347675E38D);
        // A long shift uses the low six bits of its count; the XOR's low byte is 0x91 ^ 0xBC =
        // 0x2D, so the shift is 45, which turns a value below 2^31 into 0.
        long shiftedLong = 1096192666L >> (int) (0xFFFFFFFFEBFEB691L ^ 0x553518BCL);
        String sortedText = new String(insertionBytes);
        double scaledDouble = firstDouble * 9.296245E37D + 8.668705E37D;
        if (49798807L != -34490694L && 6.077358E37D < 5.648711E36D) {
            int selectionLength = sortedText.length();
            byte[] selectionBytes = sortedText.getBytes();
            // Each pass finds the smallest remaining byte and swaps it into place, swapping an
            // element with itself when it is already there.
            for (int index = 0; index < selectionLength; index++) {
                int smallest = index;
                for (int candidate = index + 1; candidate < selectionLength; candidate++) {
                    if (selectionBytes[candidate] < selectionBytes[smallest]) {
                        smallest = candidate;
                    }
                }
                byte swap = selectionBytes[index];
                selectionBytes[index] = selectionBytes[smallest];
                selectionBytes[smallest] = swap;
            }
            new String(selectionBytes);
        }
        short maskedShort = (short) (-18086 + (short) (baseShort & 0x5B1D));
        // OR with 0xFFFFFFE8 sets every low bit except 0, 1, 2 and 4, so only those four bits of
        // lastSwapped reach the XOR.
        byte mixedByte = (byte) (0x5B ^ (byte) (lastSwapped | 0xFFFFFFE8));
        // Matrix-doubling loop over the bits of the first random value
        if ((firstInt <= 1000) && (firstInt >= 1)) {
            // Starts from the matrix [[1,1],[1,0]] and the pair (0,1). For each set bit of
            // firstInt the pair is multiplied by the current matrix, which is then squared, so
            // resultA ends as the Fibonacci number F(firstInt), wrapping in int past F(46). For
            // firstInt 2: bit 0 is clear, the matrix squares to [[2,1],[1,1]], then bit 1 gives
            // resultA = 0·2 + 1·1 = 1.
            int matrixB = 1;
            int matrixC = 1;
            int resultA = 0;
            int matrixD = 0;
            int matrixA = 1;
            int resultB = 1;
            while (firstInt > 0) {
                int nextResultA;
                if ((firstInt & 0x1) > 0) {
                    // resultB is updated from the old resultA, so the new value waits in
                    // nextResultA until the end of the iteration.
                    nextResultA = resultA * matrixA + resultB * matrixC;
                    resultB = resultB * matrixD + resultA * matrixB;
                } else {
                    nextResultA = resultA;
                }
                // The new diagonal entries go into temporaries because the off-diagonal updates
                // below still read the old matrixA and matrixD; assigning them earlier would mix
                // old and new values.
                int nextMatrixA = matrixA * matrixA + matrixB * matrixC;
                int nextMatrixD = matrixC * matrixB + matrixD * matrixD;
                matrixC = matrixD * matrixC + matrixA * matrixC;
                matrixB = matrixB * matrixD + matrixA * matrixB;
                // Shifting consumes firstInt, so the loop runs once per bit, at most ten times for
                // values up to 1000, and leaves firstInt at 0.
                firstInt >>= 1;
                matrixD = nextMatrixD;
                matrixA = nextMatrixA;
                resultA = nextResultA;
            }
        }
        int tailStep = 0;
        int tailTotal = 0;
        // The totals run 0, 1, 3, 6, 10, 15, 21, 28, so the body runs eight times.
        while (tailTotal < 24) {
            tailTotal += tailStep;
            tailStep++;
        }
    }

    public static void runSortDemos() {
        int step = 0;
        // The byte cast makes the shift count -7, which an int shift reduces to its low five bits,
        // 25; 46 << 25 is 0x5C000000, whose low byte is 0.
        byte shiftedByte = (byte) (46 << (byte) 536870905);
        int charCode = (char) '\u00BC';
        double sumDouble = 3.189695E38D + (2.6070772E38D - 1.404214E37D);
        // (byte) -5 + 41 is 36 and 107 - 36 is 71; after the subtraction of 99 below, byteValue is
        // -28, and orByte is 0xE4 | 0x0D = 0xED, or -19.
        int byteValue = (byte) (107 - (byte) ((byte) -5 + 41));
        long shiftedLong = 1248724102L >> (int) (246583954L * -2033566842L + -1419501456L);
        double productDouble = 1.0256459E38D - 2.6070772E38D * 1.1604093E37D;
        byteValue -= 99;
        byte orByte = (byte) ((byte) byteValue | 0xD);
        if (3.1512995E38F != 1.6317974E38F) {
            byte truncatedByte = (byte) 8388607;
            double offsetDouble = 2.5067213E38D - (sumDouble - 2.6212495E38D);
            runSortDemo();
            int total = 0;
            // The totals run 0, 1, 3, 6, 10, so this loop runs five times.
            while (total < 8) {
                total += step;
                step++;
            }
        } else {
            runSortDemo();
            runSortDemo();
            if (2.7499372E38D < 1.533346E37D) {
                char zeroChar = (char) 0;
                charCode -= 119;
                char maskedChar = (char) ((char) charCode & 0x4B);
            } else {
                runSortDemo();
                runSortDemo();
            }
        }
    }
}
