// Stand-in for Play Core asset packs: the broadcast receiver that hands the store's intents to the service.
package com.google.android.play.core.assetpacks;

public final class a0_2 {
    public final n_2 b;

    public a0_2(n_2 b) {
        this.b = b;
    }
}
