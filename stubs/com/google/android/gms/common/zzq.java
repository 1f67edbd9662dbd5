// Stand-in for the Play services parcelable zzq.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new LocationParcelCreator(4);

    public int a;
    public int b;
    public String c;
    public boolean d;

    public zzq(int a, int b, String c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 3, a);
        ParcelWriter.writeInt(parcel, 4, b);
        ParcelWriter.writeString(parcel, 2, c);
        ParcelWriter.writeBoolean(parcel, 1, d);
        ParcelWriter.finish(parcel, start);
    }
}
