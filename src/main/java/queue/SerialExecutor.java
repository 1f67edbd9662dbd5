package queue;

import app.analytics.QueuedTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs its work one at a time, in order, on a delegate executor; while it drains, the thread's
 * name ends with "-" and this executor's name.
 */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final Executor delegate;
    public final String name;
    public QueuedTask activeTask;
    public List pending;

    public SerialExecutor(Executor delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public void execute(Runnable runnable) {
        QueuedTask start = null;
        // The queue and the active-task check share one lock, so two callers never both start a
        // task.
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayList();
            }
            pending.add(runnable);
            if (activeTask == null) {
                activeTask = start = new QueuedTask(this, name, 25);
            }
        }
        // The handoff happens outside the lock, so a delegate that runs the task inline is not
        // holding it.
        if (start != null) {
            delegate.execute(start);
        }
    }
}
