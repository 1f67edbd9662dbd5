// Stand-in for the Play services safe-parcelable base class.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/** Base of the Play services parcelables: no file descriptors in their contents. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
