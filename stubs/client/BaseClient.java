// Stand-in for Play services: a client bound to a Play services service through its binder.
package client;

import android.os.IBinder;

public abstract class BaseClient implements ApiClient {
    public final IBinder binder;

    public BaseClient(IBinder binder) {
        this.binder = binder;
    }

    /** The service interface over the bound binder. */
    public abstract Object service();
}
