// Stand-in for Play services location: the client's engine that holds its service connector.
package locationimpl;

public final class LocationEngine {
    public final ServiceConnector connector;

    public LocationEngine(ServiceConnector connector) {
        this.connector = connector;
    }
}
