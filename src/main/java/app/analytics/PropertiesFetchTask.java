/*
 * Fetches conditional user properties from the connected service and hands the result to a waiting
 * thread through the shared reference. All the work runs while holding the reference's monitor,
 * and the finally block notifies it, so a thread waiting on that monitor wakes on success, remote
 * failure or no connection.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches the app's conditional user properties from the service into the reference, then wakes
 * whoever waits on it.
 */
public final class PropertiesFetchTask implements Runnable {
    public final TaskQueue queue;
    public final AtomicReference reference;
    public final String name;
    public final String origin;
    public final zzo appMetadata;

    public PropertiesFetchTask(TaskQueue queue, AtomicReference reference, String name, String origin, zzo appMetadata) {
        this.queue = queue;
        this.reference = reference;
        this.name = name;
        this.origin = origin;
        this.appMetadata = appMetadata;
    }

    @Override
    public void run() {
        synchronized (reference) {
            try {
                MeasurementServiceInterface service = queue.service;
                // With no service, the reference is left unchanged, yet the waiter is still
                // notified from finally.
                if (service == null) {
                    queue.getLogger().error.logWithArgs(name, "Failed to get conditional properties; not connected to service", origin);
                    return;
                }
                reference.set(service.getConditionalUserProperties(name, origin, appMetadata));
                // The idle timer is reset only after a successful call.
                queue.resetIdleTimer();
            } catch (RemoteException e) {
                queue.getLogger().error.logWithThreeArgs("Failed to get conditional properties; remote exception", name, origin, e);
                // A remote failure stores an empty list, so the waiter gets a result instead of
                // the earlier value.
                reference.set(Collections.emptyList());
            } finally {
                // notify must run while holding the reference's monitor, which the synchronized
                // block provides; outside it, notify throws IllegalMonitorStateException.
                reference.notify();
            }
        }
    }
}
