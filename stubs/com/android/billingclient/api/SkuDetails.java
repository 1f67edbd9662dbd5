// Stand-in for Play Billing's SkuDetails: g() is the product id.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    private final JSONObject json;

    public SkuDetails(JSONObject json) {
        this.json = json;
    }

    public String g() {
        return json.optString("productId");
    }
}
