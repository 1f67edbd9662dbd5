// Stand-in for Google Mobile Ads' interstitial loader (the SDK is not served). It fills every
// request with a placeholder ad; like the SDK, it refuses to load on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import app.interstitial.InterstitialLoadCallback;

public class La {
    /** The placeholder ad a request is filled with. */
    public static final class Ad {
        public final String adUnitId;
        public final String format;
        public final Object request;

        public Ad(String adUnitId, String format, Object request) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.request = request;
        }
    }

    public final Context context;
    public final String adUnitId;

    public La(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    static void checkBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Ads must be loaded off the main thread");
        }
    }

    public void c(Object request, InterstitialLoadCallback callback) {
        checkBackgroundThread();
        callback.onAdLoaded(new Ad(adUnitId, "interstitial", request));
    }
}
