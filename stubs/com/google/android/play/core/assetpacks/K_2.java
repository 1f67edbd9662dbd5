// Stand-in for Play Core asset packs: a failure to fetch the next task; b is its session, or -1.
package com.google.android.play.core.assetpacks;

public final class K_2 extends RuntimeException {
    public final int b;

    public K_2(String message, int b) {
        super(message);
        this.b = b;
    }
}
