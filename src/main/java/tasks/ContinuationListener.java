package tasks;

import app.analytics.QueuedTask;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on its executor once the source task completes and completes resultTask with
 * its answer; a canceled source cancels resultTask. As a listener it passes an outcome on to resultTask.
 */
public final class ContinuationListener implements TaskListener, SuccessListener, FailureListener, CancelListener {
    public final Executor executor;
    public final Continuation continuation;
    public final PendingTaskImpl resultTask;
    // QueuedTask kind 9 completes resultTask with the continuation's answer, kind 10 with the
    // outcome of the task the continuation returns.
    public final int kind;

    /**
     * Kind 9 by default: resultTask takes the continuation's answer itself.
     */
    public ContinuationListener(Executor executor, Continuation continuation, PendingTaskImpl resultTask) {
        this(executor, continuation, resultTask, 9);
    }

    public ContinuationListener(Executor executor, Continuation continuation, PendingTaskImpl resultTask, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
        this.kind = kind;
    }

    @Override
    public void onComplete(PendingTask task) {
        // The continuation runs on executor; with ImmediateExecutor that is the thread that
        // completed the source.
        executor.execute(new QueuedTask(this, task, kind));
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        // Throws IllegalStateException when resultTask is already complete.
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        // Returns false, dropping the cancel, when resultTask is already complete.
        resultTask.setCanceled();
    }
}
