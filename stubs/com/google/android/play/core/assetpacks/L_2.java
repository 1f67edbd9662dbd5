// Stand-in for Play Core asset packs: the extractor loop's parts.
package com.google.android.play.core.assetpacks;

import com.android.billingclient.api.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import providers.ValueProvider;

public final class L_2 {
    public static final a_2 k = new a_2();

    public final ValueProvider h;
    public final ExtractionTasks i;
    public final AtomicBoolean j = new AtomicBoolean();
    public final ExtractionStep b, c, d, e, f, g;
    public final Map<Integer, Exception> errors = new HashMap<>();

    public L_2(ValueProvider h, ExtractionTasks i, A0_2 states) {
        this.h = h;
        this.i = i;
        b = new ExtractionStep(states);
        c = new ExtractionStep(states);
        d = new ExtractionStep(states);
        e = new ExtractionStep(states);
        f = new ExtractionStep(states);
        g = new ExtractionStep(states);
    }

    public void a(int sessionId, Exception error) {
        errors.put(sessionId, error);
    }
}
