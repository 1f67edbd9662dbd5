// Stand-in for Play Core asset packs: the session states, failed sessions and reported sizes.
package com.google.android.play.core.assetpacks;

import java.util.ArrayList;
import java.util.List;

public final class A0_2 {
    public final List<Integer> failed = new ArrayList<>();
    public final List<Object[]> progress = new ArrayList<>();

    public void c(int sessionId) {
        failed.add(sessionId);
    }

    public void a(int sessionId, long bytes, String pack) {
        progress.add(new Object[] {sessionId, bytes, pack});
    }
}
