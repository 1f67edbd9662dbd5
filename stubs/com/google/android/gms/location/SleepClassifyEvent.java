// Stand-in for the Play services location parcelable SleepClassifyEvent.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class SleepClassifyEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SleepClassifyEvent> CREATOR = new LocationParcelCreator(23);

    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public int i;

    public SleepClassifyEvent(int a, int b, int c, int d, int e, int f, int g, int i, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.h = h;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.writeInt(parcel, 3, c);
        ParcelWriter.writeInt(parcel, 4, d);
        ParcelWriter.writeInt(parcel, 5, e);
        ParcelWriter.writeInt(parcel, 6, f);
        ParcelWriter.writeInt(parcel, 7, g);
        ParcelWriter.writeBoolean(parcel, 8, h);
        ParcelWriter.writeInt(parcel, 9, i);
        ParcelWriter.finish(parcel, start);
    }
}
