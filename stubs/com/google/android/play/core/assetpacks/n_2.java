// Stand-in for Play Core asset packs: the asset pack service; state bundles from the store run the extractor
// and state updates reach the registered listeners, both on its executor.
package com.google.android.play.core.assetpacks;

import android.content.Intent;

import app.analytics.QueuedTask;
import registry.ListenerRegistry;

import java.util.concurrent.Executor;

public final class n_2 extends ListenerRegistry {
    public final X_2 g;
    public final L_2 h;
    public final Executor executor;

    public n_2(X_2 g, L_2 h, Executor executor) {
        this.g = g;
        this.h = h;
        this.executor = executor;
    }

    public void a(Intent intent) {
        executor.execute(new QueuedTask(intent.getExtras(), this, 15));
    }

    public void notifyListeners(Object state) {
        executor.execute(new QueuedTask(state, this, 16));
    }
}
