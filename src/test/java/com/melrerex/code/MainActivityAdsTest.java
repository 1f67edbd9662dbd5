/*
 * Drives MainActivity through Drive to check when banner, interstitial and rewarded ads appear.
 * The activity keeps its ad state in statics, so each test begins with Drive.start(), which resets
 * them. Each test then sets adsDisabled, bannerReady or useCachedAd by hand to steer the branch
 * under test. Whether an ad is present is read from the yads view's background, the
 * adViewContainer's visibility and the holders' ad fields.
 */
package com.melrerex.code;

import static com.melrerex.code.Drive.*;
import static org.junit.Assert.*;

import android.app.Activity;

import app.billing.BillingHelper;
import app.core.AppServices;

import com.android.billingclient.api.c_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The banner, interstitial and rewarded ads as the app drives them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {
    @Test
    public void bannerIsYandexUntilAdMobLoadedThenAdMob() {
        MainActivity a = start();
        MainActivity.bannerReady = false; // as before the AdMob banner has loaded
        click(a, R.id.set_id);
        assertNotNull(a.findViewById(R.id.yads).getBackground()); // holds its placeholder ad
        assertFalse(shown(a, R.id.adViewContainer));
        // With bannerReady set, the next page shows the adViewContainer instead.
        MainActivity.bannerReady = true;
        back(a);
        click(a, R.id.set_key);
        assertTrue(shown(a, R.id.adViewContainer));
    }

    @Test
    public void noBannerWhileAdsDisabledAndOneLoadingWhenAdsAreBoughtIsDestroyed() {
        MainActivity a = start();
        MainActivity.bannerReady = false;
        MainActivity.adsDisabled = true;
        click(a, R.id.set_id);
        // While ads are disabled, the banner view gets no placeholder and the container stays
        // hidden.
        assertNull(a.findViewById(R.id.yads).getBackground());
        assertFalse(shown(a, R.id.adViewContainer));
        back(a);
        MainActivity.adsDisabled = false;
        // The purchase is reported while the banner requested by the click is loading.
        c_2.putPurchase(BillingHelper.billingClient, "help_no_ads", 0);
        click(a, R.id.set_abt);
        // The purchase disables ads during the click, and the banner that was loading leaves no
        // background.
        assertTrue(MainActivity.adsDisabled);
        assertNull(a.findViewById(R.id.yads).getBackground());
    }

    @Test
    public void modelClickShowsYandexInterstitialThenTheNextOrTheCachedAdMobOne() {
        MainActivity a = start();
        click(a, R.id.set_id);
        // Each model pick shows the held interstitial and loads the next one, so a second pick
        // leaves a different ad held.
        pick(a, 0);
        Object first = MainActivity.interstitialHolder.ad;
        pick(a, 0);
        Object next = MainActivity.interstitialHolder.ad;
        assertNotNull(next);
        assertNotSame(first, next);

        assertNotNull(AppServices.cachedConfig); // kept by InterstitialCallback at start
        Activity[] shownOn = new Activity[1];
        // The cached ad is replaced by one that records which activity it is shown on.
        AppServices.cachedConfig = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        // useCachedAd makes the next pick show the cached ad instead, leaving the held
        // interstitial in place.
        MainActivity.useCachedAd = true;
        back(a);
        pick(a, 1);
        assertSame(a, shownOn[0]);
        assertSame(next, MainActivity.interstitialHolder.ad);
    }

    @Test
    public void noInterstitialWhileAdsDisabled() {
        MainActivity a = start();
        MainActivity.adsDisabled = true;
        click(a, R.id.set_id);
        pick(a, 0);
        Object loaded = MainActivity.interstitialHolder.ad;
        pick(a, 0);
        // With ads disabled, a second pick leaves the held interstitial as it was.
        assertSame(loaded, MainActivity.interstitialHolder.ad);
    }

    @Test
    public void withinAdShowsRewardedAdRewardsAndLoadsTheNext() {
        MainActivity a = start();
        click(a, R.id.priceHlp);
        RewardedAd first = MainActivity.rewardedHolder.ad;
        assertNotNull(first);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured around the click because the reward is printed there; the
        // finally block restores it even if the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            click(a, R.id.within_ad);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("1 placeholder")); // the reward, amount and type
        assertNotNull(MainActivity.rewardedHolder.ad);
        assertNotSame(first, MainActivity.rewardedHolder.ad);

        MainActivity.rewardedHolder.ad = null; // a click before one has loaded
        click(a, R.id.within_ad);
        assertNull(MainActivity.rewardedHolder.ad);
        // With no ad held, the click loads none and shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
