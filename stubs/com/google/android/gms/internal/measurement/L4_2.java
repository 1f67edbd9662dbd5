// Stand-in for the holder of a Play services measurement feature-flag set.
package com.google.android.gms.internal.measurement;

public final class L4_2 {
    public static final L4_2 c = new L4_2();
    public final O4_2 flags = new O4_2();

    public O4_2 get() {
        return flags;
    }
}
