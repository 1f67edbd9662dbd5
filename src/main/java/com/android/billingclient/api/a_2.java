package com.android.billingclient.api;

import android.util.Log;

import java.util.Locale;

/**
 * Merged class. So far only its logger role (the asset pack extractor's): formats a message and
 * writes it at debug, warning or info level.
 */
public final class a_2 {
    public static final String TAG = "PlayCore";

    public void b(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public void c(String format, Object... args) {
        Log.w(TAG, String.format(Locale.US, format, args));
    }

    public void f(String format, Object... args) {
        Log.i(TAG, String.format(Locale.US, format, args));
    }
}
