// Stand-in for Play services: the AppSet parcel codec; callers only read flags.
package appset;

public final class AppSetParcels {
    public static int flags;

    private AppSetParcels() {}
}
