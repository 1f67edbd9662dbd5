// Stand-in for the Play services parcelable WakeLockEvent.
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class WakeLockEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WakeLockEvent> CREATOR = new LocationParcelCreator(0);

    public int a;
    public long b;
    public int c;
    public String d;
    public int e;
    public List<String> f;
    public String g;
    public long h;
    public int i;
    public String j;
    public String k;
    public float l;
    public long m;
    public String n;
    public boolean o;

    public WakeLockEvent(int a, long b, int c, String d, int e, List<String> f, String g, long h, int i, String j, String k, float l, long m, String n, boolean o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeLong(parcel, 2, b);
        ParcelWriter.writeInt(parcel, 11, c);
        ParcelWriter.writeString(parcel, 4, d);
        ParcelWriter.writeInt(parcel, 5, e);
        ParcelWriter.writeStringList(parcel, 6, f);
        ParcelWriter.writeString(parcel, 12, g);
        ParcelWriter.writeLong(parcel, 8, h);
        ParcelWriter.writeInt(parcel, 14, i);
        ParcelWriter.writeString(parcel, 10, j);
        ParcelWriter.writeString(parcel, 13, k);
        ParcelWriter.writeFloat(parcel, 15, l);
        ParcelWriter.writeLong(parcel, 16, m);
        ParcelWriter.writeString(parcel, 17, n);
        ParcelWriter.writeBoolean(parcel, 18, o);
        ParcelWriter.finish(parcel, start);
    }
}
