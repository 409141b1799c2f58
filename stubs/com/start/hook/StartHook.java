// Stands in for the start hook; it does nothing.
package com.start.hook;

public class StartHook {
    public static void onStart() {
    }
}
