// Stand-in for the Play services parcelable ClientIdentity.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Unlike Play services' ClientIdentity, which compares by its two values, this stub keeps Object's
 * equals and hashCode, so identities with equal fields still differ.
 */
public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int a = 0;
            String b = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1:
                        a = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        b = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ClientIdentity(a, b);
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };

    public int a;
    public String b;

    public ClientIdentity(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeString(parcel, 2, b);
        ParcelWriter.finish(parcel, start);
    }
}
