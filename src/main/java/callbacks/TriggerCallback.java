package callbacks;

import app.analytics.AppMeasurementService;
import com.google.android.gms.measurement.internal.zzna;

/**
 * The outcome of one trigger URI registration (success is handled by QueuedTask kind 23).
 */
public final class TriggerCallback {
    public final AppMeasurementService api;
    public final zzna triggerUri;

    public TriggerCallback(AppMeasurementService api, zzna triggerUri) {
        this.api = api;
        this.triggerUri = triggerUri;
    }

    /** A failed URI is dropped and counted; the next one is registered. */
    public void onFailure(Throwable failure) {
        // Fields of api are changed below, so this must run on its worker thread.
        api.checkOnWorkerThread();
        api.registeringTrigger = false;
        api.retryCount++;
        api.getLog().warnings.logWithArgs(triggerUri.b, "registerTrigger failed", failure);
        // Goes on with the next URI once this failure is counted.
        api.registerNextTriggerUri();
    }
}
