/*
 * Completes a task at most once and then tells the listeners queued on it. setResult, the two
 * exception setters and setCanceled set complete under lock, then call flushListeners.
 * flushListeners polls one listener at a time under lock and calls onComplete outside it.
 * addCallback and continueWithTask queue a ContinuationListener bound to a fresh task and flush
 * too, so a listener added after completion runs at once. Every read and write of the fields in
 * this class takes lock.
 */
package tasks;

import app.analytics.QueuedTask;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** A task completed once, through setResult, setException or setCanceled; queued listeners run after. */
public final class PendingTaskImpl extends PendingTask {
    public final Object lock = new Object();
    /**
     * The queue is first in, first out, and each listener is removed under lock as it is told, so
     * each listener is told at most once.
     */
    public final ArrayDeque<TaskListener> listenerQueue = new ArrayDeque<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // trySetException refuses null, so a non-null exception is what marks a failed task.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // These checks go in order: an incomplete task throws IllegalStateException before any
            // outcome is looked at. Only a successful task returns.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public PendingTask addCallback(Executor executor, Continuation continuation) {
        PendingTaskImpl next = new PendingTaskImpl();
        synchronized (lock) {
            // The listener is queued under lock and flushed outside it. If the task is already
            // complete, the new listener runs during this flush on the calling thread.
            listenerQueue.add(new ContinuationListener(executor, continuation, next));
        }
        flushListeners();
        return next;
    }

    /** Like addCallback, but the continuation returns a task whose outcome the next one takes. */
    public PendingTask continueWithTask(Executor executor, Continuation continuation) {
        PendingTaskImpl next = new PendingTaskImpl();
        synchronized (lock) {
            listenerQueue.add(new ContinuationListener(executor, continuation, next, 10));
        }
        flushListeners();
        return next;
    }

    /** Runs the callable on the executor; the returned task takes its outcome. */
    public static PendingTaskImpl call(Executor executor, Callable callable) {
        PendingTaskImpl task = new PendingTaskImpl();
        // The task is returned before the callable runs. With an inline executor such as
        // ImmediateExecutor, the callable has already run when this returns.
        executor.execute(new QueuedTask(callable, task, 14));
        return task;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            // Unlike trySetException, a second completion throws here instead of returning false.
            checkNotComplete();
            complete = true;
            result = value;
        }
        // Flushing after the synchronized block lets listeners run without holding lock, so other
        // threads can query the task meanwhile.
        flushListeners();
    }

    public void setException(Exception value) {
        if (!trySetException(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception value) {
        // Null is rejected with a NullPointerException before any state changes.
        util.Checks.checkNotNull(value, "Exception must not be null");
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = value;
        }
        flushListeners();
        return true;
    }

    /**
     * Returns false instead of throwing when the task already has an outcome.
     */
    public boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    private void checkNotComplete() {
        // Reads complete without taking lock itself. Its one caller, setResult, already holds
        // lock.
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Tells each queued listener, once the task is complete; listeners added later are told when flushed again. */
    public void flushListeners() {
        while (true) {
            TaskListener listener;
            synchronized (lock) {
                // complete is checked on each pass. A listener that another thread queues while
                // this loop runs is polled here too.
                if (!complete || (listener = listenerQueue.poll()) == null) {
                    return;
                }
            }
            // If this listener adds a callback to this task, flushListeners runs again inside this
            // call and drains the queue from there.
            listener.onComplete(this);
        }
    }
}
