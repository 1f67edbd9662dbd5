// Stand-in for Play Core asset packs: a task reporting a pack's (b) extracted size (e) for a session (d).
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.ND;

public final class n0_2 extends ND {
    public final Object b;
    public final int d;
    public final long e;

    public n0_2(int a, Object b, int d, long e) {
        super(a);
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
