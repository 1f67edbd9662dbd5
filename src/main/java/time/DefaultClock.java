package time;

import android.os.SystemClock;

/**
 * The wall and uptime clocks the measurement runtime reads.
 */
public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        // Counts from boot, including deep sleep, and does not move when the wall clock is
        // changed, so it suits intervals.
        return SystemClock.elapsedRealtime();
    }
}
