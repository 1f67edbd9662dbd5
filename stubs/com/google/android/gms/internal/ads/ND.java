// Stand-in for Play Core asset packs: an extraction task of one session (a).
package com.google.android.gms.internal.ads;

public class ND {
    public final int a;

    public ND(int a) {
        this.a = a;
    }
}
