// Stand-in for Play services: the telemetry parcel codec; callers only read flags.
package parcelcodec;

public final class TelemetryParcels {
    public static int flags;

    private TelemetryParcels() {}
}
