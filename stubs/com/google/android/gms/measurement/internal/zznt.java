// Stand-in for a Play services measurement parcel: a user property (its name and value, where it came from and when
// it was set).
package com.google.android.gms.measurement.internal;

public final class zznt {
    public String name;
    public String origin;
    public Object value;
    public long setTimestamp;
}
