/*
 * Builds and initializes the shared components in a fixed order in its constructor, then hands
 * them out through getters that throw IllegalStateException while a component is not ready. The
 * upload side is filled in later and runs on the scheduler's worker: processPending drains the
 * queued runnables, and scheduleNext posts the next upload, which calls the upload controller.
 */
package app.analytics;

import android.content.Context;

import common.FlagStore;
import time.DefaultClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement runtime: owns the worker, the shared components and the upload side. Every
 * component reaches the others through it.
 */
public class AppMeasurementContext {
    /**
     * One hour in milliseconds between uploads.
     */
    public static final long UPLOAD_INTERVAL = 3600000L;

    public final Context context;
    public final DefaultClock clock = new DefaultClock();
    public Scheduler scheduler;
    public Config config;
    public ServiceLogger logger;
    public MeasurementUtils utils;
    public PersistedState persistedState;
    public SettingsProvider settings;
    public DispatchHelper dispatchHelper;
    public AppMeasurementService appMeasurement;
    public ServiceConnectionHelper serviceConnectionHelper;
    public EventLogger eventLogger;
    public TaskQueue taskQueue;
    public String appId;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    // The upload side, built by QueuedTask kind 8.
    public List pendingRunnables;
    public ConnectivityWatcher connectivity;
    public EventStore store;
    public ConfigSource configSource = new ConfigSource(this);
    public final ConfigSync configSync = new ConfigSync();
    public UploadState uploadState;
    public UploadQueue queue;
    public SessionManager sessions;
    public AudienceEvaluator audiences;
    public UploadController controller;
    public int initializedComponents;
    public int expectedComponents;
    public boolean started;
    /**
     * Planned time of the next upload in clock milliseconds, or 0 when none is planned.
     */
    public long nextUploadTime;
    // The next upload, posted by scheduleNext as LongTaskRunnable kind 0 with its planned time.
    public final ScheduledComponent nextUpload = new ScheduledComponent(this) {
        @Override
        public void runScheduled(long uploadTime) {
            // Starts an upload through the controller when the posted task fires.
            controller.upload(owner);
        }
    };

    public AppMeasurementContext(Context context) {
        this.context = context;
        scheduler = new Scheduler();
        config = new Config();
        // FlagStore is a single shared instance: it is created only when none exists yet, so a
        // second context reuses the first one's.
        if (FlagStore.instance == null) {
            FlagStore.instance = new FlagStore();
        }
        // Each component is initialized as soon as it is built, before the next one is created, so
        // this order decides which components are already initialized when a later one
        // initializes.
        logger = start(new ServiceLogger(this));
        utils = start(new MeasurementUtils(this));
        persistedState = start(new PersistedState(this));
        settings = start(new SettingsProvider(this));
        dispatchHelper = start(new DispatchHelper(this));
        taskQueue = start(new TaskQueue(this));
        eventLogger = start(new EventLogger(this));
        serviceConnectionHelper = start(new ServiceConnectionHelper(this));
        appMeasurement = start(new AppMeasurementService(this));
    }

    private static <T extends InitializableComponent> T start(T component) {
        component.initialize();
        return component;
    }

    /**
     * Checks the scheduler's active flag instead of an initialized flag; a null scheduler and an
     * inactive one fail with different messages.
     */
    public static void requireActive(Scheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!scheduler.active) {
            throw new IllegalStateException("Component not initialized: Scheduler");
        }
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        // InitializableComponent and BaseComponent are judged by their own initialized flag; any
        // other non-null object counts as ready.
        boolean ready = component instanceof InitializableComponent ? ((InitializableComponent) component).initialized
                : !(component instanceof BaseComponent) || ((BaseComponent) component).initialized;
        if (!ready) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    public static void ensureInitialized(Object component) {
        requireInitialized(component);
    }

    public static void checkInitialized(Object component) {
        requireInitialized(component);
    }

    public SettingsProvider getSettings() {
        requireInitialized(settings);
        return settings;
    }

    public TaskQueue getTaskQueue() {
        requireInitialized(taskQueue);
        return taskQueue;
    }

    public PersistedState getPersistedState() {
        requireInitialized(persistedState);
        return persistedState;
    }

    public ServiceLogger getLog() {
        requireInitialized(logger);
        return logger;
    }

    public Scheduler getScheduler() {
        requireActive(scheduler);
        return scheduler;
    }

    /**
     * The clock and config sync are created along with the context, so their getters need no
     * readiness check.
     */
    public DefaultClock getClock() {
        return clock;
    }

    public ConfigSync getConfigSync() {
        return configSync;
    }

    public boolean isEnabled() {
        // Measurement counts as enabled until the preference says otherwise; reading it throws if
        // persisted state is not initialized.
        return getPersistedState().getPreferences().getBoolean("measurement_enabled", true);
    }

    public void ensureReady() {
        if (!started) {
            throw new IllegalStateException("Upload runtime not started");
        }
    }

    /** Runs the runnables queued for the upload side, in order. */
    public void processPending() {
        getScheduler().checkOnWorkerThread();
        List list = pendingRunnables;
        if (list == null) {
            return;
        }
        // The field is cleared before the loop, so a call made while the list runs finds null and
        // returns, and no runnable runs twice from this list.
        pendingRunnables = null;
        for (Object runnable : list) {
            ((Runnable) runnable).run();
        }
    }

    /**
     * Plans the next upload one interval after the last one (at once when that has passed); with
     * no network none is planned.
     */
    public void scheduleNext() {
        getScheduler().checkOnWorkerThread();
        // When not started or offline, the plan is cleared, so a nextUploadTime of 0 means no
        // upload is waiting.
        if (!started || !connectivity.isConnected()) {
            nextUploadTime = 0;
            getLog().verbose.log("No upload scheduled");
            return;
        }
        long now = clock.currentTimeMillis();
        // Example: a last upload at 10,000,000 ms with now at 12,000,000 gives a delay of
        // 1,600,000 and a plan at 13,600,000; if now were 14,000,000, the delay would clamp to 0.
        long delay = Math.max(0, uploadState.lastUpload.get() + UPLOAD_INTERVAL - now);
        nextUploadTime = now + delay;
        // The delay counts from now, while nextUploadTime keeps the absolute time for later reads.
        scheduler.postDelayed(new LongTaskRunnable(nextUpload, nextUploadTime, 0), delay);
    }
}
