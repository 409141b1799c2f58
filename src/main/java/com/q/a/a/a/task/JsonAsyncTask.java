package com.q.a.a.a.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * A class representing an AsyncTask that can be queued.  Holds a JsonSource that the background
 * work can read a JSONObject from and write one to.  JsonAsyncTask provides an interface for
 * TaskQueue so it can manage execution onto a thread pool.
 */
public abstract class JsonAsyncTask extends AsyncTask {
    private TaskListener listener;
    protected final JsonSource source;

    @Override
    protected void onPostExecute(final Object s) {
        // The background result must be a String or null; any other type fails this cast on the
        // main thread.
        dispatchResult((String)s);

    }

    /**
     * Construct the AsyncTask from a source that can provide and accept JSONObject blobs.
     *
     * @param source the JsonSource to pull data from and push data to.
     */
    public JsonAsyncTask(final JsonSource source) {
        this.source = source;
    }

    /**
     * Set the listener for this task.  Typically this is the TaskQueue which uses the
     * onTaskFinished method to fire the next task on the queue.
     *
     * @param listener the TaskListener to inform about the Task completion.
     */
    public void setListener(final TaskListener listener) {
        this.listener = listener;
    }

    /**
     * Executes this task on the given executor, or with the default execute() on older platforms.
     *
     * @param executor the ThreadPoolExecutor to start the task on.
     */
    @SuppressWarnings("unchecked, rawtypes")
    public void runOn(final ThreadPoolExecutor executor) {
        // Only above HONEYCOMB is the given executor used; on older levels execute() runs on the
        // platform default instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            this.executeOnExecutor(executor);
        } else {
            this.execute();
        }
    }

    /**
     * Called with the result of background processing once it has been posted back.  Informs the
     * listener that the work is complete.
     *
     * @param result the result from background processing.
     */
    protected void dispatchResult(final String result) {
        // Without a listener the task still completes, but no queue is told to start its next
        // task.
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    /**
     * An interface that provides a JSONObject and accepts a new one.
     */
    public interface JsonSource {

        JSONObject getJson();

        void deliver(JSONObject json);
    }

    /**
     * An interface to inform handlers about the state of a Task as it completes on background
     * threads.  This is primarily used by the TaskQueue.
     */
    public interface TaskListener {
        void onTaskFinished(JsonAsyncTask task);
    }

}
