package tasks;

/** Maps a completed task to the result of the next one. */
public interface Continuation {
    Object then(PendingTask task) throws Exception;
}
