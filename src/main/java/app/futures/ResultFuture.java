package app.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future completed once by set, setException or cancel; value holds the result, a Failure or a
 * Cancellation, and stays null until then.
 */
public final class ResultFuture {
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * Stands in value for a null result, because null in value means not yet complete.
     */
    private static final Object NULL = new Object();

    /**
     * volatile, so isDone sees a completion made under the lock by another thread.
     */
    public volatile Object value;

    private synchronized boolean complete(Object result) {
        // Only the first completion counts. Later calls return false and leave value unchanged.
        if (value != null) {
            return false;
        }
        value = result;
        notifyAll();
        return true;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable exception) {
        return complete(new Failure(exception));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    public boolean isDone() {
        return value != null;
    }

    /** Waits for completion; a failure is thrown as ExecutionException. */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            // wait sits in a loop because it can return without a notifyAll.
            wait();
        }
        Object result = value;
        if (result instanceof Cancellation) {
            throw new CancellationException();
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL ? null : result;
    }
}
