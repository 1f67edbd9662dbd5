// Stand-in for Play Core asset packs: hands a task's size to the session states.
package com.google.android.play.core.assetpacks;

public final class o0_2 {
    public final A0_2 a;

    public o0_2(A0_2 a) {
        this.a = a;
    }
}
