// Stand-in for the Play services location parcelable zzbq.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzbq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbq> CREATOR = new LocationParcelCreator(22);

    public List<String> a;
    public PendingIntent b;
    public String c;

    public zzbq(List<String> a, PendingIntent b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeStringList(parcel, 1, a);
        ParcelWriter.writeParcelable(parcel, 2, b, flags);
        ParcelWriter.writeString(parcel, 3, c);
        ParcelWriter.finish(parcel, start);
    }
}
