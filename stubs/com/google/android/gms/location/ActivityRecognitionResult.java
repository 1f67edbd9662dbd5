// Stand-in for the Play services location parcelable ActivityRecognitionResult.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class ActivityRecognitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new LocationParcelCreator(27);

    public List<DetectedActivity> b;
    public long c;
    public long d;
    public int e;
    public Bundle f;

    /**
     * No checks here: fields stay unset, while the public class's constructors reject null or
     * empty activity lists.
     */
    public ActivityRecognitionResult() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeTypedList(parcel, 1, b);
        ParcelWriter.writeLong(parcel, 2, c);
        ParcelWriter.writeLong(parcel, 3, d);
        ParcelWriter.writeInt(parcel, 4, e);
        ParcelWriter.writeBundle(parcel, 5, f);
        ParcelWriter.finish(parcel, start);
    }
}
