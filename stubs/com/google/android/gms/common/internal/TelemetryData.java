// Stand-in for Play services: the telemetry a client logs (an API status and the methods it called).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services, which lists MethodInvocation parcelables, this stub keeps strings, written
 * without safe-parcel field headers.
 */
public final class TelemetryData implements Parcelable {
    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel in) {
            int status = in.readInt();
            return new TelemetryData(status, in.createStringArrayList());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };

    public final int a;
    public final List<String> b;

    public TelemetryData(int a, List<String> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b == null ? null : new ArrayList<>(b));
    }
}
