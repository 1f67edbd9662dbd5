// Stand-in for the Play services location parcelable LocationSettingsResult.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class LocationSettingsResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationParcelCreator(19);

    public Status a;
    public LocationSettingsStates b;

    public LocationSettingsResult(Status a, LocationSettingsStates b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeParcelable(parcel, 1, a, flags);
        ParcelWriter.writeParcelable(parcel, 2, b, flags);
        ParcelWriter.finish(parcel, start);
    }
}
