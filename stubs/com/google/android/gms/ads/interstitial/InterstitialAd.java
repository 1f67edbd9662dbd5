// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads), which no
// registry serves.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
    public abstract void show(android.app.Activity activity);
}
