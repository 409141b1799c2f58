/*
 * Takes the bytes of a fixed string, shell-sorts one copy and insertion-sorts another, then
 * computes the MD5 digest of the insertion-sorted bytes by hand into a 16-byte array. Between
 * these steps hashMessage runs small counting loops whose results stay in locals. runLoops is
 * independent: a 20-step loop that alternates between two branches, followed by a triangular-sum
 * loop. Nothing is returned or kept in fields, so the methods share no state and need no call
 * order.
 */
package com.l.digest;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class Md5Digest
{
    public static void hashMessage() {
        double dead = 2.6838013E38 * 1.1423815E38;
        long dead2 = -1821329983L >>> (int) (487597310L << 1891757756);
        float dead3 = 6.245866E36F - (2.2929534E38F - 2.9376853E38F);
        short dead4 = (short) (0x991 & (short) 29733795);
        double dead5 = 3.3113668E37 + 1.1423815E38 + 2.2512775E38;
        double dead6 = 1.1423815E38 - 2.077158E37;
        byte dead7 = -55;
        String arbitraryValue = "lXUwMhwQhMDLihLn671zSgYlB6cW83WYntfWPbcqiuuR6rFZnvVOMnmqxMUQKVht1X9wYrOyykLE_YM3Z27";
        int arrayLength = arbitraryValue.length();
        byte[] message = arbitraryValue.getBytes();
        // arr and message come from separate getBytes calls, so the shell sort on arr leaves
        // message untouched for the insertion sort.
        int arrLength = arbitraryValue.length();
        byte[] arr = arbitraryValue.getBytes();
        int gap;
        // gap sequence 1, 4, 13, ...
        for (gap = 1; gap < arrLength / 3; gap = gap * 3 + 1) {}
        new ArrayList<>().add("Hello world");
        int base = 10;
        int result0 = -17;
        int counter;
        // From result0 -17 and base 10 the values run -11, -1, 13, -5, 17, 11, 13, while base
        // drops to 7. The loop ends with counter and base both 7.
        for (counter = 0; counter < base; counter++) {
            if (result0 < 0) {
                result0 += counter * 4 + 6;
            }
            else {
                result0 += (counter - base) * 4 + 10;
                base--;
            }
        }
        // The branch runs because both are 7; its sums go 0, 1, 3, 6, ending with step 4.
        if (counter == base) {
            int step = 0;
            int sum = 0;
            while (sum < 5) {
                sum += step;
                step++;
            }
        }
        // shell sort
        for (; gap >= 1; gap /= 3) {
            // Each gap pass is an insertion sort over elements gap apart. The final gap of 1 is a
            // plain insertion sort that leaves arr fully sorted, then gap /= 3 reaches 0 and ends
            // the loop.
            for (int i = gap; i < arrLength; i++) {
                for (int j = i; j >= gap && arr[j] < arr[j - gap]; j -= gap) {
                    byte backup = arr[j];
                    arr[j] = arr[j - gap];
                    arr[j - gap] = backup;
                }
            }
        }
        int increment = 0;
        int total = 0;
        // Triangular sum up to 25: totals 0, 1, 3, 6, 10, 15, 21, 28, ending with increment 8.
        while (total < 25) {
            long deadx = 1647026047L << (int) (1620385920L + 487597310L);
            float deadF7 = 5.994997E37F * (7.6146225E37F + dead3);
            double deadDouble1 = 1.0263322E38 - (3.3353838E38 + dead5);
            total += increment;
            increment++;
        }
        new String(arr);
        // insertion sort
        for (int i = 1; i < arrayLength; i++) {
            // Moves each byte left past larger neighbours using signed comparison. dead7 ends
            // holding the last byte moved, or -55 if no swap happened.
            for (int j = i; j > 0 && message[j] < message[j - 1]; j--) {
                dead7 = message[j];
                message[j] = message[j - 1];
                message[j - 1] = dead7;
            }
        }
        new ArrayList<>().add("Hello world");
        int base3 = 10;
        int result1 = -17;
        int counter2;
        // The same trace as the first counter loop leaves counter2 and base3 both 7, so the branch
        // below runs with sums up to 10.
        for (counter2 = 0; counter2 < base3; counter2++) {
            if (result1 < 0) {
                result1 += counter2 * 4 + 6;
            }
            else {
                result1 += (counter2 - base3) * 4 + 10;
                base3--;
            }
        }
        if (counter2 == base3) {
            int step = 0;
            int sum = 0;
            while (sum < 8) {
                sum += step;
                step++;
            }
        }
        // The digest covers the insertion-sorted bytes, turned back into a String and re-encoded
        // by getBytes below with the platform default charset.
        final String text = new String(message);
        // MD5 initial state words A, B, C, D, written as signed ints.
        int a = 1732584193;
        int b = -271733879;
        int c = -1732584194;
        int d = 271733878;
        final int[] shift_rm = { 7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21 };
        final int[] sin_table = new int[64];
        for (int i = 0; i < 64; i++) {
            // MD5 constants floor(2^32 * |sin(i+1)|). The cast goes through long because values of
            // 2^31 and above don't fit an int, and narrowing keeps the low 32 bits.
            sin_table[i] = (int) (long) (4.294967296E9 * Math.abs(Math.sin(i + 1)));
        }
        final byte[] initial_msg = text.getBytes();
        final int initial_len = initial_msg.length;
        // Counts blocks for the message plus at least 9 padding bytes. A 55-byte message gives
        // (63>>>6)+1 = 1 block with 9 padding bytes; 56 bytes gives 2 blocks and 72 padding bytes.
        int blockCount = (initial_len + 8 >>> 6) + 1;
        // 0x80 marker, zero fill and the bit length in little-endian order
        byte[] padding = new byte[(blockCount << 6) - initial_len];
        padding[0] = -128;
        long final_len = (long) initial_len << 3;
        for (int i = 0; i < 8; i++) {
            // The last 8 padding bytes get the length in bits, least significant byte first.
            padding[padding.length - 8 + i] = (byte) final_len;
            final_len >>>= 8;
        }
        final int[] chunk = new int[16];
        for (int block = 0; block < blockCount; block++) {
            int offset = block << 6;
            for (int j = 0; j < 64; j++) {
                // Each byte enters the top of its word while earlier bytes move down, so after
                // four bytes the first sits lowest. The << 24 drops sign extension from negative
                // bytes, and offsets past the message read from padding.
                chunk[j >>> 2] = (offset < initial_len ? initial_msg[offset] : padding[offset - initial_len]) << 24 | chunk[j >>> 2] >>> 8;
                offset++;
            }
            int D = d;
            int C = c;
            int B = b;
            int A = a;
            for (int j2 = 0; j2 < 64; j2++) {
                // round picks the auxiliary function and word order, 16 steps each.
                int round = j2 >>> 4;
                int F;
                int index;
                switch (round) {
                    case 0: {
                        F = B & C | ~B & D;
                        index = j2;
                        break;
                    }
                    case 1: {
                        F = ~D & C | B & D;
                        index = j2 * 5 + 1 & 0xF;
                        break;
                    }
                    case 2: {
                        F = B ^ C ^ D;
                        index = j2 * 3 + 5 & 0xF;
                        break;
                    }
                    case 3: {
                        F = C ^ (~D | B);
                        index = j2 * 7 & 0xF;
                        break;
                    }
                    default: {
                        F = 0;
                        index = j2;
                        break;
                    }
                }
                int sumAF = F + A;
                // The shift comes from row round and column j2 mod 4. For example, j2 = 17 gives
                // round 1, word (17*5+1)&15 = 6, and shift_rm[5] = 9.
                int rotated = Integer.rotateLeft(chunk[index] + sumAF + sin_table[j2], shift_rm[round << 2 | j2 & 0x3]) + B;
                // Registers rotate so that the new value lands in B and the old D becomes A.
                A = D;
                D = C;
                C = B;
                B = rotated;
            }
            // Adding the block's result into the running state chains the blocks together.
            a += A;
            b += B;
            c += C;
            d += D;
        }
        final byte[] md5 = new byte[16];
        int outIndex = 0;
        for (int s = 0; s < 4; s++) {
            int tmp;
            if (s == 0) {
                tmp = a;
            }
            else if (s == 1) {
                tmp = b;
            }
            else if (s == 2) {
                tmp = c;
            }
            else {
                tmp = d;
            }
            // Each state word is emitted least significant byte first, giving the digest in a, b,
            // c, d order.
            for (int si = 0; si < 4; si++) {
                md5[outIndex] = (byte) tmp;
                tmp >>>= 8;
                outIndex++;
            }
        }
        new String(md5);
        final Random offRand = new SecureRandom();
        final byte[] message3 = new byte[1];
        offRand.nextBytes(message3);
        final byte keyByte = message3[0];
        int charStep = 0;
        int charSum = 0;
        while (charSum < 24) {
            final char deadChar1 = (char) (0x73 | (char) 11016);
            final char deadChar2 = (char) (101 + (char) 0);
            // Masks the last byte moved by the insertion sort.
            final byte indexes = (byte) (dead7 & 0x36);
            charSum += charStep;
            charStep++;
        }
    }
    
    public static void runLoops() {
        int result0 = 10;
        int base = 0;
        int result1 = 356421020;
        int base2 = 1979827246;
        char deadChar = (char) 696254464;
        long deadLong = ~0x680b4b27L & 0x5e42e6a8L;
        short deadShort = (short) (-32764 >> (short) 1292);
        float deadF1 = 2.054719E38F * (2.799943E38F * 1.2515319E38F);
        float deadF2 = 1.2515319E38F + 3.124578E38F + 3.656105E37F;
        // result0 alternates between 0 and 10. Even steps land on 0 and take the else branch; odd
        // steps drop to -10 and are lifted back to 10. After 20 steps base2 has risen by 10 and
        // result1 by 20.
        for (int result = 0; result < 20; result++) {
            result0 -= 10;
            if (result0 < 0) {
                result0 += 20;
                base2++;
                result1++;
            }
            else {
                base2 += 0;
                result1++;
            }
        }
        new SecureRandom().nextFloat();
        int power = 0;
        // base runs 0, 1, 3, 6, 10, 15, 21, ending at 21 with power 7.
        while (base < 18) {
            base += power;
            power++;
        }
    }
}
