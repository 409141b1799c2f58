// Stands in for the back-navigation hook; it does nothing.
package com.common.nav;

public class NavigationHook {
    public static void onBack() {
    }
}
