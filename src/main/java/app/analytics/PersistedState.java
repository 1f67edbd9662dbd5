/*
 * Wraps one private SharedPreferences file and gives typed access to the session, consent and
 * trigger URI values kept in it. The session id, last activity time and timeout are long
 * preferences read and written through their wrappers, and isSessionTimedOut compares the gap
 * since the last activity against the stored timeout. Consent is read by parsing the
 * "consent_settings" string into an EventRecord, and trigger URI times round-trip through one
 * semicolon-separated string.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.LongPreference;

/**
 * The measurement values kept in preferences: session, consent and trigger URI times.
 */
public final class PersistedState extends InitializableComponent {
    /**
     * Thirty minutes in milliseconds (30 × 60 × 1000 = 1,800,000), passed as the session_timeout
     * default.
     */
    public static final long DEFAULT_SESSION_TIMEOUT = 1800000L;

    public final SharedPreferences prefs;
    public final LongPreference sessionTimeout;
    public final LongPreference sessionId;
    public final LongPreference lastActivityTime;
    public final Flag sessionStartPending;
    public final Text startReason;

    public PersistedState(AppMeasurementContext context) {
        super(context);
        prefs = context.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        sessionTimeout = new LongPreference(prefs, "session_timeout", DEFAULT_SESSION_TIMEOUT);
        // A session id of 0 means no session is running; AppMeasurementService starts a new one
        // when it reads 0.
        sessionId = new LongPreference(prefs, "session_id", 0);
        lastActivityTime = new LongPreference(prefs, "last_activity", 0);
        // When nothing is stored, get returns true, so a session start reads as pending.
        sessionStartPending = new Flag(prefs, "start_new_session", true);
        startReason = new Text(prefs, "session_start_reason");
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public boolean isSessionTimedOut(long now) {
        // The comparison is strict: with the default timeout, a gap of exactly 1,800,000 ms is not
        // timed out but 1,800,001 is. With last activity at its default 0, any current epoch time
        // counts as timed out.
        return now - lastActivityTime.get() > sessionTimeout.get();
    }

    public boolean isSessionExpired(long now) {
        return isSessionTimedOut(now);
    }

    public void recordTime(long time) {
        lastActivityTime.set(time);
    }

    public EventRecord getConsentState() {
        // With no stored string, EventRecord.parse gives an empty record with source 100.
        return EventRecord.parse(prefs.getString("consent_settings", null));
    }

    /** Stored as "source:time;source:time". */
    public SparseArray getTriggerUriTimestamps() {
        SparseArray<Long> array = new SparseArray<>();
        // An empty stored string splits into one empty entry, which the colon check skips; entries
        // that start with the colon are skipped too, while a non-numeric part throws
        // NumberFormatException.
        String stored = prefs.getString("trigger_uri_timestamps", "");
        for (String entry : stored.split(";")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                array.put(Integer.parseInt(entry.substring(0, colon)), Long.valueOf(entry.substring(colon + 1)));
            }
        }
        return array;
    }

    public void setTriggerUriTimestamps(SparseArray array) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            // Entries are written in the array's ascending key order, joined by semicolons: keys 1
            // and 4 with times 5 and 9 give "1:5;4:9", the form getTriggerUriTimestamps reads.
            text.append(i == 0 ? "" : ";").append(array.keyAt(i)).append(':').append(array.valueAt(i));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("trigger_uri_timestamps", text.toString()).apply();
    }

    /** A boolean kept in preferences under one key. */
    public static final class Flag {
        public final SharedPreferences prefs;
        public final String key;
        public final boolean defaultValue;

        public Flag(SharedPreferences prefs, String key, boolean defaultValue) {
            this.prefs = prefs;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return prefs.getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /** A string kept in preferences under one key; null when none is kept. */
    public static final class Text {
        public final SharedPreferences prefs;
        public final String key;

        public Text(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }
    }
}
