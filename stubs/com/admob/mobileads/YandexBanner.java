// Stand-in for the Yandex adapter for AdMob mediation (YandexBanner): b reports to AdMob that the adapter has started.
package com.admob.mobileads;

import mediation.AdCallback;

public final class YandexBanner {
    public static boolean initialized;

    public static void b(AdCallback callback) {
        initialized = true;
        callback.onInitializationSucceeded();
    }
}
