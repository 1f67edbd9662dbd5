package app.queue;

import app.core.TaskImpl;
import app.tasks.OnCompleteListener;

import java.util.ArrayDeque;

/** The listeners of one task; flush hands the completed task to each once. */
public final class ListenerQueue {
    private final Object lock = new Object();
    private final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();

    /** Queues the listener and tells it at once when the task is already complete. */
    public void add(OnCompleteListener listener, TaskImpl task) {
        synchronized (lock) {
            // Queued before reading complete, so a completion in between still flushes it.
            queue.add(listener);
        }
        boolean complete;
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (complete) {
            flush(task);
        }
    }

    public void flush(TaskImpl task) {
        while (true) {
            OnCompleteListener listener;
            synchronized (lock) {
                // poll removes the entry, so each listener runs once.
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            // Called outside the lock, so a listener may add listeners without deadlock.
            listener.onComplete(task);
        }
    }
}
