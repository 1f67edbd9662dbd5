// Stand-in for Play Billing's SkuDetailsParams: a is the product type, b the product ids.
package com.android.billingclient.api;

import java.util.List;

public final class o_2 {
    public String a;
    public List b;
}
