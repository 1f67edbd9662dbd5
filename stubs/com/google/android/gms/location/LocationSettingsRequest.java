// Stand-in for the Play services location parcelable LocationSettingsRequest.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationParcelCreator(18);

    public List<LocationRequest> a;
    public boolean b;
    public boolean c;
    public zzbj d;

    public LocationSettingsRequest(List<LocationRequest> a, boolean b, boolean c, zzbj d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeTypedList(parcel, 1, a);
        ParcelWriter.writeBoolean(parcel, 2, b);
        ParcelWriter.writeBoolean(parcel, 3, c);
        ParcelWriter.writeParcelable(parcel, 5, d, flags);
        ParcelWriter.finish(parcel, start);
    }
}
