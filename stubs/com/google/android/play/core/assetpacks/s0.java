// Stand-in for Play Core asset packs: one kind of extraction task.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.ND;

public final class s0 extends ND {
    public s0(int sessionId) {
        super(sessionId);
    }
}
