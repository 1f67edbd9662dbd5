package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {}

    /** Reads a parcelable written after a presence flag: 0 means none. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The flag int is read either way, so the parcel's position is right for the next read.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
