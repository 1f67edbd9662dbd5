// Stand-in for Play Core asset packs: one kind of extraction task.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.ND;

public final class e0_2 extends ND {
    public e0_2(int sessionId) {
        super(sessionId);
    }
}
