package app.analytics;

/**
 * Work run by the worker after a delay (LongTaskRunnable kind 0 calls runScheduled).
 */
public abstract class ScheduledComponent {
    public final AppMeasurementContext owner;

    public ScheduledComponent(AppMeasurementContext owner) {
        this.owner = owner;
    }

    /**
     * Runs on the worker; value comes from whoever scheduled it.
     */
    public abstract void runScheduled(long value);
}
