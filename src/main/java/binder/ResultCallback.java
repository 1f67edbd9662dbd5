/*
 * Receives binder transactions from the location service and turns them into calls on onResult or
 * release, which subclasses implement. Because dispatchTransaction is final, subclasses cannot
 * change how codes map to calls; unknown codes return false so the caller can treat them as
 * unhandled.
 */
package binder;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzaa;

import ipc.RemoteStub;

/** The service's answer to a location call: transaction 1 carries a status result, 2 releases the callback. */
public abstract class ResultCallback extends RemoteStub {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IFusedLocationProviderCallback";

    public ResultCallback() {
        super(DESCRIPTOR, 0);
    }

    public abstract void onResult(zzaa result);

    public abstract void release();

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // The result is null when the sender wrote a zero presence flag, so onResult must
                // accept null.
                onResult((zzaa) ParcelUtils.readParcelable(data, zzaa.CREATOR));
                return true;
            case 2:
                release();
                return true;
            default:
                return false;
        }
    }
}
