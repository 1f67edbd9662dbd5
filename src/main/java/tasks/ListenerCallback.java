package tasks;

import app.tasks.FailureListener;
import app.tasks.SuccessListener;

import java.util.concurrent.Executor;

/** Holds one listener and tells it, on its executor, the outcome it listens for. */
public final class ListenerCallback implements TaskListener {
    public final Object lock = new Object();
    public final Executor executor;
    public Object listener;
    // 0 success, 1 failure, 2 cancellation: the outcome the listener is told of.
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

    @Override
    public void onComplete(PendingTask task) {
        executor.execute(() -> {
            synchronized (lock) {
                if (kind == 0 && listener != null && task.isSuccessful()) {
                    ((SuccessListener) listener).onSuccess(task.getResult());
                } else if (kind == 1 && listener != null && !task.isSuccessful() && !task.isCanceled()) {
                    ((FailureListener) listener).onFailure(util.Checks.checkNotNull(task.getException()));
                } else if (kind == 2 && listener != null && task.isCanceled()) {
                    ((CancelListener) listener).onCanceled();
                }
            }
        });
    }
}
