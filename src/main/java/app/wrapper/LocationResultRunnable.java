/*
 * One class plays many unrelated callback and helper roles. Each constructor picks a role by
 * storing an integer kind and an object in target, and each role's methods cast target to the type
 * they need and delegate to it. The consent methods use an EnumMap target: parseConsentString and
 * toString read and write the same '1'-prefixed code string. The session methods share the session
 * store of an EventLogger target: trackForegroundSession and trackSessionStart raise a pending
 * flag, and startSession clears it. The byte-reading methods expect a ByteBuffer that the
 * constructor sets to big-endian.
 */
package app.wrapper;

import app.fontreq.FontInfo;

import typeface.StyleExtractor;

import callbacks.ConnectionFailureCallback;
import callbacks.MenuItemClickCallback;

import compat.Api29Impl;
import compat.Api30Impl;
import compat.LegacyImpl;
import app.ads.SwitchHandler;

import app.analytics.ConsentSource;
import app.analytics.ConsentType;
import app.analytics.EventLogger;
import app.analytics.Flags;

import ads.InterstitialHolder;
import adsbridge.AdListenerHolder;
import boundary.BoundaryProxies;
import gmsclient.ConnectionFailedListener;
import gmsclient.ConnectionReportCallback;
import gmsclient.ServiceClient;
import handlers.MultiHandler;
import util.Checks;
import app.listeners.ListenerNotifier;
import location.LocationCallback;
import results.ResultCallback;
import sources.SourceHandle;
import tabs.TabsAdapter;
import app.tasks.SuccessListener;
import toolbarsupport.ToolbarMenuListener;
import webviewsupport.WebViewFactory;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.play.core.assetpacks.J_2;
import com.google.android.play.core.assetpacks.s_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPopup;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import providers.Provider;

/**
 * Multi-role adapter: {@link #kind} selects the role and {@link #target} holds the wrapped object for it.
 */
public final class LocationResultRunnable implements MenuCallback, StyleExtractor, ListenerNotifier, ResultCallback, dg,
        ConnectionReportCallback, ConnectionFailedListener, MenuItemClickCallback, Provider, SuccessListener,
        com.android.billingclient.api.BillingClientStateListener, InterstitialAdEventListener, WebViewFactory {

    /**
     * Only onMenuItemClick, onMenuModeChange and toString branch on kind. Every other method casts
     * target whatever kind is, so calling a method of another role fails with a
     * ClassCastException.
     */
    public int kind;

    public final Object target;

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th) to end a branch.
        throw (T) thrown;
    }

    public LocationResultRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public LocationResultRunnable(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.kind = kind;
        // kind 8 gets an empty HashMap and kind 18 an empty ConsentType EnumMap. kind 26 gets a
        // MultiHandler(27). Any other kind gets an implementation chosen by SDK level; for
        // example, kind 5 on SDK 29 gets an Api29Impl.
        if (kind != 8) {
            if (kind != 18) {
                if (kind != 26) {
                    this.target = Build.VERSION.SDK_INT >= 30 ? new Api30Impl() : Build.VERSION.SDK_INT >= 29 ? new Api29Impl() : new LegacyImpl();
                    return;
                } else {
                    this.target = new MultiHandler(27);
                    return;
                }
            }
            this.target = new EnumMap(ConsentType.class);
            return;
        }
        this.target = new HashMap();
    }

    public LocationResultRunnable(TabsAdapter tabsAdapter) {
        this(27, tabsAdapter);
    }

    public LocationResultRunnable(LocationResult locationResult) {
        super();
        this.kind = 17;
        this.target = locationResult;
    }

    public LocationResultRunnable(Reward reward) {
        super();
        this.kind = 11;
        Checks.checkNotNull(reward, "reward");
        this.target = reward;
    }

    public LocationResultRunnable(ByteBuffer byteBuffer) {
        super();
        this.kind = 7;
        this.target = byteBuffer;
        // order() changes the caller's buffer too. Every later readUnsignedInt then reads
        // big-endian, so bytes 00 00 01 00 give 256.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public LocationResultRunnable(EnumMap enumMap) {
        this.kind = 18;
        // The entries are copied into a new map, so setConsent and setConsentFromCode never change
        // the map the caller passed in.
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(enumMap);
    }

    public LocationResultRunnable(SourceHandle source) {
        this.kind = 28;
        this.target = SourceHandle.wrap(source);
    }

    /**
     * Parses a string that starts with '1' followed by one source code per consent type;
     * any other string yields an empty consent map.
     */
    public static LocationResultRunnable parseConsentString(String str) {
        try {
            EnumMap enumMap = new EnumMap(ConsentType.class);
            // The leading '1' comes before one value per consent type.
            if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
                int index = 1;
                // Consent types consume one character each, in enum order, starting at index 1.
                // Any characters beyond the first n+1 (n types) are ignored, and the length check
                // keeps every charAt index in range.
                for (ConsentType consentType : ConsentType.values()) {
                    int nextIndex = index + 1;
                    char codeChar = str.charAt(index);
                    ConsentSource[] sources = ConsentSource.values();
                    int length = sources.length;
                    int position = 0;
                    ConsentSource source;
                    while (true) {
                        // A character that matches no ConsentSource code maps that type to UNSET
                        // instead of failing.
                        if (position >= length) {
                            source = ConsentSource.UNSET;
                            break;
                        }
                        source = sources[position];
                        if (source.code == codeChar) {
                            break;
                        }
                        position++;
                    }
                    enumMap.put(consentType, source);
                    index = nextIndex;
                }
                return new LocationResultRunnable(enumMap);
            }
            // A string that is too short or does not start with '1' gives an empty consent map.
            // Its toString is then "1" followed by one UNSET code per type.
            return new LocationResultRunnable(18);
        } catch (Throwable th) {
            // Any failure, such as a NullPointerException for a null str, is rethrown as it is.
            throw rethrow(th);
        }
    }

    @Override
    public final void onConnectionReported(ConnectionResult connectionResult) {
        // When the report's c field is 0, the client requests its remote service with its own
        // scopes. Otherwise the result goes to the client's failure listener, if one is set, and
        // is dropped if not.
        if (connectionResult.c == 0) {
            ServiceClient serviceClient = (ServiceClient) this.target;
            serviceClient.requestRemoteService(null, serviceClient.getScopes());
        } else {
            ConnectionFailedListener failedListener = ((ServiceClient) this.target).connectionFailedListener;
            if (failedListener != null) {
                failedListener.onConnectionFailed(connectionResult);
            }
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    public final int getRewardAmount() {
        return ((Reward) this.target).getAmount();
    }

    public final String getRewardType() {
        return ((Reward) this.target).getType();
    }

    @Override
    public final void onResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.getData();
        // The response code comes from the returned intent through r_2.c. The receiver gets it
        // together with the intent's extras, or null extras if there is no intent.
        int responseCode = r_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.w;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK, so a line is logged unless the activity returned OK and the
        // response code is 0. The activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            r_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        // For kind 1 the target is an ActionMenuView, and the click counts as handled only if its
        // toolbar's menu host reports the item as selected. Every other kind, and a kind 1 view
        // with no click listener, returns false.
        switch (this.kind) {
            case 1:
                ActionMenuView.OnMenuItemClickListener clickListener = ((ActionMenuView) this.target).menuItemClickListener;
                if (clickListener != null) {
                    ToolbarMenuListener toolbarListener = (ToolbarMenuListener) clickListener;
                    if (((Toolbar) toolbarListener.owner).menuHost.onMenuItemSelected()) {
                        handled = true;
                    } else {
                        ((Toolbar) toolbarListener.owner).getClass();
                    }
                }
                break;
            default:
                ((Toolbar) this.target).getClass();
                break;
        }
        return handled;
    }

    @Override
    public final void g(int i, String str, String str2, boolean z) {
        Kf listener = ((AdListenerHolder) this.target).listener;
        if (listener != null) {
            listener.n0();
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object returned by the factory is wrapped by BoundaryProxies.castTo into the
        // WebViewProviderBoundaryInterface type.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationResult((LocationResult) this.target);
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        // For kind 1 the change goes to the ActionMenuView's own callback, if set. For other kinds
        // the toolbar asks each menu provider to prepare its options menu, but only while no
        // overflow popup is showing.
        switch (this.kind) {
            case 1:
                MenuCallback menuCallback = ((ActionMenuView) this.target).menuCallback;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menuModel);
                }
                break;
            default:
                androidx.appcompat.widget.ActionMenuPresenter presenter = ((Toolbar) this.target).menuView.presenter;
                MenuPopup popup;
                if (presenter == null || (popup = presenter.overflowPopup) == null || !popup.isShowing()) {
                    for (FragmentMenuProvider menuProvider : ((Toolbar) this.target).menuHost.menuProviders) {
                        menuProvider.manager.dispatchPrepareOptionsMenu();
                    }
                }
                ((Toolbar) this.target).getClass();
                break;
        }
    }

    @Override
    public final Object provide() {
        return new J_2(((z0_2) this.target).a());
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureCallback) this.target).onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }

    public final long readUnsignedInt() {
        // The mask keeps the 32 bits as a non-negative long. Bytes FF FF FF FF read as int -1 come
        // out as 4294967295.
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * The position moves by count, so a negative count moves back. Buffer.position throws
     * IllegalArgumentException if the new position is outside 0 to the limit.
     */
    public final void skipBytes(int count) {
        ((Buffer) this.target).position(((ByteBuffer) this.target).position() + count);
    }

    public final String toString() {
        switch (this.kind) {
            case 18:
                // This writes the format parseConsentString reads. Types without an entry are
                // written with the UNSET code, so the result always has one character per type
                // after the '1'.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final void trackForegroundSession() {
        ((EventLogger) this.target).checkOnWorkerThread();
        // An expired session is marked pending, but it starts here only if the process is in the
        // foreground. Otherwise the flag stays set, and the next trackSessionStart starts the
        // session.
        if (((EventLogger) this.target).getSessionStore().isSessionExpired(System.currentTimeMillis())) {
            ((EventLogger) this.target).getSessionStore().sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((EventLogger) this.target).getLogger().verbose.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    public final void trackSessionStart(long timeMillis, boolean flag) {
        ((EventLogger) this.target).checkOnWorkerThread();
        ((EventLogger) this.target).checkInitialized();
        // The expiry check runs before lastActivityTime is overwritten with timeMillis. When
        // expired and the RESET_ON_NEW_SESSION flag is on, stored data is reset before the session
        // starts.
        if (((EventLogger) this.target).getSessionStore().isSessionExpired(timeMillis)) {
            ((EventLogger) this.target).getSessionStore().sessionStartPending.set(true);
            Q4_2.a();
            if (((EventLogger) this.target).getConfig().getBoolean(null, Flags.RESET_ON_NEW_SESSION)) {
                ((EventLogger) this.target).getDataManager().resetOnNewSession();
            }
        }
        ((EventLogger) this.target).getSessionStore().lastActivityTime.set(timeMillis);
        // A session starts on a pending flag raised by this call or by an earlier
        // trackForegroundSession.
        if (((EventLogger) this.target).getSessionStore().sessionStartPending.get()) {
            startSession(timeMillis);
        }
    }

    public final void setConsentFromCode(ConsentType consentType, int code) {
        ConsentSource source = ConsentSource.UNSET;
        // Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
        // INITIALIZATION. Any other code, such as 10, stores UNSET rather than leaving the
        // previous entry.
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code == 30) {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }

    public final void setConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    public final void startSession(long timeMillis) {
        ((EventLogger) this.target).checkOnWorkerThread();
        // When measurement is disabled the method returns at once, leaving the pending flag and
        // lastActivityTime unchanged.
        if (!((EventLogger) this.target).measurementContext.isEnabled()) {
            return;
        }
        ((EventLogger) this.target).getSessionStore().lastActivityTime.set(timeMillis);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((EventLogger) this.target).getLogger().verbose.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is the start time in whole seconds, so 12,345 ms gives 12. The same value
        // goes into the _sid user property, the session store and the _s event.
        long sessionId = timeMillis / 1000;
        ((EventLogger) this.target).getEventTracker().setUserProperty("auto", "_sid", Long.valueOf(sessionId), timeMillis);
        ((EventLogger) this.target).getSessionStore().sessionId.set(sessionId);
        ((EventLogger) this.target).getSessionStore().sessionStartPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((EventLogger) this.target).getEventTracker().logEvent(timeMillis, bundle, "auto", "_s");
        String startReason = ((EventLogger) this.target).getSessionStore().startReason.get();
        // An _ssr event is logged only when a non-empty start reason is stored.
        if (!TextUtils.isEmpty(startReason)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", startReason);
            ((EventLogger) this.target).getEventTracker().logEvent(timeMillis, bundle2, "auto", "_ssr");
        }
    }

    public final void onAdClicked() {
    }

    public final void onAdDismissed() {
        // The old ad's listener is detached and the ad reference cleared before a new load starts,
        // so the dismissed ad sends no more events here.
        InterstitialAd interstitialAd = ((InterstitialHolder) this.target).ad;
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(null);
            ((InterstitialHolder) this.target).ad = null;
        }
        InterstitialHolder adManager = (InterstitialHolder) this.target;
        // A replacement interstitial is requested only when the holder has a loader.
        if (adManager.loader != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder("YOUR_YANDEX_INTERSTITIAL_UNIT_ID").build();
            ((InterstitialHolder) this.target).loader.loadAd(adRequestConfiguration);
        }
    }

    public final void onAdFailedToShow(AdError adError) {
    }

    public final void onAdImpression(ImpressionData impressionData) {
    }

    public final void onAdShown() {
    }

    public final void onBillingServiceDisconnected() {
    }

    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        // The query runs only when the result's a field is 0. It calls n with "inapp" and a
        // SwitchHandler(4), then BillingHelper.queryProducts.
        if (billingResult.a == 0) {
            com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) this.target;
            SwitchHandler purchasesCallback = new SwitchHandler(4);
            com.android.billingclient.api.c_2 billingClientImpl = (com.android.billingclient.api.c_2) billingClient;
            billingClientImpl.getClass();
            billingClientImpl.n("inapp", purchasesCallback);
            app.billing.BillingHelper.queryProducts();
        }
    }

    public final void onSuccess(Object result) {
        s_2 assetPackStorage = (s_2) this.target;
        List list = (List) result;
        int currentVersion = assetPackStorage.b.a();
        for (File file : (ArrayList<File>) assetPackStorage.e()) {
            // A stored file is deleted only if its name is not in the result list and s_2.b(file,
            // true) differs from currentVersion. A file that is either listed or matches the
            // version is kept.
            if (!list.contains(file.getName()) && s_2.b(file, true) != currentVersion) {
                s_2.g(file);
            }
        }
    }
}
