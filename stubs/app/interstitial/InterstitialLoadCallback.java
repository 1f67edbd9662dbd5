// Stand-in for Google Mobile Ads' interstitial load callback (the SDK is not served).
package app.interstitial;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
