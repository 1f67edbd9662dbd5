/*
 * Hands binder events from a bound measurement service to the client's worker scheduler, so that
 * neither event touches client state on the binder thread. On connect, the binder is looked up by
 * the DESCRIPTOR interface name and posted to onConnected. On disconnect, a kind 6 QueuedTask
 * carrying the component name is posted.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to a bound measurement service; both notices are handled on the worker.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public final TaskQueue client;

    public ServiceConnectionHandler(TaskQueue client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        MeasurementServiceInterface service = (MeasurementServiceInterface) binder.queryLocalInterface(DESCRIPTOR);
        client.owner.getScheduler().post(() -> client.onConnected(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.owner.getScheduler().post(new QueuedTask(this, name, 6));
    }
}
