// Stand-in for Play services: the proxy of the AppSet id service.
package appset;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AppSetServiceProxy extends BaseProxy {
    public AppSetServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appset.internal.IAppSetService", 0);
    }
}
