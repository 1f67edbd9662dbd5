package tasks;

/** Thrown by getResult of a failed task, with the task's exception as cause. */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        // The task's original exception is available from getCause.
        super(cause);
    }
}
