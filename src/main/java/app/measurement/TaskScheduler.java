/*
 * Wraps a single-thread scheduled executor and remembers the thread its factory makes, so
 * checkOnWorkerThread can tell whether the caller is that thread. Tasks given to schedule run
 * after their delay, one at a time.
 */
package app.measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the measurement tasks one at a time on a single worker thread.
 */
public final class TaskScheduler {
    private Thread worker;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        // The thread is created lazily with the first task, so until then worker is null and
        // checkOnWorkerThread throws for every caller; daemon status keeps the thread from holding
        // the JVM open.
        this.worker = new Thread(runnable, "measurement-worker");
        this.worker.setDaemon(true);
        return this.worker;
    });

    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final ScheduledFuture<?> schedule(final Runnable runnable, final long delayMillis) {
        // A zero or negative delay runs the task as soon as the worker is free.
        return this.executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
