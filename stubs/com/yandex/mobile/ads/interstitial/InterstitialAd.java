// Stand-in for Yandex Mobile Ads' InterstitialAd: a placeholder ad with no screen of its own. show reports it
// shown, counted and then closed by the viewer, on the main looper; an ad is shown once, a second show fails.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored; the real SDK shows its full-screen ad in it.
     */
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                if (listener != null) {
                    listener.onAdFailedToShow(new AdError("Ad has already been shown"));
                }
                return;
            }
            if (listener != null) {
                listener.onAdShown();
            }
            if (listener != null) {
                listener.onAdImpression(new ImpressionData(adUnitId));
            }
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
