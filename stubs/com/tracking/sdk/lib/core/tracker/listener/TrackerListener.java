// Stands in for the tracking SDK's listener for built requests.
package com.tracking.sdk.lib.core.tracker.listener;

public interface TrackerListener {
    String getKey();

    void onChange(String request, double sampleRate);

    void onReport(String request, double sampleRate);
}
