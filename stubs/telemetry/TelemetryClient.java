// Stand-in for Play services: the client of the telemetry logging service.
package telemetry;

import android.os.IBinder;

import client.BaseClient;

public final class TelemetryClient extends BaseClient {
    public TelemetryClient(IBinder binder) {
        super(binder);
    }

    @Override
    public Object service() {
        return new TelemetryServiceProxy(binder);
    }
}
