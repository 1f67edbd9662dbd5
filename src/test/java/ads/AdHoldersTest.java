/*
 * Robolectric tests for the interstitial and rewarded ad holders. Each test wires a loader from
 * the ads SDK with a load listener and starts a load. It then idles the main looper, so queued
 * callbacks run before checking that an ad arrived.
 */
package ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import loaders.LoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdHoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadedInterstitialIsKeptInItsHolder() {
        // Wired as MainActivity.onCreate wires the Yandex interstitial.
        InterstitialHolder holder = new InterstitialHolder();
        holder.loader = new InterstitialAdLoader(context);
        // The LoadCallback is given the holder, and the last assertion expects the loaded ad to
        // appear in holder.ad.
        holder.loader.setAdLoadListener(new LoadCallback(26, holder));
        holder.loader.loadAd(new AdRequestConfiguration.Builder("YOUR_YANDEX_INTERSTITIAL_UNIT_ID").build());
        // Nothing arrives synchronously: the ad is still null right after loadAd returns.
        assertNull(holder.ad);
        // Runs every task queued on the main looper, which is where this test expects the load
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(holder.ad);
    }

    @Test
    public void rewardedLoadRequestsAnAdThroughItsLoader() {
        RewardedHolder holder = new RewardedHolder();
        holder.loader = new RewardedAdLoader(context);
        // A one-element array lets the anonymous listener record the ad, because it can capture
        // only effectively final locals.
        RewardedAd[] loaded = new RewardedAd[1];
        holder.loader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                loaded[0] = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // A failed load fails the test with the error's description.
                throw new AssertionError(error.description);
            }
        });
        // The request comes from holder.load, which must go through the loader set above for this
        // listener to hear of it.
        holder.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);
    }
}
