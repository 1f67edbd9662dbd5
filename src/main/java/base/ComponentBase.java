/*
 * Gives measurement components a single route to the shared runtime: config, logging, clock,
 * context, utilities and persisted state all come from the owner passed in. The three owner fields
 * hold the same object. checkThread and checkOnWorkerThread do the same thing, and so do getLog
 * and getLogger.
 */
package base;

import android.content.Context;

import app.analytics.AppMeasurementContext;
import app.analytics.Config;
import app.analytics.MeasurementUtils;
import app.analytics.PersistedState;
import app.analytics.ServiceLogger;
import time.DefaultClock;

/**
 * Base of every measurement component: reaches the shared pieces through the owning runtime.
 */
public abstract class ComponentBase {
    public final AppMeasurementContext owner;
    // Some callers name the owner runtime or measurement.
    public final AppMeasurementContext runtime;
    public final AppMeasurementContext measurement;

    public ComponentBase(AppMeasurementContext owner) {
        this.owner = owner;
        runtime = owner;
        measurement = owner;
    }

    public void checkThread() {
        // Delegates to the scheduler's worker-thread check; call it before work that must run on
        // the worker thread.
        owner.getScheduler().checkOnWorkerThread();
    }

    public void checkOnWorkerThread() {
        owner.getScheduler().checkOnWorkerThread();
    }

    public Config getConfig() {
        return owner.config;
    }

    public ServiceLogger getLog() {
        return owner.getLog();
    }

    public ServiceLogger getLogger() {
        return owner.getLog();
    }

    public DefaultClock getClock() {
        return owner.clock;
    }

    public Context getContext() {
        return owner.context;
    }

    public MeasurementUtils getUtils() {
        // Passes the utils through requireInitialized before returning them, so every component
        // reaches them only through that check.
        AppMeasurementContext.requireInitialized(owner.utils);
        return owner.utils;
    }

    public PersistedState getPersistedState() {
        return owner.getPersistedState();
    }
}
