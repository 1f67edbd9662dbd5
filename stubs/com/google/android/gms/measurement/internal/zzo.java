// Stand-in for Play services measurement's app metadata parcel.
package com.google.android.gms.measurement.internal;

public final class zzo {
    public final String packageName;
    public final String appId;
    public final String appInstanceId;

    public zzo(String packageName, String appId, String appInstanceId) {
        this.packageName = packageName;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
    }
}
