// Stand-in for the Play services location parcelable zzbc.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzbc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbc> CREATOR = new LocationParcelCreator(8);

    public int a;
    public zzba b;
    public IBinder c;
    public PendingIntent d;
    public IBinder e;
    public IBinder f;

    public zzbc(int a, zzba b, IBinder c, PendingIntent d, IBinder e, IBinder f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeParcelable(parcel, 2, b, flags);
        ParcelWriter.writeIBinder(parcel, 3, c);
        ParcelWriter.writeParcelable(parcel, 4, d, flags);
        ParcelWriter.writeIBinder(parcel, 5, e);
        ParcelWriter.writeIBinder(parcel, 6, f);
        ParcelWriter.finish(parcel, start);
    }
}
