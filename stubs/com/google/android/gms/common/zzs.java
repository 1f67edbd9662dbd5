// Stand-in for the Play services parcelable zzs.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new LocationParcelCreator(5);

    public String a;
    public IBinder b;
    public boolean c;
    public boolean d;

    public zzs(String a, IBinder b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, a);
        ParcelWriter.writeIBinder(parcel, 2, b);
        ParcelWriter.writeBoolean(parcel, 3, c);
        ParcelWriter.writeBoolean(parcel, 4, d);
        ParcelWriter.finish(parcel, start);
    }
}
