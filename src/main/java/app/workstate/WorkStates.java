package app.workstate;

/**
 * Work states as stored ints (the state's ordinal plus one; 0 is no state, unknown work).
 */
public final class WorkStates {
    public static final int ENQUEUED = 1;
    public static final int RUNNING = 2;
    public static final int SUCCEEDED = 3;
    public static final int FAILED = 4;
    public static final int BLOCKED = 5;
    public static final int CANCELLED = 6;

    /**
     * ENQUEUED, RUNNING and BLOCKED are not finished, and neither is 0 or any unknown value.
     */
    public static boolean isFinished(int state) {
        return state == SUCCEEDED || state == FAILED || state == CANCELLED;
    }
}
