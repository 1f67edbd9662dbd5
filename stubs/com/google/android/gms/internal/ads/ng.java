// Stand-in for Google Mobile Ads internals: the provider of the application context it was given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ng implements rK {
    private final Context context;

    public ng(Context context) {
        this.context = context;
    }

    @Override
    public Object g() {
        return context.getApplicationContext();
    }
}
