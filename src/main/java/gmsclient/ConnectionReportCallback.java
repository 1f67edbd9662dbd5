package gmsclient;

import com.google.android.gms.common.ConnectionResult;

/** Told the outcome of connecting to a Play services API. */
public interface ConnectionReportCallback {
    /**
     * Called on success and failure alike; check result.isSuccess().
     */
    void onConnectionReported(ConnectionResult result);
}
