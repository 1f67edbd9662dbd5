// Stand-in for Play Core asset packs: one extraction step; it refuses a task of a session already failed.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.ND;

import java.util.ArrayList;
import java.util.List;

public final class ExtractionStep {
    public final A0_2 states;
    public final List<ND> done = new ArrayList<>();

    public ExtractionStep(A0_2 states) {
        this.states = states;
    }

    public void a(ND task) {
        if (states.failed.contains(task.a)) {
            throw new IllegalStateException("Session " + task.a + " already failed");
        }
        done.add(task);
    }
}
