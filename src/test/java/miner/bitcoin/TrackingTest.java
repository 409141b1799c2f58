/*
 * Tests the tracking TaskQueue, its JSON tasks and WebViewRef under Robolectric, against the
 * stubbed tracking registry. A Source records every JSON handed back to it, and two registered
 * listeners, keyed k1 and k2, log what they hear. Tasks are finished by waiting on get() and then
 * idling the main looper so that their onPostExecute runs. Expected listener messages are built
 * with RequestBuilder.build and StringCodec.encode.
 */
package miner.bitcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;

import com.q.a.a.a.task.EmptyTask;
import com.q.a.a.a.task.GuardedTask;
import com.q.a.a.a.task.JsonAsyncTask;
import com.q.a.a.a.task.ReportTask;
import com.q.a.a.a.task.TaskQueue;
import com.q.a.a.a.view.WebViewRef;
import com.tracking.sdk.lib.core.registry.TrackerRegistry;
import com.tracking.sdk.lib.core.tracker.listener.TrackerListener;
import com.tracking.sdk.lib.core.util.RequestBuilder;
import com.tracking.sdk.lib.core.util.StringCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Job 15: the tracking task queue and WebViewRef
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * registry must come before told and other, because listener() registers into it while the
     * fields are initialized; in the other order register would hit null. JUnit builds a fresh
     * instance per test, so each test gets its own registry.
     */
    private final TrackerRegistry registry = new TrackerRegistry();
    private final Listener told = listener("k1");
    private final Listener other = listener("k2");
    private final HashSet<String> keys = new HashSet<>(Arrays.asList("k1"));

    // Job 15: tasks run in order, the next only after the last one's onPostExecute reached the queue; listeners by key
    @Test
    public void queueRunsTasksInOrderAndTellsListenersByKey() throws Exception {
        Source source = new Source(new JSONObject("{\"a\":1}"));
        JSONObject changed = new JSONObject("{\"a\":2}");
        GuardedTask guarded = new GuardedTask(source, registry, keys, changed, 0.5);
        ReportTask report = new ReportTask(source, registry, keys, changed, 0.25);
        EmptyTask empty = new EmptyTask(source);
        // Adding k2 after the tasks are built must not reach listener k2; other.heard stays empty
        // below.
        keys.add("k2");
        TaskQueue queue = new TaskQueue();
        queue.enqueue(guarded);
        queue.enqueue(report);
        queue.enqueue(empty);
        // Waiting on guarded's background work alone leaves report PENDING, because the next task
        // starts only after guarded's onPostExecute runs on the still un-idled main looper.
        guarded.get(5, TimeUnit.SECONDS);
        assertEquals(AsyncTask.Status.PENDING, report.getStatus());
        finish(guarded);
        finish(report);
        finish(empty);
        // guarded delivers changed, report delivers nothing, and the empty task delivers null.
        assertEquals(Arrays.asList(changed, null), source.delivered);
        // Only k1 hears: first a change from guarded at 0.5, then a report at 0.25, each carrying
        // changed with its sample_rate, encoded.
        assertEquals(Arrays.asList("change " + request(changed, 0.5) + " 0.5", "report " + request(changed, 0.25) + " 0.25"), told.heard);
        assertTrue(other.heard.isEmpty());
    }

    // Job 15: a payload equal to the source's JSON is not delivered and tells nobody, yet the queue moves on
    @Test
    public void unchangedPayloadDeliversNothingAndTheQueueMovesOn() throws Exception {
        Source source = new Source(new JSONObject("{\"a\":1}"));
        GuardedTask same = new GuardedTask(source, registry, keys, new JSONObject("{\"a\":1}"), 0.5);
        EmptyTask empty = new EmptyTask(source);
        TaskQueue queue = new TaskQueue();
        queue.enqueue(same);
        queue.enqueue(empty);
        finish(same);
        finish(empty);
        // The single entry is the empty task's null, so the unchanged payload was skipped and the
        // queue still went on.
        assertEquals(Arrays.asList((JSONObject) null), source.delivered);
        assertTrue(told.heard.isEmpty());
    }

    // Job 15: loadPath loads the path's URL, and nothing once the WebView is gone
    @Test
    public void webViewRefLoadsThePathUntilTheViewIsGone() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewRef ref = new WebViewRef(view);
        ref.loadPath("/t/p1");
        assertEquals(StringCodec.toUrl("/t/p1"), shadowOf(view).getLastLoadedUrl());
        // With the reference cleared, the last loaded URL staying at /t/p1 shows the second load
        // was dropped.
        ref.setRef(null);
        ref.loadPath("/t/p2");
        assertEquals(StringCodec.toUrl("/t/p1"), shadowOf(view).getLastLoadedUrl());
    }

    // The background work is done, then its posted onPostExecute runs on the main looper
    private static void finish(JsonAsyncTask task) throws Exception {
        // get() only waits for the background work. idle() then runs the posted onPostExecute and
        // whatever the queue starts from it.
        task.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String request(JSONObject payload, double rate) {
        return StringCodec.encode(RequestBuilder.build(payload, rate).toString());
    }

    private Listener listener(String key) {
        Listener l = new Listener(key);
        registry.register(l);
        return l;
    }

    private static class Source implements JsonAsyncTask.JsonSource {
        final List<JSONObject> delivered = new ArrayList<>();
        private JSONObject json;

        Source(JSONObject json) {
            this.json = json;
        }

        @Override
        public JSONObject getJson() {
            return json;
        }

        @Override
        public void deliver(JSONObject json) {
            // Every delivery is recorded, null included, and becomes what later getJson calls
            // return.
            delivered.add(json);
            this.json = json;
        }
    }

    private static class Listener implements TrackerListener {
        final List<String> heard = new ArrayList<>();
        private final String key;

        Listener(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public void onChange(String request, double sampleRate) {
            // Both kinds of call go into one list, so their relative order can be asserted.
            heard.add("change " + request + " " + sampleRate);
        }

        @Override
        public void onReport(String request, double sampleRate) {
            heard.add("report " + request + " " + sampleRate);
        }
    }
}
