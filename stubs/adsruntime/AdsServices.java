// Stand-in for Google Mobile Ads internals: the SDK's runtime services (crash reporting).
package adsruntime;

import android.util.Log;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public final CrashReporter crashReporter = new CrashReporter();

    public static final class CrashReporter {
        public void report(String where, Throwable th) {
            Log.e("Ads", where, th);
        }
    }
}
