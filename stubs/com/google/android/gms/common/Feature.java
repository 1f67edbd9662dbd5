// Stand-in for the Play services Feature (a named service API feature and its version).
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import location.parcel.LocationParcelCreator;
import parcel.ParcelWriter;

/**
 * Stand-in for the Play services Feature: a named API feature a service offers, with an old int
 * version (b) and a long version (c; -1 when unset).
 */
public final class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new LocationParcelCreator(2);

    public String a;
    public int b;
    public long c;

    public Feature(String a) {
        this(0, -1L, a);
    }

    public Feature(int b, long c, String a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public long getVersion() {
        return c == -1L ? b : c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Feature && a != null && a.equals(((Feature) other).a)
                && getVersion() == ((Feature) other).getVersion();
    }

    @Override
    public int hashCode() {
        return (a == null ? 0 : a.hashCode()) * 31 + (int) getVersion();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, a);
        ParcelWriter.writeInt(parcel, 2, b);
        ParcelWriter.writeLong(parcel, 3, c);
        ParcelWriter.finish(parcel, start);
    }
}
