// Stand-in for Play Billing's update parameters of a purchase flow.
package com.android.billingclient.api;

public final class f_2 {
    public boolean b;
}
