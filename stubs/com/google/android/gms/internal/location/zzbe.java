// Stand-in for the Play services location parcelable zzbe.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzbe extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbe> CREATOR = new LocationParcelCreator(9);

    public String a;
    public int b;
    public short c;
    public double d;
    public double e;
    public float f;
    public long g;
    public int h;
    public int i;

    public zzbe(String a, int b, short c, double d, double e, float f, long g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 7, b);
        ParcelWriter.writeInt(parcel, 3, c);
        ParcelWriter.writeDouble(parcel, 4, d);
        ParcelWriter.writeDouble(parcel, 5, e);
        ParcelWriter.writeFloat(parcel, 6, f);
        ParcelWriter.writeLong(parcel, 2, g);
        ParcelWriter.writeInt(parcel, 8, h);
        ParcelWriter.writeInt(parcel, 9, i);
        ParcelWriter.finish(parcel, start);
    }
}
