/*
 * Base class for binder services. The constructor registers the stub as the local interface for
 * its descriptor. Each incoming user call has its interface token checked against that descriptor
 * before the subclass's dispatchTransaction handles it.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The receiving side of a binder interface: checks the interface token, then dispatches the call. */
public abstract class RemoteStub extends Binder implements IInterface {
    public final String descriptor;
    public final int flags;

    public RemoteStub(String descriptor, int flags) {
        this.descriptor = descriptor;
        this.flags = flags;
        // Lets queryLocalInterface return this stub directly to callers in the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, which are left to Binder.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token differs from descriptor, so the call is
        // never dispatched.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply);
    }
}
