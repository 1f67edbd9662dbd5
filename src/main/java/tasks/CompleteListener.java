/*
 * A single callback, handed the pending task that has completed.
 */
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
