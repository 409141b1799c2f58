package com.q.a.a.a.task;

public class EmptyTask extends JsonAsyncTask {

    @Override
    protected Object doInBackground(final Object... params) {
        return runInBackground(params);
    }

    /**
     * Construct the AsyncTask from a source that can provide and accept JSONObject blobs.
     *
     * @param source the JsonSource that receives a null JSONObject in the background.
     */
    public EmptyTask(JsonSource source) {
        super(source);
    }

    /**
     * Always hands the source a null JSONObject and returns null, so the queue simply moves on.
     */
    protected String runInBackground(final Object... params) {
        source.deliver(null);
        return null;
    }
}
