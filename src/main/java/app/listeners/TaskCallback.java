package app.listeners;

import app.core.TaskImpl;

/** Told of a task's completion, whatever its outcome. */
public interface TaskCallback {
    /**
     * Called whatever the outcome; read the result from task itself.
     */
    void onComplete(TaskImpl task);
}
