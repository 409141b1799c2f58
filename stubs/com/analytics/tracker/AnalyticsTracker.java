// Stands in for the analytics tracking hook; it does nothing.
package com.analytics.tracker;

public class AnalyticsTracker {
    public static void track() {
    }
}
