package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The calling side of a binder interface: writes the interface token and makes the call on remote. */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The service checks this token first, so it must be written before any argument.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes the call and returns the reply, rethrowing an exception the service wrote into it. */
    public Parcel transactAndReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that waits for the reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // A failed call's reply is recycled here; a returned reply the caller must recycle.
            reply.recycle();
            throw e;
        } finally {
            // Recycled in every case, so callers must not use data after this call.
            data.recycle();
        }
    }
}
