/*
 * Adapts one of four listener types to a task's outcome. PendingTaskImpl.flushListeners calls
 * onComplete once the task is complete, and the callback compares its kind with that outcome
 * before posting the notification to its executor. Success, failure and any-outcome notifications
 * go through a QueuedTask, while cancellation runs a runnable that reads the listener under lock.
 */
package tasks;

import app.analytics.QueuedTask;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;

import java.util.concurrent.Executor;

/** Holds one listener and tells it, on its executor, the outcome it listens for. */
public final class ListenerCallback implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * This field is not final, and the cancellation runnable reads it under lock when it runs, not
     * when it is posted.
     */
    public Object listener;
    // 0 success, 1 failure, 2 cancellation, 3 any outcome: what the listener is told of.
    public final int kind;

    public ListenerCallback(Executor executor, SuccessListener listener) {
        this.kind = 0;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerCallback(Executor executor, FailureListener listener) {
        this.kind = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerCallback(Executor executor, CancelListener listener) {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerCallback(Executor executor, CompleteListener listener) {
        this.kind = 3;
        this.executor = executor;
        this.listener = listener;
    }

    /** Success, failure and any-outcome listeners are told by QueuedTask kinds 13, 12 and 11. */
    @Override
    public void onComplete(PendingTask task) {
        if (kind == 0 && task.isSuccessful()) {
            executor.execute(new QueuedTask(this, task, 13));
        } else if (kind == 1 && !task.isSuccessful() && !task.isCanceled()) {
            // A canceled task is also not successful, so the isCanceled test keeps cancellation
            // from counting as failure.
            executor.execute(new QueuedTask(this, task, 12));
        } else if (kind == 3) {
            // An any-outcome listener is posted for every outcome, cancellation included.
            executor.execute(new QueuedTask(this, task, 11));
        } else if (kind == 2 && task.isCanceled()) {
            executor.execute(() -> {
                synchronized (lock) {
                    if (listener != null) {
                        ((CancelListener) listener).onCanceled();
                    }
                }
            });
        }
    }
}
