// Stand-in for an obfuscated Play services class: the callback of a query-info request (onSuccess, onFailure),
// which also holds the index-overflow failure of collection helpers (g0).
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.ads.query.QueryInfo;

public class J_2 {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }

    public static void g0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
