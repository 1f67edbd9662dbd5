// Stand-in for Play Core asset packs: a check run under the session states' lock; kind 1 tells whether a state bundle
// brings a new status for its session (and records it).
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

public final class P_2 {
    public final X_2 states;
    public final Bundle bundle;
    public final int kind;

    public P_2(X_2 states, Bundle bundle, int kind) {
        this.states = states;
        this.bundle = bundle;
        this.kind = kind;
    }

    public Object call() {
        int session = bundle.getInt("session_id");
        Integer status = bundle.getInt("status");
        if (session <= 0 || status.equals(states.statuses.get(session))) {
            return Boolean.FALSE;
        }
        states.statuses.put(session, status);
        return Boolean.TRUE;
    }
}
