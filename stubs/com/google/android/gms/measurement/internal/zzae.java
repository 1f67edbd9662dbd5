// Stand-in for a Play services measurement parcel: a conditional user property (the app, where it came from, the
// property's name and value, when it was made and whether it is active).
package com.google.android.gms.measurement.internal;

public final class zzae {
    public String appId;
    public String origin;
    public String name;
    public Object value;
    public long creationTimestamp;
    public boolean active;
}
