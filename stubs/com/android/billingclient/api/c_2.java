// Stand-in for Play Billing's client (BillingClientImpl), under the obfuscated name the app uses. No store service
// is reached: a store in memory, shared by every client in the process, sells help_100 and help_no_ads and holds no
// purchase until a test's own call to putPurchase puts one in. A launched purchase flow ends unpaid (canceled).
// Results reach the listeners through the main looper, as the library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends b_2 {
    static final List<String> SOLD = Arrays.asList("help_100", "help_no_ads");
    private static int tokens;

    public final n_2 purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // The store's purchases, shared by every client in the process.
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    // Set once connected: the store accepts acknowledgements.
    public boolean l;
    private boolean connected;

    c_2(n_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * Test hook; nothing in main code calls it. The store records a purchase of productId in purchaseState
     * (0 purchased, 4 pending), not yet acknowledged, and reports it to the client's purchases listener as a paid
     * flow would.
     */
    public static Purchase putPurchase(c_2 client, String productId, int purchaseState) {
        if (!SOLD.contains(productId)) {
            throw new IllegalArgumentException("Not sold: " + productId);
        }
        Purchase purchase = new Purchase(json("productId", productId, "purchaseToken", "token-" + (++tokens),
                "purchaseState", purchaseState, "acknowledged", false));
        owned.add(purchase);
        ArrayList list = new ArrayList();
        list.add(purchase);
        client.handler.post(() -> client.purchasesListener.onPurchasesUpdated(x_2.a, list));
        return purchase;
    }

    static JSONObject json(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int k = 0; k < pairs.length; k += 2) {
                json.put((String) pairs[k], pairs[k + 1]);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        l = true;
        handler.post(() -> listener.onBillingSetupFinished(x_2.a));
    }

    public boolean b() {
        return connected;
    }

    /** Product details for the asked ids that the store sells. */
    public void d(o_2 params, p_2 listener) {
        if (!connected) {
            l(v_2.a(2, 8, x_2.l));
            handler.post(() -> listener.onSkuDetailsResponse(x_2.l, null));
            return;
        }
        ArrayList details = new ArrayList();
        for (Object id : params.b) {
            if (SOLD.contains(id)) {
                details.add(new SkuDetails(json("productId", id, "type", params.a)));
            }
        }
        handler.post(() -> listener.onSkuDetailsResponse(x_2.a, details));
    }

    /** The flow starts for products the store sells; the buyer then leaves it without paying. */
    public i_2 e(Activity activity, g_2 params) {
        if (!connected) {
            l(v_2.a(2, 2, x_2.l));
            return x_2.l;
        }
        for (Object details : params.products) {
            if (!SOLD.contains(((SkuDetails) details).g())) {
                return x_2.d;
            }
        }
        handler.post(() -> purchasesListener.onPurchasesUpdated(x_2.c, null));
        return x_2.a;
    }

    public Handler g() {
        return handler;
    }

    /** The result for a request that could not be scheduled. */
    public i_2 i() {
        return connected ? x_2.g : x_2.l;
    }

    /**
     * Runs task on handler's looper; onTimeout runs instead when the task has not finished within timeoutMillis.
     * Null when the looper takes no more work.
     */
    public Object k(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        if (!handler.post(future)) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public void l(Object record) {
        com.google.android.gms.internal.play_billing.r_2.f("BillingClient", String.valueOf(record));
    }

    /** The owned purchases of the type; the store sells only in-app products. */
    public void n(String type, m_2 listener) {
        if (!connected) {
            l(v_2.a(2, 9, x_2.l));
            handler.post(() -> listener.onQueryPurchasesResponse(x_2.l, new ArrayList()));
            return;
        }
        ArrayList list = "inapp".equals(type) ? new ArrayList(owned) : new ArrayList();
        handler.post(() -> listener.onQueryPurchasesResponse(x_2.a, list));
    }
}
