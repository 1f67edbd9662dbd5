package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzo;

import time.DefaultClock;

/** The runtime's entry for events logged under an app id: builds them and sends them to the measurement service. */
public final class MeasurementHub {
    public final AppMeasurementContext runtime;

    public MeasurementHub(AppMeasurementContext runtime) {
        this.runtime = runtime;
    }

    public Scheduler worker() {
        return runtime.getScheduler();
    }

    public EventBuilder getEventBuilder() {
        return new EventBuilder();
    }

    public DefaultClock getClock() {
        return runtime.getClock();
    }

    /** Sends the event as the app appId's; runs on the worker. */
    public void logEvent(zzbd event, String appId) {
        TaskQueue queue = runtime.getTaskQueue();
        SettingsProvider settings = runtime.getSettings();
        // The app ids are read on the calling thread, before the task runs.
        zzo app = new zzo(appId, settings.getGoogleAppId(), settings.getAppInstanceId());
        queue.runOnService(() -> {
            try {
                // recordServiceCall follows only a successful call; a remote failure is logged and
                // the event is not retried here.
                queue.service.logEvent(event, app);
                queue.recordServiceCall();
            } catch (RemoteException e) {
                runtime.getLog().errors.logWithArg(e, "Failed to send event to the service");
            }
        });
    }
}
