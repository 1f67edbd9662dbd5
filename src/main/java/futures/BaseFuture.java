/*
 * A one-shot future. Whichever of set, setException or cancel comes first stores its outcome in
 * value under the object's lock, and every later call returns false. A null result is stored as a
 * private sentinel, so a null value always means not done. Completion wakes blocked get calls and
 * hands queued listeners to their executors after the lock is released. get then unwraps the
 * stored outcome: a failure is rethrown inside an ExecutionException, and a cancellation is thrown
 * as itself.
 */
package futures;

import futureaccess.FailureAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future set once; value holds the result, a FailureValue or the cancellation.
 */
public class BaseFuture extends FailureAccess implements Future {
    /**
     * Compared by identity in outcome(), which turns it back into null for the caller.
     */
    private static final Object NULL = new Object();

    public volatile Object value;
    /**
     * Each entry is {Runnable, Executor}. The list is replaced by null on completion, so
     * addListener adds to it only while value is still null.
     */
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable failure) {
        return complete(new FailureValue(failure));
    }

    private boolean complete(Object outcome) {
        List<Object[]> waiting;
        synchronized (this) {
            // Only the first completion counts; for example, cancel after set returns false and
            // the result is kept.
            if (value != null) {
                return false;
            }
            value = outcome;
            waiting = listeners;
            // The listeners are taken out under the lock but run after it is released, so no
            // listener or executor runs while the lock is held.
            listeners = null;
            // Wakes every thread waiting in either get method.
            notifyAll();
        }
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    /** Runs the listener on the executor once done, at once when already done. */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        // Already done, so the listener goes straight to its executor outside the lock.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // mayInterrupt is ignored; cancelling is just another first-wins outcome.
        return complete(new CancellationException("Future was cancelled"));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A fixed deadline: with a timeout of 2 seconds, end is now plus 2,000,000,000 ns. Each
        // wakeup waits only the time that is left, so spurious wakeups do not stretch the total
        // wait.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object stored = value;
        if (stored instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) stored).cause);
        }
        if (stored instanceof CancellationException) {
            throw (CancellationException) stored;
        }
        return stored == NULL ? null : stored;
    }
}
