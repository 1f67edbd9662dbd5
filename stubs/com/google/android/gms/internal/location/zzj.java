// Stand-in for the Play services location parcelable zzj.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.zzs;
import java.util.Collections;
import java.util.List;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new LocationParcelCreator(10);
    public static final List e = Collections.emptyList();
    public static final zzs f = new zzs();

    public zzs a;
    public List<ClientIdentity> b;
    public String c;

    public zzj(zzs a, List<ClientIdentity> b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeParcelable(parcel, 1, a, flags);
        ParcelWriter.writeTypedList(parcel, 2, b);
        ParcelWriter.writeString(parcel, 3, c);
        ParcelWriter.finish(parcel, start);
    }
}
