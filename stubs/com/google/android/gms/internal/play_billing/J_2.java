// Stand-in for an obfuscated Play services class: the callback type of a query-info request, which also holds the
// index-overflow failure of collection helpers (g0).
package com.google.android.gms.internal.play_billing;

public class J_2 {
    public static void g0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
