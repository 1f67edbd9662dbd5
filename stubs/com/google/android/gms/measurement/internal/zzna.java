// Stand-in for Play services measurement's trigger URI parcel: b the URI, c its time, d its source.
package com.google.android.gms.measurement.internal;

public final class zzna {
    public final String b;
    public final long c;
    public final int d;

    public zzna(String b, long c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
