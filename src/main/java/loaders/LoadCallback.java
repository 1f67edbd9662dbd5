package loaders;

import ads.InterstitialHolder;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/** Keeps the loaded Yandex interstitial in its holder (target); a failed load leaves the holder as it was. */
public final class LoadCallback implements InterstitialAdLoadListener {
    public final int kind;
    public final Object target;

    public LoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast to InterstitialHolder on each load, and a later load replaces the ad held
     * before.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        ((InterstitialHolder) target).ad = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
