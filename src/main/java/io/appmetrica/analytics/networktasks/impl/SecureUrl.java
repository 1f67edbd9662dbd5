/*
 * Stores a URL with an http scheme rewritten to https by Android's Uri. Other schemes, null and
 * empty strings are kept as given.
 */
package io.appmetrica.analytics.networktasks.impl;

import android.net.Uri;

import util.Checks;

public final class SecureUrl {
    private final String url;

    public SecureUrl(String url) {
        this.url = toHttps(url);
    }

    public final String getUrl() {
        return this.url;
    }

    private String toHttps(String url) {
        if (url == null || url.length() == 0) {
            return url;
        }
        Uri uri = Uri.parse(url);
        return Checks.areEqual("http", uri.getScheme()) ? uri.buildUpon().scheme("https").build().toString() : url;
    }
}
