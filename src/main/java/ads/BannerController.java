package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.internal.DispatchHolder;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/** The Yandex banner of the current activity: show requests its ad once per view and makes it visible. */
public final class BannerController {
    /**
     * Shared across controllers; show reads it on each call, so it must be set first.
     */
    public static BannerAdView bannerView;
    public BannerAdView requested;

    public void show(Activity activity, Context context) {
        BannerAdView view = bannerView;
        // A view is requested only once; a new bannerView gets its own listener and request.
        if (requested != view) {
            requested = view;
            view.setAdUnitId("YOUR_YANDEX_BANNER_UNIT_ID");
            // DispatchHolder destroys the banner when it loads after ads were bought.
            view.setBannerAdEventListener(new DispatchHolder(25, view));
            view.loadAd(new AdRequest.Builder().build());
        }
        // Runs on every call, also when the ad was requested earlier.
        view.setVisibility(View.VISIBLE);
    }
}
