/*
 * Runs the Android-facing roles of LocationResultRunnable under Robolectric, idling the main
 * looper by hand so posted work finishes before the asserts. Sessions are driven on the
 * measurement scheduler's executor and read back from the events the local measurement service
 * recorded. Billing setup, the proxy billing activity's result, interstitial dismissal, toolbar
 * menu callbacks and asset pack cleanup each build an instance with the collaborator that the
 * constructor's index and argument select. Billing and ads keep static caches and flags shared
 * across tests, so the tests that assert on them clear them first.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.InterstitialHolder;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;

import app.analytics.AppMeasurementContext;
import app.analytics.PersistedState;
import app.billing.BillingHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.x_2;
import com.google.android.gms.measurement.internal.LocalMeasurementService;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.play.core.assetpacks.s_2;
import com.google.android.play.core.assetpacks.y0_2;
import com.melrerex.code.MainActivity;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import loaders.LoadCallback;

import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toolbarsupport.ToolbarMenuListener;

/** LocationResultRunnable's sessions, billing, interstitial, menus, stale asset packs. */
@RunWith(RobolectricTestRunner.class)
public class LocationResultRunnableTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric holds posted main-looper tasks; idling runs everything queued so far, which the
     * billing and ad callbacks need before any assert.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists each event logged to the local measurement service as name=_sid, so a test can count
     * session starts and check their ids.
     */
    static List<String> sessionStarts(AppMeasurementContext ctx) {
        List<String> starts = new ArrayList<>();
        for (zzbd event : ((LocalMeasurementService) ctx.taskQueue.service).events) {
            starts.add(event.name + "=" + event.params.getLong("_sid"));
        }
        return starts;
    }

    @Test
    public void aStartAfterTheTimeoutStartsASessionAndOneWithinItDoesNot() throws Exception {
        AppMeasurementContext ctx = new AppMeasurementContext(app);
        LocationResultRunnable sessions = new LocationResultRunnable(0, ctx.eventLogger);
        PersistedState state = ctx.persistedState;
        // Milliseconds; the session id below is this value in whole seconds, 1_700_000_000_123 /
        // 1000 = 1_700_000_000.
        long start = 1_700_000_000_123L;
        // Running on the scheduler's executor and waiting on the future makes every write visible
        // to the asserts after it.
        ctx.scheduler.executor.submit(() -> {
            state.sessionStartPending.set(false);
            // Last activity lies one millisecond beyond the timeout before start, so the first
            // call opens a session.
            state.lastActivityTime.set(start - state.sessionTimeout.get() - 1);
            sessions.trackSessionStart(start, false);
            // A minute later is within the timeout: no event is logged, and only the last activity
            // time moves forward.
            sessions.trackSessionStart(start + 60_000L, false);
        }).get(5, TimeUnit.SECONDS);
        assertEquals(List.of("_s=1700000000"), sessionStarts(ctx));
        assertEquals(1_700_000_000L, state.sessionId.get());
        assertEquals(1_700_000_000L, ctx.appMeasurement.userProperties.get("_sid"));
        assertEquals(start + 60_000L, state.lastActivityTime.get());
        assertFalse(state.sessionStartPending.get());

        // Measurement turned off: the expired session is only marked pending.
        ctx.scheduler.executor.submit(() -> {
            ctx.appMeasurement.setEnabled(false, true);
            sessions.trackSessionStart(start + 2 * state.sessionTimeout.get(), false);
        }).get(5, TimeUnit.SECONDS);
        assertEquals(1, sessionStarts(ctx).size());
        assertTrue(state.sessionStartPending.get());
    }

    @Test
    public void billingSetupQueriesOwnedPurchasesAndProductsOnlyWhenOk() {
        c_2 client = BillingClient.newBuilder(app).setListener((result, purchases) -> { }).build();
        BillingHelper.billingClient = client;
        // Both caches are static and shared with other tests, so they are emptied to make the key
        // set assertion exact.
        c_2.owned.clear();
        BillingHelper.skuDetailsCache.clear();
        MainActivity.adsDisabled = false;
        // The instance built with 24 and the client serves as the setup listener that runs the
        // queries.
        client.startConnection(new LocationResultRunnable(24, client));
        // The owned purchase is in place before the looper runs, so the purchase query finds it
        // and ads end up disabled.
        c_2.putPurchase(client, "help_no_ads", 0);
        idle();
        assertEquals(Set.of("help_100", "help_no_ads"), BillingHelper.skuDetailsCache.keySet());
        assertTrue(MainActivity.adsDisabled);

        BillingHelper.skuDetailsCache.clear();
        MainActivity.adsDisabled = false;
        // Called directly with this other billing result, the listener runs no query and ads stay
        // enabled.
        new LocationResultRunnable(24, client).onBillingSetupFinished(x_2.g);
        idle();
        assertTrue(BillingHelper.skuDetailsCache.isEmpty());
        assertFalse(MainActivity.adsDisabled);
    }

    @Test
    public void billingActivityResultIsSentBackAndTheActivityFinishes() {
        List<Object> sent = new ArrayList<>();
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        // The receiver set here records the code and debug message of each result the activity
        // sends.
        activity.w = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                sent.add(code);
                sent.add(extras == null ? null : extras.getString("DEBUG_MESSAGE"));
            }
        };
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("DEBUG_MESSAGE", "offer seen");
        // A RESULT_OK (-1) result passes on the intent's RESPONSE_CODE 0 and its debug message,
        // then finishes the activity.
        new LocationResultRunnable(0, activity).onResult(new ActivityResult(-1, data));
        assertTrue(activity.isFinishing());

        // A canceled result (0) with no data is sent on as code 6 with no debug message.
        new LocationResultRunnable(0, activity).onResult(new ActivityResult(0, null));
        assertEquals(Arrays.asList(0, "offer seen", 6, null), sent);
    }

    @Test
    public void dismissedInterstitialIsDroppedAndTheNextLoaded() {
        InterstitialHolder holder = new InterstitialHolder();
        holder.loader = new InterstitialAdLoader(app);
        // The load listener, built with 26, stores each loaded ad in the holder, so idling after
        // loadAd fills holder.ad.
        holder.loader.setAdLoadListener(new LoadCallback(26, holder));
        holder.loader.loadAd(new AdRequestConfiguration.Builder("YOUR_YANDEX_INTERSTITIAL_UNIT_ID").build());
        idle();
        InterstitialAd shown = holder.ad;
        LocationResultRunnable events = new LocationResultRunnable(25, holder);
        // Dismissal drops the held ad at once; the next load is posted and lands only after
        // idling.
        events.onAdDismissed();
        assertNull(holder.ad);
        idle();
        assertNotNull(holder.ad);
        assertNotSame(shown, holder.ad);

        // With no loader left, dismissal still drops the ad and nothing new arrives.
        holder.loader = null;
        events.onAdDismissed();
        idle();
        assertNull(holder.ad);
    }

    @Test
    public void menuCallbacksReachTheToolbarsProvidersAndTheMenuViewsCallback() {
        List<String> calls = new ArrayList<>();
        // taken is what the menu provider answers for a click, so flipping it shows that the
        // answer is passed back.
        boolean[] taken = {false};
        Toolbar toolbar = new Toolbar(app);
        toolbar.menuHost.menuProviders.add(new FragmentMenuProvider(new FragmentMenuProvider.Manager() {
            @Override
            public void dispatchPrepareOptionsMenu() {
                calls.add("prepare");
            }

            @Override
            public boolean dispatchOptionsItemSelected() {
                calls.add("offer");
                return taken[0];
            }
        }));
        ActionMenuView menuView = new ActionMenuView(app);
        toolbar.menuView = menuView;
        LocationResultRunnable actionMenu = new LocationResultRunnable(1, menuView);
        // The menu view has no click listener yet, so nothing reaches calls and the click reports
        // false.
        assertFalse(actionMenu.onMenuItemClick(null));
        menuView.menuItemClickListener = new ToolbarMenuListener(toolbar);
        // Through the toolbar's listener, the click is offered to the toolbar's menu providers and
        // their answer comes back.
        assertFalse(actionMenu.onMenuItemClick(null));
        taken[0] = true;
        assertTrue(actionMenu.onMenuItemClick(null));
        // Built on the toolbar itself, the instance reports false for a click and offers nothing
        // to the providers.
        assertFalse(new LocationResultRunnable(0, toolbar).onMenuItemClick(null));

        menuView.menuCallback = new MenuCallback() {
            @Override
            public void onMenuModeChange(MenuModel menu) {
                calls.add("mode");
            }
        };
        // The menu view role passes mode changes to its menu callback.
        actionMenu.onMenuModeChange(null);
        LocationResultRunnable toolbarMenu = new LocationResultRunnable(0, toolbar);
        // No overflow popup exists yet, so this adds nothing; once one is showing, the same call
        // prepares the providers' options menu.
        toolbarMenu.onMenuModeChange(null);
        menuView.presenter = new ActionMenuPresenter();
        menuView.presenter.overflowPopup = new MenuPopup() {
            @Override
            public boolean isShowing() {
                return true;
            }

            @Override
            public void dismiss() {
            }
        };
        toolbarMenu.onMenuModeChange(null);
        assertEquals(List.of("offer", "offer", "mode", "prepare"), calls);
    }

    @Test
    public void packFoldersNotListedAndNotOfTheCurrentVersionAreDeleted() {
        y0_2 manager = new y0_2(app);
        File root = new File(app.getFilesDir(), "assetpacks");
        int current = manager.a();
        // Folders are named pack/version: a listed pack at another version, an unlisted one at the
        // current version and an unlisted one at another version.
        for (String pack : new String[] {"listed/" + (current + 3), "current/" + current, "stale/" + (current + 3)}) {
            assertTrue(new File(root, pack).mkdirs());
        }
        // Only the unlisted folder at another version is deleted; a listed pack is kept even at
        // another version.
        new LocationResultRunnable(0, new s_2(manager, root)).onSuccess(List.of("listed"));
        assertEquals(new TreeSet<>(List.of("current", "listed")), new TreeSet<>(List.of(root.list())));
    }
}
