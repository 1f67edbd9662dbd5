package app.analytics;

import android.net.Uri;
import android.os.Bundle;

import adservices.AdServicesMeasurement;
import callbacks.TriggerCallback;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzna;
import futures.TrustedBaseFuture;

import java.util.ArrayDeque;

/**
 * The app-facing measurement API: events, consent, sessions and trigger URIs, all run on the
 * worker.
 */
public final class AppMeasurementService extends InitializableComponent {
    /**
     * URIs waiting for registration with ad services, taken from the front one at a time by
     * registerNextTriggerUri.
     */
    public final ArrayDeque<zzna> pendingTriggerUris = new ArrayDeque<>();
    /**
     * Set when a URI is handed to ad services; while it is true, registerNextTriggerUri takes no
     * further URI.
     */
    public boolean registeringTrigger;
    public int retryCount = 1;
    public AdServicesMeasurement adServices;

    /** User properties the runtime sets itself, such as the session id, by name. */
    public final java.util.Map<String, Object> userProperties = new java.util.HashMap<>();

    public AppMeasurementService(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    /**
     * Worker thread only. The event is dropped when measurement is disabled, or when its name
     * starts with "_" and it is not internal.
     */
    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean sensitive,
                              boolean internal, boolean fromFuture, String referrer) {
        checkOnWorkerThread();
        if (!owner.isEnabled()) {
            getLog().debug.logWithArg(name, "Event not sent since app measurement is disabled");
            return;
        }
        if (!internal && name.startsWith("_")) {
            getLog().warnings.logWithArg(name, "Reserved event name ignored");
            return;
        }
        // The session is updated before "_sid" is read, so an event after a timeout carries the
        // new session's id.
        updateSession(timestamp, false);
        // Works on a copy, so adding "_sid" never changes the caller's bundle; null params give an
        // empty bundle.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        copy.putLong("_sid", getPersistedState().sessionId.get());
        getTaskQueue().logEvent(new zzbd(name, copy, origin, timestamp));
    }

    /** Logs an event the runtime raises itself, such as a session start. */
    public void logEvent(long time, Bundle params, String origin, String name) {
        // Passed as internal so that reserved "_" names get through.
        dispatchEvent(name, origin, time, params, false, true, false, null);
    }

    public void setUserProperty(String origin, String name, Object value, long time) {
        checkOnWorkerThread();
        userProperties.put(name, value);
    }

    /**
     * Keeps the session going at the given time, starting a new one when it timed out; reset ends
     * the session and drops the app instance id.
     */
    public void updateSession(long time, boolean reset) {
        checkOnWorkerThread();
        PersistedState state = getPersistedState();
        if (reset) {
            state.sessionId.set(0);
            getSettings().reset();
        } else if (state.sessionId.get() == 0 || state.isSessionTimedOut(time)) {
            // The id is the start time in seconds, e.g. 1234567 ms gives 1234.
            state.sessionId.set(time / 1000);
            getLog().verbose.logWithArg(time / 1000, "Session started, id");
        }
        // Recorded on every path, including a reset.
        state.lastActivityTime.set(time);
    }

    /** Stores the record's values over the stored ones. */
    public void applyRecord(EventRecord record) {
        checkOnWorkerThread();
        PersistedState state = getPersistedState();
        // The record's set values win over the stored ones, and the stored source becomes the
        // record's source.
        state.getPreferences().edit().putString("consent_settings", record.over(state.getConsentState()).serialize()).apply();
    }

    public void applyConsentBundle(Bundle bundle, int source, long timestamp) {
        EventRecord record = EventRecord.fromBundle(bundle, source);
        EventRecord stored = getPersistedState().getConsentState();
        // A lower source number has precedence, and an equal one may replace the stored record.
        if (!ConsentRules.canOverride(source, stored.source)) {
            getLog().info.logWithArg(source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        applyRecord(record);
        dispatchRecord(this, record, timestamp, false, false);
    }

    /**
     * Acts on an applied record: without analytics storage the session ends, otherwise one is kept
     * going unless the caller already did; then the service gets the consent.
     */
    public static void dispatchRecord(AppMeasurementService service, EventRecord record, long timestamp,
                                      boolean sessionUpdated, boolean withDma) {
        // An unset analytics storage value counts as granted, so only an explicit denial ends the
        // session.
        if (!record.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            service.getPersistedState().sessionId.set(0);
        } else if (!sessionUpdated) {
            service.updateSession(timestamp, false);
        }
        service.getTaskQueue().sendConsent(withDma);
    }

    /** Losing analytics storage consent drops the app instance id. */
    public static void compareRecords(AppMeasurementService service, EventRecord record, EventRecord previous) {
        if (previous != null && previous.isGranted(ConsentType.ANALYTICS_STORAGE)
                && !record.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            service.getLog().debug.log("Analytics storage consent withdrawn; resetting app instance id");
            service.getSettings().reset();
        }
    }

    public void setEnabled(Boolean enabled, boolean fromApi) {
        checkOnWorkerThread();
        getLog().debug.logWithArg(enabled, "Setting app measurement enabled");
        // A null value is stored as enabled.
        getPersistedState().getPreferences().edit().putBoolean("measurement_enabled", enabled == null || enabled).apply();
    }

    public ArrayDeque<zzna> getPendingTriggerUris() {
        return pendingTriggerUris;
    }

    /** Registers the next waiting URI with ad services, one at a time. */
    public void registerNextTriggerUri() {
        checkOnWorkerThread();
        // Only one registration is in flight at a time; an empty queue does nothing.
        if (registeringTrigger || pendingTriggerUris.isEmpty()) {
            return;
        }
        zzna uri = pendingTriggerUris.poll();
        registeringTrigger = true;
        if (adServices == null) {
            // Created on first use and reused for later URIs.
            adServices = new AdServicesMeasurement(getContext());
        }
        TrustedBaseFuture future = adServices.registerTrigger(Uri.parse(uri.b));
        // The callback runs on the measurement worker.
        future.addListener(new QueuedTask(future, 23, new TriggerCallback(this, uri)), owner.getScheduler());
    }
}
