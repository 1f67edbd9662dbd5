/*
 * Writes measurement log lines under the tag FA, with one Channel per Android log level. A Channel
 * formats its message, with any values, and prints it at its level. isLoggable reports whether the
 * platform would show a level for that tag.
 */
package app.analytics;

import android.util.Log;

/**
 * The measurement log, one channel per level; callers name some channels and methods two ways.
 */
public final class ServiceLogger extends InitializableComponent {
    public static final String TAG = "FA";

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel errors = new Channel(Log.ERROR);
    /**
     * These two are the same objects as warnings and errors, not separate channels, so either name
     * logs at the same level.
     */
    public final Channel warning = warnings;
    public final Channel error = errors;

    public ServiceLogger(AppMeasurementContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static final class Channel {
        public final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            // Log.println writes at this level without checking isLoggable.
            Log.println(level, TAG, message);
        }

        /**
         * This, logValue and logWithValue all go through logWithArg, so each prints "message:
         * value". For example, logWithArg(42, "count") prints "count: 42", and a null value prints
         * as "null".
         */
        public void log(Object value, String message) {
            logWithArg(value, message);
        }

        public void logWithArg(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValue(Object value, String message) {
            logWithArg(value, message);
        }

        public void logWithValue(Object value, String message) {
            logWithArg(value, message);
        }

        public void logWithArgs(Object first, String message, Object second) {
            log(message + ": " + first + ", " + second);
        }

        public void logWithThreeArgs(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
