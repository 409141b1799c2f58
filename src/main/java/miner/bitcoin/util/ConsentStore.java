/*
 * Holds the ad consent in a static field: it is false until set, and it lasts only as long as the
 * process.
 */
package miner.bitcoin.util;

// The consent that ad requests are made with: personalised ads only when given
public class ConsentStore {
    private static boolean consent;

    public static void setConsent(boolean given) {
        consent = given;
    }

    public static boolean hasConsent() {
        return consent;
    }
}
