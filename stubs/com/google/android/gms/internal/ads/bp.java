// Stand-in for Google Mobile Ads' rewarded load callback (the SDK is not served).
package com.google.android.gms.internal.ads;

public abstract class bp {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
