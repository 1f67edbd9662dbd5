// Stand-in for Google Mobile Ads' AdView: each request is filled with a placeholder ad (a plain grey background)
// and reported loaded on the main looper, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A banner is 50 dp high once it holds an ad (its grey background) and takes no room before.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = getBackground() == null ? 0 : Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Google's AdView, no ad size or unit id is required.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.LTGRAY);
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
