// Stand-in for Play services: the proxy of the telemetry logging service.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.ITelemetryService";

    public TelemetryServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}
