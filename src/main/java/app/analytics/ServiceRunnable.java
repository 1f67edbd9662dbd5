/*
 * Sends the stored consent state to the measurement service as a Bundle along with the app
 * metadata. Kind 0 also adds the stored DMA settings string, and any other kind sends the bundle
 * as it is. A missing service or a failed binder call is logged as an error. A successful call
 * stamps the client's last-call time.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends consent to the service: kind 0 with the DMA settings, kind 1 without.
 */
public final class ServiceRunnable implements Runnable {
    public final TaskQueue client;
    public final int kind;

    public ServiceRunnable(TaskQueue client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        MeasurementServiceInterface service = client.service;
        if (service == null) {
            client.getLog().errors.log("Failed to send consent settings to service");
            return;
        }
        PersistedState state = client.getPersistedState();
        Bundle bundle = state.getConsentState().toBundle();
        switch (kind) {
            case 0:
                // getString returns null when no DMA settings are stored, and the bundle then
                // carries null under this key.
                bundle.putString("dma_consent_settings", state.getPreferences().getString("dma_consent_settings", null));
                break;
            default:
                break;
        }
        try {
            service.setConsent(bundle, client.getAppInfo(false));
            client.recordServiceCall();
        } catch (RemoteException e) {
            client.getLog().errors.logWithArg(e, "Failed to send consent settings to the service");
        }
    }
}
