package app.analytics;

/**
 * The session controller's view of the runtime.
 */
public final class EventLogger extends InitializableComponent {
    public EventLogger(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public PersistedState getSessionStore() {
        return getSettings2();
    }

    public void checkInitialized() {
        ensureInitialized();
    }
}
