// Stand-in for Play Billing's acknowledge (kind 4) and consume (kind 0) requests, as tasks for c_2.k. The app's
// acknowledge and consume listeners (SwitchHandler 3 and 2) declare no response method, so the outcome is only
// logged when it fails.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class q_2 implements Callable {
    public final c_2 client;
    public final a_2 params;
    public final Object listener;
    public final int kind;

    public q_2(c_2 client, a_2 params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        for (Purchase purchase : c_2.owned) {
            if (purchase.c.optString("purchaseToken").equals(params.b)) {
                if (kind == 4) {
                    purchase.c.put("acknowledged", true);
                } else {
                    c_2.owned.remove(purchase);
                }
                return null;
            }
        }
        client.l(v_2.a(8, kind == 4 ? 3 : 4, x_2.e));
        return null;
    }
}
