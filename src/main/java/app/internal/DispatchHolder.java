/*
 * Lets one class play many unrelated roles, chosen by the integer kind: it implements callbacks
 * for menus, content-provider queries, view commands, URL pings, async results, remote binder
 * tasks, button state, tabs, and banner and rewarded ad events. Most methods cast the shared
 * payload field to the object their role needs. Constructors set kind and fill payload, either
 * from an argument or by building a collection, a main-looper handler or a provider client. A
 * method must only be called on an instance built for the matching kind, because a payload of
 * another runtime type fails the cast with ClassCastException.
 */
package app.internal;

import accessibility.ViewCommand;

import adsconfig.AdsConfig;

import adsruntime.AdsServices;

import adsutil.AdsLog;
import adsutil.PingThread;
import adsutil.UrlPinger;

import ads.BannerController;
import ads.RewardedHolder;

import common.GoogleApi;

import app.analytics.AnalyticsSession;
import app.analytics.AppMeasurementContext;
import app.analytics.MeasurementHub;
import app.analytics.ServiceLogger;

import menu.MenuCallback;
import menu.MenuModel;
import app.menu.TaskRunnable;

import app.pager.PagerView;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcels;
import appset.AppSetServiceProxy;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.MenuOwner;
import androidx.appcompat.widget.TripleHolder;
import androidx.viewpager2.widget.PagerAccessibility;
import androidx.viewpager2.widget.PagerLayout;

import util.Checks;

import client.ApiClient;
import client.BaseClient;


import androidx.collection.ArrayMap;

import common.ArrayUtils;

import compat.HandlerApi28;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.internal.ads.AsyncCallback;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.EventReporter;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.measurement.ConfigQuery;
import com.google.android.gms.internal.play_billing.BillingHolder;
import com.google.android.material.button.ButtonStateListener;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.melrerex.code.MainActivity;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import input.commit.ContentInfoWrapper;

import binder.ParcelUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import location.LocationClient;
import location.LocationServices;

import locationimpl.LocationClientImpl;
import locationimpl.LocationEngine;
import locationimpl.ServiceConnector;

import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import parcelcodec.TelemetryParcels;

import provider.ProviderQuery;

import remote.RemoteTask;

import reporting.CsiReports;

import signals.SdkCore;
import signals.SignalGenerator;

import tabs.TabEntry;
import tabs.TabListener;

import tasks.ResultSink;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

import text.Strings;

import ui.GestureHost;

public class DispatchHolder implements MenuCallback, ProviderQuery, ViewCommand, UrlPinger, AsyncCallback, RemoteTask,
        ButtonStateListener, BannerAdEventListener, RewardedAdEventListener, TabListener {
    /**
     * Volatile, so a holder written here on one thread is visible to readers on other threads;
     * nothing in this class assigns it.
     */
    public static volatile DispatchHolder instance;
    /**
     * Selects the role. Constructors set it, and the switches in add, execute, onResult, queryMap
     * and logEvent branch on it, sending any value they don't list to their default branch.
     */
    public int kind;
    /**
     * Role-specific object whose runtime type must match the cast made by whichever method is
     * called for this kind.
     */
    public Object payload;

    /**
     * Builds the payload from kind alone: 8 gives a HashMap, 10 an asynchronous main-looper
     * Handler, 12 an explicit null, 14 leaves payload unset, 27 an ArrayList, and any other value
     * a HashSet. For example, kind 27 then pairs with add and removeEntry, which both lock on that
     * list.
     */
    public DispatchHolder(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 10) {
                if (kind != 12) {
                    if (kind != 14) {
                        if (kind != 27) {
                            payload = new HashSet<>();
                            return;
                        }
                        payload = new ArrayList<>();
                        return;
                    }
                    // Kind 14 receives its value later through onResult, which queryMap then
                    // returns.
                    return;
                }
                payload = null;
                return;
            }
            // Asynchronous handler on the main looper
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            // API 28 and above offer an async factory through the compat helper. Older releases
            // reach the three-argument Handler constructor by reflection, passing TRUE as the
            // async flag.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = HandlerApi28.createAsync(mainLooper);
            } else {
                try {
                    handler = Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                            .newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // When reflection is unavailable, an ordinary synchronous handler is used
                    // instead of failing construction.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // A failure thrown inside the constructor itself is unwrapped, so callers see
                    // the original RuntimeException or Error; a checked cause is wrapped in
                    // RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            payload = handler;
            return;
        }
        payload = new HashMap<>();
    }

    /**
     * Appends to the list payload. Kind 27 synchronizes on the list so it can be shared with
     * removeEntry across threads, while other kinds append without a lock and need an ArrayList
     * payload.
     */
    public final void add(Object object) {
        switch (kind) {
            case 27:
                synchronized ((List) payload) {
                    ((List) payload).add(object);
                }
                return;
            default:
                ((ArrayList) payload).add(object);
                return;
        }
    }

    @Override
    public final void execute(ApiClient client, Object result) {
        try {
            switch (kind) {
                case 16:
                    {
                        // Kind 16 sends the TelemetryData payload one-way on transaction code 1: a
                        // leading int of 0 marks null, and 1 precedes the written data.
                        BaseClient telemetryClient = (TelemetryClient) client;
                        ResultSink resultSink = (ResultSink) result;
                        BaseProxy proxy = (TelemetryServiceProxy) telemetryClient.service();
                        Parcelable telemetryData = (TelemetryData) payload;
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(proxy.descriptor);
                        int flags = TelemetryParcels.flags;
                        if (telemetryData == null) {
                            parcel.writeInt(0);
                        } else {
                            parcel.writeInt(1);
                            telemetryData.writeToParcel(parcel, 0);
                        }
                        try {
                            // FLAG_ONEWAY returns without waiting for the remote side, which is
                            // why the reply parcel is null and the sink is completed with null
                            // right after sending.
                            proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                        } finally {
                            // The request parcel is recycled even when transact throws.
                            parcel.recycle();
                        }
                        resultSink.setResult(null);
                        return;
                    }
                case 17:
                    {
                        BaseClient appSetClient = (AppSetClient) client;
                        ResultSink resultSink = (ResultSink) result;
                        AppSetServiceProxy proxy = (AppSetServiceProxy) appSetClient.service();
                        // Kind 17 writes a 1 marker and an empty request, then a binder callback
                        // wrapping the sink. The app-set result therefore reaches the sink through
                        // that callback, not through this method.
                        zza request = new zza(null, null);
                        AppSetCallback callback = new AppSetCallback(resultSink);
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                        int flags = AppSetParcels.flags;
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(callback);
                        Parcel reply = Parcel.obtain();
                        try {
                            proxy.remote.transact(1, parcel, reply, 0);
                            // readException rethrows any exception the service recorded in the
                            // reply, so a remote failure surfaces here before the parcels are
                            // recycled.
                            reply.readException();
                        } finally {
                            parcel.recycle();
                            reply.recycle();
                        }
                        return;
                    }
                default:
                    {
                        // The remaining kinds fetch a location. The payload supplies the tag, and
                        // the feature list from the connection chooses which transaction is used.
                        GoogleApi serviceApi = (LocationClient) payload;
                        LocationClientImpl locationClient = (LocationClientImpl) client;
                        ResultSink resultSink = (ResultSink) result;
                        serviceApi.getClass();
                        zzk connectionInfo = locationClient.connectionInfo;
                        // A null connectionInfo counts as lacking the feature, so the older call
                        // is used.
                        boolean supported = ArrayUtils.contains(connectionInfo != null ? connectionInfo.c : null,
                                LocationServices.CONTEXT_FEATURE);
                        LocationEngine engine = locationClient.engine;
                        Location location;
                        // With the feature, code 80 is sent carrying the tag. Without it, code 7
                        // is sent with an empty request. Both replies are decoded as a Location
                        // and passed to the sink.
                        if (supported) {
                            ServiceConnector connector = engine.connector;
                            connector.connection.checkConnected();
                            BaseProxy proxy = connector.service();
                            Parcel parcel = proxy.obtainData();
                            parcel.writeString(serviceApi.tag);
                            Parcel reply = proxy.transactAndReply(parcel, 80);
                            location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
                            reply.recycle();
                        } else {
                            ServiceConnector connector = engine.connector;
                            connector.connection.checkConnected();
                            BaseProxy proxy = connector.service();
                            Parcel reply = proxy.transactAndReply(proxy.obtainData(), 7);
                            location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
                            reply.recycle();
                        }
                        resultSink.setResult(location);
                        return;
                    }
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as RemoteException escape a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 14:
                payload = value;
                return;
            default:
                {
                    SdkCore sdkCore = (SdkCore) value;
                    AdsLog.info("Initialized webview successfully for SDKCore.");
                    Flag flag = Flags.SIGNAL_RETRY_ENABLED;
                    // The flag value is unboxed directly, so the lookup must return a non-null
                    // Boolean.
                    if ((Boolean) AdsConfig.INSTANCE.flags.get(flag)) {
                        EventReporter reporter = ((SignalGenerator) payload).reporter;
                        Pair pair = new Pair<>("se", "query_g");
                        Pair pair1 = new Pair<>("ad_format", "BANNER");
                        Pair pair2 = new Pair<>("rtype", Integer.toString(6));
                        Pair pair3 = new Pair<>("scar", "true");
                        SignalGenerator generator = (SignalGenerator) payload;
                        CsiReports.report(reporter, "sgs", pair, pair1, pair2, pair3,
                                new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get())));
                        ((SignalGenerator) payload).initialized.set(true);
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean perform(View view) {
        PagerLayout pageContainer = (PagerLayout) view;
        PagerAccessibility pagerAccessibility = (PagerAccessibility) payload;
        int item = pageContainer.getCurrentItem() - 1;
        PagerLayout pager = pagerAccessibility.pager;
        if (pager.userInputEnabled) {
            pager.setCurrentItem(item, true);
        }
        return true;
    }

    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) payload;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) payload;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        Strings.handle(((MenuOwner) payload).target);
        return false;
    }

    /**
     * Returns a read-only view, not a copy. Later changes to the set show through it, and the lock
     * only guards creation of the view.
     */
    public final Set snapshotSet() {
        synchronized ((Set) payload) {
            return Collections.unmodifiableSet((Set) payload);
        }
    }

    /**
     * Removes the first equal map from the list, holding the same lock that add takes for kind 27.
     */
    public final void removeEntry(Map map) {
        synchronized ((List) payload) {
            ((List) payload).remove(map);
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        // Keeps the pager in step with the tab bar by jumping to the selected tab's position.
        PagerView pagerLayout = (PagerView) payload;
        pagerLayout.setCurrentItem(tab.position);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        // After a rewarded ad closes, its listener is detached and the reference dropped, so the
        // old ad sends no further events. load() then requests the next ad, and a fixed message is
        // printed.
        RewardedHolder rewardedAds = (RewardedHolder) payload;
        RewardedAd rewardedAd = rewardedAds.ad;
        if (rewardedAd != null) {
            rewardedAd.setAdEventListener(null);
            rewardedAds.ad = null;
        }
        ((RewardedHolder) this.payload).load();
        Object obj = "\u041e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u0437\u0430\u043a\u0440\u044b\u0442\u043e";
        System.out.println(obj);
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        // Performs the same teardown and reload as dismissal, so an ad that failed to show is not
        // kept or reused.
        RewardedHolder rewardedAds = (RewardedHolder) payload;
        RewardedAd rewardedAd = rewardedAds.ad;
        if (rewardedAd != null) {
            rewardedAd.setAdEventListener(null);
            rewardedAds.ad = null;
        }
        ((RewardedHolder) this.payload).load();
    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {
        // Prints a fixed prefix followed by the impression's raw data; a null impression prints
        // nothing.
        if (impressionData != null) {
            StringBuilder obj = new StringBuilder();
            obj.append("\u0417\u0430\u0444\u0438\u043a\u0441\u0438\u0440\u043e\u0432\u0430\u043d \u043f\u043e\u043a\u0430\u0437 ");
            obj.append(impressionData.getRawData());
            System.out.println(obj.toString());
        }
    }

    @Override
    public final void onAdLoaded() {
        // When ads are removed, a banner that loads anyway is destroyed at once.
        if (MainActivity.adsDisabled) {
            // The view is read once into a local, so the null check and destroy act on the same
            // object even if the shared field changes.
            final BannerAdView bannerAdView = BannerController.bannerView;
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
        }
    }

    @Override
    public final void onAdShown() {
        // Only prints a fixed message when the rewarded ad starts showing.
        Object obj = "\u041d\u0430\u0447\u0430\u043b\u043e \u043f\u043e\u043a\u0430\u0437\u0430 \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u044f";
        System.out.println(obj);
    }

    @Override
    public final void onImpression(ImpressionData impressionData) {
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onReturnedToApplication() {
    }

    @Override
    public final void onRewarded(Reward reward) {
        // Prints a fixed prefix, then amount and type separated by a space; for example, amount 10
        // and type coins end the line with "10 coins".
        StringBuilder obj = new StringBuilder();
        obj.append("\u0417\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b ");
        obj.append(reward.getAmount());
        obj.append(" ");
        obj.append(reward.getType());
        System.out.println(obj.toString());
    }

    @Override
    public final boolean ping(String url) {
        // Starts a new thread for each URL and returns true immediately, before the request has
        // run, so the result says nothing about whether the ping succeeded.
        PingThread pingThread = new PingThread(url);
        pingThread.start();
        return true;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdsServices.INSTANCE.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        CsiReports.report(((SignalGenerator) payload).reporter, "sgf", new Pair<>("sgf_reason", th.getMessage()),
                new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)),
                new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(((SignalGenerator) payload).initAttempts.get())));
        AdsLog.error("Failed to initialize webview for loading SDKCore. ", th);
        Flag flag = Flags.SIGNAL_RETRY_ENABLED;
        AdsConfig config = AdsConfig.INSTANCE;
        if ((Boolean) config.flags.get(flag) && !((SignalGenerator) payload).initialized.get()) {
            int attempt = ((SignalGenerator) payload).initAttempts.getAndIncrement();
            Flag maxRetries = Flags.SIGNAL_MAX_RETRIES;
            if (attempt < ((Integer) config.flags.get(maxRetries)).intValue()) {
                ((SignalGenerator) payload).initializeWebView();
            }
        }
    }

    /**
     * Stores kind and payload as given, for roles whose payload is built by the caller.
     */
    public DispatchHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 20 wraps a measurement hub, rejected at once if null; logEvent's default branch uses
     * it.
     */
    public DispatchHolder(MeasurementHub analyticsHost) {
        kind = 20;
        Checks.notNull(analyticsHost);
        payload = analyticsHost;
    }

    /**
     * Kind 4 holds a provider client for uri, used by query and released by close, which must be
     * called to free it.
     */
    public DispatchHolder(Context context, Uri uri) {
        kind = 4;
        payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DispatchHolder(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
        kind = 5;
        payload = new GestureDetector(context, onGestureListener, handler);
    }

    /**
     * Kind 6 wraps the content details: API 25 and above use ContentInfoWrapper, and older
     * releases use TripleHolder with 4 as its last argument.
     */
    public DispatchHolder(Uri uri, ClipDescription description, Uri linkUri) {
        kind = 6;
        payload = Build.VERSION.SDK_INT >= 25 ? new ContentInfoWrapper(uri, description, linkUri)
                : new TripleHolder(uri, description, linkUri, 4);
    }

    public DispatchHolder(BillingHolder billingHolder) {
        kind = 3;
        payload = billingHolder;
    }

    public DispatchHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Kind 23 goes through the general constructor.
        this(23, materialButtonToggleGroup);
    }

    public DispatchHolder(GestureHost gestureHost, GestureDetector.OnGestureListener onGestureListener) {
        // Delegates to the Context, listener and Handler constructor with a null handler, so this
        // instance is kind 5 and owns a GestureDetector.
        this(gestureHost, onGestureListener, null);
    }

    public DispatchHolder(MediationBannerAdConfiguration bannerConfig) {
        kind = 11;
        // Kind 11; the check names the parameter, so a null failure points at it.
        Checks.checkNotNullParameter(bannerConfig, "mediationBannerAdConfiguration");
        payload = bannerConfig;
    }

    /**
     * Kind 14 returns whatever onResult stored. Other kinds read the config provider's rows, with
     * column 0 as key and column 1 as value. A null or empty cursor gives an immutable empty map,
     * and a repeated key keeps its last value.
     */
    public final Object queryMap() {
        switch (kind) {
            case 14:
                return payload;
            default:
                {
                    ConfigQuery configQuery = (ConfigQuery) payload;
                    String[] projection = ConfigQuery.PROJECTION;
                    Cursor cursor = configQuery.resolver.query(configQuery.uri, projection, null, null, null);
                    if (cursor == null) {
                        return Collections.emptyMap();
                    }
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            return Collections.emptyMap();
                        }
                        Map map;
                        // Up to 256 rows use an ArrayMap sized to the row count. Larger results
                        // use a HashMap with load factor 1.0, so it never resizes: 300 rows get a
                        // 512-slot table with a threshold of 512.
                        if (count <= 256) {
                            map = new ArrayMap(count);
                        } else {
                            map = new HashMap<>(count, 1.0F);
                        }
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(0), cursor.getString(1));
                        }
                        return map;
                    } finally {
                        // The cursor is closed on every path, including the empty-result return.
                        cursor.close();
                    }
                }
        }
    }

    /**
     * Kind 21 is the client side: a non-empty appId throws, and otherwise the event is logged with
     * origin "auto" at the current wall-clock time. Other kinds post the event to the hub's worker
     * when appId is present. Without an appId they only log a warning, and only if the runtime
     * exists.
     */
    public final void logEvent(String appId, String name, Bundle bundle) {
        switch (kind) {
            case 21:
                {
                    if (!TextUtils.isEmpty(appId)) {
                        ((AnalyticsSession) payload).host.getClass();
                        throw new IllegalStateException("Unexpected call on client side");
                    }
                    AnalyticsSession analyticsSession = (AnalyticsSession) payload;
                    analyticsSession.clock().getClass();
                    analyticsSession.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
                    return;
                }
            default:
                if (TextUtils.isEmpty(appId)) {
                    AppMeasurementContext runtime = ((MeasurementHub) payload).runtime;
                    if (runtime != null) {
                        ServiceLogger logger = runtime.logger;
                        AppMeasurementContext.checkInitialized(logger);
                        logger.warning.log(name, "AppId not known when logging event");
                    }
                } else {
                    ((MeasurementHub) payload).worker().post(new TaskRunnable(this, appId, name, bundle, 11));
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at call sites, the cast is never checked at
        // run time and the original Throwable is thrown as is. The return type lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
