/*
 * Sends debug, warning and error messages to Android's Log under the caller's tag. get returns the
 * single static instance, which keeps no state.
 */
package app.work;

import android.util.Log;

/** WorkManager's logger. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
