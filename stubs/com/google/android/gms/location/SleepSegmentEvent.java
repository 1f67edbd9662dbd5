// Stand-in for the Play services location parcelable SleepSegmentEvent.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class SleepSegmentEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SleepSegmentEvent> CREATOR = new LocationParcelCreator(24);

    public long a;
    public long b;
    public int c;
    public int d;
    public int e;

    public SleepSegmentEvent(int c, int d, int e, long a, long b) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeLong(parcel, 1, a);
        ParcelWriter.writeLong(parcel, 2, b);
        ParcelWriter.writeInt(parcel, 3, c);
        ParcelWriter.writeInt(parcel, 4, d);
        ParcelWriter.writeInt(parcel, 5, e);
        ParcelWriter.finish(parcel, start);
    }
}
