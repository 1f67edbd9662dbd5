// Stand-in for the Play services location parcelable LocationRequest.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new LocationParcelCreator(15);

    public int b;
    public long c;
    public long d;
    public boolean e;
    public long f;
    public int g;
    public float h;
    public long i;
    public boolean j;

    // Starts from the same defaults the creator reads into absent fields.
    public LocationRequest(int priority) {
        // Same one-hour and ten-minute defaults as the public class, but the priority is required
        // here rather than defaulting to balanced power accuracy.
        b = priority;
        c = 3600000L;
        d = 600000L;
        f = Long.MAX_VALUE;
        g = Integer.MAX_VALUE;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, b);
        ParcelWriter.writeLong(parcel, 2, c);
        ParcelWriter.writeLong(parcel, 3, d);
        ParcelWriter.writeBoolean(parcel, 4, e);
        ParcelWriter.writeLong(parcel, 5, f);
        ParcelWriter.writeInt(parcel, 6, g);
        ParcelWriter.writeFloat(parcel, 7, h);
        ParcelWriter.writeLong(parcel, 8, i);
        ParcelWriter.writeBoolean(parcel, 9, j);
        ParcelWriter.finish(parcel, start);
    }
}
