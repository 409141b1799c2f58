package com.q.a.a.a.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A queue that implements TaskListener to pull off the next task.  TaskQueue is the public
 * API to push a Task onto the background worker queue.
 */
public class TaskQueue implements JsonAsyncTask.TaskListener {

    /**
     * current is the running task, or null when idle. pending and current are unguarded, so
     * enqueue and onTaskFinished must run on one thread.
     */
    private final ArrayDeque<JsonAsyncTask> pending;
    private JsonAsyncTask current;
    private final ThreadPoolExecutor executor;
    private final BlockingQueue<Runnable> workQueue;

    /**
     * Construct an empty queue backed by a single-thread executor.
     */
    public TaskQueue() {
        pending = new ArrayDeque<JsonAsyncTask>();
        current = null;
        workQueue = new LinkedBlockingQueue<Runnable>();
        // One core and one maximum thread, so queued tasks run strictly one after another.
        executor =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
    }

    /**
     * Enqueue a task to be executed on the worker pool.
     *
     * @param task to add to a queue.
     */
    public void enqueue(final JsonAsyncTask task) {
        // Set before queuing so the task reports back through onTaskFinished.
        task.setListener(this);
        pending.add(task);
        // Starts at once only when idle; otherwise onTaskFinished picks tasks up in FIFO order.
        if (current == null) {
            startNext();
        }
    }

    private void startNext() {
        // poll returns null on an empty deque, leaving the queue idle until the next enqueue.
        current = pending.poll();
        if (current != null) {
            current.runOn(executor);
        }
    }

    @Override
    public void onTaskFinished(JsonAsyncTask task) {
        // The finished task is not checked against current; any callback advances the queue.
        current = null;
        startNext();
    }
}
