// Stand-in for Play Core asset packs: a task reporting a pack's (b) downloaded size (d) for a session (c).
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.ND;

public final class h0_2 extends ND {
    public final Object b;
    public final int c;
    public final long d;

    public h0_2(int a, Object b, int c, long d) {
        super(a);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
