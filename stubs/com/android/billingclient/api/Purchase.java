// Stand-in for Play Billing's Purchase: c is its JSON, d() its product ids.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        c = json;
    }

    /**
     * Reads only productId; Play Billing also reads a productIds array.
     */
    public ArrayList d() {
        ArrayList ids = new ArrayList();
        ids.add(c.optString("productId"));
        return ids;
    }
}
