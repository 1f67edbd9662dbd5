// Stand-in for Play Billing's log-record builder: a failed operation as one line for c_2.l.
package com.android.billingclient.api;

public final class v_2 {
    public static String a(int reason, int operation, i_2 result) {
        return "reason " + reason + ", operation " + operation + ": " + result.a + " " + result.b;
    }
}
