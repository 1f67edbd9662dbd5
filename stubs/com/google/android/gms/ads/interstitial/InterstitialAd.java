// Stand-in for Google Mobile Ads' InterstitialAd: load fills each request with a placeholder ad, delivered on the
// main looper, with no network. The placeholder has no screen and the app sets no content callback, so show has
// nothing to report.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }
        }));
    }
}
