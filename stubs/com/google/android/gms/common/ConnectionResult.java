// Stand-in for the Play services parcelable ConnectionResult.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

/**
 * Unlike Play services' ConnectionResult, which has getErrorCode and hasResolution, this stub only
 * holds and parcels four fields.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new LocationParcelCreator(1);

    public int b;
    public int c;
    public PendingIntent d;
    public String e;

    public ConnectionResult(int b, int c, PendingIntent d, String e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, b);
        ParcelWriter.writeInt(parcel, 2, c);
        ParcelWriter.writeParcelable(parcel, 3, d, flags);
        ParcelWriter.writeString(parcel, 4, e);
        ParcelWriter.finish(parcel, start);
    }
}
