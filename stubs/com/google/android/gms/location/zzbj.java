// Stand-in for the Play services location parcelable zzbj.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzbj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbj> CREATOR = new LocationParcelCreator(17);

    public String a;
    public String b;
    public String c;

    public zzbj(String c, String a, String b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, a);
        ParcelWriter.writeString(parcel, 2, b);
        ParcelWriter.writeString(parcel, 5, c);
        ParcelWriter.finish(parcel, start);
    }
}
