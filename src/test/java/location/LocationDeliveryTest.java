/*
 * Sends parcels straight into ListenerCallbackStub.transact, as the location service would, and
 * checks what reaches a LocationCallback. The stub does not call the callback itself: it posts a
 * task to the ListenerHolder's executor, here queued::add, so nothing arrives until the test runs
 * the queued tasks. Code 1 carries a LocationResult and code 2 a LocationAvailability, each
 * written as a presence flag followed by the parcelable.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ListenerCallbackStub;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import internal.ListenerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service's location callback binder hands results and availability to the app's LocationCallback. */
@RunWith(RobolectricTestRunner.class)
public class LocationDeliveryTest {
    final List<Runnable> queued = new ArrayList<>();
    final List<Object> seen = new ArrayList<>();
    final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // Only the first location's latitude is recorded, so results and availability can be
            // told apart in one list.
            seen.add(result.b.get(0).getLatitude());
        }

        @Override
        public void onLocationAvailability(LocationAvailability availability) {
            // A null availability is recorded as none, otherwise the value the test set on it.
            seen.add(availability == null ? "none" : availability.e);
        }
    };
    final ListenerHolder holder = new ListenerHolder(queued::add, callback);
    final ListenerCallbackStub stub = new ListenerCallbackStub(holder);

    /**
     * Writes the interface token, then 1 and the parcelable, or just 0 for null, and rewinds to
     * position 0 so the stub reads from the start.
     */
    boolean send(int code, android.os.Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(ListenerCallbackStub.DESCRIPTOR);
        data.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(data, 0);
        }
        data.setDataPosition(0);
        // The reply parcel is a fresh one that the test never reads.
        boolean handled = stub.transact(code, data, Parcel.obtain(), 0);
        data.recycle();
        return handled;
    }

    @Test
    public void resultAndAvailabilityReachTheCallbackOnTheHoldersExecutor() throws RemoteException {
        Location location = new Location("fused");
        location.setLatitude(59.93);
        LocationAvailability availability = new LocationAvailability();
        availability.e = 1000;
        assertTrue(send(1, new LocationResult(Collections.singletonList(location))));
        assertTrue(send(2, availability));
        assertTrue(seen.isEmpty());
        for (Runnable task : queued) {
            task.run();
        }
        assertEquals(List.of(59.93, 1000), seen);

        // Unknown code 3 returns false and queues nothing more.
        assertFalse(send(3, availability));
        assertEquals(2, queued.size());
    }

    @Test
    public void aMissingAvailabilityIsHandedOnAndARemovedListenerGetsNothing() throws RemoteException {
        send(2, null);
        queued.get(0).run();
        assertEquals(List.of("none"), seen);

        send(2, new LocationAvailability());
        // The listener is cleared after the task was queued but before it runs, so the run finds
        // no listener and nothing is recorded.
        holder.listener = null;
        queued.get(1).run();
        assertEquals(1, seen.size());
    }
}
