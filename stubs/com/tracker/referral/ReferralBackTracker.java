// Stands in for the referral back-tracking hook; it does nothing.
package com.tracker.referral;

public class ReferralBackTracker {
    public static void track() {
    }
}
