// Stand-in for the Play services location parcelable GeofencingRequest.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.location.zzbe;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class GeofencingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new LocationParcelCreator(13);

    public List<zzbe> a;
    public int b;
    public String c;
    public String d;

    public GeofencingRequest(int b, String c, String d, List<zzbe> a) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeTypedList(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.writeString(parcel, 3, c);
        ParcelWriter.writeString(parcel, 4, d);
        ParcelWriter.finish(parcel, start);
    }
}
