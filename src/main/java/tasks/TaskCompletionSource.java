package tasks;

/** Completes its task: setResult and setException throw when the task is already complete. */
public final class TaskCompletionSource implements ResultSink {
    /**
     * Callers read the outcome from this task; through this source it completes at most once.
     */
    public final PendingTaskImpl task = new PendingTaskImpl();

    @Override
    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
