/*
 * Holds one shared ImmediateExecutor for callers that want work run inline.
 */
package tasks;

public final class TaskExecutorHolder {
    public static final ImmediateExecutor immediate = new ImmediateExecutor();

    private TaskExecutorHolder() {}
}
