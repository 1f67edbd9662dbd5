// Stand-in for a Play services measurement parcel: a user property (its name and value, and where it came from).
package com.google.android.gms.measurement.internal;

public final class zznt {
    public String name;
    public String origin;
    public Object value;
}
