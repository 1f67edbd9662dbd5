/*
 * Turns incoming binder transactions for a location callback into tasks run on a listener holder's
 * executor. Subclasses pass a descriptor and flags to RemoteStub. For each transaction,
 * dispatchTransaction reads the parcelled payload and wraps it in a notifier. It then submits a
 * task built from the holder and that notifier to holder.executor.
 */
package location;

import binder.ListenerCallbackStub;
import binder.ParcelUtils;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import internal.ListenerHolder;

import ipc.RemoteStub;

import app.menu.ResultHolder;
import app.wrapper.LocationResultRunnable;

public abstract class LocationCallbackStub extends RemoteStub implements ILocationCallback {

    public static final int DEFAULT_FLAGS = 0;

    public LocationCallbackStub(String descriptor, int flags) {
        super(descriptor,flags);
    }

    /**
     * Transaction 1 delivers a location result, transaction 2 a location availability;
     * both are handed to the listener holder's executor.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply){
        if (code != 1) {
            if (code != 2) {
                // Any code other than 1 or 2 returns false and leaves the data parcel unread.
                return false;
            } else {
                LocationAvailability availability = (LocationAvailability) ParcelUtils.readParcelable(data, LocationAvailability.CREATOR);
                // This cast throws ClassCastException unless the runtime object is a
                // ListenerCallbackStub, so only such instances can handle these transactions.
                ListenerCallbackStub stub = (ListenerCallbackStub) this;
                ResultHolder notifier = new ResultHolder(15, availability, 0);
                ListenerHolder holder = stub.listenerHolder;
                androidx.appcompat.widget.h_2 task = new androidx.appcompat.widget.h_2(holder, notifier, 22);
                holder.executor.execute(task);
            }
        } else {

            LocationResult locationResult = (LocationResult) ParcelUtils.readParcelable(data, LocationResult.CREATOR);
            ListenerCallbackStub stub = (ListenerCallbackStub) this;
            // Results are wrapped in a LocationResultRunnable and availability in a ResultHolder,
            // but both branches end in the same task type, with the same holder and the same final
            // argument.
            LocationResultRunnable notifier = new LocationResultRunnable(locationResult);
            ListenerHolder holder = stub.listenerHolder;
            androidx.appcompat.widget.h_2 task = new androidx.appcompat.widget.h_2(holder, notifier, 22);
            holder.executor.execute(task);
        }
        // Both handled codes return true as soon as the task is handed to the executor; the method
        // does not wait for the task to run.
        return true;
    }

}
