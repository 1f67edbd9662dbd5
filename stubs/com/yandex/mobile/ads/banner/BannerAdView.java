// Stand-in for Yandex Mobile Ads' BannerAdView. Each request for an ad unit is filled with a placeholder ad (a plain grey
// background), reported as loaded and then as an impression on the main looper, with no network. A destroyed
// banner drops its ad and reports nothing more.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class BannerAdView extends View {
    private BannerAdEventListener listener;
    private String adUnitId;
    private boolean destroyed;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A banner is 50 dp high once it holds an ad (its grey background) and takes no room before.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Fixed at 50 dp here; the real banner takes its size from the BannerAdSize set on it.
        int height = getBackground() == null ? 0 : Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        destroyed = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new AdRequestError("Empty ad unit id"));
                }
                return;
            }
            setBackgroundColor(Color.LTGRAY);
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (listener != null) {
                listener.onImpression(new ImpressionData(adUnitId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        setBackground(null);
    }
}
