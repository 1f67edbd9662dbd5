// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (only the load event is used).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
