// Stand-in for the Play services parcelable Status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Unlike Play services' Status, which offers getStatusCode, isSuccess and
 * startResolutionForResult, this stub only holds its four fields and copies them to and from a
 * parcel.
 */
public final class Status extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int b = 0;
            String c = null;
            PendingIntent d = null;
            ConnectionResult e = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1:
                        b = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        c = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        d = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        e = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Status(b, c, d, e);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public int b;
    public String c;
    public PendingIntent d;
    public ConnectionResult e;

    public Status(int b, String c, PendingIntent d, ConnectionResult e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, b);
        ParcelWriter.writeString(parcel, 2, c);
        ParcelWriter.writeParcelable(parcel, 3, d, flags);
        ParcelWriter.writeParcelable(parcel, 4, e, flags);
        ParcelWriter.finish(parcel, start);
    }
}
