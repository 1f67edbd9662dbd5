package gmsclient;

import com.google.android.gms.common.ConnectionResult;

/** A service client's listener for failed connections. */
public interface ConnectionFailedListener {
    /**
     * result carries the failure's status code and any resolution.
     */
    void onConnectionFailed(ConnectionResult result);
}
