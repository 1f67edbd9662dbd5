/*
 * Runs measurement work on one daemon thread, in submission order for posted tasks, and lets
 * callers assert that they are on that thread.
 */
package app.analytics;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The measurement worker: one thread that runs posted work in order.
 */
public final class Scheduler implements Executor {
    public final ScheduledThreadPoolExecutor executor;
    public volatile Thread worker;
    public volatile boolean active;

    public Scheduler() {
        executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "Measurement Worker");
            // Being a daemon, the worker does not keep the JVM running.
            thread.setDaemon(true);
            // The factory records the thread it makes so checkOnWorkerThread can compare against
            // it; until the first task is submitted, worker is null and every check throws.
            worker = thread;
            return thread;
        });
        active = true;
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        // A delayed task runs on the same single thread, after its delay and after whatever is
        // ahead of it.
        executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void execute(Runnable runnable) {
        post(runnable);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkThread() {
        checkOnWorkerThread();
    }
}
