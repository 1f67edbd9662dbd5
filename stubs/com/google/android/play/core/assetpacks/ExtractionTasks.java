// Stand-in for Play Core asset packs: the queue of extraction tasks; a queued K_2 is thrown when reached.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.ND;

import java.util.ArrayDeque;

public final class ExtractionTasks {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public synchronized ND a() {
        Object next = queue.poll();
        if (next instanceof K_2) {
            throw (K_2) next;
        }
        return (ND) next;
    }
}
