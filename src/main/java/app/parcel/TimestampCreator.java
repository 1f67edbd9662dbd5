/*
 * Parcelable creator that rebuilds a Firebase Timestamp from a parcel. It reads a long for seconds
 * and then an int for nanoseconds, so the writer must use the same order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

import util.Checks;

public final class TimestampCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        Checks.checkNotNullParameter(source, "source");
        return new Timestamp(source.readLong(), source.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Timestamp[size];
    }
}
