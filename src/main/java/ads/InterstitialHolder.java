package ads;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/** The Yandex interstitial: its loader and the loaded ad, shown on a model click and cleared when dismissed. */
public final class InterstitialHolder {
    public InterstitialAdLoader loader;
    /**
     * Null before a load completes; check it before showing.
     */
    public InterstitialAd ad;
}
