// Stand-in for Play Core asset packs: the last status seen per session.
package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;

public final class X_2 {
    public final Map<Integer, Integer> statuses = new HashMap<>();

    public synchronized Object c(P_2 check) {
        return check.call();
    }
}
