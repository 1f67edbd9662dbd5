// Stand-in for Yandex Mobile Ads' AdError: why an ad could not be shown.
package com.yandex.mobile.ads.common;

public final class AdError {
    public final String description;

    public AdError(String description) {
        this.description = description;
    }
}
