// Stand-in for the Play services location parcelable zzba.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.Collections;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzba extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzba> CREATOR = new LocationParcelCreator(7);
    public static final List m = Collections.emptyList();

    public LocationRequest a;
    public List<ClientIdentity> b;
    public String c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public boolean h;
    public boolean i;
    public String j;
    public long k;

    public zzba(LocationRequest a, List<ClientIdentity> b, String c, boolean d, boolean e, boolean f, String g, boolean h, boolean i, String j, long k) {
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
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeParcelable(parcel, 1, a, flags);
        ParcelWriter.writeTypedList(parcel, 5, b);
        ParcelWriter.writeString(parcel, 6, c);
        ParcelWriter.writeBoolean(parcel, 7, d);
        ParcelWriter.writeBoolean(parcel, 8, e);
        ParcelWriter.writeBoolean(parcel, 9, f);
        ParcelWriter.writeString(parcel, 10, g);
        ParcelWriter.writeBoolean(parcel, 11, h);
        ParcelWriter.writeBoolean(parcel, 12, i);
        ParcelWriter.writeString(parcel, 13, j);
        ParcelWriter.writeLong(parcel, 14, k);
        ParcelWriter.finish(parcel, start);
    }
}
