// Stands in for the tracking SDK's registry of listeners.
package com.tracking.sdk.lib.core.registry;

import com.tracking.sdk.lib.core.tracker.listener.TrackerListener;

import java.util.ArrayList;
import java.util.List;

public class TrackerRegistry {
    private final List<TrackerListener> listeners = new ArrayList<>();

    public synchronized void register(TrackerListener listener) {
        listeners.add(listener);
    }

    // A copy, so listeners may register while others are being told.
    public synchronized List<TrackerListener> getListeners() {
        return new ArrayList<>(listeners);
    }
}
