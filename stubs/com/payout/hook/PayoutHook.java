// Stands in for the payout hook; it does nothing.
package com.payout.hook;

public class PayoutHook {
    public static void onPayout() {
    }
}
