package tasks;

import java.util.concurrent.Executor;

/** The outcome of an asynchronous call: a result, an exception, or cancellation, once complete. */
public abstract class PendingTask {
    public abstract boolean isComplete();

    /**
     * False for a canceled or failed task as well as an incomplete one.
     */
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; throws TaskExecutionException when the task failed. */
    public abstract Object getResult();

    /**
     * Null unless the task failed.
     */
    public abstract Exception getException();

    /** A task completed with the continuation's answer once this one completes. */
    public abstract PendingTask addCallback(Executor executor, Continuation continuation);
}
