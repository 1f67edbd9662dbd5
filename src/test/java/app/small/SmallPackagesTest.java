/*
 * Groups small tests, each on one standalone class: providers that build a new value on every
 * call, a back-callback cancel registration, a loader view model cleared through its store, parcel
 * timestamp reading, a settings flag, value-holder equality and null checks, and an identity
 * function. The tests share only the Robolectric application.
 */
package app.small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import androidx.appcompat.widget.c1_2;
import androidx.fragment.app.BackCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.content.Loader;

import app.cancellation.CallbackDispatcher;
import app.cancellation.CancelRegistration;
import app.events.ReadyResult;
import app.factories.BillingClientProvider;
import app.factories.ContextVersionProvider;
import app.factories.ProviderHolder;
import app.parcel.TimestampCreator;
import app.settings.UpdateSettings;
import app.util.IdentityFunction;
import app.view.profile.ProfileCache;
import app.viewmodel.ResettableViewModel;

import com.android.billingclient.api.a_2;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.tg;
import com.google.firebase.Timestamp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import profiles.Profile;

@RunWith(RobolectricTestRunner.class)
public class SmallPackagesTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adMobProvidersBuildANewValueFromTheirProvidersOnEachCall() {
        a_2 params = (a_2) ProviderHolder.instance.g();
        assertEquals(C8.a.k(), params.b);
        // A new provider instance gives a different object, so nothing is cached across providers.
        assertNotSame(params, new BillingClientProvider().g());

        VersionInfoParcel version = new VersionInfoParcel();
        // The built value holds exactly the application and the version parcel passed in through
        // the two wrapping providers.
        c1_2 adContext = (c1_2) new ContextVersionProvider(new ng(app), new tg(version)).g();
        assertSame(app, adContext.a);
        assertSame(version, adContext.b);
    }

    @Test
    public void cancelRemovesTheCallbackOnceAndCancelsItsGesture() {
        int[] calls = new int[2];
        BackCallback callback = new BackCallback() {
            @Override
            public void handleOnBackCancelled() {
                calls[0]++;
            }
        };
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        dispatcher.callbacks.add(callback);
        dispatcher.inProgressCallback = callback;
        CancelRegistration registration = new CancelRegistration(dispatcher, callback);
        callback.cancellables.add(registration);
        // Counts changes to the enabled callback; calls[0] counts cancelled gestures and calls[1]
        // counts enabled changes.
        callback.enabledChangedCallback = () -> calls[1]++;

        registration.cancel();
        // A second cancel does nothing: every count stays at 1 and nothing is removed twice.
        registration.cancel();
        assertTrue(dispatcher.callbacks.isEmpty());
        assertNull(dispatcher.inProgressCallback);
        assertTrue(callback.cancellables.isEmpty());
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void loaderViewModelComesFromItsFactoryAndClearsDestroyingItsLoaders() {
        ViewModelStore store = new ViewModelStore();
        // The model comes from its own FACTORY through a store. Its loader stack is filled by hand
        // as a values array plus a size.
        ResettableViewModel model = new ViewModelProvider(store, ResettableViewModel.FACTORY).get(ResettableViewModel.class);
        Loader<Object> loader = new Loader<>(RuntimeEnvironment.getApplication());
        loader.startLoading();
        model.stack.values[0] = loader;
        model.stack.size = 1;
        // Clearing the store clears the model, which resets each loader up to size and then
        // empties the stack.
        store.clear();
        assertEquals(0, model.stack.size);
        assertNull(model.stack.values[0]);
        assertTrue(loader.isReset());
        assertFalse(loader.isStarted());
    }

    @Test
    public void timestampIsReadAsSecondsThenNanoseconds() {
        Parcel parcel = Parcel.obtain();
        // The parcel is read in write order: a long for seconds, then an int for nanoseconds.
        // Swapping them would misread both.
        parcel.writeLong(1700000000L);
        parcel.writeInt(250);
        parcel.setDataPosition(0);
        TimestampCreator creator = new TimestampCreator();
        assertEquals(new Timestamp(1700000000L, 250), creator.createFromParcel(parcel));
        assertTrue(creator.newArray(2) instanceof Timestamp[]);
        parcel.recycle();
    }

    @Test
    public void assetOnlyFlagDefaultsToFalseAndKeepsAStoredValue() {
        UpdateSettings settings = new UpdateSettings();
        assertFalse(settings.isAssetOnlyUpdates());
        // Only a stored Boolean TRUE turns the flag on; the string "yes" is ignored and reads as
        // false.
        settings.values.put("assetOnlyUpdates", Boolean.TRUE);
        assertTrue(settings.isAssetOnlyUpdates());
        settings.values.put("assetOnlyUpdates", "yes");
        assertFalse(settings.isAssetOnlyUpdates());
    }

    @Test
    public void smallValueHoldersGiveTheirResults() throws Exception {
        JSONObject data = new JSONObject().put("code", "E21");
        ReadyResult ready = new ReadyResult("r1", data);
        assertEquals(new ReadyResult("r1", data), ready);
        assertEquals(new ReadyResult("r1", data).hashCode(), ready.hashCode());
        // A second JSONObject with the same content is not equal, because JSONObject keeps
        // Object's identity equals; equality here needs the same data instance.
        assertNotEquals(new ReadyResult("r1", new JSONObject().put("code", "E21")), ready);
        assertEquals("Ready(id=r1, data={\"code\":\"E21\"})", ready.toString());
        // A null id is rejected at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new ReadyResult(null, data));

        Profile profile = new Profile() {
        };
        ProfileCache cache = new ProfileCache(app, profile);
        assertSame(profile, cache.defaultProfile);
        assertThrows(NullPointerException.class, () -> new ProfileCache(app, null));

        Object value = new Object();
        assertSame(value, new IdentityFunction().invoke(value));
        // The identity function passes null through unchanged.
        assertNull(new IdentityFunction().invoke(null));
    }
}
