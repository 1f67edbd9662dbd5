// Stand-in for the Play services location parcelable SleepSegmentRequest.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class SleepSegmentRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SleepSegmentRequest> CREATOR = new LocationParcelCreator(25);

    public List<zzbx> a;
    public int b;

    public SleepSegmentRequest(List<zzbx> a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeTypedList(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.finish(parcel, start);
    }
}
