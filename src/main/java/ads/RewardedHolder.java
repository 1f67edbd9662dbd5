package ads;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

/** The Yandex rewarded ad: its loader and the loaded ad, shown from within_ad and cleared when dismissed. */
public final class RewardedHolder {
    public RewardedAdLoader loader;
    public RewardedAd ad;

    public void load() {
        // loader must be set before this call; each call starts a new request.
        loader.loadAd(new AdRequestConfiguration.Builder("YOUR_YANDEX_REWARDED_UNIT_ID").build());
    }
}
