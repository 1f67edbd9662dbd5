/*
 * Reads and writes one long in SharedPreferences under a fixed key, returning defaultValue when
 * the key is absent. set uses apply, so the new value is visible to get at once while the disk
 * write happens in the background.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/**
 * A long kept in preferences under one key.
 */
public final class LongPreference {
    public final SharedPreferences prefs;
    public final String key;
    public final long defaultValue;

    public LongPreference(SharedPreferences prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return prefs.getLong(key, defaultValue);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
