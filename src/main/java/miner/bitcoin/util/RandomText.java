/*
 * Builds random strings with SecureRandom for referral codes, miner ids and transaction codes,
 * drawing each character on its own from a fixed alphabet.
 */
package miner.bitcoin.util;

import java.security.SecureRandom;

public class RandomText {
    /**
     * 32 characters, without I, O, 0 and 1.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String HEX = "0123456789abcdef";
    private static final SecureRandom random = new SecureRandom();

    // a referral code of the 12 characters that ReferralActivity accepts
    public static String randomToken() {
        return random(LETTERS, 12);
    }

    // the miner id, four dashed groups
    public static String randomDashedKey() {
        // Four groups of 4 hex digits give 16 random digits, for example 3f0a-91cc-0b7e-d245.
        return random(HEX, 4) + "-" + random(HEX, 4) + "-" + random(HEX, 4) + "-" + random(HEX, 4);
    }

    // a transaction code
    public static String randomCode() {
        return random(HEX, 16);
    }

    private static String random(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(n) returns 0 to n-1 uniformly, so every character in the alphabet is equally
            // likely.
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
