// Stand-in for Play services location: the client bound to the location service.
package locationimpl;

import android.os.IBinder;

import client.BaseClient;

import com.google.android.gms.common.internal.zzk;

public final class LocationClientImpl extends BaseClient {
    /** What the service reported on connecting; null when it reported nothing. */
    public final zzk connectionInfo;
    public final LocationEngine engine;

    public LocationClientImpl(IBinder binder, zzk connectionInfo) {
        super(binder);
        this.connectionInfo = connectionInfo;
        this.engine = new LocationEngine(new ServiceConnector(this));
    }

    @Override
    public Object service() {
        return engine.connector.service();
    }
}
