// Stand-in for Play services location: reaches the location service of a connected client.
package locationimpl;

import client.BaseClient;

import com.google.android.gms.internal.ads.BaseProxy;

public final class ServiceConnector {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.ILocationService";

    public final BaseClient connection;

    public ServiceConnector(BaseClient connection) {
        this.connection = connection;
    }

    public BaseProxy service() {
        return new BaseProxy(connection.binder, DESCRIPTOR, 0);
    }
}
