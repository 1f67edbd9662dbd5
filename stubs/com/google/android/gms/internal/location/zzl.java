// Stand-in for the Play services location parcelable zzl.
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new LocationParcelCreator(11);

    public int a;
    public zzj b;
    public IBinder c;
    public IBinder d;

    public zzl(int a, zzj b, IBinder c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeParcelable(parcel, 2, b, flags);
        ParcelWriter.writeIBinder(parcel, 3, c);
        ParcelWriter.writeIBinder(parcel, 4, d);
        ParcelWriter.finish(parcel, start);
    }
}
