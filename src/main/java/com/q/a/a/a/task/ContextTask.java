/*
 * Base for tasks that carry a tracker registry, listener keys, a JSON payload and a sample rate
 * beside the JsonSource, all set once in the constructor.
 */
package com.q.a.a.a.task;

import com.tracking.sdk.lib.core.registry.TrackerRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ContextTask extends JsonAsyncTask {

    protected final TrackerRegistry registry;
    protected final HashSet<String> keys;
    protected final JSONObject payload;
    protected final double sampleRate;

    public ContextTask(final JsonAsyncTask.JsonSource source, final TrackerRegistry registry,
        final HashSet<String> keys, final JSONObject payload, final double sampleRate) {

        super(source);
        this.registry = registry;
        // Copies the keys, so later changes to the caller's set do not reach this task.
        this.keys = new HashSet<String>(keys);
        this.payload = payload;
        this.sampleRate = sampleRate;
    }
}
