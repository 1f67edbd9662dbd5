// Stand-in for the Play asset delivery provider of the app context.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import providers.Provider;

public final class z0_2 implements Provider {
    public final Context context;

    public z0_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object provide() {
        return a();
    }
}
