/*
 * Checks the adapters that turn location-service answers into Task outcomes, the removal of a
 * location callback from the service's listener map, and the feature constants of
 * LocationServices. StatusResultCallback and RemoveCallback both complete a TaskCompletionSource
 * from a zzaa result. The tests pin how status codes map to success, ResolvableException or
 * StatusException, and what happens on a missing status or a second answer. The listener test
 * works on the shared FusedLocationService.instance map and clears it at the end.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.FusedLocationService;
import com.google.android.gms.internal.location.zzaa;

import common.ResolvableException;
import common.StatusException;

import internal.ListenerKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class LocationTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each case gets a fresh source, so every result completes its own task.
     */
    private static TaskCompletionSource complete(zzaa result) {
        TaskCompletionSource source = new TaskCompletionSource();
        new StatusResultCallback(source).onResult(result);
        return source;
    }

    @Test
    public void statusCompletesTheTask() {
        // Code 0 completes the task with TRUE.
        assertEquals(Boolean.TRUE, complete(new zzaa(new Status(0, null, null, null))).task.getResult());

        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Code 6 with a PendingIntent fails with ResolvableException, while code 13 without one
        // fails with a plain StatusException.
        Exception resolvable = complete(new zzaa(new Status(6, "resolve", resolution, null))).task.getException();
        assertTrue(resolvable instanceof ResolvableException);
        assertEquals(6, ((StatusException) resolvable).status.b);

        Exception failed = complete(new zzaa(new Status(13, "error", null, null))).task.getException();
        assertEquals(StatusException.class, failed.getClass());

        // A null status becomes a StatusException whose status carries 8 and a fixed message,
        // rather than a crash.
        Exception missing = complete(new zzaa(null)).task.getException();
        assertEquals(8, ((StatusException) missing).status.b);
        assertEquals("Got null status from location service", ((StatusException) missing).status.c);
    }

    @Test
    public void removeCallbackTakesCodesUpToZeroAsSuccessAndReleasesThroughItsRemover() throws Exception {
        boolean[] removed = new boolean[1];
        TaskCompletionSource source = new TaskCompletionSource();
        // The remover sets a flag, so the test can see that the release transaction reached it.
        RemoveCallback callback = new RemoveCallback(source, () -> removed[0] = true);
        // The service answers through the binder: transaction 1 carries the status, 2 releases.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(binder.ResultCallback.DESCRIPTOR);
        // 1 marks a non-null result ahead of the parcelable.
        data.writeInt(1);
        new zzaa(new Status(-1, null, null, null)).writeToParcel(data, 0);
        data.setDataPosition(0);
        // Code −1 completes the remove task successfully with a null result, while code 1 below
        // fails it.
        assertTrue(callback.transact(1, data, null, 0));
        assertTrue(source.task.isSuccessful());
        assertNull(source.task.getResult());
        Parcel release = Parcel.obtain();
        release.writeInterfaceToken(binder.ResultCallback.DESCRIPTOR);
        release.setDataPosition(0);
        // The release parcel holds only the token, and both transactions accept a null reply.
        assertTrue(callback.transact(2, release, null, 0));
        assertTrue(removed[0]);

        TaskCompletionSource failing = new TaskCompletionSource();
        new RemoveCallback(failing, () -> { }).onResult(new zzaa(new Status(1, null, null, null)));
        assertEquals(StatusException.class, failing.task.getException().getClass());
        // A second answer finds the task complete: the remove path ignores it, the status path throws.
        new RemoveCallback(failing, () -> { }).onResult(new zzaa(new Status(2, null, null, null)));
        // The task still holds the first failure, code 1.
        assertEquals(1, ((StatusException) failing.task.getException()).status.b);
        assertThrows(IllegalStateException.class,
                () -> new StatusResultCallback(failing).onResult(new zzaa(new Status(0, null, null, null))));
        // A null status makes the remove path throw NullPointerException, while the status path
        // reports it through the task.
        assertThrows(NullPointerException.class,
                () -> new RemoveCallback(new TaskCompletionSource(), () -> { }).onResult(new zzaa(null)));
    }

    @Test
    public void requestLocationUpdatesTakesTheCallbackOffTheServiceThroughItsKey() {
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(com.google.android.gms.location.LocationResult result) {
            }
        };
        LocationCallback other = new LocationCallback() {
            @Override
            public void onLocationResult(com.google.android.gms.location.LocationResult result) {
            }
        };
        FusedLocationService service = FusedLocationService.instance;
        ListenerKey key = new ListenerKey(callback, "LocationCallback");
        ListenerKey otherKey = new ListenerKey(other, "LocationCallback");
        // Two callbacks are put in the map under keys built from the callback and its type name,
        // so removing one can be checked against the other.
        service.listeners.put(key, callback);
        service.listeners.put(otherKey, other);
        LocationClient client = new LocationClient(context, LocationServices.API, null, null);

        // The removal is posted to the main looper, so the entry stays until the looper is idled.
        client.requestLocationUpdates(callback);
        assertTrue(service.listeners.containsKey(key));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.listeners.containsKey(key));
        // The other callback keeps its entry.
        assertSame(other, service.listeners.get(otherKey));

        // A null callback throws NullPointerException at once.
        assertThrows(NullPointerException.class, () -> client.requestLocationUpdates(null));
        // The singleton map is cleared so these entries do not leak into other tests.
        service.listeners.clear();
    }

    @Test
    public void contextFeatureIsTheThirdFeatureAndMatchesTheServiceFeatureByName() {
        // CONTEXT_FEATURE is the same object as index 2 of FEATURES, and Features compare by name,
        // so a new Feature with the same name is equal and one with a different name is not.
        assertSame(LocationServices.CONTEXT_FEATURE, LocationServices.FEATURES[2]);
        assertEquals(new Feature("support_context_feature_id"), LocationServices.CONTEXT_FEATURE);
        assertFalse(new Feature("get_current_location").equals(LocationServices.CONTEXT_FEATURE));
        assertEquals("LocationServices.API", LocationServices.API.a);
    }
}
