// Stand-in for the Play services location parcelable zzbo.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzbo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbo> CREATOR = new LocationParcelCreator(21);

    public int a;
    public int b;
    public long c;
    public long d;

    public zzbo(int a, long c, long d, int b) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.writeLong(parcel, 3, c);
        ParcelWriter.writeLong(parcel, 4, d);
        ParcelWriter.finish(parcel, start);
    }
}
