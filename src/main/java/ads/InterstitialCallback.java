package ads;

import app.core.AppServices;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melrerex.code.MainActivity;

/** Keeps the loaded Google interstitial where a model click reads it when useCachedAd is set. */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // A static field, so each newly loaded ad replaces the previous one for every activity.
        AppServices.cachedConfig = interstitialAd;
    }
}
