// Stands in for the balance hook; it does nothing.
package com.balance.hook;

public class BalanceHook {
    public static void onBalance() {
    }
}
