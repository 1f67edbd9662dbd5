package tasks;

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

    public ContinuationListener(Executor executor, Continuation continuation, PendingTaskImpl resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(PendingTask task) {
        executor.execute(() -> {
            if (task.isCanceled()) {
                resultTask.setCanceled();
                return;
            }
            Object result;
            try {
                result = continuation.then(task);
            } catch (TaskExecutionException e) {
                resultTask.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                resultTask.setException(e);
                return;
            }
            resultTask.setResult(result);
        });
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
