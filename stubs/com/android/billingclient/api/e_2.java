// Stand-in for Play Billing's BillingFlowParams builder (f the product details, g the update parameters), an
// obfuscated class that also serves as an ad overlay's client: b, c and d are its overlay state, d(String, Map)
// sends it an overlay event.
package com.android.billingclient.api;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class e_2 {
    public ArrayList f;
    public f_2 g;
    public String b;
    public Object c;
    public boolean d;

    public g_2 b() {
        return new g_2(f == null ? new ArrayList() : new ArrayList(f), g);
    }

    public void d(String event, Map params) {
        Log.d("e_2", event + " " + params);
    }
}
