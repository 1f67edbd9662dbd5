// Stand-in for Google Mobile Ads internals: the SDK's log.
package adsutil;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {}

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
