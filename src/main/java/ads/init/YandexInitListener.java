/*
 * Relays the Yandex SDK's initialization-complete event to one of four ad adapter classes, chosen
 * by the kind fixed at construction, and hands each the stored mediation callback.
 */
package ads.init;

import com.admob.mobileads.YandexBanner;
import com.admob.mobileads.YandexInterstitial;
import com.admob.mobileads.YandexNative;
import com.admob.mobileads.YandexRewarded;
import com.yandex.mobile.ads.common.InitializationListener;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class YandexInitListener implements InitializationListener {

    public final int kind;
    public final InitializationCompleteCallback target;

    public YandexInitListener(InitializationCompleteCallback initializationCallback, int kind) {
        this.kind = kind;
        this.target = initializationCallback;
    }

    @Override
    public final void onInitializationCompleted() {
        // Kind 0 goes to YandexBanner, 1 to YandexInterstitial and 2 to YandexNative. Any other
        // value, negatives included, goes to YandexRewarded, so kind 7 reaches YandexRewarded.b.
        switch (this.kind) {
            case 0:
                YandexBanner.b(this.target);
                return;
            case 1:
                YandexInterstitial.b(this.target);
                return;
            case 2:
                YandexNative.b(this.target);
                return;
            default:
                YandexRewarded.b(this.target);
                return;
        }
    }
}
