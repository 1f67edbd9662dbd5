package app.analytics;

import android.os.Bundle;

import time.DefaultClock;

/** The app's side of the runtime: events it logs are dispatched on the worker. */
public final class AnalyticsSession {
    public final AppMeasurementContext host;

    public AnalyticsSession(AppMeasurementContext host) {
        this.host = host;
    }

    public DefaultClock clock() {
        return host.getClock();
    }

    public void logEvent(String origin, String name, Bundle params, boolean sensitive, boolean internal, long timestamp) {
        // Only posts, and the event is handled later on the worker; getScheduler throws when the
        // scheduler is not active.
        host.getScheduler().post(new EventDispatchTask(host.appMeasurement, name, origin, timestamp, params, sensitive, internal, false));
    }
}
