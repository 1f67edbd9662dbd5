/*
 * Packs many unrelated callbacks into one class whose single int picks the behaviour. It supplies
 * executors and a user-agent publisher to a component container, checks strings, and turns
 * database cursors into longs, booleans, event contexts or joined blobs. It also reacts to billing
 * results. Instances are built with a type code wherever they are used, such as SwitchHandler(13)
 * for reading the rows of the type-11 query. The billing paths share state only through statics:
 * the details cache and listener in BillingHelper and the ads-disabled flag on MainActivity.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.p1_2;

import app.billing.BillingHelper;
import app.components.RegistrarProcessor;
import app.concurrent.MainThreadExecutor;
import app.dispatch.SwitchRunnable;
import app.eventpriority.PriorityMapping;
import app.eventstore.EventStore;
import app.eventstore.StoreFunction;
import app.functions.ValueFunction;
import app.layout.LimitProvider;
import app.layout.SizeProvider;
import app.locking.LockException;
import app.internal.LibraryVersion;
import app.platform.UserAgentPublisher;
import app.platform.VersionProvider;
import app.platform.VersionRegistry;
import app.player.PlayerCallback;
import app.view.binding.StateCallback;
import app.transport.EventContext;
import app.ui.UiCallback;
import app.util.HandlerHolder;
import app.validation.ListValidator;
import app.validation.ValueValidator;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.melrerex.code.MainActivity;
import com.monetization.ads.exo.drm.DrmSessionEventListener;
import com.monetization.ads.exo.drm.DrmSessionManager;
import com.monetization.ads.exo.drm.ExoMediaDrm;
import com.monetization.ads.exo.drm.FrameworkMediaDrm;
import com.monetization.ads.exo.drm.MediaDrmReferences;
import com.yandex.mobile.ads.impl.Consumer;

import components.ComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The same type value means different things in isValid, create and apply; methods that don't switch on type
 * ignore it.
 */
public final class SwitchHandler
        implements ValueFunction, StoreFunction, com.google.android.material.textfield.x_2, VersionProvider, ComponentFactory,
        Consumer, DrmSessionManager.DrmSessionReference, ExoMediaDrm.Provider,
        RegistrarProcessor, p_2, n_2, m_2,
        StateCallback, PlayerCallback, SizeProvider,
        UiCallback, ValueValidator, ListValidator, HandlerHolder, LimitProvider {

    /**
     * Selects the branch in isValid, create and apply, and the same number means unrelated things
     * in each. For example, 14 accepts any value in isValid but reads an optional long in apply.
     */
    public final int type;

    public SwitchHandler(final int type) {
        this.type = type;
    }

    /**
     * Each call opens a new framework DRM instance for the given scheme UUID; nothing is cached
     * here.
     */
    @Override public ExoMediaDrm acquireExoMediaDrm(final UUID uuid) {
        return FrameworkMediaDrm.newInstance(uuid);
    }

    @Override public void onDone(final boolean value) {}

    /**
     * Types 14, 15, 19 and 20 accept any value without looking at it. Every other type casts to
     * String and needs at least one character, so the remaining cases all make the same check. A
     * non-String argument for those types throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override public boolean isValid(Object o) {
        switch (type) {
            case 14:
                return true;
            case 15:
                return true;
            case 19:
            case 20:
                return true;
            case 21:
                return !((String) o).isEmpty();
            case 22:
                return ((String) o).length() > 0;
            case 23:
                return ((String) o).length() > 0;
            case 26:
                return ((String) o).length() >= 1;
            case 28:
                return ((String) o).length() >= 1;
            default:
                return ((String) o).length() >= 1;
        }
    }

    @Override public int d() {
        return Integer.MAX_VALUE;
    }

    /**
     * Types 0 to 3 return shared executors, and type 4 hands the container to the installations
     * registrar. Any other type builds a publisher from the set of LibraryVersion entries in the
     * container.
     */
    @Override public Object create(final p1_2 container) {
        try {
            switch (type) {
                case 0:
                    return ExecutorsRegistrar.a.get();
                case 1:
                    return ExecutorsRegistrar.c.get();
                case 2:
                    return ExecutorsRegistrar.b.get();
                case 3:
                    return MainThreadExecutor.INSTANCE;
                case 4: return FirebaseInstallationsRegistrar.a(container);
                default:
                    Set set = container.setOf(LibraryVersion.class);
                    VersionRegistry registry = VersionRegistry.instance;
                    // Lazily creates the shared VersionRegistry. The second read inside the lock
                    // stops two threads that both saw null from each creating their own instance.
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new UserAgentPublisher(set, registry);
            }
        } catch (Throwable t) {
            // Rethrows anything from the factories unchanged, including checked exceptions,
            // without wrapping it. The return is never reached, but it lets the throw statement
            // compile.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none, because
     * T is erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Casts the argument to an event dispatcher and tells it the DRM session was released; any
     * other argument type throws ClassCastException.
     */
    @Override public void accept(final Object tmp) {
        ((DrmSessionEventListener.EventDispatcher) tmp).drmSessionReleased();
    }

    /**
     * Types 9 and 10 always throw a LockException with the argument as its cause. The other types
     * treat the argument as a database or a cursor.
     */
    @Override public Object apply(final Object tmp) {
        switch (type) {
            case 9:
                throw new LockException("Timed out while trying to acquire the lock.", ((Throwable) tmp));
            case 10:
                throw new LockException("Timed out while trying to open db.", ((Throwable) tmp));
            case 11:
                // Lists each transport context that has at least one event. DISTINCT removes the
                // repeated rows the join yields when a context owns several events, and a type-13
                // handler turns the rows into contexts.
                return EventStore.tryWithCursor(
                        ((SQLiteDatabase) tmp).rawQuery(
                                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM " +
                                        "transport_contexts AS t, events AS e WHERE e" +
                                        ".context_id = t._id",
                                new String[0]
                        ),
                        new SwitchHandler(13)
                );
            case 12:
                // Reads the first column of the first row and returns 0 when the cursor is empty.
                return ((Cursor) tmp).moveToNext() ? ((Cursor) tmp).getLong(0) : 0L;
            case 13:
                final Cursor cursor = (Cursor) tmp;
                final ArrayList arrayList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    final c1_2 builder = EventContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    // Column 3 holds Base64 text decoded with default flags. A null column leaves
                    // the extras null rather than an empty array.
                    final String string = cursor.getString(3);
                    builder.d = ((string == null) ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 14:
                // Like type 12 but returns null, not 0, for an empty cursor, so a missing row can
                // be told apart from a stored zero.
                return ((Cursor) tmp).moveToNext() ?
                        Long.valueOf(((Cursor) tmp).getLong(0)) : null;
            case 15:
                // True when another row exists; this also advances the cursor.
                return ((Cursor) tmp).moveToNext();
            case 16:
                // Counts rows without moving the cursor.
                return ((Cursor) tmp).getCount() > 0;
            default:
                // Joins the first-column blobs of all rows in order. The first pass sums their
                // lengths so the result is allocated once. Blobs of 3 and 5 bytes give an 8-byte
                // array with the second copied at offset 3, and an empty cursor gives a
                // zero-length array.
                final Cursor cursor2 = (Cursor) tmp;
                final ArrayList list = new ArrayList<>();
                int n = 0;
                while (cursor2.moveToNext()) {
                    final byte[] blob2 = cursor2.getBlob(0);
                    list.add(blob2);
                    n += blob2.length;
                }
                final byte[] array = new byte[n];
                int length = 0;
                for (int i = 0; i < list.size(); ++i) {
                    final byte[] array2 = (byte[]) list.get(i);
                    System.arraycopy(array2, 0, array, length, array2.length);
                    length += array2.length;
                }
                return array;
        }
    }

    @Override
    public List processRegistrar(final ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Accepts every list, including an empty one.
     */
    @Override
    public boolean isValid(List list) {
        return true;
    }

    /**
     * Acts only on a zero response code with a non-null list. The first loop acknowledges no-ads
     * purchases and consumes help_100 purchases, and the second loop sets the ads flag. This
     * method only ever sets that flag to true and never clears it.
     */
    public void onPurchasesUpdated(i_2 responseCode, List purchaseList) {
        if ((responseCode.a == 0) && (purchaseList != null)) {
            BillingHelper.queryProducts();
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                // Matching is a substring test on the value of d(), so any product whose string
                // contains the id counts.
                if (purchase.d().contains("help_no_ads".toLowerCase())) {
                    // purchaseState 4 is skipped
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        // Stored in BillingHelper so that this same handler is the listener passed
                        // with the acknowledge request below.
                        BillingHelper.purchaseListener = new SwitchHandler(3);
                        // A missing acknowledged field counts as acknowledged, so only an explicit
                        // false sends a request.
                        if (!(purchase.c.optBoolean("acknowledged", true))) {
                            String purchaseToken;
                            JSONObject purchaseObject = purchase.c;
                            // Prefers the token field and falls back to purchaseToken. When both
                            // keys are missing, optString yields an empty string, which the
                            // TextUtils.isEmpty branch below catches.
                            purchaseToken = purchaseObject.optString("token",
                                    purchaseObject.optString("purchaseToken"));
                            if (purchaseToken != null) {
                                a_2 acknowledgePurchaseParams = new a_2();
                                acknowledgePurchaseParams.b = purchaseToken;
                                c_2 billingClient = BillingHelper.billingClient;
                                SwitchHandler listener = BillingHelper.purchaseListener;

                                i_2 invalidPurchase;
                                // Each failed check records its own result code through l and
                                // stops. The request is submitted only when all checks pass.
                                if (!billingClient.b()) {
                                    invalidPurchase = x_2.l;
                                    billingClient.l(v_2.a(2, 3, invalidPurchase));
                                } else if (TextUtils.isEmpty(acknowledgePurchaseParams.b)) {
                                    r_2.f("BillingClient",
                                            "Please provide a valid purchase token.");
                                    invalidPurchase = x_2.i;
                                    billingClient.l(v_2.a(26, 3, invalidPurchase));
                                } else if (!billingClient.l) {
                                    invalidPurchase = x_2.b;
                                    billingClient.l(v_2.a(27, 3, invalidPurchase));
                                } else {
                                    // Submits with a 30000 ms timeout. When k returns null, the
                                    // result of i is recorded under code 25 instead.
                                    if (billingClient.k(new com.android.billingclient.api.q_2(billingClient, acknowledgePurchaseParams, listener, 4), 30000L, new androidx.appcompat.widget.h_2(billingClient, listener, 13), billingClient.g()) == null) {
                                        invalidPurchase = billingClient.i();
                                        billingClient.l(v_2.a(25, 3, invalidPurchase));
                                    }

                                }
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        }
                    }
                } else if (purchase.d().contains("help_100".toLowerCase())) {
                    String consumeToken;
                    JSONObject purchaseObject = purchase.c;
                    consumeToken = purchaseObject.optString("token",
                            purchaseObject.optString("purchaseToken"));
                    if (consumeToken != null) {
                        a_2 consumeParams = new a_2();
                        consumeParams.b = consumeToken;
                        c_2 billingClient = BillingHelper.billingClient;
                        SwitchHandler consumeListener = new SwitchHandler(2);

                        i_2 invalidPurchase;
                        if (!billingClient.b()) {
                            invalidPurchase = x_2.l;
                            billingClient.l(v_2.a(2, 4, invalidPurchase));
                        } else {
                            if (billingClient.k(new com.android.billingclient.api.q_2(billingClient, consumeParams, consumeListener, 0), 30000L, new SwitchRunnable(billingClient, consumeListener, consumeParams, 8, 0), billingClient.g()) == null) {
                                invalidPurchase = billingClient.i();
                                billingClient.l(v_2.a(25, 4, invalidPurchase));
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
            // Sets the flag for any no-ads purchase not in state 4, whether or not it was
            // acknowledged above.
            for (int i = 0; i < purchaseList.size(); i++) {
                Purchase purchase = (Purchase) purchaseList.get(i);
                if (purchase.d().contains("help_no_ads".toLowerCase())
                        && purchase.c.optInt("purchaseState", 1) != 4) {
                    MainActivity.adsDisabled = true;
                }
            }
        }
    }

    /**
     * Caches each returned details entry under its g() value. A non-zero code leaves the cache
     * unchanged.
     */
    public void onSkuDetailsResponse(i_2 billingResult, List skuDetails) {
        if (billingResult.a == 0) {
            Iterator i = skuDetails.iterator();

            while(i.hasNext()) {
                SkuDetails skuDetails2 = (SkuDetails)i.next();
                BillingHelper.skuDetailsCache.put(skuDetails2.g(), skuDetails2);
            }
        }
    }

    /**
     * An empty successful result clears the flag, while a non-empty one can only set it. A list
     * with no matching purchase therefore keeps the previous value, and a non-zero code changes
     * nothing.
     */
    public void onQueryPurchasesResponse(i_2 billingResult, List purchases) {
        if (billingResult.a == 0) {
            if (purchases.size() > 0) {
                Log.d("TAG", "IN APP SUCCESS RESTORE: " + purchases.size());
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = (Purchase) purchases.get(i);
                    if (purchase.d().contains("help_no_ads".toLowerCase())
                            && purchase.c.optInt("purchaseState", 1) != 4) {
                        MainActivity.adsDisabled = true;
                    }
                }
            } else {
                MainActivity.adsDisabled = false;
            }
        }
    }

    /**
     * Releases through the static MediaDrmReferences.release; no per-instance state is involved.
     */
    @Override public void release() {
        MediaDrmReferences.release();
    }

}
