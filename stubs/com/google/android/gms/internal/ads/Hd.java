// Stand-in for Google Mobile Ads' rewarded loader (the SDK is not served): a placeholder ad for
// every request, refused on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Hd {
    public final Context context;
    public final String adUnitId;

    public Hd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void b(Object request, bp callback) {
        La.checkBackgroundThread();
        callback.onAdLoaded(new La.Ad(adUnitId, "rewarded", request));
    }
}
