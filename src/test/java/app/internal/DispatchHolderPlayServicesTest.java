package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import appset.AppSetCallback;
import appset.AppSetClient;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zzk;

import java.util.ArrayList;
import java.util.List;

import location.LocationClient;
import location.LocationServices;

import locationimpl.LocationClientImpl;
import locationimpl.ServiceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskCompletionSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

/** DispatchHolder.execute as the remote call of the telemetry, AppSet and location clients. */
@RunWith(RobolectricTestRunner.class)
public class DispatchHolderPlayServicesTest {
    /** A Play services service on this side of the binder: records each call and answers through answer. */
    abstract static class Service extends Binder {
        /**
         * Each call is kept as "code/flags", so a test can check both the transaction code and
         * whether the call was one-way.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            calls.add(code + "/" + flags);
            answer(code, data, reply);
            // Returning true marks the code as handled; false would make transact report the call
            // as not understood.
            return true;
        }

        abstract void answer(int code, Parcel data, Parcel reply) throws RemoteException;
    }

    @Test
    public void telemetryIsSentOneWayAndCompletesAtOnce() {
        List<TelemetryData> received = new ArrayList<>();
        Service service = new Service() {
            @Override
            void answer(int code, Parcel data, Parcel reply) {
                // enforceInterface throws when the token differs, so a proxy writing another
                // descriptor fails the test here.
                data.enforceInterface(TelemetryServiceProxy.DESCRIPTOR);
                // A nonzero int marks a present parcelable and 0 a null one; nothing is recorded
                // for a null.
                if (data.readInt() != 0) {
                    received.add(TelemetryData.CREATOR.createFromParcel(data));
                }
            }
        };
        TaskCompletionSource sink = new TaskCompletionSource();
        new DispatchHolder(16, new TelemetryData(7, List.of("getLastLocation"))).execute(new TelemetryClient(service), sink);
        // Exactly one call, code 1, with FLAG_ONEWAY: the sender does not wait for a reply.
        assertEquals(List.of("1/" + IBinder.FLAG_ONEWAY), service.calls);
        assertEquals(7, received.get(0).a);
        assertEquals(List.of("getLastLocation"), received.get(0).b);
        // With no reply to wait for, the task completes while sending, with a null result.
        assertTrue(sink.task.isComplete());
        assertNull(sink.task.getResult());
    }

    /** An AppSet service that answers on the callback binder with status, then the id when status is 0. */
    static Service appSetService(int status, String id) {
        return new Service() {
            @Override
            void answer(int code, Parcel data, Parcel reply) throws RemoteException {
                data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
                // The request must hold a present parcelable (marker 1) ahead of the callback
                // binder, or the reads below go out of step.
                assertEquals(1, data.readInt());
                zza.CREATOR.createFromParcel(data);
                IBinder callback = data.readStrongBinder();
                // The service's own reply carries no result; the answer comes only through the
                // callback.
                reply.writeNoException();
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken(AppSetCallback.DESCRIPTOR);
                answer.writeInt(status);
                // The id is written even when status is nonzero; for status 8 below it is null.
                answer.writeString(id);
                // The callback is a binder in this process, so its answer arrives before execute
                // returns and the sink is already complete.
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
                answer.recycle();
            }
        };
    }

    @Test
    public void appSetIdIsAskedAndHandedOnThroughTheCallback() {
        TaskCompletionSource sink = new TaskCompletionSource();
        Service service = appSetService(0, "3f2c-app-set");
        new DispatchHolder(17, null).execute(new AppSetClient(service), sink);
        // "1/0" is a two-way call, unlike the one-way telemetry call.
        assertEquals(List.of("1/0"), service.calls);
        assertEquals("3f2c-app-set", sink.task.getResult());

        TaskCompletionSource refused = new TaskCompletionSource();
        // A nonzero status completes the task without success instead of leaving it pending.
        new DispatchHolder(17, null).execute(new AppSetClient(appSetService(8, null)), refused);
        assertTrue(refused.task.isComplete());
        assertFalse(refused.task.isSuccessful());
    }

    /** A location service that tells the code and tag it was asked with and answers with a location. */
    static Service locationService(List<String> asked) {
        return new Service() {
            @Override
            void answer(int code, Parcel data, Parcel reply) {
                data.enforceInterface(ServiceConnector.DESCRIPTOR);
                // Only code 80 carries a tag string after the token; other codes are recorded by
                // number alone.
                asked.add(code == 80 ? "80:" + data.readString() : String.valueOf(code));
                Location location = new Location("fused");
                location.setLatitude(55.75);
                location.setLongitude(37.62);
                reply.writeNoException();
                // The 1 marks the Location as present before it is written.
                reply.writeInt(1);
                location.writeToParcel(reply, 0);
            }
        };
    }

    @Test
    public void lastLocationUsesTheTaggedCallOnlyWhenTheServiceHasTheFeature() {
        // "weather" is the attribution tag that the tagged call 80 is expected to send.
        Context context = RuntimeEnvironment.getApplication().createAttributionContext("weather");
        LocationClient api = new LocationClient(context, LocationServices.API, null, null);
        List<String> asked = new ArrayList<>();

        TaskCompletionSource sink = new TaskCompletionSource();
        // This service advertises CONTEXT_FEATURE, so the tagged call is chosen.
        zzk withFeature = new zzk(new Feature[] {LocationServices.CONTEXT_FEATURE});
        new DispatchHolder(0, api).execute(new LocationClientImpl(locationService(asked), withFeature), sink);
        assertEquals(55.75, ((Location) sink.task.getResult()).getLatitude(), 0.0);

        TaskCompletionSource old = new TaskCompletionSource();
        // With no feature list the client falls back to the untagged call 7.
        new DispatchHolder(0, api).execute(new LocationClientImpl(locationService(asked), null), old);
        assertEquals(37.62, ((Location) old.task.getResult()).getLongitude(), 0.0);
        // Both services append to the same list, so the order shows tagged first, then untagged.
        assertEquals(List.of("80:weather", "7"), asked);
    }
}
