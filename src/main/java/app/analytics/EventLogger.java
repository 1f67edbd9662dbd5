/*
 * Gives the session controller the runtime's persisted state, measurement service and settings
 * under other names, each call passing straight to the inherited getter.
 */
package app.analytics;

/**
 * The session controller's view of the runtime.
 */
public final class EventLogger extends InitializableComponent {
    /**
     * The same context passed to the superclass, kept here for direct access.
     */
    public final AppMeasurementContext measurementContext;

    public EventLogger(AppMeasurementContext context) {
        super(context);
        measurementContext = context;
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public PersistedState getSessionStore() {
        return getPersistedState();
    }

    public AppMeasurementService getEventTracker() {
        return getAppMeasurement();
    }

    public SettingsProvider getDataManager() {
        return getSettings();
    }

    public void checkInitialized() {
        ensureInitialized();
    }
}
