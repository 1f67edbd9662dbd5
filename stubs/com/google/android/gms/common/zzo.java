// Stand-in for the Play services parcelable zzo.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzo> CREATOR = new LocationParcelCreator(3);

    public String a;
    public boolean b;
    public boolean c;
    public IBinder d;
    public boolean e;
    public boolean f;

    public zzo(String a, boolean b, boolean c, IBinder d, boolean e, boolean f) {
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
        ParcelWriter.writeString(parcel, 1, a);
        ParcelWriter.writeBoolean(parcel, 2, b);
        ParcelWriter.writeBoolean(parcel, 3, c);
        ParcelWriter.writeIBinder(parcel, 4, d);
        ParcelWriter.writeBoolean(parcel, 5, e);
        ParcelWriter.writeBoolean(parcel, 6, f);
        ParcelWriter.finish(parcel, start);
    }
}
