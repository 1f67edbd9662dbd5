// Stand-in for Play services: the client of the AppSet id service.
package appset;

import android.os.IBinder;

import client.BaseClient;

public final class AppSetClient extends BaseClient {
    public AppSetClient(IBinder binder) {
        super(binder);
    }

    @Override
    public Object service() {
        return new AppSetServiceProxy(binder);
    }
}
