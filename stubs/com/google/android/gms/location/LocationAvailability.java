// Stand-in for the Play services location parcelable LocationAvailability.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class LocationAvailability extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new LocationParcelCreator(14);

    public int b;
    public int c;
    public long d;
    public int e;
    public zzbo[] f;

    public LocationAvailability() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, b);
        ParcelWriter.writeInt(parcel, 2, c);
        ParcelWriter.writeLong(parcel, 3, d);
        ParcelWriter.writeInt(parcel, 4, e);
        ParcelWriter.writeTypedArray(parcel, 5, f, flags);
        ParcelWriter.finish(parcel, start);
    }
}
