package app.analytics;

/**
 * A pending session-time record (LongTaskRunnable kind 1 records it and clears pending).
 */
public final class SessionTimer {
    public final AppMeasurementContext runtime;
    /**
     * Null when no record is waiting; kind 1 sets it back to null after recording.
     */
    public Runnable pending;

    public SessionTimer(AppMeasurementContext runtime) {
        this.runtime = runtime;
    }
}
