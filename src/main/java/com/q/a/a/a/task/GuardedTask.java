package com.q.a.a.a.task;

import android.text.TextUtils;

import com.tracking.sdk.lib.core.registry.TrackerRegistry;
import com.tracking.sdk.lib.core.tracker.listener.TrackerListener;
import com.tracking.sdk.lib.core.util.RequestBuilder;
import com.tracking.sdk.lib.core.util.StringCodec;

import java.util.HashSet;

import org.json.JSONObject;

public class GuardedTask extends ContextTask {

    /**
     * Construct the AsyncTask from a source that can provide and accept JSONObject blobs.
     *
     * @param source     the JsonSource whose JSONObject is compared with and replaced by the payload
     * @param registry   the registry whose listeners receive the result
     * @param keys       the keys of the listeners to inform
     * @param payload    the JSONObject the result is built from
     * @param sampleRate the value passed to the builder and the listeners
     */
    public GuardedTask(final JsonAsyncTask.JsonSource source, final TrackerRegistry registry,
        final HashSet<String> keys, final JSONObject payload, final double sampleRate) {

        super(source, registry, keys, payload, sampleRate);
    }

    @Override
    protected Object doInBackground(final Object... params) {
        return buildResult(params);
    }

    protected String buildResult(final Object... params) {
        // A match with the source's current JSON means nothing changed: nothing is delivered and
        // the result is null.
        boolean unchanged = RequestBuilder.matches(payload, source.getJson());

        if (!unchanged) {
            // Delivered before the result is built, so the source already holds the new payload
            // when listeners hear of it.
            source.deliver(payload);
            return StringCodec.encode(RequestBuilder.build(payload, sampleRate).toString());
        }

        return null;
    }

    @Override
    protected void dispatchResult(String result) {
        // A null or empty result, as after a match, informs no listener, but the queue is still
        // told the task finished.
        if (!TextUtils.isEmpty(result)) {
            notifyListeners(result);
        }

        super.dispatchResult(result);
    }

    @Override
    protected void onPostExecute(final Object s) {

        dispatchResult((String)s);
    }

    private void notifyListeners(final String result) {
        for (TrackerListener l : registry.getListeners()) {
            if (keys.contains(l.getKey())) {
                l.onChange(result, sampleRate);
            }
        }
    }
}
