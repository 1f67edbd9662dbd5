// Stand-in for a Play services measurement feature-flag hook; the callers only touch it.
package com.google.android.gms.internal.measurement;

public final class J3_2 {
    public static void a() {
    }
}
