package app.core;

import app.queue.ListenerQueue;
import app.tasks.TaskRuntimeException;

/** A task that TaskCompletionSource completes once; listenerQueue holds whoever waits for it. */
public final class TaskImpl {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public Exception exception;
    public Object result;

    /**
     * Every read takes lock, so it sees complete, exception and result as one consistent state.
     */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** The result; throws when the task is not complete or failed. */
    public Object getResult() {
        // Not complete throws IllegalStateException; a failure wraps its cause in
        // ExecutionFailure; a null result is returned as is.
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    public static final class ExecutionFailure extends TaskRuntimeException {
        public ExecutionFailure(Throwable cause) {
            super(cause);
        }
    }
}
