package tasks;

/** An entry of a task's listener queue, told once the task completes. */
public interface TaskListener {
    void onComplete(PendingTask task);
}
