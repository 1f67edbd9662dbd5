package callbacks;

import com.google.android.gms.common.ConnectionResult;

/** Told when a connection to a Play services API failed. */
public interface ConnectionFailureCallback {
    /**
     * The result holds the error code of the failed connection.
     */
    void onConnectionFailed(ConnectionResult result);
}
