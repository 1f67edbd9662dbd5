package io.appmetrica.analytics.networktasks.impl;

import android.net.Uri;

import util.Checks;

public final class SecureUrl {
    private final String url;

    public SecureUrl(String str) {
        this.url = toHttps(str);
    }

    public final String getUrl() {
        return this.url;
    }

    private String toHttps(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        Uri uri = Uri.parse(str);
        return Checks.areEqual("http", uri.getScheme()) ? uri.buildUpon().scheme("https").build().toString() : str;
    }
}
