// Stand-in for the Yandex adapter for AdMob mediation (YandexInterstitial): b reports to AdMob that the adapter has started.
package com.admob.mobileads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class YandexInterstitial {
    public static boolean initialized;

    public static void b(InitializationCompleteCallback callback) {
        initialized = true;
        callback.onInitializationSucceeded();
    }
}
