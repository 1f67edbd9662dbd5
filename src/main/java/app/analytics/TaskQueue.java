/*
 * Runs work against the measurement service on the worker thread. runOnService runs a task at once
 * when a service is set. Otherwise it queues the task and calls connect, which with no service
 * installs an in-process service through onConnected. onConnected stores the service, stamps
 * lastCallTime and runs the queue in order, so on that path a queued task runs before runOnService
 * returns. Consent, events and the app instance id request are each wrapped in a task and passed
 * to runOnService.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.LocalMeasurementService;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The client of the measurement service: work for the service waits here until it is connected.
 */
public final class TaskQueue extends InitializableComponent {
    /**
     * Cap on queued tasks: with 1000 waiting, the 1001st task offered while disconnected is
     * dropped with an error log.
     */
    public static final int MAX_PENDING = 1000;

    public MeasurementServiceInterface service;
    public final List<Runnable> pending = new ArrayList<>();
    /**
     * Clock reading from elapsedRealtime, taken at the last connect or successful service call.
     */
    public long lastCallTime;

    public TaskQueue(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void checkInitialized() {
        ensureInitialized();
    }

    /** True when the service in use sits behind a binder rather than in this process. */
    public boolean usesRemoteService() {
        return service != null && service.asBinder() != null;
    }

    /** Runs the work at once when connected; otherwise queues it and connects. */
    public void runOnService(Runnable runnable) {
        checkOnWorkerThread();
        if (service != null) {
            runnable.run();
            return;
        }
        if (pending.size() >= MAX_PENDING) {
            getLog().errors.log("Discarding data. Max runnable queue size reached");
            return;
        }
        pending.add(runnable);
        connect();
    }

    public void enqueue(Runnable runnable) {
        runOnService(runnable);
    }

    public void runOrQueue(Runnable runnable) {
        runOnService(runnable);
    }

    public void connect() {
        checkOnWorkerThread();
        if (service == null) {
            onConnected(new LocalMeasurementService(getContext()));
        }
    }

    public void onConnected(MeasurementServiceInterface connected) {
        checkOnWorkerThread();
        service = connected;
        recordServiceCall();
        // The loop runs over a snapshot taken before the clear, so a task that touches pending
        // cannot disturb the iteration, and each queued task runs once.
        List<Runnable> work = new ArrayList<>(pending);
        pending.clear();
        for (Runnable runnable : work) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                // Each task gets its own catch, so one task's RuntimeException is logged and the
                // rest of the queue still runs.
                getLog().errors.logWithArg(e, "Task exception while flushing queue");
            }
        }
    }

    /** After a disconnect, reconnects only when work is waiting. */
    public void retryConnection() {
        checkOnWorkerThread();
        if (!pending.isEmpty()) {
            connect();
        }
    }

    public void recordServiceCall() {
        lastCallTime = getClock().elapsedRealtime();
    }

    public void resetTimeout() {
        recordServiceCall();
    }

    public void resetIdleTimer() {
        recordServiceCall();
    }

    public zzo getAppInfo(boolean forEvent) {
        SettingsProvider settings = getSettings();
        return new zzo(getContext().getPackageName(), settings.getGoogleAppId(), settings.getAppInstanceId());
    }

    public zzo buildAppMetadata(boolean forEvent) {
        return getAppInfo(forEvent);
    }

    /** Sends the consent record, with the DMA settings when asked. */
    public void sendConsent(boolean withDma) {
        runOnService(new ServiceRunnable(this, withDma ? 0 : 1));
    }

    public void logEvent(zzbd event) {
        runOnService(() -> {
            try {
                // service is read when the task runs, not when it is queued, so the task uses
                // whichever service is connected at that point.
                service.logEvent(event, getAppInfo(true));
                recordServiceCall();
            } catch (RemoteException e) {
                getLog().errors.logWithArg(e, "Failed to send event to the service");
            }
        });
    }

    /** Asks the service for the app instance id; the caller may wait on the reference. */
    public void requestValue(AtomicReference reference) {
        runOnService(() -> {
            // The waiter is notified in finally, so a thread waiting on the reference wakes even
            // when the call fails. In that case the reference keeps its earlier value.
            synchronized (reference) {
                try {
                    reference.set(service.getAppInstanceId(getAppInfo(false)));
                    recordServiceCall();
                } catch (RemoteException e) {
                    getLog().errors.logWithArg(e, "Failed to get app instance id");
                } finally {
                    reference.notify();
                }
            }
        });
    }
}
