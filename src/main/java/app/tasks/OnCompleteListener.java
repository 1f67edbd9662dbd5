package app.tasks;

import app.core.TaskImpl;

/** An entry of a task's listener queue, told once the task completes. */
public interface OnCompleteListener {
    /**
     * Each queued entry is called once; ListenerQueue removes it before calling.
     */
    void onComplete(TaskImpl task);
}
