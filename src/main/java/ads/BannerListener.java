package ads;

import com.google.android.gms.ads.AdListener;
import com.melrerex.code.MainActivity;

/** The Google banner has loaded: showAd may now make it visible. */
public final class BannerListener extends AdListener {
    @Override
    public void onAdLoaded() {
        // Only sets the flag; making the banner visible happens in showAd.
        MainActivity.bannerReady = true;
    }
}
