// Stand-in for the Play services location parcelable PlaceReport.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class PlaceReport extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceReport> CREATOR = new LocationParcelCreator(12);

    public int a;
    public String b;
    public String c;
    public String d;

    public PlaceReport(int a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeString(parcel, 2, b);
        ParcelWriter.writeString(parcel, 3, c);
        ParcelWriter.writeString(parcel, 4, d);
        ParcelWriter.finish(parcel, start);
    }
}
