// Stand-in for Play Billing's BillingFlowParams: the products of one purchase flow.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class g_2 {
    public final ArrayList products;
    public final f_2 update;

    g_2(ArrayList products, f_2 update) {
        this.products = products;
        this.update = update;
    }
}
