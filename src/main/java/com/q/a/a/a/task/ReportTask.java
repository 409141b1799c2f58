package com.q.a.a.a.task;

import com.tracking.sdk.lib.core.registry.TrackerRegistry;
import com.tracking.sdk.lib.core.tracker.listener.TrackerListener;
import com.tracking.sdk.lib.core.util.RequestBuilder;
import com.tracking.sdk.lib.core.util.StringCodec;

import java.util.HashSet;

import org.json.JSONObject;

public class ReportTask extends ContextTask {

    /**
     * Construct the AsyncTask from a source that can provide and accept JSONObject blobs.
     *
     * @param source     the JsonSource this task belongs to
     * @param registry   the registry whose listeners receive the result
     * @param keys       the keys of the listeners to inform
     * @param payload    the JSONObject the result is built from
     * @param sampleRate the value passed to the builder and the listeners
     */
    public ReportTask(final JsonAsyncTask.JsonSource source, final TrackerRegistry registry,
        final HashSet<String> keys, final JSONObject payload, final double sampleRate) {

        super(source, registry, keys, payload, sampleRate);
    }

    @Override
    protected Object doInBackground(final Object... params) {
        return buildReport(params);
    }

    protected String buildReport(final Object... params) {
        // Runs on the background thread; the built request is turned into a string and encoded.
        return StringCodec.encode(RequestBuilder.build(payload, sampleRate).toString());
    }

    @Override
    protected void dispatchResult(String result) {
        // Runs on the main thread. Only listeners whose key is in this task's set are told, and
        // unlike GuardedTask a null result is still passed on.
        for (TrackerListener l : registry.getListeners()) {
            if (keys.contains(l.getKey())) {
                l.onReport(result, sampleRate);
            }
        }
        // Called last so the queue starts the next task only after listeners were informed.
        super.dispatchResult(result);
    }

    @Override
    protected void onPostExecute(final Object s) {

        dispatchResult((String)s);
    }
}
