// Stand-in for Play services: a client bound to a Play services service through its binder.
package client;

import android.os.IBinder;

public abstract class BaseClient implements ApiClient {
    public final IBinder binder;

    public BaseClient(IBinder binder) {
        this.binder = binder;
    }

    /** Calls need a bound service: a client without a binder is not connected. */
    public void checkConnected() {
        if (binder == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /** The service interface over the bound binder. */
    public abstract Object service();
}
